package messi.channel_apk;

public final class R {
    public static final class drawable {
        public static final int bg_loading_view = 2131231455;
        public static final int sdk_init_loading = 2131231456;
    }

    public static final class id {
        public static final int iv_icon = 2131297178;
        public static final int ll_content = 2131297769;
        public static final int tv_text = 2131297770;
    }

    public static final class layout {
        public static final int loading_view = 2131493325;
    }

    public static final class string {
        public static final int app_name = 2131886271;
        public static final int uc_exit_cancel = 2131887278;
        public static final int uc_exit_success = 2131887279;
        public static final int uc_init_fail = 2131887280;
        public static final int uc_init_success = 2131887281;
        public static final int uc_login_fail = 2131887282;
        public static final int uc_login_success = 2131887283;
        public static final int uc_logout_fail = 2131887284;
        public static final int uc_logout_success = 2131887285;
        public static final int uc_pay_fail = 2131887286;
        public static final int uc_pay_success = 2131887287;
        public static final int uc_wait_login = 2131887288;
    }

    public static final class xml {
        public static final int sdk_file_paths = 2132082705;
    }
}
