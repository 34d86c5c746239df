package androidx.browser;

public final class R {
   public static final class dimen {
      public static final int browser_actions_context_menu_max_width = 2131165270;
      public static final int browser_actions_context_menu_min_padding = 2131165271;
      public static final int compat_button_inset_horizontal_material = 2131165300;
      public static final int compat_button_inset_vertical_material = 2131165301;
      public static final int compat_button_padding_horizontal_material = 2131165302;
      public static final int compat_button_padding_vertical_material = 2131165303;
      public static final int compat_control_corner_material = 2131165304;
      public static final int compat_notification_large_icon_max_height = 2131165305;
      public static final int compat_notification_large_icon_max_width = 2131165306;
      public static final int notification_action_icon_size = 2131165464;
      public static final int notification_action_text_size = 2131165465;
      public static final int notification_big_circle_margin = 2131165466;
      public static final int notification_content_margin_start = 2131165467;
      public static final int notification_large_icon_height = 2131165468;
      public static final int notification_large_icon_width = 2131165469;
      public static final int notification_main_column_padding_top = 2131165470;
      public static final int notification_media_narrow_margin = 2131165471;
      public static final int notification_right_icon_size = 2131165472;
      public static final int notification_right_side_padding_top = 2131165473;
      public static final int notification_small_icon_background_padding = 2131165474;
      public static final int notification_small_icon_size_as_large = 2131165475;
      public static final int notification_subtext_size = 2131165476;
      public static final int notification_top_pad = 2131165477;
      public static final int notification_top_pad_large_text = 2131165478;
   }
}
