/*
 * Builds a single-row handwriting keyboard with five keys, bound only to the HANDWRITING engine: a
 * leading key, a secondary key, a space key given 2 where the others get 1, a language key and an
 * enter key. The static initializer sets STABLE to 0 and builds one layout with empty labels,
 * discarding the result.
 */
package app.keyboard.layout;

import app.resources2.IconDrawableIds;
import app.voice.KeyFactory;
import engine.EngineType;
import java.util.List;

/**
 * 手写键盘布局
 */
public abstract class HandwritingLayouts {

    public static final int STABLE;

    static {
        STABLE = 0;
        buildHandwritingLayout("", IconDrawableIds.ic_key_enter, "");
    }

    public static KeyboardLayout buildHandwritingLayout(
        String enterLabel,
        Integer enterIconId,
        String languageLabel
    ) {
        KeyData[] rowData = new KeyData[]{
            KeyFactory.leadingKey(1.0f),
            KeyFactory.secondaryKey(1.0f),
            KeyFactory.spaceKey("", 2.0f, IconDrawableIds.ic_key_space),
            KeyFactory.languageKey(languageLabel, 1.0f, false),
            KeyFactory.enterKey(enterLabel, 1.0f, enterIconId)
        };
        List<KeyData> rowKeys = kotlin.collections.CollectionsKt.listOf(rowData);

        List<KeyRow> rows = kotlin.collections.CollectionsKt.listOf(new KeyRow(rowKeys));

        // 6 and 5.1 fill the vertical then the horizontal gap, per the constructor's parameter
        // order.
        return new KeyboardLayout("handwriting", "手写", rows, kotlin.collections.CollectionsKt.listOf(EngineType.HANDWRITING), 6f, 5.1f);
    }
}
