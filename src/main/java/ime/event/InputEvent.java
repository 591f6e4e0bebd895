package ime.event;

/**
 * 输入事件基类
 *
 * 所有输入相关事件的抽象基类
 *
 * @property payload 与事件关联的数据项
 * @see EmailSuffixTriggerEvent
 * @see ComposingTextEvent
 * @see CommitTextEvent
 * @see KeyPressEvent
 * @see KeyboardVisibilityEvent
 */
public abstract class InputEvent {

    /**
     * The payload may be a String, an enum, a boxed value or a pair, depending on the subclass.
     */
    public final Object payload;

    public InputEvent(final Object payload) {
        this.payload = payload;
    }
}
