package com.example.cloudmessage;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static final int mohist_utility_large_pad_min_height = 2131165611;
        public static final int mohist_utility_large_pad_min_width = 2131165612;

        private dimen() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886271;
        public static final int hours_ago = 2131887178;
        public static final int just_now = 2131887184;
        public static final int minutes_ago = 2131887209;

        private string() {
        }
    }
}
