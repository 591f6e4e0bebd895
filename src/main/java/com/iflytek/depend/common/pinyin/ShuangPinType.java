/*
 * The engine receives the ordinal, so SHUANGPIN_CLOSE must stay first and the order of the
 * constants must not change.
 */
package com.iflytek.depend.common.pinyin;

/**
 * The shuangpin scheme; PinYinEngineImpl hands the engine its ordinal (0 = off).
 */
public enum ShuangPinType {
    SHUANGPIN_CLOSE,
    SHUANGPIN_ZHINENG_ABC,
    SHUANGPIN_WEIRUAN_SHUANGPIN,
    SHUANGPIN_PINYIN_JIAJIA,
    SHUANGPIN_XIAOHE_SHUANGPIN,
    SHUANGPIN_ZIGUANG_SHUANGPIN,
    SHUANGPIN_ZIRANMA,
    SHUANGPIN_SOUGOU_SHUANGPIN
}
