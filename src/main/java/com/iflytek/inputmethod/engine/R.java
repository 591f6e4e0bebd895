package com.iflytek.inputmethod.engine;

public final class R {
    private R() {
    }

    public static final class raw {
        public static int meta_vad = 2131820544;

        private raw() {
        }
    }

    public static final class string {
        public static int dialog_message = 2131886248;
        public static int dialog_neg = 2131886249;
        public static int dialog_pos = 2131886250;
        public static int dialog_title = 2131886251;
        public static int smart_day_formatter = 2131886803;
        public static int smart_time_formatter = 2131886804;
        public static int smart_year_formatter = 2131886805;
        public static int word_predict_contact_info = 2131887001;

        private string() {
        }
    }
}
