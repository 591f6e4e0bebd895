/*
 * Supplies Chinese input settings: fuzzy rules and the double-pinyin setting as ints, plus
 * single-word memory and traditional flags.
 */
package com.iflytek.inputmethod.smart.api.delegate;

public interface IChineseInputDelegate {

	public int getFuzzyRules();
	
	public boolean isMemorySingleWordEnable();

	public int getShuangePinSetting();
	
	public boolean isTraditional();

}
