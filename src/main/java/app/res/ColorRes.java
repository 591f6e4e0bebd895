/*
 * Holds a fixed table of integer color identifiers as public static fields of one class, each
 * named after a color role and set from an integer literal. Nothing here computes anything or
 * calls anything: callers read a field by name, such as
 * ColorRes.miuix_color_red_light_primary_default, and pass the number on. The fields are not
 * final, so their values are read at run time, never copied into callers when they compile, and
 * any code can reassign one. Declaration order is not numeric order, and code should not rely on
 * the textual order of fields.
 */
package app.res;

/**
 * Declared abstract so the type is used only as a namespace for its static fields and is never
 * created with new. It declares no constructor and no methods, so the only state is the static
 * fields, set when the class is first initialized. It is not final, so a subclass can be declared;
 * its inherited static fields are the same variables, not copies.
 */
public abstract class ColorRes {
    /**
     * The first field holds the largest number among the first nine entries' neighbors below it:
     * 2131100530 sits above the lines that follow it only by a small margin. Each field here is
     * independent, so changing one literal affects only readers of that one name.
     */
    public static int miuix_appcompat_date_picker_lunar_text_color = 2131100530;
    /**
     * The highlight, hint and label entries come in pairs where the _dark name is exactly one
     * above its plain partner. For example, 2131100535 for the highlight color and 2131100536 for
     * its dark variant. Code that picks a variant by name rather than by adding one stays correct
     * if a literal is edited.
     */
    public static int miuix_appcompat_default_number_picker_highlight_color = 2131100535;
    public static int miuix_appcompat_default_number_picker_highlight_color_dark = 2131100536;
    public static int miuix_appcompat_default_number_picker_hint_color = 2131100537;
    public static int miuix_appcompat_default_number_picker_hint_color_dark = 2131100538;
    /**
     * The numbers jump here, from 2131100538 on the line above to 2131100842. The fields are plain
     * literals, not offsets from a base, so such gaps carry no meaning inside this class.
     */
    public static int miuix_appcompat_number_picker_highlight_region_bg_color = 2131100842;
    public static int miuix_appcompat_number_picker_highlight_region_bg_color_dark = 2131100843;
    public static int miuix_appcompat_number_picker_label_color = 2131100844;
    public static int miuix_appcompat_number_picker_label_color_dark = 2131100845;
    /**
     * The fields from here down to the yellow entries are laid out as eighteen blocks of eight
     * consecutive values. Every block is one color family with one of dark or light, in the order
     * primary default, disable, hover, pressed, then secondary default, disable, hover, pressed.
     * The blue dark block runs 2131100980 to 2131100987.
     */
    public static int miuix_color_blue_dark_primary_default = 2131100980;
    public static int miuix_color_blue_dark_primary_disable = 2131100981;
    public static int miuix_color_blue_dark_primary_hover = 2131100982;
    public static int miuix_color_blue_dark_primary_pressed = 2131100983;
    /**
     * The secondary default sits four above the primary default of the same block: 2131100980 plus
     * 4 gives 2131100984. The same spacing holds in the other seventeen blocks. Nothing in this
     * class enforces it, because each line is its own literal.
     */
    public static int miuix_color_blue_dark_secondary_default = 2131100984;
    public static int miuix_color_blue_dark_secondary_disable = 2131100985;
    public static int miuix_color_blue_dark_secondary_hover = 2131100986;
    public static int miuix_color_blue_dark_secondary_pressed = 2131100987;
    /**
     * The light block of a family starts 14 above its dark block. Blue dark primary default is
     * 2131100980, and 2131100980 plus 14 is 2131100994 here. The same gap of 14 appears for deep
     * orange, deep red, green, grey, orange, purple, red and yellow.
     */
    public static int miuix_color_blue_light_primary_default = 2131100994;
    public static int miuix_color_blue_light_primary_disable = 2131100995;
    public static int miuix_color_blue_light_primary_hover = 2131100996;
    public static int miuix_color_blue_light_primary_pressed = 2131100997;
    public static int miuix_color_blue_light_secondary_default = 2131100998;
    public static int miuix_color_blue_light_secondary_disable = 2131100999;
    public static int miuix_color_blue_light_secondary_hover = 2131101000;
    public static int miuix_color_blue_light_secondary_pressed = 2131101001;
    /**
     * These two mask entries and their light counterparts further down are single fields, not
     * blocks of eight. They are consecutive, 2131101019 then 2131101020, and they lie between the
     * blue and deep orange blocks.
     */
    public static int miuix_color_dark_hovered_mask = 2131101019;
    public static int miuix_color_dark_pressed_mask = 2131101020;
    /**
     * The deep orange family repeats the blue layout: dark from 2131101024 to 2131101031, and
     * light from 2131101038 to 2131101045, fourteen above.
     */
    public static int miuix_color_deep_orange_dark_primary_default = 2131101024;
    public static int miuix_color_deep_orange_dark_primary_disable = 2131101025;
    public static int miuix_color_deep_orange_dark_primary_hover = 2131101026;
    public static int miuix_color_deep_orange_dark_primary_pressed = 2131101027;
    public static int miuix_color_deep_orange_dark_secondary_default = 2131101028;
    public static int miuix_color_deep_orange_dark_secondary_disable = 2131101029;
    public static int miuix_color_deep_orange_dark_secondary_hover = 2131101030;
    public static int miuix_color_deep_orange_dark_secondary_pressed = 2131101031;
    public static int miuix_color_deep_orange_light_primary_default = 2131101038;
    public static int miuix_color_deep_orange_light_primary_disable = 2131101039;
    public static int miuix_color_deep_orange_light_primary_hover = 2131101040;
    public static int miuix_color_deep_orange_light_primary_pressed = 2131101041;
    public static int miuix_color_deep_orange_light_secondary_default = 2131101042;
    public static int miuix_color_deep_orange_light_secondary_disable = 2131101043;
    public static int miuix_color_deep_orange_light_secondary_hover = 2131101044;
    public static int miuix_color_deep_orange_light_secondary_pressed = 2131101045;
    /**
     * The deep red dark block starts 28 above the deep orange dark block (2131101052 minus
     * 2131101024). It keeps the same eight-value order.
     */
    public static int miuix_color_deep_red_dark_primary_default = 2131101052;
    public static int miuix_color_deep_red_dark_primary_disable = 2131101053;
    public static int miuix_color_deep_red_dark_primary_hover = 2131101054;
    public static int miuix_color_deep_red_dark_primary_pressed = 2131101055;
    public static int miuix_color_deep_red_dark_secondary_default = 2131101056;
    public static int miuix_color_deep_red_dark_secondary_disable = 2131101057;
    public static int miuix_color_deep_red_dark_secondary_hover = 2131101058;
    public static int miuix_color_deep_red_dark_secondary_pressed = 2131101059;
    public static int miuix_color_deep_red_light_primary_default = 2131101066;
    public static int miuix_color_deep_red_light_primary_disable = 2131101067;
    public static int miuix_color_deep_red_light_primary_hover = 2131101068;
    public static int miuix_color_deep_red_light_primary_pressed = 2131101069;
    public static int miuix_color_deep_red_light_secondary_default = 2131101070;
    public static int miuix_color_deep_red_light_secondary_disable = 2131101071;
    public static int miuix_color_deep_red_light_secondary_hover = 2131101072;
    public static int miuix_color_deep_red_light_secondary_pressed = 2131101073;
    /**
     * The green block starts at 2131101092, so the distance from the previous family is larger
     * here than between blue and deep orange. The fields depend only on their literals, so the
     * spacing between families does not follow a fixed step.
     */
    public static int miuix_color_green_dark_primary_default = 2131101092;
    public static int miuix_color_green_dark_primary_disable = 2131101093;
    public static int miuix_color_green_dark_primary_hover = 2131101094;
    public static int miuix_color_green_dark_primary_pressed = 2131101095;
    public static int miuix_color_green_dark_secondary_default = 2131101096;
    public static int miuix_color_green_dark_secondary_disable = 2131101097;
    public static int miuix_color_green_dark_secondary_hover = 2131101098;
    public static int miuix_color_green_dark_secondary_pressed = 2131101099;
    public static int miuix_color_green_light_primary_default = 2131101106;
    public static int miuix_color_green_light_primary_disable = 2131101107;
    public static int miuix_color_green_light_primary_hover = 2131101108;
    public static int miuix_color_green_light_primary_pressed = 2131101109;
    public static int miuix_color_green_light_secondary_default = 2131101110;
    public static int miuix_color_green_light_secondary_disable = 2131101111;
    public static int miuix_color_green_light_secondary_hover = 2131101112;
    public static int miuix_color_green_light_secondary_pressed = 2131101113;
    /**
     * In the grey family, dark starts at 2131101130 and light at 2131101144, the same gap of 14.
     */
    public static int miuix_color_grey_dark_primary_default = 2131101130;
    public static int miuix_color_grey_dark_primary_disable = 2131101131;
    public static int miuix_color_grey_dark_primary_hover = 2131101132;
    public static int miuix_color_grey_dark_primary_pressed = 2131101133;
    public static int miuix_color_grey_dark_secondary_default = 2131101134;
    public static int miuix_color_grey_dark_secondary_disable = 2131101135;
    public static int miuix_color_grey_dark_secondary_hover = 2131101136;
    public static int miuix_color_grey_dark_secondary_pressed = 2131101137;
    public static int miuix_color_grey_light_primary_default = 2131101144;
    public static int miuix_color_grey_light_primary_disable = 2131101145;
    public static int miuix_color_grey_light_primary_hover = 2131101146;
    public static int miuix_color_grey_light_primary_pressed = 2131101147;
    public static int miuix_color_grey_light_secondary_default = 2131101148;
    public static int miuix_color_grey_light_secondary_disable = 2131101149;
    public static int miuix_color_grey_light_secondary_hover = 2131101150;
    public static int miuix_color_grey_light_secondary_pressed = 2131101151;
    /**
     * These are the light-theme counterparts of the two dark mask fields above, 2131101167 and
     * 2131101168. They have the same hovered-then-pressed order.
     */
    public static int miuix_color_light_hovered_mask = 2131101167;
    public static int miuix_color_light_pressed_mask = 2131101168;
    /**
     * In the orange family, dark runs 2131101174 to 2131101181 and light runs 2131101188 to
     * 2131101195.
     */
    public static int miuix_color_orange_dark_primary_default = 2131101174;
    public static int miuix_color_orange_dark_primary_disable = 2131101175;
    public static int miuix_color_orange_dark_primary_hover = 2131101176;
    public static int miuix_color_orange_dark_primary_pressed = 2131101177;
    public static int miuix_color_orange_dark_secondary_default = 2131101178;
    public static int miuix_color_orange_dark_secondary_disable = 2131101179;
    public static int miuix_color_orange_dark_secondary_hover = 2131101180;
    public static int miuix_color_orange_dark_secondary_pressed = 2131101181;
    public static int miuix_color_orange_light_primary_default = 2131101188;
    public static int miuix_color_orange_light_primary_disable = 2131101189;
    public static int miuix_color_orange_light_primary_hover = 2131101190;
    public static int miuix_color_orange_light_primary_pressed = 2131101191;
    public static int miuix_color_orange_light_secondary_default = 2131101192;
    public static int miuix_color_orange_light_secondary_disable = 2131101193;
    public static int miuix_color_orange_light_secondary_hover = 2131101194;
    public static int miuix_color_orange_light_secondary_pressed = 2131101195;
    /**
     * In the purple family, dark runs 2131101214 to 2131101221 and light runs 2131101228 to
     * 2131101235.
     */
    public static int miuix_color_purple_dark_primary_default = 2131101214;
    public static int miuix_color_purple_dark_primary_disable = 2131101215;
    public static int miuix_color_purple_dark_primary_hover = 2131101216;
    public static int miuix_color_purple_dark_primary_pressed = 2131101217;
    public static int miuix_color_purple_dark_secondary_default = 2131101218;
    public static int miuix_color_purple_dark_secondary_disable = 2131101219;
    public static int miuix_color_purple_dark_secondary_hover = 2131101220;
    public static int miuix_color_purple_dark_secondary_pressed = 2131101221;
    public static int miuix_color_purple_light_primary_default = 2131101228;
    public static int miuix_color_purple_light_primary_disable = 2131101229;
    public static int miuix_color_purple_light_primary_hover = 2131101230;
    public static int miuix_color_purple_light_primary_pressed = 2131101231;
    public static int miuix_color_purple_light_secondary_default = 2131101232;
    public static int miuix_color_purple_light_secondary_disable = 2131101233;
    public static int miuix_color_purple_light_secondary_hover = 2131101234;
    public static int miuix_color_purple_light_secondary_pressed = 2131101235;
    /**
     * In the red family, dark starts at 2131101252 and light at 2131101266, following the same
     * eight-value order.
     */
    public static int miuix_color_red_dark_primary_default = 2131101252;
    public static int miuix_color_red_dark_primary_disable = 2131101253;
    public static int miuix_color_red_dark_primary_hover = 2131101254;
    public static int miuix_color_red_dark_primary_pressed = 2131101255;
    public static int miuix_color_red_dark_secondary_default = 2131101256;
    public static int miuix_color_red_dark_secondary_disable = 2131101257;
    public static int miuix_color_red_dark_secondary_hover = 2131101258;
    public static int miuix_color_red_dark_secondary_pressed = 2131101259;
    public static int miuix_color_red_light_primary_default = 2131101266;
    public static int miuix_color_red_light_primary_disable = 2131101267;
    public static int miuix_color_red_light_primary_hover = 2131101268;
    public static int miuix_color_red_light_primary_pressed = 2131101269;
    public static int miuix_color_red_light_secondary_default = 2131101270;
    public static int miuix_color_red_light_secondary_disable = 2131101271;
    public static int miuix_color_red_light_secondary_hover = 2131101272;
    public static int miuix_color_red_light_secondary_pressed = 2131101273;
    /**
     * The yellow family is the last of the eighteen blocks. Dark runs 2131101336 to 2131101343 and
     * light runs 2131101350 to 2131101357.
     */
    public static int miuix_color_yellow_dark_primary_default = 2131101336;
    public static int miuix_color_yellow_dark_primary_disable = 2131101337;
    public static int miuix_color_yellow_dark_primary_hover = 2131101338;
    public static int miuix_color_yellow_dark_primary_pressed = 2131101339;
    public static int miuix_color_yellow_dark_secondary_default = 2131101340;
    public static int miuix_color_yellow_dark_secondary_disable = 2131101341;
    public static int miuix_color_yellow_dark_secondary_hover = 2131101342;
    public static int miuix_color_yellow_dark_secondary_pressed = 2131101343;
    public static int miuix_color_yellow_light_primary_default = 2131101350;
    public static int miuix_color_yellow_light_primary_disable = 2131101351;
    public static int miuix_color_yellow_light_primary_hover = 2131101352;
    public static int miuix_color_yellow_light_primary_pressed = 2131101353;
    public static int miuix_color_yellow_light_secondary_default = 2131101354;
    public static int miuix_color_yellow_light_secondary_disable = 2131101355;
    public static int miuix_color_yellow_light_secondary_hover = 2131101356;
    public static int miuix_color_yellow_light_secondary_pressed = 2131101357;
    /**
     * The folme entries are thirteen consecutive values, 2131101445 to 2131101457. They run in the
     * order blink, hover (plain, dark, light), then touch (plain, dark with _p1 to _p3, light with
     * _p1 to _p3).
     */
    public static int miuix_folme_color_blink_tint = 2131101445;
    public static int miuix_folme_color_hover_tint = 2131101446;
    public static int miuix_folme_color_hover_tint_dark = 2131101447;
    public static int miuix_folme_color_hover_tint_light = 2131101448;
    public static int miuix_folme_color_touch_tint = 2131101449;
    public static int miuix_folme_color_touch_tint_dark = 2131101450;
    /**
     * The _p1, _p2 and _p3 fields step by one from 2131101451. Their names are used as they stand,
     * and nothing in this class relates them to the plain touch tint beyond numeric adjacency.
     */
    public static int miuix_folme_color_touch_tint_dark_p1 = 2131101451;
    public static int miuix_folme_color_touch_tint_dark_p2 = 2131101452;
    public static int miuix_folme_color_touch_tint_dark_p3 = 2131101453;
    public static int miuix_folme_color_touch_tint_light = 2131101454;
    public static int miuix_folme_color_touch_tint_light_p1 = 2131101455;
    public static int miuix_folme_color_touch_tint_light_p2 = 2131101456;
    public static int miuix_folme_color_touch_tint_light_p3 = 2131101457;
    /**
     * From here the values drop to 2131099648, below every miuix entry above. The fields are
     * grouped by name prefix, not sorted by number. The abc entries from this line through
     * abc_tint_switch_track are 25 consecutive values ending at 2131099672.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static int abc_background_cache_hint_selector_material_light = 2131099649;
    public static int abc_btn_colored_borderless_text_material = 2131099650;
    public static int abc_btn_colored_text_material = 2131099651;
    public static int abc_color_highlight_material = 2131099652;
    public static int abc_decor_view_status_guard = 2131099653;
    public static int abc_decor_view_status_guard_light = 2131099654;
    public static int abc_hint_foreground_material_dark = 2131099655;
    public static int abc_hint_foreground_material_light = 2131099656;
    public static int abc_primary_text_disable_only_material_dark = 2131099657;
    public static int abc_primary_text_disable_only_material_light = 2131099658;
    public static int abc_primary_text_material_dark = 2131099659;
    public static int abc_primary_text_material_light = 2131099660;
    public static int abc_search_url_text = 2131099661;
    public static int abc_search_url_text_normal = 2131099662;
    public static int abc_search_url_text_pressed = 2131099663;
    public static int abc_search_url_text_selected = 2131099664;
    public static int abc_secondary_text_material_dark = 2131099665;
    public static int abc_secondary_text_material_light = 2131099666;
    public static int abc_tint_btn_checkable = 2131099667;
    public static int abc_tint_default = 2131099668;
    public static int abc_tint_edittext = 2131099669;
    public static int abc_tint_seek_thumb = 2131099670;
    public static int abc_tint_spinner = 2131099671;
    public static int abc_tint_switch_track = 2131099672;
    /**
     * The values continue upward from 2131099674. Paired _dark and _light names differ by one,
     * dark first, as in 2131099674 and 2131099675.
     */
    public static int accent_material_dark = 2131099674;
    public static int accent_material_light = 2131099675;
    public static int androidx_core_ripple_material_light = 2131099676;
    public static int androidx_core_secondary_text_default_material_light = 2131099677;
    public static int background_floating_material_dark = 2131099678;
    public static int background_floating_material_light = 2131099679;
    public static int background_material_dark = 2131099680;
    public static int background_material_light = 2131099681;
    public static int bright_foreground_disabled_material_dark = 2131099682;
    public static int bright_foreground_disabled_material_light = 2131099683;
    public static int bright_foreground_inverse_material_dark = 2131099684;
    public static int bright_foreground_inverse_material_light = 2131099685;
    public static int bright_foreground_material_dark = 2131099686;
    public static int bright_foreground_material_light = 2131099687;
    public static int button_material_dark = 2131099688;
    public static int button_material_light = 2131099689;
    /**
     * The numbers jump from 2131099689 to 2131099734 between the button and dim entries. The
     * dark-then-light pairing by one continues through highlighted_text at 2131099743.
     */
    public static int dim_foreground_disabled_material_dark = 2131099734;
    public static int dim_foreground_disabled_material_light = 2131099735;
    public static int dim_foreground_material_dark = 2131099736;
    public static int dim_foreground_material_light = 2131099737;
    public static int error_color_material_dark = 2131099738;
    public static int error_color_material_light = 2131099739;
    public static int foreground_material_dark = 2131099740;
    public static int foreground_material_light = 2131099741;
    public static int highlighted_text_material_dark = 2131099742;
    public static int highlighted_text_material_light = 2131099743;
    /**
     * The digits such as 800 or 950 are part of these field names, not of their values. For
     * example, material_grey_50 holds 2131100258 and sits between grey_300 and grey_600 in numeric
     * order, so ordering by the name suffix and ordering by value differ.
     */
    public static int material_blue_grey_800 = 2131100176;
    public static int material_blue_grey_900 = 2131100177;
    public static int material_blue_grey_950 = 2131100178;
    public static int material_deep_teal_200 = 2131100180;
    public static int material_deep_teal_500 = 2131100181;
    public static int material_grey_100 = 2131100256;
    public static int material_grey_300 = 2131100257;
    public static int material_grey_50 = 2131100258;
    public static int material_grey_600 = 2131100259;
    public static int material_grey_800 = 2131100260;
    public static int material_grey_850 = 2131100261;
    public static int material_grey_900 = 2131100262;
    /**
     * The notification, primary, ripple, secondary and switch entries return to the high range,
     * 2131101527 upward. Many pairs follow the same dark-then-light step of one.
     */
    public static int notification_action_color_filter = 2131101527;
    public static int notification_icon_bg_color = 2131101528;
    public static int primary_dark_material_dark = 2131101529;
    public static int primary_dark_material_light = 2131101530;
    public static int primary_material_dark = 2131101531;
    public static int primary_material_light = 2131101532;
    public static int primary_text_default_material_dark = 2131101533;
    public static int primary_text_default_material_light = 2131101534;
    public static int primary_text_disabled_material_dark = 2131101535;
    public static int primary_text_disabled_material_light = 2131101536;
    public static int ripple_material_dark = 2131101537;
    public static int ripple_material_light = 2131101538;
    public static int secondary_text_default_material_dark = 2131101539;
    public static int secondary_text_default_material_light = 2131101540;
    public static int secondary_text_disabled_material_dark = 2131101541;
    public static int secondary_text_disabled_material_light = 2131101542;
    /**
     * The switch thumb entries are three dark-and-light pairs, 2131101545 to 2131101550. Plain,
     * disabled and normal variants are separate fields, not derived from one another.
     */
    public static int switch_thumb_disabled_material_dark = 2131101545;
    public static int switch_thumb_disabled_material_light = 2131101546;
    public static int switch_thumb_material_dark = 2131101547;
    public static int switch_thumb_material_light = 2131101548;
    public static int switch_thumb_normal_material_dark = 2131101549;
    public static int switch_thumb_normal_material_light = 2131101550;
    /**
     * The final pair closes the table at 2131101555, the largest value in this class. A new field
     * can be added anywhere in the list, because nothing reads the fields by position.
     */
    public static int tooltip_background_dark = 2131101554;
    public static int tooltip_background_light = 2131101555;
}
