/*
 * Gives every TextView visited by ViewWalker from root the same typeface and style, and leaves
 * other views untouched.
 */
package com.dormenex.redfox.racs.f;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

public class FontHelper {
    public FontHelper() {
    }

    public static void applyTypeface(View root, final Typeface typeface, final int style) {
        (new ViewWalker() {
            @Override
            protected void onView(View view) {
                // Subclasses of TextView such as Button and EditText also pass this test.
                if(view instanceof TextView) {
                    ((TextView)view).setTypeface(typeface, style);
                }

            }
        }).walk(root);
    }
}
