/*
 * Integer error codes grouped by leading digit: 3 for install, 4 for switch, 5 for init and 6 for
 * HCR, with install success as 0.
 */
package com.iflytek.depend.common.base;

public class ErrorCode {
    public static final int INIT_TYPE_ERROR = 50001;
    public static final int INSTALL_TYPE_DELETE_ERROR = 30003;
    public static final int INSTALL_TYPE_PARSE_EXCEPTION = 30001;
    public static final int INSTALL_TYPE_SUC = 0;
    public static final int INSTALL_TYPE_UNZIP_EXCEPTION = 30002;
    public static final int HCR_TYPE_ERROR = 60001;
    public static final int SWITCH_TYPE_ERROR = 40001;
}
