/*
 * Receives handwriting recognition callbacks for finish with a page id, for errors by type and for
 * progress, and answers which handwriting features are on, including the progressive interval as
 * an int.
 */
package com.iflytek.inputmethod.smart.api.delegate;

public interface IHcrDelegate {
    public void onHandWrittingFinish(int nPageId);

    public void onHandWrittingError(int type);

    public void onHandWrittingProgressing();

    public boolean isGestureEnable();

    public boolean isSwypeEnable();

    public boolean isHCRContactAssMode();

    public boolean isHcrEnCnMixedEnable();

    public boolean isPinyinTipEnable();

    public boolean isHcrProgressiveOpen();

    public int getHcrProgressiveInterval();
}
