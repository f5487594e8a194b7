package com.tnkfactory.ad.pub;

public final class R {
    private R() {}

    public static final class attr {
        public static final int placement_id = 2130969581;

        private attr() {}
    }

    public static final class color {
        public static final int colorAccent = 2131099780;
        public static final int colorPrimary = 2131099783;
        public static final int colorPrimaryDark = 2131099784;

        private color() {}
    }

    public static final class drawable {
        public static final int btn_play = 2131231272;
        public static final int btn_pause = 2131231271;
        public static final int btn_vol_on = 2131231288;
        public static final int btn_vol_off = 2131231287;
        public static final int btn_video_play = 2131231285;
        public static final int btn_video_volume = 2131231286;

        private drawable() {}
    }

    public static final class string {
        public static final int app_name = 2131886229;

        private string() {}
    }

    public static final class styleable {
        public static final int AdView_placement_id = 0;
        public static final int[] AdView = {2130969581};

        private styleable() {}
    }

}
