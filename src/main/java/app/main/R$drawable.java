/*
 * Gives each drawable resource a fixed int ID, one public static final field per drawable, in the
 * Android resource ID form that code hands to resource lookups in place of a name. There are 315
 * fields with literal values that rise by exactly one in declaration order, from 0x7f070058 to
 * 0x7f070192, and no two fields share a value. The class holds no state and no logic. Callers only
 * read its constants, and the private constructor means there is never an instance.
 */
package app.main;

/**
 * Being final, the class cannot be subclassed. Its only constructor is private, so it cannot be
 * instantiated either. Callers reach every member statically, for example R$drawable.album_art,
 * and never through an object.
 */
public final class R$drawable {
  /**
   * The values follow the Android 0xPPTTEEEE resource ID layout. Here 0x7f is the package byte and
   * 0x07 is the type byte shared by every field in this class. The low sixteen bits, 0x0058 = 88,
   * are the entry index, so this first field opens the entry range at 88.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070058;

  /**
   * Entry indexes grow by one per field. This one is 0x0059 = 89, one past the field above.
   * Inserting a field mid-list with the next free value would break that order, and reusing a
   * taken value would break uniqueness.
   */
  public static final int abc_action_bar_item_background_material = 0x7f070059;

  /**
   * A static final int with a literal initializer is a constant expression. A class that reads
   * abc_btn_borderless_material therefore compiles 0x7f07005a straight into its own bytecode. A
   * changed value here reaches that class only when it is recompiled.
   */
  public static final int abc_btn_borderless_material = 0x7f07005a;

  public static final int abc_btn_check_material = 0x7f07005b;

  /**
   * The _anim name gets its own entry, 0x5c, right after the plain name at 0x5b. The two IDs are
   * independent values and are tied only by position, so neither can stand in for the other.
   */
  public static final int abc_btn_check_material_anim = 0x7f07005c;

  /**
   * The trailing digits in this name and the next belong to the identifier only and play no part
   * in the value. The value is simply the next index: 0x5d here, then 0x5e.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07005d;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07005e;

  /**
   * As constant expressions, these fields can serve as case labels in a switch in code compiled
   * against this class, as in case R$drawable.abc_btn_colored_material:. Such a switch would stop
   * compiling if the final modifier were dropped.
   */
  public static final int abc_btn_colored_material = 0x7f07005f;

  public static final int abc_btn_default_mtrl_shape = 0x7f070060;

  /**
   * Values must stay unique within the class, because lookups go by the integer alone. If two
   * fields both held 0x7f070061, both names would reach the same drawable, and nothing here would
   * flag the clash.
   */
  public static final int abc_btn_radio_material = 0x7f070061;

  public static final int abc_btn_radio_material_anim = 0x7f070062;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070063;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070064;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070065;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070066;

  public static final int abc_cab_background_internal_bg = 0x7f070067;

  public static final int abc_cab_background_top_material = 0x7f070068;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070069;

  public static final int abc_control_background_material = 0x7f07006a;

  public static final int abc_dialog_material_background = 0x7f07006b;

  public static final int abc_edit_text_material = 0x7f07006c;

  public static final int abc_ic_ab_back_material = 0x7f07006d;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07006e;

  public static final int abc_ic_clear_material = 0x7f07006f;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070070;

  public static final int abc_ic_go_search_api_material = 0x7f070071;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070072;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070073;

  /**
   * Only the value matters at run time. Renaming this field leaves already compiled callers
   * working, since they hold the copied integer 0x7f070074, but any source that names the field
   * must change with it.
   */
  public static final int abc_ic_menu_overflow_material = 0x7f070074;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070075;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070076;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070077;

  public static final int abc_ic_search_api_material = 0x7f070078;

  public static final int abc_ic_voice_search_api_material = 0x7f070079;

  public static final int abc_item_background_holo_dark = 0x7f07007a;

  public static final int abc_item_background_holo_light = 0x7f07007b;

  public static final int abc_list_divider_material = 0x7f07007c;

  public static final int abc_list_divider_mtrl_alpha = 0x7f07007d;

  public static final int abc_list_focused_holo = 0x7f07007e;

  public static final int abc_list_longpressed_holo = 0x7f07007f;

  public static final int abc_list_pressed_holo_dark = 0x7f070080;

  public static final int abc_list_pressed_holo_light = 0x7f070081;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070082;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070083;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070084;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070085;

  public static final int abc_list_selector_holo_dark = 0x7f070086;

  public static final int abc_list_selector_holo_light = 0x7f070087;

  /**
   * A field's position gives its index. abc_menu_hardkey_panel_mtrl_mult is the 49th field, so its
   * index is 88 + 48 = 136 = 0x88, which matches the literal.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070088;

  public static final int abc_popup_background_mtrl_mult = 0x7f070089;

  public static final int abc_ratingbar_indicator_material = 0x7f07008a;

  public static final int abc_ratingbar_material = 0x7f07008b;

  public static final int abc_ratingbar_small_material = 0x7f07008c;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07008d;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07008e;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07008f;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070090;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070091;

  public static final int abc_seekbar_thumb_material = 0x7f070092;

  public static final int abc_seekbar_tick_mark_material = 0x7f070093;

  public static final int abc_seekbar_track_material = 0x7f070094;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070095;

  public static final int abc_spinner_textfield_background_material = 0x7f070096;

  public static final int abc_star_black_48dp = 0x7f070097;

  public static final int abc_star_half_black_48dp = 0x7f070098;

  public static final int abc_switch_thumb_material = 0x7f070099;

  public static final int abc_switch_track_mtrl_alpha = 0x7f07009a;

  public static final int abc_tab_indicator_material = 0x7f07009b;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07009c;

  public static final int abc_text_cursor_material = 0x7f07009d;

  public static final int abc_text_select_handle_left_mtrl = 0x7f07009e;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f07009f;

  public static final int abc_text_select_handle_right_mtrl = 0x7f0700a0;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0700a1;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f0700a2;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0700a3;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0700a4;

  public static final int abc_textfield_search_material = 0x7f0700a5;

  /**
   * This is the last field of the opening run that shares one name prefix. That run fills indexes
   * 0x58 to 0xa6, that is 88 to 166, or 79 entries in all.
   */
  public static final int abc_vector_test = 0x7f0700a6;

  /**
   * The named fields sort alphabetically, and the values were assigned in that same order.
   * above_shadow follows abc_vector_test because "abc_" sorts before "abo". As the 80th field it
   * gets 88 + 79 = 167 = 0xa7.
   */
  public static final int above_shadow = 0x7f0700a7;

  /**
   * A field of this drawable_ form is an ordinary entry in the same sequence and takes index 0xa8
   * = 168 like any other. Callers must name it exactly as written.
   */
  public static final int drawable_2131165352 = 0x7f0700a8;

  public static final int drawable_2131165353 = 0x7f0700a9;

  public static final int album_art = 0x7f0700aa;

  public static final int drawable_2131165355 = 0x7f0700ab;

  /**
   * This field and the next hold adjacent values, 0xac and 0xad, only because of where they sit.
   * Code must not derive one from the other by adding or subtracting 1, since an inserted field
   * would shift the later one.
   */
  public static final int avd_hide_password = 0x7f0700ac;

  public static final int avd_show_password = 0x7f0700ad;

  public static final int drawable_2131165358 = 0x7f0700ae;

  public static final int back_arrow = 0x7f0700af;

  public static final int back_arrow_grey = 0x7f0700b0;

  public static final int below_shadow = 0x7f0700b1;

  public static final int drawable_2131165362 = 0x7f0700b2;

  public static final int drawable_2131165363 = 0x7f0700b3;

  public static final int drawable_2131165364 = 0x7f0700b4;

  public static final int drawable_2131165365 = 0x7f0700b5;

  /**
   * These eight btn_ fields take the unbroken index run 0xb6 to 0xbd, that is 182 to 189,
   * alternating between static states and transition animations.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0700b6;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700b7;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0700b8;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700b9;

  public static final int btn_radio_off_mtrl = 0x7f0700ba;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700bb;

  public static final int btn_radio_on_mtrl = 0x7f0700bc;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700bd;

  public static final int drawable_2131165374 = 0x7f0700be;

  /**
   * This field opens a run of 19 fields sharing the same name prefix, indexes 0xbf to 0xd1, that
   * is 191 to 209.
   */
  public static final int com_facebook_auth_dialog_background = 0x7f0700bf;

  public static final int com_facebook_auth_dialog_cancel_background = 0x7f0700c0;

  public static final int com_facebook_auth_dialog_header_background = 0x7f0700c1;

  public static final int com_facebook_button_background = 0x7f0700c2;

  public static final int com_facebook_button_icon = 0x7f0700c3;

  public static final int com_facebook_button_like_background = 0x7f0700c4;

  public static final int com_facebook_button_like_icon_selected = 0x7f0700c5;

  public static final int com_facebook_close = 0x7f0700c6;

  public static final int com_facebook_favicon_blue = 0x7f0700c7;

  public static final int com_facebook_profile_picture_blank_portrait = 0x7f0700c8;

  public static final int com_facebook_profile_picture_blank_square = 0x7f0700c9;

  public static final int com_facebook_tooltip_black_background = 0x7f0700ca;

  public static final int com_facebook_tooltip_black_bottomnub = 0x7f0700cb;

  public static final int com_facebook_tooltip_black_topnub = 0x7f0700cc;

  public static final int com_facebook_tooltip_black_xout = 0x7f0700cd;

  public static final int com_facebook_tooltip_blue_background = 0x7f0700ce;

  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f0700cf;

  public static final int com_facebook_tooltip_blue_topnub = 0x7f0700d0;

  public static final int com_facebook_tooltip_blue_xout = 0x7f0700d1;

  public static final int common_full_open_on_phone = 0x7f0700d2;

  /**
   * The top byte 0x7f leaves the sign bit clear, so each value is positive as a Java int. For
   * example, 0x7f0700d3 = 2131165395, below Integer.MAX_VALUE of 2147483647. Ordinary signed
   * comparisons therefore order these IDs the same way as their hex forms.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f0700d3;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0700d4;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0700d5;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0700d6;

  public static final int common_google_signin_btn_icon_disabled = 0x7f0700d7;

  public static final int common_google_signin_btn_icon_light = 0x7f0700d8;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0700d9;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0700da;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0700db;

  public static final int common_google_signin_btn_text_dark = 0x7f0700dc;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0700dd;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0700de;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0700df;

  public static final int common_google_signin_btn_text_disabled = 0x7f0700e0;

  public static final int common_google_signin_btn_text_light = 0x7f0700e1;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0700e2;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0700e3;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0700e4;

  public static final int drawable_2131165413 = 0x7f0700e5;

  public static final int drawable_2131165414 = 0x7f0700e6;

  public static final int drawable_2131165415 = 0x7f0700e7;

  public static final int drawable_2131165416 = 0x7f0700e8;

  public static final int default_error = 0x7f0700e9;

  public static final int default_gradient = 0x7f0700ea;

  public static final int default_loading = 0x7f0700eb;

  public static final int default_placeholder = 0x7f0700ec;

  public static final int default_selected_dot = 0x7f0700ed;

  public static final int default_unselected_dot = 0x7f0700ee;

  public static final int design_fab_background = 0x7f0700ef;

  public static final int design_ic_visibility = 0x7f0700f0;

  public static final int design_ic_visibility_off = 0x7f0700f1;

  public static final int design_password_eye = 0x7f0700f2;

  public static final int design_snackbar_background = 0x7f0700f3;

  public static final int dialog_background = 0x7f0700f4;

  public static final int drawable_2131165429 = 0x7f0700f5;

  public static final int drawable_2131165430 = 0x7f0700f6;

  public static final int drawable_2131165431 = 0x7f0700f7;

  public static final int fragment_singer_songs_custom_background_banner = 0x7f0700f8;

  public static final int drawable_2131165433 = 0x7f0700f9;

  public static final int drawable_2131165434 = 0x7f0700fa;

  public static final int googleg_disabled_color_18 = 0x7f0700fb;

  public static final int googleg_standard_color_18 = 0x7f0700fc;

  public static final int drawable_2131165437 = 0x7f0700fd;

  public static final int drawable_2131165438 = 0x7f0700fe;

  public static final int drawable_2131165439 = 0x7f0700ff;

  /**
   * The index crosses from 0xff to 0x100 here. The type byte stays 0x07 because the index owns the
   * full low sixteen bits, and it would reach the type byte only past 0xffff.
   */
  public static final int drawable_2131165440 = 0x7f070100;

  public static final int drawable_2131165441 = 0x7f070101;

  public static final int home_ranking_song_fragment_background = 0x7f070102;

  public static final int drawable_2131165443 = 0x7f070103;

  public static final int ic_baseline_email_24 = 0x7f070104;

  public static final int ic_baseline_password_24 = 0x7f070105;

  public static final int ic_baseline_perm_identity_24 = 0x7f070106;

  public static final int ic_clear_text = 0x7f070107;

  public static final int ic_clock_black_24dp = 0x7f070108;

  public static final int ic_fb = 0x7f070109;

  public static final int ic_google = 0x7f07010a;

  public static final int ic_instagram = 0x7f07010b;

  public static final int ic_keyboard_black_24dp = 0x7f07010c;

  /**
   * Like every field here, this one keeps the type byte 0x07 in bits 16 to 23. Its index is 0x10d
   * = 269. An ID whose second byte differed would belong to another resource type, not to this
   * group.
   */
  public static final int ic_launcher_background = 0x7f07010d;

  public static final int ic_m3_chip_check = 0x7f07010e;

  public static final int ic_m3_chip_checked_circle = 0x7f07010f;

  public static final int ic_m3_chip_close = 0x7f070110;

  public static final int ic_mtrl_checked_circle = 0x7f070111;

  public static final int ic_mtrl_chip_checked_black = 0x7f070112;

  public static final int ic_mtrl_chip_checked_circle = 0x7f070113;

  public static final int ic_mtrl_chip_close_circle = 0x7f070114;

  public static final int ic_search = 0x7f070115;

  public static final int ic_twitter = 0x7f070116;

  public static final int drawable_2131165463 = 0x7f070117;

  public static final int drawable_2131165464 = 0x7f070118;

  public static final int drawable_2131165465 = 0x7f070119;

  public static final int drawable_2131165466 = 0x7f07011a;

  public static final int drawable_2131165467 = 0x7f07011b;

  public static final int drawable_2131165468 = 0x7f07011c;

  public static final int layout_editext_login = 0x7f07011d;

  public static final int drawable_2131165470 = 0x7f07011e;

  public static final int drawable_2131165471 = 0x7f07011f;

  public static final int drawable_2131165472 = 0x7f070120;

  public static final int login_image_background = 0x7f070121;

  public static final int login_image_logo = 0x7f070122;

  public static final int drawable_2131165475 = 0x7f070123;

  public static final int m3_appbar_background = 0x7f070124;

  public static final int m3_popupmenu_background_overlay = 0x7f070125;

  public static final int m3_radiobutton_ripple = 0x7f070126;

  public static final int m3_selection_control_ripple = 0x7f070127;

  public static final int m3_tabs_background = 0x7f070128;

  public static final int m3_tabs_line_indicator = 0x7f070129;

  public static final int m3_tabs_rounded_line_indicator = 0x7f07012a;

  public static final int m3_tabs_transparent_background = 0x7f07012b;

  /**
   * Debuggers and logs often print these IDs in decimal. 0x7f07012c shows up as 2131165184 + 300 =
   * 2131165484, where 2131165184 is 0x7f070000, the base shared by every field.
   */
  public static final int material_cursor_drawable = 0x7f07012c;

  public static final int material_ic_calendar_black_24dp = 0x7f07012d;

  public static final int material_ic_clear_black_24dp = 0x7f07012e;

  public static final int material_ic_edit_black_24dp = 0x7f07012f;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070130;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f070131;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070132;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070133;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070134;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070135;

  public static final int drawable_2131165494 = 0x7f070136;

  public static final int drawable_2131165495 = 0x7f070137;

  public static final int drawable_2131165496 = 0x7f070138;

  public static final int drawable_2131165497 = 0x7f070139;

  public static final int mtrl_dialog_background = 0x7f07013a;

  public static final int mtrl_dropdown_arrow = 0x7f07013b;

  public static final int mtrl_ic_arrow_drop_down = 0x7f07013c;

  public static final int mtrl_ic_arrow_drop_up = 0x7f07013d;

  public static final int mtrl_ic_cancel = 0x7f07013e;

  public static final int mtrl_ic_error = 0x7f07013f;

  public static final int mtrl_navigation_bar_item_background = 0x7f070140;

  public static final int mtrl_popupmenu_background = 0x7f070141;

  public static final int mtrl_popupmenu_background_overlay = 0x7f070142;

  public static final int mtrl_tabs_default_indicator = 0x7f070143;

  public static final int nav_header_ic_edit = 0x7f070144;

  public static final int nav_menu_album = 0x7f070145;

  public static final int nav_menu_artist = 0x7f070146;

  public static final int nav_menu_header_backgroud = 0x7f070147;

  public static final int nav_menu_home = 0x7f070148;

  public static final int nav_menu_logout = 0x7f070149;

  public static final int nav_menu_new_song = 0x7f07014a;

  public static final int nav_menu_personal_music = 0x7f07014b;

  public static final int nav_menu_search = 0x7f07014c;

  public static final int nav_menu_search_close = 0x7f07014d;

  /**
   * navigation_empty_icon sorts after nav_menu_search_close because "_" (0x5f) comes before "i"
   * (0x69). That is why it gets the next index, 0x14e = 334.
   */
  public static final int navigation_empty_icon = 0x7f07014e;

  public static final int new_songs_ic_play_all = 0x7f07014f;

  public static final int drawable_2131165520 = 0x7f070150;

  /**
   * This opens a run of twelve fields sharing the notification prefix, indexes 0x151 to 0x15c,
   * that is 337 to 348. The run ends with notify_panel_notification_icon_bg.
   */
  public static final int notification_action_background = 0x7f070151;

  public static final int notification_bg = 0x7f070152;

  public static final int notification_bg_low = 0x7f070153;

  public static final int notification_bg_low_normal = 0x7f070154;

  public static final int notification_bg_low_pressed = 0x7f070155;

  public static final int notification_bg_normal = 0x7f070156;

  public static final int notification_bg_normal_pressed = 0x7f070157;

  public static final int notification_icon_background = 0x7f070158;

  public static final int notification_template_icon_bg = 0x7f070159;

  public static final int notification_template_icon_low_bg = 0x7f07015a;

  public static final int notification_tile_bg = 0x7f07015b;

  public static final int notify_panel_notification_icon_bg = 0x7f07015c;

  public static final int drawable_2131165533 = 0x7f07015d;

  public static final int drawable_2131165534 = 0x7f07015e;

  public static final int drawable_2131165535 = 0x7f07015f;

  public static final int drawable_2131165536 = 0x7f070160;

  /**
   * The five profile_fragment_ fields take 0x161 to 0x165, that is 353 to 357. Their names are
   * ordered by the text after the shared prefix: border, dialog, dialog, text, ic.
   */
  public static final int profile_fragment_edit_border = 0x7f070161;

  public static final int profile_fragment_edit_dialog_top_left_top_right_corner_16 = 0x7f070162;

  public static final int profile_fragment_edit_dialog_white_corner_16 = 0x7f070163;

  public static final int profile_fragment_edit_text_border = 0x7f070164;

  public static final int profile_fragment_ic_edit = 0x7f070165;

  public static final int drawable_2131165542 = 0x7f070166;

  public static final int drawable_2131165543 = 0x7f070167;

  public static final int drawable_2131165544 = 0x7f070168;

  public static final int drawable_2131165545 = 0x7f070169;

  public static final int drawable_2131165546 = 0x7f07016a;

  public static final int drawable_2131165547 = 0x7f07016b;

  public static final int drawable_2131165548 = 0x7f07016c;

  public static final int drawable_2131165549 = 0x7f07016d;

  public static final int drawable_2131165550 = 0x7f07016e;

  public static final int drawable_2131165551 = 0x7f07016f;

  public static final int drawable_2131165552 = 0x7f070170;

  public static final int drawable_2131165553 = 0x7f070171;

  public static final int drawable_2131165554 = 0x7f070172;

  public static final int search_bg = 0x7f070173;

  public static final int drawable_2131165556 = 0x7f070174;

  public static final int drawable_2131165557 = 0x7f070175;

  public static final int drawable_2131165558 = 0x7f070176;

  /**
   * The two test_ fields take 0x177 and 0x178. Like every other field, they stay in the sequence,
   * and removing one without renumbering would leave a gap of one.
   */
  public static final int test_custom_background = 0x7f070177;

  public static final int test_level_drawable = 0x7f070178;

  /**
   * The dark and light variants hold separate IDs, 0x179 = 377 and 0x17a = 378. Choosing between
   * them means naming the field; no arithmetic on the value selects one.
   */
  public static final int tooltip_frame_dark = 0x7f070179;

  public static final int tooltip_frame_light = 0x7f07017a;

  public static final int drawable_2131165563 = 0x7f07017b;

  public static final int drawable_2131165564 = 0x7f07017c;

  public static final int drawable_2131165565 = 0x7f07017d;

  public static final int drawable_2131165566 = 0x7f07017e;

  public static final int drawable_2131165567 = 0x7f07017f;

  public static final int drawable_2131165568 = 0x7f070180;

  /**
   * utils_toast_bg has index 0x181 = 385. That is 88 + 297, making it the 298th field.
   */
  public static final int utils_toast_bg = 0x7f070181;

  public static final int drawable_2131165570 = 0x7f070182;

  public static final int drawable_2131165571 = 0x7f070183;

  public static final int drawable_2131165572 = 0x7f070184;

  public static final int drawable_2131165573 = 0x7f070185;

  public static final int drawable_2131165574 = 0x7f070186;

  public static final int drawable_2131165575 = 0x7f070187;

  public static final int drawable_2131165576 = 0x7f070188;

  public static final int drawable_2131165577 = 0x7f070189;

  public static final int drawable_2131165578 = 0x7f07018a;

  public static final int drawable_2131165579 = 0x7f07018b;

  public static final int drawable_2131165580 = 0x7f07018c;

  public static final int drawable_2131165581 = 0x7f07018d;

  public static final int drawable_2131165582 = 0x7f07018e;

  public static final int drawable_2131165583 = 0x7f07018f;

  public static final int drawable_2131165584 = 0x7f070190;

  public static final int drawable_2131165585 = 0x7f070191;

  /**
   * The sequence ends at index 0x192 = 402, so the class spans 402 - 88 + 1 = 315 consecutive
   * entries with no gaps.
   */
  public static final int drawable_2131165586 = 0x7f070192;

  /**
   * Declaring this empty private constructor stops the compiler from adding the default public
   * one. Code outside the class can never create an instance, and one would carry no data anyway,
   * since every member is static.
   */
  private R$drawable() {}
}
