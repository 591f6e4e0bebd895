package smart.helper;

import com.iflytek.inputmethod.smart.api.entity.SmartResultElement;
import com.iflytek.inputmethod.smart.api.interfaces.ISearchSceneAssociation;

/**
 * 搜索场景辅助类
 */
public abstract class SearchSceneHelper {
    
    /**
     * 空操作，不做任何处理。
     * @param sceneAssociation 搜索场景关联对象
     * @param handled 标志位
     * @param element 结果元素
     */
    public static void applySceneResult(ISearchSceneAssociation sceneAssociation, 
                                       boolean handled, 
                                       SmartResultElement element) {
    }
}
