/*
 * Holds one handwriting candidate: the recognized word, a confidence and a ResultNodeInfo, whose
 * fields the setWord methods set by forwarding. It implements ICandidateWord, and equality and
 * hashing both use word, confidence and info.
 */
package com.iflytek.inputmethod.smart.api.entity;

import com.iflytek.inputmethod.smart.api.interfaces.ICandidateWord;

import java.util.Objects;

public class HcrResult implements ICandidateWord{
	/**
	 * Created with every HcrResult, so the forwarding setters can call into it right away; because
	 * the field is public, it can still be replaced.
	 */
	public ResultNodeInfo info = new ResultNodeInfo();
	public String word;
	public int confidence;
	public int getConfidence() {
		return confidence;
	}
	public ResultNodeInfo getInfo() {
		return info;
	}
	public String getWord() {
		return word;
	}
	/**
	 * @param confidence the confidence to set
	 */
	public void setConfidence(int confidence) {
		this.confidence = confidence;
	}
	/**
	 * @param result the result to set
	 */
	public void setResult(String result) {
		this.word = result;
	}
	
	public void setWordContext(short context) {
		info.setWordContext(context);
	}
	
	public void setWordFlagInfo(int flag) {
		info.setFlagInfo(flag);
	}
	
	public void setWordLocation(short loc) {
		info.setWordLocation(loc);
	}
	
	public void setWordPad(short pad) {
		info.setPad(pad);
	}
	
	public void setWordValue(short value) {
		info.setValue(value);
	}
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof HcrResult)) return false;
		HcrResult that = (HcrResult) o;
		return confidence == that.confidence &&
				Objects.equals(word, that.word) &&
				Objects.equals(info, that.info);
	}

	@Override
	public int hashCode() {

		return Objects.hash(word, confidence, info);
	}
}
