package androidx.recyclerview;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int fastScrollEnabled = 0x7f040214;
        public static final int fastScrollHorizontalThumbDrawable = 0x7f040215;
        public static final int fastScrollHorizontalTrackDrawable = 0x7f040216;
        public static final int fastScrollVerticalThumbDrawable = 0x7f040217;
        public static final int fastScrollVerticalTrackDrawable = 0x7f040218;
        public static final int layoutManager = 0x7f0402c2;
        public static final int reverseLayout = 0x7f040429;
        public static final int recyclerViewStyle = 0x7f040424;
        public static final int spanCount = 0x7f040472;
        public static final int stackFromEnd = 0x7f04047e;
    }

    public static final class dimen {
        private dimen() {}

        public static final int fastscroll_default_thickness = 0x7f0703c3;
        public static final int fastscroll_margin = 0x7f0703c4;
        public static final int fastscroll_minimum_range = 0x7f0703c5;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070416;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070417;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f070418;
    }

    public static final class id {
        private id() {}

        public static final int item_touch_helper_previous_elevation = 0x7f0a05ca;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] RecyclerView = {
                0x010100c4, 0x010100eb, 0x010100f1, 0x7f040214,
                0x7f040215, 0x7f040216, 0x7f040217, 0x7f040218,
                0x7f0402c2, 0x7f040429, 0x7f040472, 0x7f04047e
        };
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
    }
}
