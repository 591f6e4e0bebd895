/*
 * Holds 140 int ids as public static fields, grouped by name prefix, with names in alphabetical
 * order and values rising alongside them, so no two fields share a value.
 */
package app.resources2;

/**
 * As the fields are static but not final, each read elsewhere fetches the field at run time
 * instead of a baked-in number, code may reassign them, and they cannot be switch case labels; the
 * class is abstract, so it cannot itself be instantiated.
 */
public abstract class StringIds {
    /**
     * The seven ai_chat ids are consecutive, 2131886118 to 2131886124; the ten apps_panel ids that
     * follow restart at 2131886134 after a gap.
     */
    public static int ai_chat_close = 2131886118;
    public static int ai_chat_continue = 2131886119;
    public static int ai_chat_error = 2131886120;
    public static int ai_chat_input_hint = 2131886121;
    public static int ai_chat_powered_by = 2131886122;
    public static int ai_chat_send = 2131886123;
    public static int ai_chat_title = 2131886124;
    public static int apps_panel_ai_chat = 2131886134;
    public static int apps_panel_back = 2131886135;
    public static int apps_panel_emoji = 2131886136;
    public static int apps_panel_keyboard_layout = 2131886137;
    public static int apps_panel_keyboard_select = 2131886138;
    public static int apps_panel_settings = 2131886139;
    public static int apps_panel_toolbar_manage = 2131886140;
    public static int apps_panel_traditional_chinese = 2131886141;
    public static int apps_panel_translate = 2131886142;
    public static int apps_panel_voice = 2131886143;
    /**
     * The six candidate ids run 2131886157 to 2131886162, then composing_edit_back jumps to
     * 2131886239.
     */
    public static int candidate_back = 2131886157;
    public static int candidate_close = 2131886158;
    public static int candidate_expand = 2131886159;
    public static int candidate_page_down = 2131886160;
    public static int candidate_page_up = 2131886161;
    public static int candidate_reset = 2131886162;
    public static int composing_edit_back = 2131886239;
    /**
     * The emoji ids occupy 2131886268 to 2131886272, five values in a row.
     */
    public static int emoji_kaomoji_tab = 2131886268;
    public static int emoji_no_emoji = 2131886269;
    public static int emoji_no_kaomoji = 2131886270;
    public static int emoji_no_recent = 2131886271;
    public static int emoji_tab = 2131886272;
    /**
     * The two handwriting button ids are adjacent, 2131886353 and 2131886354.
     */
    public static int handwriting_fullscreen_btn = 2131886353;
    public static int handwriting_halfscreen_btn = 2131886354;
    /**
     * The ten kaomoji ids run 2131886392 to 2131886401, and the key ids continue straight on from
     * 2131886402.
     */
    public static int kaomoji_actions = 2131886392;
    public static int kaomoji_angry = 2131886393;
    public static int kaomoji_animals = 2131886394;
    public static int kaomoji_cute = 2131886395;
    public static int kaomoji_happy = 2131886396;
    public static int kaomoji_love = 2131886397;
    public static int kaomoji_other = 2131886398;
    public static int kaomoji_recent = 2131886399;
    public static int kaomoji_sad = 2131886400;
    public static int kaomoji_surprised = 2131886401;
    public static int key_backspace = 2131886402;
    public static int key_clear_all = 2131886403;
    public static int key_english_short = 2131886404;
    /**
     * After key_enter at 2131886405 the sequence jumps to 2131886418, skips 2131886419, then stays
     * unbroken from 2131886420 through key_width_toggle at 2131886431.
     */
    public static int key_enter = 2131886405;
    public static int key_full_keyboard = 2131886418;
    public static int key_language_toggle = 2131886420;
    public static int key_lock_toggle = 2131886421;
    public static int key_number_switch = 2131886422;
    public static int key_redo = 2131886423;
    public static int key_return = 2131886424;
    public static int key_search = 2131886425;
    public static int key_segmentation = 2131886426;
    public static int key_shift = 2131886427;
    public static int key_space = 2131886428;
    public static int key_swipe_clear = 2131886429;
    public static int key_symbol = 2131886430;
    public static int key_width_toggle = 2131886431;
    /**
     * The lang and layout ids together form one run of nine values, 2131886444 to 2131886452.
     */
    public static int lang_chinese = 2131886444;
    public static int lang_english = 2131886445;
    public static int layout_adjust_done = 2131886446;
    public static int layout_adjust_reset = 2131886447;
    public static int layout_emoji = 2131886448;
    public static int layout_number = 2131886449;
    public static int layout_qwerty = 2131886450;
    public static int layout_symbol = 2131886451;
    public static int layout_t9 = 2131886452;
    /**
     * The eight mode ids run 2131886601 to 2131886608; nav_back and popup_select_char stand alone
     * at 2131886712 and 2131886748.
     */
    public static int mode_handwriting_chinese = 2131886601;
    public static int mode_pinyin_short = 2131886602;
    public static int mode_qwerty_chinese = 2131886603;
    public static int mode_qwerty_english = 2131886604;
    public static int mode_selector_title = 2131886605;
    public static int mode_stroke_chinese = 2131886606;
    public static int mode_stroke_short = 2131886607;
    public static int mode_t9_chinese = 2131886608;
    public static int nav_back = 2131886712;
    public static int popup_select_char = 2131886748;
    /**
     * The eight symbol ids occupy 2131886839 to 2131886846.
     */
    public static int symbol_back = 2131886839;
    public static int symbol_brackets = 2131886840;
    public static int symbol_chinese = 2131886841;
    public static int symbol_english = 2131886842;
    public static int symbol_math = 2131886843;
    public static int symbol_network = 2131886844;
    public static int symbol_recent = 2131886845;
    public static int symbol_sequence = 2131886846;
    /**
     * All 18 toolbar ids, including the toolbar_manage group, are consecutive from 2131886897 to
     * 2131886914.
     */
    public static int toolbar_ai = 2131886897;
    public static int toolbar_apps = 2131886898;
    public static int toolbar_collapse = 2131886899;
    public static int toolbar_editor = 2131886900;
    public static int toolbar_emoji = 2131886901;
    public static int toolbar_keyboard = 2131886902;
    public static int toolbar_layout = 2131886903;
    public static int toolbar_manage_available = 2131886904;
    public static int toolbar_manage_pin = 2131886905;
    public static int toolbar_manage_pinned = 2131886906;
    public static int toolbar_manage_recent = 2131886907;
    public static int toolbar_manage_remove = 2131886908;
    public static int toolbar_manage_show_recent = 2131886909;
    public static int toolbar_manage_show_recent_desc = 2131886910;
    public static int toolbar_manage_title = 2131886911;
    public static int toolbar_manage_unpin = 2131886912;
    public static int toolbar_translate = 2131886913;
    public static int toolbar_voice = 2131886914;
    /**
     * The 13 translation ids run without gaps from 2131886917 to 2131886929.
     */
    public static int translation_auto = 2131886917;
    public static int translation_char_limit = 2131886918;
    public static int translation_clear = 2131886919;
    public static int translation_collapse = 2131886920;
    public static int translation_confirm = 2131886921;
    public static int translation_en_to_zh = 2131886922;
    public static int translation_error = 2131886923;
    public static int translation_failed_retry = 2131886924;
    public static int translation_hint = 2131886925;
    public static int translation_network_error = 2131886926;
    public static int translation_timeout = 2131886927;
    public static int translation_translating = 2131886928;
    public static int translation_zh_to_en = 2131886929;
    /**
     * The 24 voice ids are not contiguous: after voice_error at 2131886942 the values jump to
     * 2131886951, and further gaps follow voice_go, voice_listening_tap_to_end, voice_next,
     * voice_processing_parsing, voice_send and voice_stop.
     */
    public static int voice_cancel = 2131886940;
    public static int voice_done = 2131886941;
    public static int voice_error = 2131886942;
    public static int voice_go = 2131886951;
    public static int voice_idle = 2131886953;
    public static int voice_initializing = 2131886954;
    public static int voice_listening = 2131886955;
    public static int voice_listening_tap_to_end = 2131886956;
    public static int voice_newline = 2131886966;
    public static int voice_next = 2131886967;
    public static int voice_processing_parsing = 2131886975;
    /**
     * The eight voice_release_to ids are one unbroken run, 2131886981 to 2131886988, and
     * voice_search and voice_send follow at 2131886989 and 2131886990.
     */
    public static int voice_release_to_done = 2131886981;
    public static int voice_release_to_end = 2131886982;
    public static int voice_release_to_go = 2131886983;
    public static int voice_release_to_newline = 2131886984;
    public static int voice_release_to_next = 2131886985;
    public static int voice_release_to_search = 2131886986;
    public static int voice_release_to_send = 2131886987;
    public static int voice_release_to_undo = 2131886988;
    public static int voice_search = 2131886989;
    public static int voice_send = 2131886990;
    public static int voice_start = 2131886992;
    public static int voice_stop = 2131886993;
    /**
     * voice_undo_input, the last field, holds the highest value in the class, 2131886995.
     */
    public static int voice_undo_input = 2131886995;
}
