package androidx.core;

public final class R {
   public static final class attr {
      public static final int alpha = 2130968617;
      public static final int font = 2130968966;
      public static final int fontProviderAuthority = 2130968969;
      public static final int fontProviderCerts = 2130968970;
      public static final int fontProviderFetchStrategy = 2130968971;
      public static final int fontProviderFetchTimeout = 2130968972;
      public static final int fontProviderPackage = 2130968973;
      public static final int fontProviderQuery = 2130968974;
      public static final int fontStyle = 2130968975;
      public static final int fontVariationSettings = 2130968976;
      public static final int fontWeight = 2130968977;
      public static final int ttcIndex = 2130969384;
   }

   public static final class id {
      public static final int action_container = 2131296276;
      public static final int action_divider = 2131296280;
      public static final int action_image = 2131296284;
      public static final int action_text = 2131296311;
      public static final int actions = 2131296313;
      public static final int async = 2131296329;
      public static final int blocking = 2131296339;
      public static final int chronometer = 2131296433;
      public static final int forever = 2131296599;
      public static final int icon = 2131296711;
      public static final int icon_group = 2131296712;
      public static final int info = 2131296774;
      public static final int italic = 2131296778;
      public static final int line1 = 2131296848;
      public static final int line3 = 2131296849;
      public static final int normal = 2131296922;
      public static final int notification_background = 2131296925;
      public static final int notification_main_column = 2131296926;
      public static final int notification_main_column_container = 2131296927;
      public static final int right_icon = 2131297002;
      public static final int right_side = 2131297003;
      public static final int tag_transition_group = 2131297116;
      public static final int tag_unhandled_key_event_manager = 2131297117;
      public static final int tag_unhandled_key_listeners = 2131297118;
      public static final int text = 2131297127;
      public static final int text2 = 2131297129;
      public static final int time = 2131297224;
      public static final int title = 2131297230;
   }

   public static final class styleable {
      public static final int[] ColorStateListItem = new int[]{16843173, 16843551, 2130968617};
      public static final int ColorStateListItem_alpha = 2;
      public static final int ColorStateListItem_android_alpha = 1;
      public static final int ColorStateListItem_android_color = 0;
      public static final int[] FontFamily = new int[]{2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974};
      public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968966, 2130968975, 2130968976, 2130968977, 2130969384};
      public static final int FontFamilyFont_android_font = 0;
      public static final int FontFamilyFont_android_fontStyle = 2;
      public static final int FontFamilyFont_android_fontVariationSettings = 4;
      public static final int FontFamilyFont_android_fontWeight = 1;
      public static final int FontFamilyFont_android_ttcIndex = 3;
      public static final int FontFamilyFont_font = 5;
      public static final int FontFamilyFont_fontStyle = 6;
      public static final int FontFamilyFont_fontVariationSettings = 7;
      public static final int FontFamilyFont_fontWeight = 8;
      public static final int FontFamilyFont_ttcIndex = 9;
      public static final int FontFamily_fontProviderAuthority = 0;
      public static final int FontFamily_fontProviderCerts = 1;
      public static final int FontFamily_fontProviderFetchStrategy = 2;
      public static final int FontFamily_fontProviderFetchTimeout = 3;
      public static final int FontFamily_fontProviderPackage = 4;
      public static final int FontFamily_fontProviderQuery = 5;
      public static final int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
      public static final int[] GradientColorItem = new int[]{16843173, 16844052};
      public static final int GradientColorItem_android_color = 0;
      public static final int GradientColorItem_android_offset = 1;
      public static final int GradientColor_android_centerColor = 7;
      public static final int GradientColor_android_centerX = 3;
      public static final int GradientColor_android_centerY = 4;
      public static final int GradientColor_android_endColor = 1;
      public static final int GradientColor_android_endX = 10;
      public static final int GradientColor_android_endY = 11;
      public static final int GradientColor_android_gradientRadius = 5;
      public static final int GradientColor_android_startColor = 0;
      public static final int GradientColor_android_startX = 8;
      public static final int GradientColor_android_startY = 9;
      public static final int GradientColor_android_tileMode = 6;
      public static final int GradientColor_android_type = 2;
   }
}
