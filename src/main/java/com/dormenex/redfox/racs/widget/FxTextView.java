/*
 * Draws text with an optional outline by painting it twice: first as a stroke in the outline
 * color, then normally on top. The outline settings come from XML attributes, and the code-only
 * constructor leaves the outline off.
 */
package com.dormenex.redfox.racs.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.dormenex.redfox.racs.AppResources;

public class FxTextView extends AppCompatTextView {

    private boolean outlineEnabled;
    private float outlineWidth;
    private int outlineColor;

    public FxTextView(Context context) {
        super(context);

        this.outlineEnabled = false;
    }

    public FxTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.readAttributes(context, attrs);
    }

    public FxTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Defaults are outline off, width 0 and color -1, which is opaque white as an ARGB int.
        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.Styleable.FxTextView);

        this.outlineEnabled = a.getBoolean(AppResources.Styleable.FxTextView_textOutline, false);
        this.outlineWidth = a.getFloat(AppResources.Styleable.FxTextView_textOutlineWidth, 0.0F);
        this.outlineColor = a.getColor(AppResources.Styleable.FxTextView_textOutlineColor, -1);
        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (this.outlineEnabled) {
            ColorStateList textColor = this.getTextColors();
            Paint paint = this.getPaint();

            // The stroke pass changes the shared paint and the text color, and both are restored
            // before the final draw so the fill uses the original colors.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(this.outlineWidth);
            this.setTextColor(this.outlineColor);

            super.onDraw(canvas);

            paint.setStyle(Paint.Style.FILL);
            this.setTextColor(textColor);
        }

        super.onDraw(canvas);
    }

    /**
     * Takes effect on the next draw, and the width and color keep their XML values.
     */
    public void setOutlineEnabled(boolean enabled) {
        this.outlineEnabled = enabled;
    }
}
