/*
 * Named int values in two groups, one prefixed ai_ and one prefixed md_, which other code reads
 * through these fields. The fields are static but not final, so they are not compile-time
 * constants. A reader gets whatever value is stored when it reads, and an assignment made at run
 * time changes the value for every later reader.
 */
package ai.screen;

public abstract class DimenResources {
    /**
     * The twelve ai_ fields hold consecutive values from 2131165268 to 2131165279, assigned in
     * alphabetical order of their names.
     */
    public static int ai_action_button_size = 2131165268;
    public static int ai_card_corner_radius = 2131165269;
    public static int ai_card_max_height = 2131165270;
    public static int ai_card_padding = 2131165271;
    public static int ai_input_bar_bg_inner_radius = 2131165272;
    public static int ai_input_bar_bg_radius = 2131165273;
    public static int ai_input_bar_border_width = 2131165274;
    public static int ai_input_field_corner_radius = 2131165275;
    public static int ai_pulsing_dot_size = 2131165276;
    public static int ai_send_icon_size = 2131165277;
    public static int ai_surround_light_overflow = 2131165278;
    public static int ai_thinking_dot_size = 2131165279;
    /**
     * The thirty-two md_ fields also run without gaps, from 2131165792 to 2131165823 in
     * alphabetical name order, so each value is 2131165792 plus the field's zero-based position.
     * For example, md_list_indent is at position 19 and holds 2131165792 + 19 = 2131165811.
     */
    public static int md_block_spacing = 2131165792;
    public static int md_blockquote_padding_start = 2131165793;
    public static int md_blockquote_padding_vertical = 2131165794;
    public static int md_body_font_size = 2131165795;
    public static int md_body_line_height = 2131165796;
    public static int md_code_block_content_padding_vertical = 2131165797;
    public static int md_code_block_corner_radius = 2131165798;
    public static int md_code_block_font_size = 2131165799;
    public static int md_code_block_header_padding_vertical = 2131165800;
    public static int md_code_block_line_height = 2131165801;
    public static int md_code_block_padding_horizontal = 2131165802;
    public static int md_code_copy_button_size = 2131165803;
    public static int md_code_copy_icon_size = 2131165804;
    public static int md_heading_font_size = 2131165805;
    public static int md_heading_line_height = 2131165806;
    public static int md_heading_padding_bottom = 2131165807;
    public static int md_heading_padding_top = 2131165808;
    public static int md_hr_padding_vertical = 2131165809;
    public static int md_inline_code_font_size = 2131165810;
    public static int md_list_indent = 2131165811;
    public static int md_list_item_spacing = 2131165812;
    public static int md_ordered_list_num_width_double = 2131165813;
    public static int md_ordered_list_num_width_single = 2131165814;
    public static int md_table_border_width = 2131165815;
    public static int md_table_cell_font_size = 2131165816;
    public static int md_table_cell_line_height = 2131165817;
    public static int md_table_cell_padding = 2131165818;
    public static int md_table_col_max_width = 2131165819;
    public static int md_table_corner_radius = 2131165820;
    public static int md_table_divider_width = 2131165821;
    public static int md_table_header_font_size = 2131165822;
    public static int md_table_header_line_height = 2131165823;
}
