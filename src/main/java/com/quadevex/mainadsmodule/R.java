package com.quadevex.mainadsmodule;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int bodyTextColor = 2130968700;
        public static final int buttonBackgroundColor = 2130968741;
        public static final int buttonTextColor = 2130968757;
        public static final int placeholderTextColor = 2130969581;
        public static final int titleTextColor = 2130969898;

        private attr() {
        }
    }

    public static final class color {
        public static final int ButtonText = 2131099648;
        public static final int adBodyColor = 2131099676;
        public static final int adButtonTextColor = 2131099678;
        public static final int adButtonbgColor = 2131099679;
        public static final int adHeadlineColor = 2131099680;
        public static final int adInfoColor = 2131099681;
        public static final int ad_body_color = 2131099682;
        public static final int ad_button = 2131099683;
        public static final int ad_description_color = 2131099684;
        public static final int ad_headline_color = 2131099685;
        public static final int ad_info_color = 2131099686;
        public static final int black = 2131099701;
        public static final int button_text = 2131099714;
        public static final int colorAdBtn = 2131099733;
        public static final int colorAdTitle = 2131099734;
        public static final int colorBlack = 2131099735;
        public static final int colorBlue = 2131099736;
        public static final int colorBtn = 2131099737;
        public static final int colorOrange = 2131099738;
        public static final int colorRed = 2131099739;
        public static final int colorWhite = 2131099740;
        public static final int colorYellow = 2131099741;
        public static final int discriptionText = 2131099800;
        public static final int holder_background = 2131099809;
        public static final int large_action_button_color = 2131099814;
        public static final int large_action_button_text_color = 2131099815;
        public static final int large_text_color = 2131099816;
        public static final int textColor = 2131100570;
        public static final int white = 2131100580;

        private color() {
        }
    }

    public static final class dimen {
        public static final int ad_body_text_size = 2131165925;
        public static final int ad_icon_size = 2131165926;
        public static final int ad_title_text_size = 2131165927;
        public static final int body_text_margin_right = 2131165930;
        public static final int btn_height = 2131165933;
        public static final int btn_width = 2131165934;
        public static final int button_margin_top = 2131165937;
        public static final int icon_margin = 2131166019;
        public static final int mediaView_height = 2131166453;
        public static final int sm_ad_button_height = 2131166667;
        public static final int sm_ad_button_width = 2131166668;
        public static final int sm_ad_icon_size = 2131166669;
        public static final int sm_ad_mediaview_height = 2131166670;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ad_attr_bg = 2131230843;
        public static final int ad_attr_bg_regular = 2131230844;
        public static final int ad_attr_bg_round = 2131230845;
        public static final int btn_ad_close = 2131230888;
        public static final int btn_bg = 2131230889;
        public static final int ic_baseline_error_24 = 2131231015;
        public static final int ic_close = 2131231030;
        public static final int ic_conversation_icon = 2131231033;
        public static final int ic_error = 2131231043;
        public static final int ic_launcher_background = 2131231049;
        public static final int ic_launcher_foreground = 2131231050;
        public static final int option_icon_bg = 2131231394;

        private drawable() {
        }
    }

    public static final class id {
        public static final int adAttri = 2131361873;
        public static final int adChoiceView = 2131361874;
        public static final int adHint = 2131361875;
        public static final int adView = 2131361877;
        public static final int ad_attr = 2131361878;
        public static final int ad_container = 2131361879;
        public static final int adtitle = 2131361884;
        public static final int assetsContainer = 2131361907;
        public static final int bodyText = 2131361923;
        public static final int btn = 2131361938;
        public static final int btnCTA = 2131361943;
        public static final int btnCancel = 2131361944;
        public static final int btnClose = 2131361946;
        public static final int button = 2131361987;
        public static final int cardView = 2131362009;
        public static final int headline = 2131362199;
        public static final int headlineText = 2131362200;
        public static final int homeAd = 2131362206;
        public static final int homeBannerAd = 2131362210;
        public static final int iconView = 2131362219;
        public static final int ln = 2131362282;
        public static final int main = 2131362286;
        public static final int mainHolder = 2131362289;
        public static final int mediaView = 2131362505;
        public static final int mediaViewContainer = 2131362506;
        public static final int natievAdLayout = 2131362549;
        public static final int nativeAdChoiceView = 2131362551;
        public static final int nativeAdLayout = 2131362552;
        public static final int nativeAdMediaView = 2131362554;
        public static final int nativeIconView = 2131362556;
        public static final int nativeIconViewContainer = 2131362557;
        public static final int optionView = 2131362599;
        public static final int placeholderText = 2131362631;

        private id() {
        }
    }

    public static final class integer {
        public static final int body_text_lines = 2131427331;

        private integer() {
        }
    }

    public static final class layout {
        public static final int activity_ad = 2131558428;
        public static final int activity_main = 2131558438;
        public static final int admob_extended_regular_native = 2131558443;
        public static final int admob_native_ad_layout = 2131558445;
        public static final int admob_native_banner_ad = 2131558446;
        public static final int admob_regular_native = 2131558448;
        public static final int fan_native_ad_holder = 2131558490;
        public static final int fan_native_banner_ad = 2131558491;
        public static final int fan_native_intersititial = 2131558492;
        public static final int fan_regular_native = 2131558493;
        public static final int large_admob_native_banner_layout = 2131558513;
        public static final int large_admob_native_layout = 2131558514;
        public static final int large_fan_native_banner_layout = 2131558515;
        public static final int large_fan_native_layout = 2131558516;
        public static final int native_ad_holder = 2131558620;
        public static final int new_native_banner_ad = 2131558625;
        public static final int placeholder_text = 2131558637;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_round = 2131755011;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int buttons = 2131886080;

        private raw() {
        }
    }

    public static final class string {
        public static final int admob_app_id = 2131951646;
        public static final int app_name = 2131951651;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Theme_MyApplication = 2132017274;
        public static final int Theme_MyApplication = 2132017791;

        private style() {
        }
    }

    public static final class styleable {
        public static final int NativeAd_bodyTextColor = 0;
        public static final int NativeAd_buttonBackgroundColor = 1;
        public static final int NativeAd_buttonTextColor = 2;
        public static final int NativeAd_placeholderTextColor = 3;
        public static final int NativeAd_titleTextColor = 4;
        public static final int[] NativeAd = {2130968700, 2130968741, 2130968757, 2130969581, 2130969898};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132148224;
        public static final int data_extraction_rules = 2132148225;

        private xml() {
        }
    }
}
