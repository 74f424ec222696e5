package com.jaychang.srv;

public final class R {
    public static final class animator {
        public static final int srv_raise = 2130837523;
    }

    public static final class attr {
        public static final int layoutManager = 2130969327;
        public static final int reverseLayout = 2130969713;
        public static final int spanCount = 2130969884;
        public static final int srv_dividerColor = 2130969911;
        public static final int srv_dividerOrientation = 2130969912;
        public static final int srv_dividerPaddingBottom = 2130969913;
        public static final int srv_dividerPaddingLeft = 2130969914;
        public static final int srv_dividerPaddingRight = 2130969915;
        public static final int srv_dividerPaddingTop = 2130969916;
        public static final int srv_emptyStateView = 2130969917;
        public static final int srv_gridSpanCount = 2130969918;
        public static final int srv_gridSpanSequence = 2130969919;
        public static final int srv_horizontalSpacing = 2130969920;
        public static final int srv_isSpacingIncludeEdge = 2130969921;
        public static final int srv_layoutMode = 2130969922;
        public static final int srv_loadMoreView = 2130969923;
        public static final int srv_showDivider = 2130969924;
        public static final int srv_showEmptyStateView = 2130969925;
        public static final int srv_showLastDivider = 2130969926;
        public static final int srv_snap_alignment = 2130969927;
        public static final int srv_snappy = 2130969928;
        public static final int srv_spacing = 2130969929;
        public static final int srv_verticalSpacing = 2130969930;
        public static final int stackFromEnd = 2130969931;
    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165492;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165493;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165494;
    }

    public static final class id {
        public static final int both = 2131296506;
        public static final int center = 2131296637;
        public static final int grid = 2131297643;
        public static final int horizontal = 2131297686;
        public static final int item_touch_helper_previous_elevation = 2131297917;
        public static final int linearHorizontal = 2131298129;
        public static final int linearVertical = 2131298130;
        public static final int start = 2131299414;
        public static final int vertical = 2131300020;
    }

    public static final class layout {
        public static final int srv_interval_view = 2131493231;
    }

    public static final class styleable {
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;
        public static final int[] RecyclerView = new int[]{16842948, 16842987, 16842993, 2130969182, 2130969183, 2130969184, 2130969192, 2130969193, 2130969327, 2130969713, 2130969884, 2130969931};
        public static final int srv_SimpleRecyclerView_srv_dividerColor = 0;
        public static final int srv_SimpleRecyclerView_srv_dividerOrientation = 1;
        public static final int srv_SimpleRecyclerView_srv_dividerPaddingBottom = 2;
        public static final int srv_SimpleRecyclerView_srv_dividerPaddingLeft = 3;
        public static final int srv_SimpleRecyclerView_srv_dividerPaddingRight = 4;
        public static final int srv_SimpleRecyclerView_srv_dividerPaddingTop = 5;
        public static final int srv_SimpleRecyclerView_srv_emptyStateView = 6;
        public static final int srv_SimpleRecyclerView_srv_gridSpanCount = 7;
        public static final int srv_SimpleRecyclerView_srv_gridSpanSequence = 8;
        public static final int srv_SimpleRecyclerView_srv_horizontalSpacing = 9;
        public static final int srv_SimpleRecyclerView_srv_isSpacingIncludeEdge = 10;
        public static final int srv_SimpleRecyclerView_srv_layoutMode = 11;
        public static final int srv_SimpleRecyclerView_srv_loadMoreView = 12;
        public static final int srv_SimpleRecyclerView_srv_showDivider = 13;
        public static final int srv_SimpleRecyclerView_srv_showEmptyStateView = 14;
        public static final int srv_SimpleRecyclerView_srv_showLastDivider = 15;
        public static final int srv_SimpleRecyclerView_srv_snap_alignment = 16;
        public static final int srv_SimpleRecyclerView_srv_snappy = 17;
        public static final int srv_SimpleRecyclerView_srv_spacing = 18;
        public static final int srv_SimpleRecyclerView_srv_verticalSpacing = 19;
        public static final int[] srv_SimpleRecyclerView = new int[]{2130969911, 2130969912, 2130969913, 2130969914, 2130969915, 2130969916, 2130969917, 2130969918, 2130969919, 2130969920, 2130969921, 2130969922, 2130969923, 2130969924, 2130969925, 2130969926, 2130969927, 2130969928, 2130969929, 2130969930};
    }
}
