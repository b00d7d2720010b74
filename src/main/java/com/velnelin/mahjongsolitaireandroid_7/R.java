package com.velnelin.mahjongsolitaireandroid_7;

public final class R {
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int circleCrop=0x7f010005;
        public static final int imageAspectRatio=0x7f010004;
        public static final int imageAspectRatioAdjust=0x7f010003;
    }
    public static final class drawable {
        public static final int b1=0x7f020000;
        public static final int b2=0x7f020001;
        public static final int b3=0x7f020002;
        public static final int b4=0x7f020003;
        public static final int b5=0x7f020004;
        public static final int b6=0x7f020005;
        public static final int b7=0x7f020006;
        public static final int b8=0x7f020007;
        public static final int b9=0x7f020008;
        public static final int back=0x7f020009;
        public static final int d1=0x7f02000a;
        public static final int d2=0x7f02000b;
        public static final int d3=0x7f02000c;
        public static final int d4=0x7f02000d;
        public static final int d5=0x7f02000e;
        public static final int d6=0x7f02000f;
        public static final int d7=0x7f020010;
        public static final int d8=0x7f020011;
        public static final int d9=0x7f020012;
        public static final int dr1=0x7f020013;
        public static final int dr2=0x7f020014;
        public static final int dr3=0x7f020015;
        public static final int empty=0x7f020016;
        public static final int f1=0x7f020017;
        public static final int f2=0x7f020018;
        public static final int f3=0x7f020019;
        public static final int f4=0x7f02001a;
        public static final int gradient_b=0x7f02001b;
        public static final int gradient_g=0x7f02001c;
        public static final int gradient_r=0x7f02001d;
        public static final int n1=0x7f02001e;
        public static final int n2=0x7f02001f;
        public static final int n3=0x7f020020;
        public static final int n4=0x7f020021;
        public static final int n5=0x7f020022;
        public static final int n6=0x7f020023;
        public static final int n7=0x7f020024;
        public static final int n8=0x7f020025;
        public static final int n9=0x7f020026;
        public static final int pattern2=0x7f020027;
        public static final int s1=0x7f020028;
        public static final int s2=0x7f020029;
        public static final int s3=0x7f02002a;
        public static final int s4=0x7f02002b;
        public static final int w1=0x7f02002c;
        public static final int w2=0x7f02002d;
        public static final int w3=0x7f02002e;
        public static final int w4=0x7f02002f;
    }
    public static final class id {
        public static final int adView=0x7f080016;
        public static final int adjust_height=0x7f080002;
        public static final int adjust_width=0x7f080001;
        public static final int game_continue=0x7f08000e;
        public static final int game_type=0x7f080012;
        public static final int help=0x7f080010;
        public static final int hsv=0x7f080013;
        public static final int none=0x7f080000;
        public static final int new_game=0x7f08000d;
        public static final int ok=0x7f080015;
        public static final int options=0x7f08000f;
        public static final int preset=0x7f080019;
        public static final int pro=0x7f080011;
        public static final int radio_group=0x7f080014;
        public static final int root=0x7f08000c;
        public static final int seekBarB=0x7f08001c;
        public static final int seekBarG=0x7f08001b;
        public static final int seekBarR=0x7f08001a;
        public static final int textView=0x7f080018;
        public static final int tiles_2dots=0x7f08000a;
        public static final int tiles_2seasons=0x7f08000b;
        public static final int tiles_bamboo=0x7f080004;
        public static final int tiles_dot=0x7f080003;
        public static final int tiles_dragon=0x7f080007;
        public static final int tiles_flower=0x7f080009;
        public static final int tiles_number=0x7f080005;
        public static final int tiles_season=0x7f080008;
        public static final int tiles_wind=0x7f080006;
        public static final int title=0x7f080017;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f090000;
    }
    public static final class layout {
        public static final int game_help=0x7f040000;
        public static final int game_menu=0x7f040001;
        public static final int game_new=0x7f040002;
        public static final int pref_admob=0x7f040003;
        public static final int pref_color=0x7f040004;
    }
    public static final class mipmap {
        public static final int ic_launcher=0x7f030000;
    }
    public static final class raw {
        public static final int error=0x7f060000;
        public static final int level_completed=0x7f060001;
        public static final int move=0x7f060002;
        public static final int p0=0x7f060003;
        public static final int p1=0x7f060004;
        public static final int p2=0x7f060005;
        public static final int selection=0x7f060006;
    }
    public static final class string {
        public static final int accept=0x7f07001b;
        public static final int adUnitId=0x7f07001c;
        public static final int adUnitId_full=0x7f07001d;
        public static final int app_name=0x7f07001e;
        public static final int auth_google_play_services_client_facebook_display_name=0x7f07001f;
        public static final int auth_google_play_services_client_google_display_name=0x7f070020;
        public static final int background=0x7f070000;
        public static final int color=0x7f070001;
        public static final int common_google_play_services_unknown_issue=0x7f070002;
        public static final int congratulations=0x7f070003;
        public static final int create_calendar_message=0x7f070021;
        public static final int create_calendar_title=0x7f070022;
        public static final int decline=0x7f070023;
        public static final int game_continue=0x7f070004;
        public static final int game_type=0x7f070005;
        public static final int help=0x7f070006;
        public static final int help_end=0x7f070007;
        public static final int help_objective=0x7f070008;
        public static final int help_picture_1=0x7f070009;
        public static final int help_picture_2=0x7f07000a;
        public static final int help_picture_3=0x7f07000b;
        public static final int help_picture_4=0x7f07000c;
        public static final int help_picture_5=0x7f07000d;
        public static final int help_picture_6=0x7f07000e;
        public static final int help_picture_7=0x7f07000f;
        public static final int help_picture_8=0x7f070010;
        public static final int help_picture_9=0x7f070011;
        public static final int help_tile_suits=0x7f070012;
        public static final int help_tile_suits_1=0x7f070013;
        public static final int help_tile_suits_2=0x7f070014;
        public static final int new_game=0x7f070015;
        public static final int no_move=0x7f070016;
        public static final int options=0x7f070017;
        public static final int pro_version_pack=0x7f070024;
        public static final int sound=0x7f070018;
        public static final int sound_fx=0x7f070019;
        public static final int store_picture_message=0x7f070025;
        public static final int store_picture_title=0x7f070026;
        public static final int upgrade_to_pro=0x7f07001a;
    }
    public static final class style {
        public static final int Theme_IAPTheme=0x7f0a0000;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = {
            0x7f010003, 0x7f010004, 0x7f010005
        };
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    };
    public static final class xml {
        public static final int preferences=0x7f050000;
    };
}
