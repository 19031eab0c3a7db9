/*
 * Subclasses supply onView. walk calls it on the root first and then recurses into each child in
 * index order, so a parent is always visited before its children.
 */
package com.dormenex.redfox.racs.f;

import android.view.View;
import android.view.ViewGroup;

/**
 * Visits a view and, depth first, every view below it.
 */
public abstract class ViewWalker {
    protected abstract void onView(View view);

    public void walk(View root) {
        onView(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(group.getChildAt(i));
            }
        }
    }
}
