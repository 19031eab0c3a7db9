/*
 * Empty shadows for TabHost and TabHost.TabSpec: they declare no methods of their own, so every
 * call on either class reaches the framework code.
 */
package com.dormenex.langslib.powerword;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost shadow finds the tab widget only through an activity the host is
 * already attached to, and keeps tab indicators to itself; these shadows in their place let the
 * real TabHost run.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
