package com.belneno.baseui;

public final class R {

    public static final class mipmap {
        public static int check_selected = 2131623972;
        public static int check_unselected = 2131623973;
        public static int ic_launcher = 2131624003;
        public static int ic_launcher_round = 2131624004;
        public static int icon_add = 2131624006;
        public static int icon_back = 2131624007;
        public static int icon_close = 2131624009;
        public static int icon_delete = 2131624011;
        public static int icon_more = 2131624016;
        public static int icon_restore = 2131624022;
    }

    public static final class style {
        public static int mDialog = 2131952755;
    }
}
