/*
 * Two kinds, NORMAL and CORE, with no values beyond their ordinals.
 */
package com.iflytek.inputmethod.smart.api.constants;

/** Which operation log of the keystroke engine to read. */
public enum PhnOperateLogType {
    NORMAL,
    CORE
}
