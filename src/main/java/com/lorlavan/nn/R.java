package com.lorlavan.nn;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int icon = 2131165392;
        public static int splash = 2131165431;
        public static int splash_for_android11 = 2131165432;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ba_keepalive_icon = 2131558400;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131689500;
        public static int dcloud_permission_write_external_storage_message = 2131689749;
    }

    public static final class style {
        private style() {
        }

        public static int DCloudActivityTheme = 2131755173;
        public static int DCloudActivityWithSPlashTheme = 2131755174;
        public static int DCloudSplashTheme = 2131755175;
        public static int DCloudTranslucentTheme = 2131755178;
    }
}
