/*
 * Maps drawable names to int identifiers, one public static field each, so other code can refer to
 * a drawable by field name rather than by a literal number. Besides these fields the class has
 * only a private constructor, so the only code that runs is static initialization, which assigns
 * each field its literal when the class is first loaded. The values rise strictly in declaration
 * order and no two are equal, so each name maps to exactly one id and each id to one name. The
 * fields are not final, so code that reads them takes the value from this class at run time
 * instead of a copy fixed at compile time, and none of them can be used as a case label in a
 * switch statement.
 */
package com.google.android.material;

/**
 * The class is final, and its only constructor is private, so it can be neither subclassed nor
 * instantiated; its fields are read through the class name. The '$' is a legal character in a Java
 * identifier, so R$drawable is one ordinary class name in this package.
 */
public final class R$drawable {
  /**
   * Lowest value in the class. As a worked number, 0x7f08007c is 2131230844 in decimal, which is
   * the form it takes when printed with Integer.toString or logged as a plain int. Every value
   * here begins with 0x7f, which is below 0x80, so each one is a positive int and a test such as
   * id > 0 holds for all of them.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f08007c;
  /**
   * From the field above through abc_vector_test, each value is exactly one more than the one
   * before it, running from 0x7f08007c to 0x7f0800ca, which is 79 consecutive ids.
   */
  public static int abc_action_bar_item_background_material = 0x7f08007d;
  public static int abc_btn_borderless_material = 0x7f08007e;
  public static int abc_btn_check_material = 0x7f08007f;
  public static int abc_btn_check_material_anim = 0x7f080080;
  public static int abc_btn_check_to_on_mtrl_000 = 0x7f080081;
  public static int abc_btn_check_to_on_mtrl_015 = 0x7f080082;
  public static int abc_btn_colored_material = 0x7f080083;
  public static int abc_btn_default_mtrl_shape = 0x7f080084;
  public static int abc_btn_radio_material = 0x7f080085;
  public static int abc_btn_radio_material_anim = 0x7f080086;
  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080087;
  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080088;
  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080089;
  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f08008a;
  public static int abc_cab_background_internal_bg = 0x7f08008b;
  public static int abc_cab_background_top_material = 0x7f08008c;
  public static int abc_cab_background_top_mtrl_alpha = 0x7f08008d;
  public static int abc_control_background_material = 0x7f08008e;
  public static int abc_dialog_material_background = 0x7f08008f;
  public static int abc_edit_text_material = 0x7f080090;
  public static int abc_ic_ab_back_material = 0x7f080091;
  public static int abc_ic_arrow_drop_right_black_24dp = 0x7f080092;
  public static int abc_ic_clear_material = 0x7f080093;
  public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080094;
  public static int abc_ic_go_search_api_material = 0x7f080095;
  public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080096;
  public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080097;
  public static int abc_ic_menu_overflow_material = 0x7f080098;
  public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080099;
  public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f08009a;
  public static int abc_ic_menu_share_mtrl_alpha = 0x7f08009b;
  public static int abc_ic_search_api_material = 0x7f08009c;
  public static int abc_ic_voice_search_api_material = 0x7f08009d;
  public static int abc_item_background_holo_dark = 0x7f08009e;
  public static int abc_item_background_holo_light = 0x7f08009f;
  public static int abc_list_divider_material = 0x7f0800a0;
  public static int abc_list_divider_mtrl_alpha = 0x7f0800a1;
  public static int abc_list_focused_holo = 0x7f0800a2;
  public static int abc_list_longpressed_holo = 0x7f0800a3;
  public static int abc_list_pressed_holo_dark = 0x7f0800a4;
  public static int abc_list_pressed_holo_light = 0x7f0800a5;
  public static int abc_list_selector_background_transition_holo_dark = 0x7f0800a6;
  public static int abc_list_selector_background_transition_holo_light = 0x7f0800a7;
  public static int abc_list_selector_disabled_holo_dark = 0x7f0800a8;
  public static int abc_list_selector_disabled_holo_light = 0x7f0800a9;
  public static int abc_list_selector_holo_dark = 0x7f0800aa;
  public static int abc_list_selector_holo_light = 0x7f0800ab;
  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800ac;
  public static int abc_popup_background_mtrl_mult = 0x7f0800ad;
  public static int abc_ratingbar_indicator_material = 0x7f0800ae;
  public static int abc_ratingbar_material = 0x7f0800af;
  public static int abc_ratingbar_small_material = 0x7f0800b0;
  public static int abc_scrubber_control_off_mtrl_alpha = 0x7f0800b1;
  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800b2;
  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800b3;
  public static int abc_scrubber_primary_mtrl_alpha = 0x7f0800b4;
  public static int abc_scrubber_track_mtrl_alpha = 0x7f0800b5;
  public static int abc_seekbar_thumb_material = 0x7f0800b6;
  public static int abc_seekbar_tick_mark_material = 0x7f0800b7;
  public static int abc_seekbar_track_material = 0x7f0800b8;
  public static int abc_spinner_mtrl_am_alpha = 0x7f0800b9;
  public static int abc_spinner_textfield_background_material = 0x7f0800ba;
  public static int abc_star_black_48dp = 0x7f0800bb;
  public static int abc_star_half_black_48dp = 0x7f0800bc;
  public static int abc_switch_thumb_material = 0x7f0800bd;
  public static int abc_switch_track_mtrl_alpha = 0x7f0800be;
  public static int abc_tab_indicator_material = 0x7f0800bf;
  public static int abc_tab_indicator_mtrl_alpha = 0x7f0800c0;
  public static int abc_text_cursor_material = 0x7f0800c1;
  public static int abc_text_select_handle_left_mtrl = 0x7f0800c2;
  public static int abc_text_select_handle_middle_mtrl = 0x7f0800c3;
  public static int abc_text_select_handle_right_mtrl = 0x7f0800c4;
  public static int abc_textfield_activated_mtrl_alpha = 0x7f0800c5;
  public static int abc_textfield_default_mtrl_alpha = 0x7f0800c6;
  public static int abc_textfield_search_activated_mtrl_alpha = 0x7f0800c7;
  public static int abc_textfield_search_default_mtrl_alpha = 0x7f0800c8;
  public static int abc_textfield_search_material = 0x7f0800c9;
  public static int abc_vector_test = 0x7f0800ca;
  /**
   * The steady run breaks here. abc_vector_test is 0x7f0800ca and this field is 0x7f0800d0, a step
   * of six. Code must therefore not derive one id from a neighbour by adding an offset; each id
   * has to be read from its own field.
   */
  public static int avd_hide_password = 0x7f0800d0;
  public static int avd_show_password = 0x7f0800d1;
  /**
   * Another jump, from 0x7f0800d1 to 0x7f0800d7. The eight btn_ fields that start here then run
   * one apart, through 0x7f0800de.
   */
  public static int btn_checkbox_checked_mtrl = 0x7f0800d7;
  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800d8;
  public static int btn_checkbox_unchecked_mtrl = 0x7f0800d9;
  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800da;
  public static int btn_radio_off_mtrl = 0x7f0800db;
  public static int btn_radio_off_to_on_mtrl_animation = 0x7f0800dc;
  public static int btn_radio_on_mtrl = 0x7f0800dd;
  public static int btn_radio_on_to_off_mtrl_animation = 0x7f0800de;
  /**
   * The value jumps from 0x7f0800de to 0x7f0800fc. This field and the next four are consecutive
   * through 0x7f080100: the low part rolls over from 0xff to 0x100 while the 0x7f08 prefix stays
   * the same.
   */
  public static int design_fab_background = 0x7f0800fc;
  public static int design_ic_visibility = 0x7f0800fd;
  public static int design_ic_visibility_off = 0x7f0800fe;
  public static int design_password_eye = 0x7f0800ff;
  public static int design_snackbar_background = 0x7f080100;
  /**
   * The value jumps to 0x7f080181. The ordering holds across the whole class: field names sort in
   * character-code order, and the values also rise, so sorting the fields by name or by value
   * gives the same sequence. Note that '_' sorts before lowercase letters, which is why
   * abc_text_select_handle_left_mtrl comes before abc_textfield_activated_mtrl_alpha.
   */
  public static int ic_arrow_back_black_24 = 0x7f080181;
  public static int ic_call_answer = 0x7f080184;
  public static int ic_call_answer_low = 0x7f080185;
  public static int ic_call_answer_video = 0x7f080186;
  public static int ic_call_answer_video_low = 0x7f080187;
  public static int ic_call_decline = 0x7f080188;
  public static int ic_call_decline_low = 0x7f080189;
  public static int ic_clear_black_24 = 0x7f08018e;
  public static int ic_clock_black_24dp = 0x7f080190;
  public static int ic_keyboard_black_24dp = 0x7f0801a3;
  public static int ic_m3_chip_check = 0x7f0801ab;
  public static int ic_m3_chip_checked_circle = 0x7f0801ac;
  public static int ic_m3_chip_close = 0x7f0801ad;
  public static int ic_mtrl_checked_circle = 0x7f0801b1;
  public static int ic_mtrl_chip_checked_black = 0x7f0801b2;
  public static int ic_mtrl_chip_checked_circle = 0x7f0801b3;
  public static int ic_mtrl_chip_close_circle = 0x7f0801b4;
  public static int ic_search_black_24 = 0x7f0801cc;
  /**
   * The value steps from 0x7f0801cc to 0x7f0801e4. The next field, at 0x7f0801e6, skips one value,
   * so even neighbouring fields are not guaranteed to be one apart.
   */
  public static int indeterminate_static = 0x7f0801e4;
  /**
   * The eleven m3_ fields starting here run one apart, from 0x7f0801e6 to 0x7f0801f0. They
   * continue without a break into the material_ fields, which end at 0x7f0801fa.
   */
  public static int m3_avd_hide_password = 0x7f0801e6;
  public static int m3_avd_show_password = 0x7f0801e7;
  public static int m3_bottom_sheet_drag_handle = 0x7f0801e8;
  public static int m3_password_eye = 0x7f0801e9;
  public static int m3_popupmenu_background_overlay = 0x7f0801ea;
  public static int m3_radiobutton_ripple = 0x7f0801eb;
  public static int m3_selection_control_ripple = 0x7f0801ec;
  public static int m3_tabs_background = 0x7f0801ed;
  public static int m3_tabs_line_indicator = 0x7f0801ee;
  public static int m3_tabs_rounded_line_indicator = 0x7f0801ef;
  public static int m3_tabs_transparent_background = 0x7f0801f0;
  public static int material_cursor_drawable = 0x7f0801f1;
  public static int material_ic_calendar_black_24dp = 0x7f0801f2;
  public static int material_ic_clear_black_24dp = 0x7f0801f3;
  public static int material_ic_edit_black_24dp = 0x7f0801f4;
  public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801f5;
  public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f0801f6;
  public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0801f7;
  public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801f8;
  public static int material_ic_menu_arrow_down_black_24dp = 0x7f0801f9;
  public static int material_ic_menu_arrow_up_black_24dp = 0x7f0801fa;
  /**
   * The value steps from 0x7f0801fa to 0x7f0801fd. From here through mtrl_tabs_default_indicator
   * the 37 mtrl_ fields are consecutive, ending at 0x7f080221.
   */
  public static int mtrl_bottomsheet_drag_handle = 0x7f0801fd;
  public static int mtrl_checkbox_button = 0x7f0801fe;
  public static int mtrl_checkbox_button_checked_unchecked = 0x7f0801ff;
  public static int mtrl_checkbox_button_icon = 0x7f080200;
  public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080201;
  public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080202;
  public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080203;
  public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080204;
  public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080205;
  public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080206;
  public static int mtrl_checkbox_button_unchecked_checked = 0x7f080207;
  public static int mtrl_dialog_background = 0x7f080208;
  public static int mtrl_dropdown_arrow = 0x7f080209;
  public static int mtrl_ic_arrow_drop_down = 0x7f08020a;
  public static int mtrl_ic_arrow_drop_up = 0x7f08020b;
  public static int mtrl_ic_cancel = 0x7f08020c;
  public static int mtrl_ic_check_mark = 0x7f08020d;
  public static int mtrl_ic_checkbox_checked = 0x7f08020e;
  public static int mtrl_ic_checkbox_unchecked = 0x7f08020f;
  public static int mtrl_ic_error = 0x7f080210;
  public static int mtrl_ic_indeterminate = 0x7f080211;
  public static int mtrl_navigation_bar_item_background = 0x7f080212;
  public static int mtrl_popupmenu_background = 0x7f080213;
  public static int mtrl_popupmenu_background_overlay = 0x7f080214;
  /**
   * These ten thumb fields hold 0x7f080215 through 0x7f08021e, one apart. Their names combine the
   * words checked, pressed and unchecked in different orders, so each name is a separate entry
   * with its own id.
   */
  public static int mtrl_switch_thumb = 0x7f080215;
  public static int mtrl_switch_thumb_checked = 0x7f080216;
  public static int mtrl_switch_thumb_checked_pressed = 0x7f080217;
  public static int mtrl_switch_thumb_checked_unchecked = 0x7f080218;
  public static int mtrl_switch_thumb_pressed = 0x7f080219;
  public static int mtrl_switch_thumb_pressed_checked = 0x7f08021a;
  public static int mtrl_switch_thumb_pressed_unchecked = 0x7f08021b;
  public static int mtrl_switch_thumb_unchecked = 0x7f08021c;
  public static int mtrl_switch_thumb_unchecked_checked = 0x7f08021d;
  public static int mtrl_switch_thumb_unchecked_pressed = 0x7f08021e;
  public static int mtrl_switch_track = 0x7f08021f;
  public static int mtrl_switch_track_decoration = 0x7f080220;
  public static int mtrl_tabs_default_indicator = 0x7f080221;
  /**
   * The value skips from 0x7f080221 to 0x7f080223. The notification fields below resume at
   * 0x7f080225 and are consecutive for 13 entries, through 0x7f080231.
   */
  public static int navigation_empty_icon = 0x7f080223;
  public static int notification_action_background = 0x7f080225;
  public static int notification_bg = 0x7f080226;
  public static int notification_bg_low = 0x7f080227;
  public static int notification_bg_low_normal = 0x7f080228;
  public static int notification_bg_low_pressed = 0x7f080229;
  public static int notification_bg_normal = 0x7f08022a;
  public static int notification_bg_normal_pressed = 0x7f08022b;
  public static int notification_icon_background = 0x7f08022c;
  public static int notification_oversize_large_icon_bg = 0x7f08022d;
  public static int notification_template_icon_bg = 0x7f08022e;
  public static int notification_template_icon_low_bg = 0x7f08022f;
  public static int notification_tile_bg = 0x7f080230;
  public static int notify_panel_notification_icon_bg = 0x7f080231;
  /**
   * The last jump, from 0x7f080231 to 0x7f080251. This field and the two after it are consecutive.
   * The final field, 0x7f080253 (2131231315 in decimal), is the highest value in the class.
   */
  public static int test_level_drawable = 0x7f080251;
  public static int tooltip_frame_dark = 0x7f080252;
  public static int tooltip_frame_light = 0x7f080253;

  /**
   * This is the only constructor, and because it is private Java does not add a public default
   * one, so no code outside this class can create an instance. All access goes through the static
   * fields.
   */
  private R$drawable() {}
}
