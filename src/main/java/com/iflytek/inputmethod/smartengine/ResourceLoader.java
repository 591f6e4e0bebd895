/*
 * Opens bundled asset files and builds engine resource file names from a directory prefix, a
 * resource type and a language id. openAsset and resolveFileName each try up to three times and
 * return null when every try fails. The enums list the resource types and file kinds, and allTypes
 * and allKinds return them as new arrays in declaration order.
 */
package com.iflytek.inputmethod.smartengine;

import android.content.Context;

import java.io.InputStream;

public class ResourceLoader {
    public static final String[] DEFAULT_RESOURCE_FILES = { "poem_associate.jet" };
    public Context context;

    /**
     * Any exception from the asset manager counts as a failed try; after three failures null is
     * returned, so callers must check for null and close the stream they get.
     */
    public InputStream openAsset(String name) {
        InputStream ret = null;
        int retry = 0;
        while (retry < 3) {
            try {
                ret = context.getAssets().open(name);
            } catch (Exception e) {
                ret = null;
            }
            if (ret != null) {
                break;
            }
            ++retry;
        }
        return ret;
    }

    public enum ResourceType {
        /** 符号 */
        E_SYMBOLS,
        /** 拼音映射 */
        E_PINYIN_MAP,
        E_ENGLISH_MAP,
        E_STROKE_MAP,
        E_INTERNAL_CUSTOM_PHRASE,
        E_SEQUENCE_CORRECT,
        E_EMOJI,
        E_EMOJI_ASS,
        E_PINYIN_MAP_JAPAN,
        E_PINYIN_SPZ,
        E_PINYIN_RADICAL;

        public static ResourceType[] allTypes() {
            return new ResourceType[]{ E_SYMBOLS, E_PINYIN_MAP, E_ENGLISH_MAP, E_STROKE_MAP, E_INTERNAL_CUSTOM_PHRASE, E_SEQUENCE_CORRECT, E_EMOJI, E_EMOJI_ASS, E_PINYIN_MAP_JAPAN, E_PINYIN_SPZ, E_PINYIN_RADICAL };
        }
    }

    public enum FileKind {

        E_SMART_CACHE_DIR,

        E_LOG_FILE_NAME,

        E_USER_DICT_FULL_NAME,

        E_HOT_WORD_FULL_NAME,

        E_CUSTOM_PHRASE_FULL_NAME,

        E_USER_ASSOCIATE_FULL_NAME,

        E_CONTACT_TIPS;

        public static FileKind[] allKinds() {
            return new FileKind[]{E_SMART_CACHE_DIR, E_LOG_FILE_NAME, E_USER_DICT_FULL_NAME, E_HOT_WORD_FULL_NAME, E_CUSTOM_PHRASE_FULL_NAME, E_USER_ASSOCIATE_FULL_NAME, E_CONTACT_TIPS};
        }
    }

    /**
     * Returns classifierPath followed by a name picked by type and languageId, or null for a pair
     * with no case. Example: (E_SYMBOLS, "res/", 13) gives "res/key_sym_japan.jet", while id 100
     * gives names without .jet such as "res/pinyin.sym_spz"; classifierPath is appended as given,
     * so it must already end with a separator.
     */
    public final String buildFileName(ResourceType type, String classifierPath, int languageId) {

        StringBuilder sb = null;

        switch (type) {
            case E_SYMBOLS:
                switch (languageId) {
                    case 12:
                        sb = new StringBuilder();
                        sb.append(classifierPath).append("key_sym_korean");
                        return sb.append(".jet").toString();
                    case 13:
                        sb = new StringBuilder();
                        sb.append(classifierPath).append("key_sym_japan");
                        return sb.append(".jet").toString();
                    case 20:
                        sb = new StringBuilder();
                        sb.append(classifierPath).append("key_sym_thai");
                        return sb.append(".jet").toString();
                    case 17:
                        sb = new StringBuilder();
                        sb.append(classifierPath).append("key_sym_spanish");
                        return sb.append(".jet").toString();
                    case 15:
                        sb = new StringBuilder();
                        sb.append(classifierPath).append("key_sym_russian");
                        return sb.append(".jet").toString();
                    case 16:
                        sb = new StringBuilder();
                        sb.append(classifierPath).append("key_sym_french");
                        return sb.append(".jet").toString();
                    case 100:
                        sb = new StringBuilder();
                        sb.append(classifierPath).append("pinyin.sym_spz");
                        return sb.toString();
                }
                // An E_SYMBOLS language id with no case here, e.g. 0 or 1, falls through to the
                // null return.
                break;
            case E_PINYIN_SPZ:
                switch (languageId) {
                    case 100:
                        sb = new StringBuilder();
                        sb.append(classifierPath).append("ime.non-common.lit_spz");
                        return sb.toString();
                }
                break;
            // Both map types share one switch, so each gives py_japan_map.jet for id 13 and
            // pinyin.map_spz for id 100.
            case E_PINYIN_MAP_JAPAN:
            case E_PINYIN_MAP:
                switch (languageId) {
                    case 13:
                        sb = new StringBuilder();
                        sb.append(classifierPath).append("py_japan_map");
                        return sb.append(".jet").toString();
                    case 100:
                        sb = new StringBuilder();
                        sb.append(classifierPath).append("pinyin.map_spz");
                        return sb.toString();
                }
                break;
            // Radical and stroke names exist only for language id 100.
            case E_PINYIN_RADICAL:
                if (languageId == 100) {
                    sb = new StringBuilder();
                    sb.append(classifierPath).append("radical.lit");
                    return sb.toString();
                }
                break;

            case E_STROKE_MAP:
                if (languageId == 100) {
                    sb = new StringBuilder();
                    sb.append(classifierPath).append("stroke.map_spz");
                    return sb.toString();
                }
                break;
            // E_ENGLISH_MAP, E_INTERNAL_CUSTOM_PHRASE, E_SEQUENCE_CORRECT, E_EMOJI and E_EMOJI_ASS
            // have no case and always yield null.
            default:
                break;
        }
        return null;
    }

    /**
     * Calls buildFileName up to three times and returns the first non-null name, or null; its
     * parameter order differs from buildFileName's, with classifierPath first.
     */
    public String resolveFileName(String classifierPath, ResourceType type, int languageId) {
        String fileName = null;
        int retry = 0;
        while (retry < 3) {
            fileName = buildFileName(type, classifierPath, languageId);

            if (fileName != null) {
                break;
            }
            ++retry;
        }

        return fileName;
    }

    public ResourceLoader(Context context) {
        this.context = context;
    }
}
