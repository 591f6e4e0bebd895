/*
 * Holds named integer identifiers as static fields, read directly by other code; nothing here
 * computes or changes them.
 */
package app.resources3;

/**
 * Marked abstract and holding only static fields, so it is used through the class name and never
 * instantiated; the fields are not final, so callers read the current value rather than a
 * compile-time constant.
 */
public  abstract  class  ResourceIds {
	/**
	 * Each trailing comment is the decimal form of the hex value, for example 0x7f0b0000 equals
	 * 2131427328.
	 */
	public static  int  abc_config_activityDefaultDur = 0x7f0b0000 ;//2131427328
	public static  int  abc_config_activityShortDur = 0x7f0b0001 ;//2131427329
	public static  int  abc_max_action_buttons = 0x7f0b0002 ;//2131427330
	public static  int  action_bar_appear_duration = 0x7f0b0003 ;//2131427331
	public static  int  action_bar_disappear_duration = 0x7f0b0004 ;//2131427332
	public static  int  action_bar_end_menu_max_item_count = 0x7f0b0005 ;//2131427333
	public static  int  action_bar_tab_layout_weight = 0x7f0b0006 ;//2131427334
	public static  int  action_button_exit_fade_duration = 0x7f0b0007 ;//2131427335
	/**
	 * The low part jumps from 0x0007 to 0x000a, so the values are not contiguous and must not be
	 * derived by offset from a neighbour.
	 */
	public static  int  button_exit_fade_duration = 0x7f0b000a ;//2131427338
	public static  int  cancel_button_image_alpha = 0x7f0b000b ;//2131427339
	public static  int  checkwidget_background_disable_alpha_dark = 0x7f0b000c ;//2131427340
	public static  int  checkwidget_background_disable_alpha_light = 0x7f0b000d ;//2131427341
	public static  int  checkwidget_background_normal_alpha_dark = 0x7f0b000e ;//2131427342
	public static  int  checkwidget_background_normal_alpha_light = 0x7f0b000f ;//2131427343
	public static  int  checkwidget_stroke_disable_alpha_dark = 0x7f0b0010 ;//2131427344
	public static  int  checkwidget_stroke_disable_alpha_light = 0x7f0b0011 ;//2131427345
	public static  int  checkwidget_stroke_normal_alpha_dark = 0x7f0b0012 ;//2131427346
	public static  int  checkwidget_stroke_normal_alpha_light = 0x7f0b0013 ;//2131427347
	public static  int  config_tooltipAnimTime = 0x7f0b0014 ;//2131427348
	public static  int  dialog_enter_duration = 0x7f0b0017 ;//2131427351
	public static  int  dialog_exit_duration = 0x7f0b0018 ;//2131427352
	public static  int  dialog_exit_duration_exist_ime = 0x7f0b0019 ;//2131427353
	public static  int  drop_down_menu_enter_duration = 0x7f0b001a ;//2131427354
	public static  int  drop_down_menu_exit_duration = 0x7f0b001b ;//2131427355
	public static  int  immersion_menu_enter_duration = 0x7f0b001d ;//2131427357
	public static  int  immersion_menu_exit_duration = 0x7f0b001e ;//2131427358
	/**
	 * These last two are also out of sequence, sitting at 0x005a and 0x005b.
	 */
	public static  int  status_bar_notification_info_maxnum = 0x7f0b005a ;//2131427418
	public static  int  window_translucent_status = 0x7f0b005b ;//2131427419
}
