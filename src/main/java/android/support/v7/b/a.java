/*
 * Integer resource ids for card view colors, dimensions and styles, plus a styleable attribute
 * array and the indices into it, grouped into nested classes by resource kind. Code passes these
 * ids to resource calls to look up colors, sizes or styles, and reads styled attribute values by
 * position using the index constants.
 */
package android.support.v7.b;

public final class a {
    // Color resource ids
    public final static class a_2 {
        public final static int cardview_dark_background = 2131099690;
        public final static int cardview_light_background = 2131099691;
        public final static int cardview_shadow_end_color = 2131099692;
        public final static int cardview_shadow_start_color = 2131099693;
    }

    // Dimension resource ids
    public final static class b {
        public final static int cardview_compat_inset_shadow = 2131165262;
        public final static int cardview_default_elevation = 2131165263;
        public final static int cardview_default_radius = 2131165264;
    }

    // Style resource ids
    public final static class c {
        public final static int Base_CardView = 2131689489;
        public final static int CardView = 2131689640;
        public final static int CardView_Dark = 2131689641;
        public final static int CardView_Light = 2131689642;
    }

    // Styleable attribute set and its indices
    public final static class d {
        /**
         * The CardView_ index constants below refer to positions in this array, so any change to
         * the order here must be matched there.
         */
        public final static int[] CardView = new int[]{16843071, 16843072, 2130968646, 2130968647, 2130968648, 2130968649, 2130968650, 2130968651, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683};

        /**
         * minHeight sits at position 1 and minWidth at position 0, matching the first two array
         * entries in that order.
         */
        public final static int CardView_android_minHeight = 1;
        public final static int CardView_android_minWidth = 0;
        public final static int CardView_cardBackgroundColor = 2;
        public final static int CardView_cardCornerRadius = 3;
        public final static int CardView_cardElevation = 4;
        public final static int CardView_cardMaxElevation = 5;
        public final static int CardView_cardPreventCornerOverlap = 6;
        public final static int CardView_cardUseCompatPadding = 7;
        public final static int CardView_contentPadding = 8;
        public final static int CardView_contentPaddingBottom = 9;
        public final static int CardView_contentPaddingLeft = 10;
        public final static int CardView_contentPaddingRight = 11;
        public final static int CardView_contentPaddingTop = 12;
    }
}
