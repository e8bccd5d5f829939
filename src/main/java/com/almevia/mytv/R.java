package com.almevia.mytv;

public final class R {
  private R() {}

  public static final class attr {
    public static final int ad_marker_color = 0x7f040023;
    public static final int ad_marker_width = 0x7f040024;
    public static final int animation_enabled = 0x7f04002c;
    public static final int artwork_display_mode = 0x7f040032;
    public static final int auto_show = 0x7f040039;
    public static final int backgroundTint = 0x7f04003d;
    public static final int bar_gravity = 0x7f040040;
    public static final int bar_height = 0x7f040041;
    public static final int buffered_color = 0x7f04004f;
    public static final int controller_layout_id = 0x7f04007c;
    public static final int default_artwork = 0x7f040089;
    public static final int hide_during_ads = 0x7f0400f4;
    public static final int hide_on_touch = 0x7f0400f5;
    public static final int keep_content_on_player_reset = 0x7f04010d;
    public static final int played_ad_marker_color = 0x7f040167;
    public static final int played_color = 0x7f040168;
    public static final int player_layout_id = 0x7f040169;
    public static final int repeat_toggle_modes = 0x7f04017a;
    public static final int resize_mode = 0x7f04017c;
    public static final int scrubber_color = 0x7f04018a;
    public static final int scrubber_disabled_size = 0x7f04018b;
    public static final int scrubber_dragged_size = 0x7f04018c;
    public static final int scrubber_drawable = 0x7f04018d;
    public static final int scrubber_enabled_size = 0x7f04018e;
    public static final int show_buffering = 0x7f0401a2;
    public static final int show_fastforward_button = 0x7f0401a3;
    public static final int show_next_button = 0x7f0401a4;
    public static final int show_previous_button = 0x7f0401a5;
    public static final int show_rewind_button = 0x7f0401a6;
    public static final int show_shuffle_button = 0x7f0401a7;
    public static final int show_subtitle_button = 0x7f0401a8;
    public static final int show_timeout = 0x7f0401a9;
    public static final int show_vr_button = 0x7f0401aa;
    public static final int shutter_background_color = 0x7f0401ac;
    public static final int surface_type = 0x7f0401c0;
    public static final int time_bar_min_update_interval = 0x7f0401dd;
    public static final int touch_target_height = 0x7f0401ef;
    public static final int unplayed_color = 0x7f0401f4;
    public static final int use_artwork = 0x7f0401f6;
    public static final int use_controller = 0x7f0401f7;

    private attr() {}
  }

  public static final class color {
    public static final int black = 0x7f060020;
    public static final int fastlane_background = 0x7f060039;
    public static final int white = 0x7f060097;

    private color() {}
  }

  public static final class drawable {
    public static final int appreciate = 0x7f080054;
    public static final int logo = 0x7f0800dc;
    public static final int rounded_background = 0x7f0800ea;
    public static final int rounded_background2 = 0x7f0800eb;

    private drawable() {}
  }

  public static final class id {
    public static final int always = 0x7f0b0048;
    public static final int bottom = 0x7f0b0053;
    public static final int center = 0x7f0b0062;
    public static final int fill = 0x7f0b00c7;
    public static final int fit = 0x7f0b00ca;
    public static final int fixed_height = 0x7f0b00cb;
    public static final int fixed_width = 0x7f0b00cc;
    public static final int info_desc = 0x7f0b00f7;
    public static final int info_fragment = 0x7f0b00f9;
    public static final int info_logo = 0x7f0b00fa;
    public static final int main_browse_fragment = 0x7f0b0128;
    public static final int never = 0x7f0b013c;
    public static final int none = 0x7f0b013d;
    public static final int off = 0x7f0b0142;
    public static final int player_fragment = 0x7f0b014e;
    public static final int player_view = 0x7f0b014f;
    public static final int spherical_gl_surface_view = 0x7f0b0175;
    public static final int surface_view = 0x7f0b017e;
    public static final int textView = 0x7f0b0191;
    public static final int texture_view = 0x7f0b0192;
    public static final int video_decoder_gl_surface_view = 0x7f0b01a3;
    public static final int when_playing = 0x7f0b01a8;
    public static final int zoom = 0x7f0b01ab;

    private id() {}
  }

  public static final class layout {
    public static final int activity_main = 0x7f0d001c;
    public static final int info = 0x7f0d002a;
    public static final int player = 0x7f0d0076;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0e0000;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 0x7f110028;
    public static final int logo = 0x7f11008b;

    private string() {}
  }

  public static final class style {
    public static final int CustomImageCardTheme = 0x7f1200a0;
    public static final int CustomImageCardViewStyle = 0x7f1200a1;
    public static final int Theme_MyTV = 0x7f12015d;

    private style() {}
  }

  public static final class styleable {
    public static final int[] AspectRatioFrameLayout = { 0x7f04017c };
    public static final int AspectRatioFrameLayout_resize_mode = 0;
    public static final int[] DefaultTimeBar = {  };
    public static final int DefaultTimeBar_ad_marker_color = 0;
    public static final int DefaultTimeBar_ad_marker_width = 1;
    public static final int DefaultTimeBar_bar_gravity = 2;
    public static final int DefaultTimeBar_bar_height = 3;
    public static final int DefaultTimeBar_buffered_color = 4;
    public static final int DefaultTimeBar_played_ad_marker_color = 5;
    public static final int DefaultTimeBar_played_color = 6;
    public static final int DefaultTimeBar_scrubber_color = 7;
    public static final int DefaultTimeBar_scrubber_disabled_size = 8;
    public static final int DefaultTimeBar_scrubber_dragged_size = 9;
    public static final int DefaultTimeBar_scrubber_drawable = 10;
    public static final int DefaultTimeBar_scrubber_enabled_size = 11;
    public static final int DefaultTimeBar_touch_target_height = 12;
    public static final int DefaultTimeBar_unplayed_color = 13;
    public static final int[] LegacyPlayerControlView = {  };
    public static final int LegacyPlayerControlView_ad_marker_color = 0;
    public static final int LegacyPlayerControlView_ad_marker_width = 1;
    public static final int LegacyPlayerControlView_bar_gravity = 2;
    public static final int LegacyPlayerControlView_bar_height = 3;
    public static final int LegacyPlayerControlView_buffered_color = 4;
    public static final int LegacyPlayerControlView_controller_layout_id = 5;
    public static final int LegacyPlayerControlView_played_ad_marker_color = 6;
    public static final int LegacyPlayerControlView_played_color = 7;
    public static final int LegacyPlayerControlView_repeat_toggle_modes = 8;
    public static final int LegacyPlayerControlView_scrubber_color = 9;
    public static final int LegacyPlayerControlView_scrubber_disabled_size = 10;
    public static final int LegacyPlayerControlView_scrubber_dragged_size = 11;
    public static final int LegacyPlayerControlView_scrubber_drawable = 12;
    public static final int LegacyPlayerControlView_scrubber_enabled_size = 13;
    public static final int LegacyPlayerControlView_show_fastforward_button = 14;
    public static final int LegacyPlayerControlView_show_next_button = 15;
    public static final int LegacyPlayerControlView_show_previous_button = 16;
    public static final int LegacyPlayerControlView_show_rewind_button = 17;
    public static final int LegacyPlayerControlView_show_shuffle_button = 18;
    public static final int LegacyPlayerControlView_show_timeout = 19;
    public static final int LegacyPlayerControlView_time_bar_min_update_interval = 20;
    public static final int LegacyPlayerControlView_touch_target_height = 21;
    public static final int LegacyPlayerControlView_unplayed_color = 22;
    public static final int[] PlayerControlView = {  };
    public static final int PlayerControlView_ad_marker_color = 0;
    public static final int PlayerControlView_ad_marker_width = 1;
    public static final int PlayerControlView_animation_enabled = 2;
    public static final int PlayerControlView_bar_gravity = 3;
    public static final int PlayerControlView_bar_height = 4;
    public static final int PlayerControlView_buffered_color = 5;
    public static final int PlayerControlView_controller_layout_id = 6;
    public static final int PlayerControlView_played_ad_marker_color = 7;
    public static final int PlayerControlView_played_color = 8;
    public static final int PlayerControlView_repeat_toggle_modes = 9;
    public static final int PlayerControlView_scrubber_color = 10;
    public static final int PlayerControlView_scrubber_disabled_size = 11;
    public static final int PlayerControlView_scrubber_dragged_size = 12;
    public static final int PlayerControlView_scrubber_drawable = 13;
    public static final int PlayerControlView_scrubber_enabled_size = 14;
    public static final int PlayerControlView_show_fastforward_button = 15;
    public static final int PlayerControlView_show_next_button = 16;
    public static final int PlayerControlView_show_previous_button = 17;
    public static final int PlayerControlView_show_rewind_button = 18;
    public static final int PlayerControlView_show_shuffle_button = 19;
    public static final int PlayerControlView_show_subtitle_button = 20;
    public static final int PlayerControlView_show_timeout = 21;
    public static final int PlayerControlView_show_vr_button = 22;
    public static final int PlayerControlView_time_bar_min_update_interval = 23;
    public static final int PlayerControlView_touch_target_height = 24;
    public static final int PlayerControlView_unplayed_color = 25;
    public static final int[] PlayerView = {  };
    public static final int PlayerView_ad_marker_color = 0;
    public static final int PlayerView_ad_marker_width = 1;
    public static final int PlayerView_animation_enabled = 2;
    public static final int PlayerView_artwork_display_mode = 3;
    public static final int PlayerView_auto_show = 4;
    public static final int PlayerView_bar_gravity = 5;
    public static final int PlayerView_bar_height = 6;
    public static final int PlayerView_buffered_color = 7;
    public static final int PlayerView_controller_layout_id = 8;
    public static final int PlayerView_default_artwork = 9;
    public static final int PlayerView_hide_during_ads = 10;
    public static final int PlayerView_hide_on_touch = 11;
    public static final int PlayerView_keep_content_on_player_reset = 12;
    public static final int PlayerView_played_ad_marker_color = 13;
    public static final int PlayerView_played_color = 14;
    public static final int PlayerView_player_layout_id = 15;
    public static final int PlayerView_repeat_toggle_modes = 16;
    public static final int PlayerView_resize_mode = 17;
    public static final int PlayerView_scrubber_color = 18;
    public static final int PlayerView_scrubber_disabled_size = 19;
    public static final int PlayerView_scrubber_dragged_size = 20;
    public static final int PlayerView_scrubber_drawable = 21;
    public static final int PlayerView_scrubber_enabled_size = 22;
    public static final int PlayerView_show_buffering = 23;
    public static final int PlayerView_show_shuffle_button = 24;
    public static final int PlayerView_show_subtitle_button = 25;
    public static final int PlayerView_show_timeout = 26;
    public static final int PlayerView_show_vr_button = 27;
    public static final int PlayerView_shutter_background_color = 28;
    public static final int PlayerView_surface_type = 29;
    public static final int PlayerView_time_bar_min_update_interval = 30;
    public static final int PlayerView_touch_target_height = 31;
    public static final int PlayerView_unplayed_color = 32;
    public static final int PlayerView_use_artwork = 33;
    public static final int PlayerView_use_controller = 34;

    private styleable() {}
  }
}
