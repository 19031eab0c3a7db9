/*
 * Sets a view's opacity, with View.setAlpha on Honeycomb and later and, on older versions, an
 * AlphaAnimation whose start and end values are the same.
 */
package com.dormenex.redfox.racs.f;

import android.os.Build;
import android.view.View;
import android.view.animation.AlphaAnimation;

public class ViewAlpha {
    public ViewAlpha() {
    }

    public static void setAlpha(View view, float alpha) {
        setAlphaAnimated(view, alpha, 0L);
    }

    public static void setAlphaAnimated(View view, float alpha, long duration) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            AlphaAnimation alphaAnim = new AlphaAnimation(alpha, alpha);
            alphaAnim.setDuration(duration);
            // Fill-after keeps the alpha once the animation ends. The duration only has an effect
            // on older versions, because setAlpha ignores it.
            alphaAnim.setFillAfter(true);
            view.startAnimation(alphaAnim);
        } else {
            view.setAlpha(alpha);
        }

    }
}
