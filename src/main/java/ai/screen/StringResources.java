/*
 * Named int values that other code reads through static, non-final fields, so an assignment made
 * at run time changes what every later reader gets.
 */
package ai.screen;

public abstract class StringResources {
    /**
     * The five ai_ fields run consecutively from 2131886125 to 2131886129 in alphabetical name
     * order.
     */
    public static int ai_input_placeholder = 2131886125;
    public static int ai_send = 2131886126;
    public static int ai_stop_recording = 2131886127;
    public static int ai_thinking_title = 2131886128;
    public static int ai_voice_input = 2131886129;
    /**
     * copied stands apart at 2131886240, outside both runs.
     */
    public static int copied = 2131886240;
    /**
     * The twenty-three ota_ fields run without gaps from 2131886719 to 2131886741, also in
     * alphabetical name order. For example, ota_retry is at zero-based position 19 and holds
     * 2131886719 + 19 = 2131886738.
     */
    public static int ota_apk_not_found = 2131886719;
    public static int ota_check_failed = 2131886720;
    public static int ota_close = 2131886721;
    public static int ota_confirm = 2131886722;
    public static int ota_download_failed_title = 2131886723;
    public static int ota_download_network_error = 2131886724;
    public static int ota_downloading_title = 2131886725;
    public static int ota_install_exception = 2131886726;
    public static int ota_install_failed_message = 2131886727;
    public static int ota_install_failed_title = 2131886728;
    public static int ota_install_now = 2131886729;
    public static int ota_install_success_message = 2131886730;
    public static int ota_install_success_title = 2131886731;
    public static int ota_installing_message = 2131886732;
    public static int ota_invalid_version = 2131886733;
    public static int ota_new_version_title = 2131886734;
    public static int ota_ready_message = 2131886735;
    public static int ota_ready_title = 2131886736;
    public static int ota_remind_later = 2131886737;
    public static int ota_retry = 2131886738;
    public static int ota_signature_failed = 2131886739;
    public static int ota_unknown_error = 2131886740;
    public static int ota_update_now = 2131886741;
}
