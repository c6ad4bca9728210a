package com.privotix.unityplugin;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int fade_in = 2130772041;
        public static final int fade_out = 2130772042;
        public static final int fade_out_long = 2130772043;
        public static final int position_animation = 2130772052;

        private anim() {
        }
    }

    public static final class bool {
        public static final int show_splash = 2131034115;

        private bool() {
        }
    }

    public static final class color {
        public static final int colorAccent = 2131099882;
        public static final int colorBlack = 2131099883;
        public static final int colorPrimary = 2131099884;
        public static final int colorPrimaryDark = 2131099885;
        public static final int colorText = 2131099886;
        public static final int colorWhite = 2131099887;
        public static final int color_dialog_content = 2131099888;
        public static final int color_dialog_content_prompt = 2131099889;
        public static final int color_dialog_gray = 2131099890;
        public static final int color_dialog_title = 2131099891;
        public static final int color_type_help = 2131099892;
        public static final int color_type_info = 2131099893;
        public static final int color_type_success = 2131099894;
        public static final int color_type_warning = 2131099895;
        public static final int color_type_wrong = 2131099896;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165266;
        public static final int activity_vertical_margin = 2131165267;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int blackgrad = 2131230928;
        public static final int blackscreen = 2131230929;
        public static final int dialog_bg = 2131231192;
        public static final int label_black = 2131231280;
        public static final int loadingpic00 = 2131231282;
        public static final int loadingpic01 = 2131231283;
        public static final int loadingpic02 = 2131231284;
        public static final int loadingpic03 = 2131231285;
        public static final int loadingpic04 = 2131231286;
        public static final int loadingpic05 = 2131231287;
        public static final int loadingpic_dot = 2131231288;
        public static final int logo = 2131231289;
        public static final int mainbg = 2131231290;
        public static final int progressbar = 2131231337;
        public static final int progressbg = 2131231338;
        public static final int progressfront = 2131231339;
        public static final int progressshadow = 2131231340;
        public static final int sel_btn = 2131231343;
        public static final int sel_btn_help = 2131231344;
        public static final int sel_btn_info = 2131231345;
        public static final int sel_btn_success = 2131231346;
        public static final int sel_btn_warning = 2131231347;
        public static final int sel_btn_wrong = 2131231348;
        public static final int sel_def_gray = 2131231349;
        public static final int sel_def_gray_left = 2131231350;
        public static final int sel_def_gray_right = 2131231351;
        public static final int shape_corners_bottom = 2131231407;
        public static final int shape_corners_bottom_normal = 2131231408;
        public static final int shape_left_bottom = 2131231415;
        public static final int shape_left_bottom_normal = 2131231416;
        public static final int shape_right_bottom = 2131231424;
        public static final int shape_right_bottom_normal = 2131231425;
        public static final int shape_top = 2131231427;
        public static final int slogo = 2131231432;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bg = 2131296614;
        public static final int bg2 = 2131296615;
        public static final int btnPositive = 2131296638;
        public static final int extrator_parent = 2131297084;
        public static final int imageView = 2131297143;
        public static final int llBtnGroup = 2131297242;
        public static final int llTop = 2131297243;
        public static final int loading = 2131297262;
        public static final int logoIv = 2131297278;
        public static final int my_relative_layout_id = 2131297345;
        public static final int progress_bar = 2131297411;
        public static final int progress_number_label = 2131297414;
        public static final int topLayout = 2131297584;
        public static final int tvContent = 2131297603;
        public static final int tvTitle = 2131297604;

        private id() {
        }
    }

    public static final class layout {
        public static final int extrat_screen = 2131493151;
        public static final int layout_promptdialog = 2131493226;
        public static final int splash_screen = 2131493295;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_help = 2131623964;
        public static final int ic_info = 2131623965;
        public static final int ic_success = 2131623966;
        public static final int ic_wrong = 2131623967;
        public static final int icon_warning = 2131623971;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int SpaceTips = 2131886099;
        public static final int action_settings = 2131886132;
        public static final int button_ok = 2131886302;
        public static final int desc_img = 2131886651;
        public static final int loading = 2131887190;
        public static final int loading_up = 2131887191;
        public static final int loading_up2 = 2131887192;
        public static final int percent = 2131887255;
        public static final int resource_unpack_finished_push = 2131887261;

        private string() {
        }
    }

    public static final class style {
        public static final int color_dialog = 2131952414;

        private style() {
        }
    }

    public static final class xml {
        public static final int filepaths = 2132082696;

        private xml() {
        }
    }
}
