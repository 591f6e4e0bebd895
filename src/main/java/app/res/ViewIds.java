/*
 * Holds a table of named integer identifiers as mutable public static int fields in an abstract
 * class with no methods, so callers read values directly by field name and nothing is
 * instantiated. Fields appear in ASCII order of their names and the values rise strictly with that
 * order, so no two fields share a value; the span 2131361807 to 2131362462 also overlaps no value
 * in LayoutIds or StringIds2. Because nothing is final, each value is a run-time field read rather
 * than a compile-time constant, any code may reassign it, and none can be a switch case label.
 */
package app.res;

public abstract class ViewIds {
    public static int accessibility_action_clickable_span = 2131361807;
    /**
     * The 32 accessibility_custom_action fields run consecutively from 2131361808 to 2131361839,
     * but in name order rather than numeric suffix order, so _0 plus n is not _n: for n = 2,
     * 2131361808 + 2 = 2131361810, which is _10, while _2 is 2131361820. Code that indexes these
     * by number needs an explicit mapping, not an offset.
     */
    public static int accessibility_custom_action_0 = 2131361808;
    public static int accessibility_custom_action_1 = 2131361809;
    public static int accessibility_custom_action_10 = 2131361810;
    public static int accessibility_custom_action_11 = 2131361811;
    public static int accessibility_custom_action_12 = 2131361812;
    public static int accessibility_custom_action_13 = 2131361813;
    public static int accessibility_custom_action_14 = 2131361814;
    public static int accessibility_custom_action_15 = 2131361815;
    public static int accessibility_custom_action_16 = 2131361816;
    public static int accessibility_custom_action_17 = 2131361817;
    public static int accessibility_custom_action_18 = 2131361818;
    public static int accessibility_custom_action_19 = 2131361819;
    /**
     * Sorts after _19 because the character '2' follows '1', which is why its value, 2131361820,
     * is one above _19 rather than two above _0.
     */
    public static int accessibility_custom_action_2 = 2131361820;
    public static int accessibility_custom_action_20 = 2131361821;
    public static int accessibility_custom_action_21 = 2131361822;
    public static int accessibility_custom_action_22 = 2131361823;
    public static int accessibility_custom_action_23 = 2131361824;
    public static int accessibility_custom_action_24 = 2131361825;
    public static int accessibility_custom_action_25 = 2131361826;
    public static int accessibility_custom_action_26 = 2131361827;
    public static int accessibility_custom_action_27 = 2131361828;
    public static int accessibility_custom_action_28 = 2131361829;
    public static int accessibility_custom_action_29 = 2131361830;
    /**
     * Likewise _3 lands after _29 at 2131361830, and _4 through _9 take the last six values of the
     * run, 2131361834 to 2131361839.
     */
    public static int accessibility_custom_action_3 = 2131361831;
    public static int accessibility_custom_action_30 = 2131361832;
    public static int accessibility_custom_action_31 = 2131361833;
    public static int accessibility_custom_action_4 = 2131361834;
    public static int accessibility_custom_action_5 = 2131361835;
    public static int accessibility_custom_action_6 = 2131361836;
    public static int accessibility_custom_action_7 = 2131361837;
    public static int accessibility_custom_action_8 = 2131361838;
    public static int accessibility_custom_action_9 = 2131361839;
    /**
     * After the accessibility block the values stop being consecutive: 2131361839 jumps to
     * 2131361844 here and the following fields step by 1, 3, 7, 1 and so on, so neighbouring
     * fields cannot be computed from each other.
     */
    public static int action_bar = 2131361844;
    public static int action_bar_activity_content = 2131361845;
    public static int action_bar_container = 2131361848;
    public static int action_bar_root = 2131361855;
    public static int action_bar_spinner = 2131361856;
    public static int action_bar_subtitle = 2131361857;
    public static int action_bar_title = 2131361859;
    public static int action_container = 2131361861;
    public static int action_context_bar = 2131361862;
    public static int action_divider = 2131361864;
    public static int action_image = 2131361865;
    public static int action_menu_divider = 2131361866;
    /**
     * From action_menu_presenter to add, eight fields take the consecutive values 2131361869 to
     * 2131361876.
     */
    public static int action_menu_presenter = 2131361869;
    public static int action_mode_bar = 2131361870;
    public static int action_mode_bar_stub = 2131361871;
    public static int action_mode_close_button = 2131361872;
    public static int action_text = 2131361873;
    public static int actions = 2131361874;
    public static int activity_chooser_view_content = 2131361875;
    public static int add = 2131361876;
    public static int alertTitle = 2131361878;
    public static int amPm = 2131361883;
    public static int async = 2131361893;
    public static int blocking = 2131361907;
    public static int both = 2131361909;
    public static int buttonPanel = 2131361916;
    public static int checkbox = 2131361932;
    public static int checked = 2131361937;
    public static int chronometer = 2131361938;
    public static int content = 2131361957;
    public static int contentPanel = 2131361958;
    public static int custom = 2131361971;
    public static int customPanel = 2131361972;
    public static int day = 2131361982;
    public static int decor_content_parent = 2131361985;
    public static int default_activity_button = 2131361986;
    public static int dialog_button = 2131361997;
    public static int edit_query = 2131362023;
    public static int expand_activities_button = 2131362033;
    public static int expanded_menu = 2131362034;
    public static int forever = 2131362050;
    public static int fragment_container_view_tag = 2131362051;
    public static int group_divider = 2131362059;
    public static int home = 2131362068;
    public static int hour = 2131362073;
    public static int icon = 2131362075;
    public static int icon_group = 2131362076;
    public static int image = 2131362080;
    public static int info = 2131362088;
    public static int italic = 2131362095;
    public static int landscape = 2131362101;
    /**
     * line1 and line3 hold the consecutive values 2131362108 and 2131362109, so the digit in a
     * name says nothing about the gap to its neighbour.
     */
    public static int line1 = 2131362108;
    public static int line3 = 2131362109;
    /**
     * Camel-case names are ordered by raw character codes, so uppercase letters sort before '_'
     * and before lowercase; listMode therefore precedes list_item, and their values, 2131362111
     * and 2131362112, follow that order.
     */
    public static int listMode = 2131362111;
    public static int list_item = 2131362112;
    public static int message = 2131362146;
    public static int minute = 2131362150;
    /**
     * The 16 miuix_animation_tag fields form an unbroken run from 2131362154 to 2131362169, one
     * value apart in name order.
     */
    public static int miuix_animation_tag_foreground_color = 2131362154;
    public static int miuix_animation_tag_hover_set_translation_x = 2131362155;
    public static int miuix_animation_tag_init_layout = 2131362156;
    public static int miuix_animation_tag_is_dragging = 2131362157;
    public static int miuix_animation_tag_listview_pos = 2131362158;
    public static int miuix_animation_tag_set_height = 2131362159;
    public static int miuix_animation_tag_set_width = 2131362160;
    public static int miuix_animation_tag_touch_listener = 2131362161;
    public static int miuix_animation_tag_view_hover_corners = 2131362162;
    public static int miuix_animation_tag_view_touch_corners = 2131362163;
    public static int miuix_animation_tag_view_touch_padding_rect = 2131362164;
    public static int miuix_animation_tag_view_touch_rect = 2131362165;
    public static int miuix_animation_tag_view_touch_rect_gravity = 2131362166;
    public static int miuix_animation_tag_view_touch_rect_location_mode = 2131362167;
    public static int miuix_animation_tag_view_touch_rect_offset_x = 2131362168;
    public static int miuix_animation_tag_view_touch_rect_offset_y = 2131362169;
    public static int month = 2131362173;
    public static int multiply = 2131362205;
    public static int none = 2131362220;
    public static int normal = 2131362221;
    /**
     * notification_background through on hold six consecutive values, 2131362223 to 2131362228.
     */
    public static int notification_background = 2131362223;
    public static int notification_main_column = 2131362224;
    public static int notification_main_column_container = 2131362225;
    public static int number_picker_input = 2131362226;
    public static int off = 2131362227;
    public static int on = 2131362228;
    public static int parentPanel = 2131362253;
    public static int pickers = 2131362261;
    public static int portrait = 2131362265;
    public static int progress_circular = 2131362269;
    public static int progress_horizontal = 2131362270;
    public static int properPaddingViewGroup = 2131362272;
    public static int radio = 2131362273;
    public static int right_icon = 2131362282;
    public static int right_side = 2131362283;
    public static int screen = 2131362291;
    public static int scrollIndicatorDown = 2131362293;
    public static int scrollIndicatorUp = 2131362294;
    public static int scrollView = 2131362295;
    /**
     * search_badge to search_close_btn step by one from 2131362298 to 2131362301, then the search
     * fields resume at 2131362303 and jump to 2131362310 at search_plate.
     */
    public static int search_badge = 2131362298;
    public static int search_bar = 2131362299;
    public static int search_button = 2131362300;
    public static int search_close_btn = 2131362301;
    public static int search_edit_frame = 2131362303;
    public static int search_go_btn = 2131362304;
    public static int search_mag_icon = 2131362305;
    public static int search_plate = 2131362310;
    public static int search_src_text = 2131362311;
    public static int search_voice_btn = 2131362313;
    public static int select_dialog_listview = 2131362316;
    public static int shortcut = 2131362323;
    public static int spacer = 2131362339;
    public static int special_effects_controller_view_tag = 2131362341;
    public static int split_action_bar = 2131362345;
    public static int src_atop = 2131362352;
    public static int src_in = 2131362353;
    public static int src_over = 2131362354;
    public static int submenuarrow = 2131362366;
    public static int submit_area = 2131362367;
    public static int tabMode = 2131362370;
    /**
     * The tag_ fields step by one from tag_accessibility_actions to tag_accessibility_pane_title,
     * then by two into tag_on_apply_window_listener (2131362374 to 2131362376), by two again to
     * tag_screen_reader_focusable and by three to tag_state_description, so their positions in the
     * list do not give their values.
     */
    public static int tag_accessibility_actions = 2131362371;
    public static int tag_accessibility_clickable_spans = 2131362372;
    public static int tag_accessibility_heading = 2131362373;
    public static int tag_accessibility_pane_title = 2131362374;
    public static int tag_on_apply_window_listener = 2131362376;
    public static int tag_on_receive_content_listener = 2131362377;
    public static int tag_on_receive_content_mime_types = 2131362378;
    public static int tag_screen_reader_focusable = 2131362380;
    public static int tag_state_description = 2131362383;
    public static int tag_transition_group = 2131362384;
    public static int tag_unhandled_key_event_manager = 2131362385;
    public static int tag_unhandled_key_listeners = 2131362386;
    public static int tag_window_insets_animation_callback = 2131362387;
    /**
     * text and text2 continue the run that starts at tag_state_description, giving an unbroken
     * stretch from 2131362383 to 2131362389.
     */
    public static int text = 2131362388;
    public static int text2 = 2131362389;
    public static int textSpacerNoButtons = 2131362392;
    public static int textSpacerNoTitle = 2131362393;
    public static int time = 2131362406;
    public static int timePickerLayout = 2131362408;
    public static int title = 2131362409;
    public static int titleDividerNoCustom = 2131362410;
    public static int title_template = 2131362412;
    public static int topPanel = 2131362415;
    public static int unchecked = 2131362435;
    public static int uniform = 2131362436;
    public static int up = 2131362438;
    /**
     * The three view_tree fields are 2131362445, 2131362447 and 2131362448: two apart, then one,
     * even though they sit next to each other by name.
     */
    public static int view_tree_lifecycle_owner = 2131362445;
    public static int view_tree_saved_state_registry_owner = 2131362447;
    public static int view_tree_view_model_store_owner = 2131362448;
    public static int visible_removing_fragment_view_tag = 2131362450;
    public static int wrap_content = 2131362457;
    /**
     * Highest value in the class, 2131362462, five above wrap_content at 2131362457.
     */
    public static int year = 2131362462;
}
