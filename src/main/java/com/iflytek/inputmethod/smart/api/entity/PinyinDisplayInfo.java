/*
 * Describes how typed pinyin is shown and corrected: the display text, the raw and corrected
 * codes, and the lengths consumed by correction, filtered out and valid. doRecycle calls reset, so
 * a recycled object returns to the same empty state that the no-argument constructor gives.
 * setAllValues and copyTo assign references, so the char arrays and the flag list are shared
 * rather than duplicated.
 */
package com.iflytek.inputmethod.smart.api.entity;

import com.iflytek.inputmethod.smartengine.Recyclable;

import java.util.ArrayList;

/**
 * 拼音显示
 */
public class PinyinDisplayInfo extends Recyclable {
	/**
	 * pinyin显示到候选之前
	 */
	public String pinyinDisplay;
	/**
	 * 原始串编码
	 */
	public char[] code;
	/**
	 * 纠错后的编码
	 */
	public char[] corrected;
	/**
	 * 原始串中被纠错取用的字符长度
	 */
    public int choosedCandLen;
	/**
	 * 原始串中被过滤字符长度
	 */
    public int filteredLen;
    /**
     * Set through setAllValues's valid argument or setValidLen, and zeroed by reset.
     */
    public int validLen;
    /**
     * Neither setAllValues nor the full constructor touches this field, and no setter exists for
     * it here. It stays null unless it is assigned directly or through copyTo.
     */
    public ArrayList<Byte> resolvedFlagInfo;
	
	public PinyinDisplayInfo() {
		reset();
	}
	
	/**
	 * This constructor does not call reset. That is harmless, because setAllValues sets every
	 * field reset would clear except resolvedFlagInfo, which is already null by default.
	 */
	public PinyinDisplayInfo(final String display, final char[] code,
			final char[] corrected, final int chosed, final int button, final int valid) {
		setAllValues(display, code, corrected, chosed, button, valid);
	}
	
	/**
	 * The button argument is stored as filteredLen. resolvedFlagInfo keeps its current value, so
	 * reusing an instance that already has flags leaves them in place unless reset runs first.
	 */
	public void setAllValues(final String display, final char[] code,
			final char[] corrected, final int chosed, final int button, final int valid) {
		pinyinDisplay = display;
		this.code = code;
		this.corrected = corrected;
		choosedCandLen = chosed;
		filteredLen = button;
		validLen = valid;
	}

    public int getChoosedCandLen() {
        return choosedCandLen;
    }

    public char[] getCode() {
        return code;
    }

    public char[] getCorrected() {
        return corrected;
    }

    public int getFilteredLen() {
        return filteredLen;
    }

    public String getPinyinDisplay() {
        return pinyinDisplay;
    }

    public ArrayList<Byte> getResolvedFlagInfo() {
        return resolvedFlagInfo;
    }

    public int getValidLen() {
        return validLen;
    }

    public void reset() {
		// The display text resets to an empty string rather than null.
		pinyinDisplay = "";
		code = null;
		corrected = null;
		choosedCandLen = 0;
		filteredLen = 0;
		validLen = 0;
		resolvedFlagInfo = null;
	}

    public void setChoosedCandLen(int choosedCandLen) {
        this.choosedCandLen = choosedCandLen;
    }

    public void setCode(char[] code) {
        this.code = code;
    }

    public void setCorrected(char[] corrected) {
        this.corrected = corrected;
    }

    public void setFilteredLen(int filteredLen) {
        this.filteredLen = filteredLen;
    }

    public void setPinyinDisplay(String pinyinDisplay) {
        this.pinyinDisplay = pinyinDisplay;
    }

    public void setValidLen(int validLen) {
        this.validLen = validLen;
    }

    @Override
    public void doRecycle() {
		reset();
	}

	/**
	 * @param dst 返回参数
	 */
	public void copyTo(PinyinDisplayInfo dst) {
		// Copies all seven fields, including resolvedFlagInfo, which setAllValues skips. dst then
		// shares the same code, corrected and flag-list objects, so a change made to an array
		// through one object is seen by the other.
		dst.choosedCandLen = this.choosedCandLen;
		dst.code = this.code;
		dst.corrected = this.corrected;
		dst.filteredLen = this.filteredLen;
		dst.pinyinDisplay = this.pinyinDisplay;
		dst.resolvedFlagInfo = this.resolvedFlagInfo;
		dst.validLen = this.validLen;

	}
}
