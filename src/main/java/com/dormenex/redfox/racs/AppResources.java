/*
 * Re-exports the app's R.styleable values for the FxTextView attribute set under this package, so
 * code here can read the text outline attributes without naming the app's R class.
 */
package com.dormenex.redfox.racs;

import com.dormenex.langslib.powerword.R;

/**
 * The library's attribute sets, as the resource compiler numbered them.
 */
public final class AppResources {
    public static final class Styleable {
        public static final int[] FxTextView = R.styleable.FxTextView;
        public static final int FxTextView_textOutline = R.styleable.FxTextView_textOutline;
        public static final int FxTextView_textOutlineWidth = R.styleable.FxTextView_textOutlineWidth;
        public static final int FxTextView_textOutlineColor = R.styleable.FxTextView_textOutlineColor;
    }
}
