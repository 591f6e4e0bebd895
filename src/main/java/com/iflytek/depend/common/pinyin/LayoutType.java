/*
 * Nine-key and 26-key variants for EN and CN, plus BI_HUA; no explicit values are attached.
 */
package com.iflytek.depend.common.pinyin;

/** The keyboard layout the pinyin engine decodes for. */
public enum LayoutType {
    INPUT_TYPE_EN_9,
    INPUT_TYPE_EN_26,
    INPUT_TYPE_CN_26,
    INPUT_TYPE_CN_9,
    INPUT_TYPE_BI_HUA
}
