/*
 * Holds ViewPager page transformers; ScalePageTransformer leaves pages on the left unchanged,
 * fades and shrinks the page coming in from the right, and hides pages more than one width away.
 */
package com.dormenex.redfox.racs.f;

import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewCompat;
import android.view.View;

public class PageTransformers {
    public static class ScalePageTransformer implements ViewPager.PageTransformer{
        private float minScale;

        public ScalePageTransformer() {
            this(0.75F);
        }

        public ScalePageTransformer(float minScale) {
            this.minScale = minScale;
        }

        @Override
        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();
            if(position < -1.0F) {
                ViewCompat.setAlpha(view, 0.0F);
            } else if(position <= 0.0F) {
                ViewCompat.setAlpha(view, 1.0F);
                ViewCompat.setTranslationX(view, 0.0F);
                ViewCompat.setScaleX(view, 1.0F);
                ViewCompat.setScaleY(view, 1.0F);
            } else if(position <= 1.0F) {
                ViewCompat.setAlpha(view, 1.0F - position);
                // Moving by -position times the width cancels the pager's own scroll, so the
                // incoming page stays in place behind the current one.
                ViewCompat.setTranslationX(view, pageWidth * -position);
                // Scale falls linearly from 1 at position 0 to minScale at 1; with the default of
                // 0.75, position 0.5 gives 0.75 + 0.25 * 0.5 = 0.875.
                float scaleFactor = this.minScale + (1.0F - this.minScale) * (1.0F - Math.abs(position));
                ViewCompat.setScaleX(view, scaleFactor);
                ViewCompat.setScaleY(view, scaleFactor);
            } else {
                ViewCompat.setAlpha(view, 0.0F);
            }

        }
    }
}
