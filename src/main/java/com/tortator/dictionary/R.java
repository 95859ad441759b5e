package com.tortator.dictionary;

public final class R {


    private R() {
    }

    public static final class mipmap {

        public static final int ic_launcher = 2131755008;

        public static final int ic_launcher_round = 2131755011;


        private mipmap() {
        }
    }

    public static final class color {


        public static final int black = 2131099701;

        public static final int purple_200 = 2131100541;

        public static final int purple_500 = 2131100542;

        public static final int purple_700 = 2131100543;

        public static final int teal_200 = 2131100568;

        public static final int teal_700 = 2131100569;

        public static final int white = 2131100580;


        private color() {
        }
    }


    public static final class drawable {


        public static final int ic_launcher_background = 2131231049;
        public static final int ic_launcher_foreground = 2131231050;

        private drawable() {
        }
    }

    public static final class layout {

        public static final int activity_main = 0x7f0d0023;

        private layout() {
        }
    }

    public static final class id {

        public static final int btnSearch = 0x7f0a0500;

        public static final int edtWord = 0x7f0a0501;

        public static final int result = 0x7f0a0502;

        private id() {
        }
    }

    public static final class string {

        public static final int app_name = 2131951651;

        private string() {
        }
    }
}
