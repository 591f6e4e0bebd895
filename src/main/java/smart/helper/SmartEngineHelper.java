package smart.helper;

import com.iflytek.inputmethod.smart.api.interfaces.IEngineContext;

/**
 * 智能引擎辅助类
 */
public abstract class SmartEngineHelper {

    /**
     * 空操作，不做任何处理。
     * @param context 引擎上下文
     * @param candidateText 文本
     */
    public static void notifyEngine(IEngineContext context, String candidateText) {
    }
}
