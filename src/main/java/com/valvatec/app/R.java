package com.valvatec.app;

public final class R {
    private R() {}

    public static final class color {
        public static int ic_launcher_background = 0x7f020008;
        public static int ic_launcher_foreground = 0x7f020009;

        private color() {}
    }

    public static final class drawable {
        public static int asset_coupon = 0x7f040001;
        public static int available_now = 0x7f040002;
        public static int available_now_small = 0x7f040003;

        public static int banner_frame_00 = 0x7f040004;
        public static int banner_frame_01 = 0x7f040005;
        public static int banner_frame_02 = 0x7f040006;
        public static int banner_frame_03 = 0x7f040007;
        public static int banner_frame_04 = 0x7f040008;
        public static int banner_frame_05 = 0x7f040009;
        public static int banner_frame_06 = 0x7f04000a;
        public static int banner_frame_07 = 0x7f04000b;
        public static int banner_frame_08 = 0x7f04000c;
        public static int banner_frame_09 = 0x7f04000d;
        public static int banner_frame_10 = 0x7f04000e;
        public static int banner_frame_11 = 0x7f04000f;
        public static int banner_frame_12 = 0x7f040010;
        public static int banner_frame_13 = 0x7f040011;
        public static int banner_frame_14 = 0x7f040012;
        public static int banner_frame_15 = 0x7f040013;
        public static int banner_frame_16 = 0x7f040014;
        public static int banner_frame_17 = 0x7f040015;
        public static int banner_frame_18 = 0x7f040016;
        public static int banner_frame_19 = 0x7f040017;
        public static int banner_frame_20 = 0x7f040018;
        public static int banner_frame_21 = 0x7f040019;
        public static int banner_frame_22 = 0x7f04001a;
        public static int banner_frame_23 = 0x7f04001b;
        public static int banner_frame_24 = 0x7f04001c;
        public static int banner_frame_25 = 0x7f04001d;
        public static int banner_frame_26 = 0x7f04001e;
        public static int banner_frame_27 = 0x7f04001f;
        public static int banner_frame_28 = 0x7f040020;
        public static int banner_frame_29 = 0x7f040021;
        public static int banner_frame_30 = 0x7f040022;
        public static int banner_frame_31 = 0x7f040023;
        public static int banner_frame_32 = 0x7f040024;
        public static int banner_frame_33 = 0x7f040025;
        public static int banner_frame_34 = 0x7f040026;
        public static int banner_frame_35 = 0x7f040027;
        public static int banner_frame_36 = 0x7f040028;
        public static int banner_frame_37 = 0x7f040029;
        public static int banner_frame_38 = 0x7f04002a;
        public static int banner_frame_39 = 0x7f04002b;
        public static int banner_frame_40 = 0x7f04002c;
        public static int banner_frame_41 = 0x7f04002d;
        public static int banner_frame_42 = 0x7f04002e;
        public static int banner_frame_43 = 0x7f04002f;
        public static int banner_frame_44 = 0x7f040030;
        public static int banner_frame_45 = 0x7f040031;
        public static int banner_frame_46 = 0x7f040032;
        public static int banner_frame_47 = 0x7f040033;
        public static int banner_frame_48 = 0x7f040034;
        public static int banner_frame_49 = 0x7f040035;
        public static int banner_frame_50 = 0x7f040036;
        public static int banner_frame_51 = 0x7f040037;
        public static int banner_frame_52 = 0x7f040038;
        public static int banner_frame_53 = 0x7f040039;
        public static int banner_frame_54 = 0x7f04003a;
        public static int banner_frame_55 = 0x7f04003b;
        public static int banner_frame_56 = 0x7f04003c;
        public static int banner_frame_57 = 0x7f04003d;
        public static int banner_frame_58 = 0x7f04003e;
        public static int banner_frame_59 = 0x7f04003f;
        public static int banner_frame_60 = 0x7f040040;

        public static int bottom_bar = 0x7f040041;
        public static int character_cannon = 0x7f040042;
        public static int character_cloud = 0x7f040043;
        public static int character_flower = 0x7f040044;
        public static int character_paper = 0x7f040045;
        public static int character_ship = 0x7f040046;
        public static int coming_soon = 0x7f040047;
        public static int coupon_diamond = 0x7f040048;
        public static int coupon_outline = 0x7f040049;
        public static int flower = 0x7f04004a;
        public static int header = 0x7f04004b;
        public static int header_bag = 0x7f04004c;
        public static int header_coupons = 0x7f04004d;
        public static int header_zhighness = 0x7f04004e;
        public static int hightimes = 0x7f04004f;
        public static int ic_launcher_background = 0x7f040056;
        public static int ic_launcher_foreground = 0x7f040057;
        public static int icon_bag = 0x7f040058;
        public static int icon_close = 0x7f040059;
        public static int icon_coupons = 0x7f04005a;
        public static int puff_cannon = 0x7f040068;
        public static int puff_paper = 0x7f040069;
        public static int puff_ship = 0x7f04006a;
        public static int sold_out = 0x7f04006b;
        public static int text_bag = 0x7f04006c;
        public static int text_close = 0x7f04006d;
        public static int text_coupons = 0x7f04006e;
        public static int xout = 0x7f04006f;
        public static int zeed_transparent = 0x7f040070;
        public static int zeed_white_text = 0x7f040071;

        private drawable() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f080000;
        public static int ic_launcher_foreground = 0x7f080001;
        public static int ic_launcher_round = 0x7f080002;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 0x7f090001;

        private string() {}
    }

    public static final class style {
        public static int Theme_ValvaTec = 0x7f0a0008;

        private style() {}
    }

    public static final class xml {
        public static int network_security_config = 0x7f0c0001;

        private xml() {}
    }
}
