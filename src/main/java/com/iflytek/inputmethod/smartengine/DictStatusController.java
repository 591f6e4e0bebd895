package com.iflytek.inputmethod.smartengine;

/**
 * 描述：词典开关接口
 */
public interface DictStatusController {
    /**
     * 英文开关
     * @return 状态
     */
    boolean getResourceLoaded();

    /**
     * 中文开关
     * @return 状态
     */
    boolean getPrimaryEnabled();

    /**
     * 词库开关
     * @return 状态
     */
    boolean getSecondaryEnabled();

    /**
     * 短语开关
     * @return 状态
     */
    boolean getFastMode();

    /**
     *  英文开关
     * @param b 开、关
     */
    void applyState(boolean b);

    /**
     *  中文开关
     * @param b 开、关
     */
    void setPrimaryEnabled(boolean b);

    /**
     *  词库开关
     * @param b 开、关
     */
    void setSecondaryEnabled(boolean b);

    /**
     *  短语开关
     * @param b 开、关
     */
    void setFastMode(boolean b);
}
