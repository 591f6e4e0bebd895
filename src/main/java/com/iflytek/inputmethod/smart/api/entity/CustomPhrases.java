/*
 * Plain holder for a custom phrase: the typed input, the phrase to output and the position to
 * insert it at, readable as public fields or through getters and setters.
 */
package com.iflytek.inputmethod.smart.api.entity;

public class CustomPhrases {
	public String inputWords; // 输入字词
	public int resultPos;// 预计插入的位置
	public String outputPhrases;// 输出的自定义短语

	public String getInputWords() {
		return inputWords;
	}

	public String getOutputPhrases() {
		return outputPhrases;
	}

	public int getResultPos() {
		return resultPos;
	}

	public void setInputWords(String inputWords) {
		this.inputWords = inputWords;
	}

	public void setOutputPhrases(String outputPhrases) {
		this.outputPhrases = outputPhrases;
	}

	public void setResultPos(int resultPos) {
		this.resultPos = resultPos;
	}

}
