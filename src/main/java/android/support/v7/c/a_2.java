/*
 * Holds constant integer ids for a card-style view, grouped by kind into nested classes for
 * attributes, styles, dimensions and colors. The styleable group pairs one attribute-id array with
 * index constants into it. Every member is static final, so callers read the values directly.
 */
package android.support.v7.c;

public final class a_2 {
    public static final class styleable {
        /**
         * Filled once by the static block below. The CardView_* index constants give each
         * attribute's position in this array, so a change to either side must be matched on the
         * other.
         */
        public static final int[] CardView;
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 7;
        public static final int CardView_cardUseCompatPadding = 6;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 12;
        public static final int CardView_contentPaddingLeft = 9;
        public static final int CardView_contentPaddingRight = 10;
        public static final int CardView_contentPaddingTop = 11;

        static {
            // Builds the 13-entry array in index order. For example, CardView_android_minHeight is
            // 1 and attrs[1] holds android.R.attr.minHeight, and CardView_cardUseCompatPadding is
            // 6, which reads attrs[6]. Only the first two entries come from the platform; the rest
            // are fixed literals.
            int[] attrs = new int[13];
            attrs[0] = android.R.attr.minWidth;
            attrs[1] = android.R.attr.minHeight;
            attrs[2] = 2130772133;
            attrs[3] = 2130772134;
            attrs[4] = 2130772135;
            attrs[5] = 2130772136;
            attrs[6] = 2130772137;
            attrs[7] = 2130772138;
            attrs[8] = 2130772139;
            attrs[9] = 2130772140;
            attrs[10] = 2130772141;
            attrs[11] = 2130772142;
            attrs[12] = 2130772143;
            CardView = attrs;
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131296424;
        public static final int CardView = 2131296408;
        public static final int CardView_Dark = 2131296471;
        public static final int CardView_Light = 2131296472;
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131230806;
        public static final int cardview_default_elevation = 2131230807;
        public static final int cardview_default_radius = 2131230808;
    }

    public static final class color {
        public static final int cardview_dark_background = 2131492885;
        public static final int cardview_light_background = 2131492886;
        public static final int cardview_shadow_end_color = 2131492887;
        public static final int cardview_shadow_start_color = 2131492888;
    }
}
