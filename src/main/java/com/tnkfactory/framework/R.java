package com.tnkfactory.framework;

public final class R {
    private R() {}


    public static final class color {
        public static final int colorPrimary=0x7f060087;
        public static final int colorPrimaryDark=0x7f060088;
        public static final int colorAccent=0x7f060084;

        private color() {}
    }
    public static final class string {
        public static final int app_name=0x7f120095;

        private string() {}
    }
}
