/*
 * Builds absolute paths for the engine's dictionary and user data files, mostly by joining a file
 * name onto the files directory from EngineDirs. Most methods only build strings; getHashedDirPath
 * and getUserCorPenaltyPath also create a directory as a side effect.
 */
package com.iflytek.inputmethod.smartengine;

import android.content.Context;

import java.io.File;

public final class SmartFilePaths {

    /**
     * A relative path; nothing here joins it onto a base directory.
     */
    public static final String downloadDir = "pr" + File.separator + "download";

    public static String getFilePath(Context context, String name) {
        // For the name "user_dict.dic", the result is the EngineDirs files path, a separator, then
        // that name.
        return EngineDirs.getFilesDirPath(context) + File.separator + name;
    }

    /**
     * 热词/热点词典路径
     */
    public static String getHotDictPath(Context context) {
        return getFilePath(context, "hot_dict.dic");
    }

    /**
     * 热点词典路径，包含不常用汉字
     */
    public static String getAllCharacterHotDictPath(Context context) {
        return getFilePath(context, "all_character_hot_dict.lit");
    }

    /**
     * files 目录下 796bf36357 的路径，files 目录不存在时先创建
     */
    public static String getHashedDirPath(Context context) {
        // A null context yields null; unlike the other methods, the base directory comes from
        // FileOps, not EngineDirs.
        if (context == null) {
            return null;
        }
        File filesDir = FileOps.getFilesDirectory(context);
        // The mkdirs result is ignored, so the path is returned even if creation failed.
        if (!filesDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            filesDir.mkdirs();
        }
        return filesDir.getAbsolutePath() + File.separator + "796bf36357";
    }

    /**
     * 场景搜索本地建议词文件路径
     */
    public static String getSceneSearchAdvicePath(Context context, String pinyin) {
        // The pinyin string becomes the file name, so "abc" gives scene_search_advice/abc.lit
        // under the files path; that subdirectory is not created here.
        return getFilePath(context, "scene_search_advice" + File.separator + pinyin
                + ".lit");
    }

    /**
     * 获取 userAss_new.bin 文件路径
     */
    public static String getUserAssNewPath(Context context) {
        return getFilePath(context, "userAss_new.bin");
    }

    /**
     * 获取 userAss.bin 文件路径
     */
    public static String getUserAssPath(Context context) {
        return getFilePath(context, "userAss.bin");
    }

    /**
     * 获取 hashbin 文件路径
     */
    public static String getHashBinPath(Context context) {
        return getFilePath(context, "83f4242a4a.bin");
    }

    /**
     * 获取 user_cor_penalty 文件路径，目录不存在时先创建
     */
    public static String getUserCorPenaltyPath(Context context) {
        String dirPath = getFilePath(context, "user_cor_penalty_dir");
        File fileDir = new File(dirPath);
        // Creating the directory here lets a caller open the returned file path without making its
        // parent first.
        if (!fileDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            fileDir.mkdirs();
        }
        return dirPath + File.separator + "user_cor_penalty.dat";
    }

    /**
     * 获取 user_dict 文件路径
     */
    public static String getUserDictPath(Context context) {
        return getFilePath(context, "user_dict.dic");
    }

}
