/*
 * Static checks keyed on a language model's numeric id. Ids 0, 1 and 100 are the only fully
 * supported ones, and the other checks are built on that single test.
 */
package com.iflytek.inputmethod.smartengine;

import com.iflytek.inputmethod.smart.api.entity.LanguageModel;

/**
 * Which language models the engine's full resource set serves: Chinese (0), English (1) and the
 * pro-English model (100). The others are foreign-language models with reduced resources.
 */
public final class DeviceSupport {
    private DeviceSupport() {
    }

    public static boolean isUnsupportedModelId(int id) {
        return id != 0 && id != 1 && id != 100;
    }

    public static boolean isUnsupportedModel(LanguageModel languageModel) {
        // A null model counts as unsupported. For example, id 2 gives true and id 100 gives false.
        return languageModel == null || isUnsupportedModelId(languageModel.getId());
    }

    /** Foreign-language models take keys without the case flag. */
    public static boolean isLegacyDevice(int id) {
        // The same test as isUnsupportedModelId under another name, so the two can never disagree.
        return isUnsupportedModelId(id);
    }

    /** The RNN prediction model exists for the Chinese model only. */
    public static boolean isModelSupported(LanguageModel languageModel) {
        // Narrower than the supported set: a null model and ids 1 and 100 all give false.
        return languageModel != null && languageModel.getId() == 0;
    }
}
