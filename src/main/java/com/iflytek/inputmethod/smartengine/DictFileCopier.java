/*
 * Installs engine dictionary files from the app's assets onto disk. copyEngineDict keeps an
 * existing target whose length and CRC both match. Otherwise it copies the asset into a ".tmp"
 * sibling, first through copyAssetFileRetry and then through copyAssetFile, which extracts the
 * entry straight from the APK zip or from the smart-res library file. The temp file then replaces
 * the target by rename, or by copy if the rename fails, and the CRC is refreshed. On failure the
 * temp file is removed and an existing old target is reported as reused. cleanOldDictFiles deletes
 * listed legacy dictionaries and their ".crc" files.
 */
package com.iflytek.inputmethod.smartengine;

import android.content.Context;
import android.text.TextUtils;

import com.iflytek.inputmethod.smart.api.constants.EngineConstants;
import com.iflytek.inputmethod.smart.api.delegate.KeystrokeDelegate;
import com.iflytek.inputmethod.smart.api.util.EngineUtils;

import java.io.File;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;


public class DictFileCopier {

    /**
     * 拷贝不带temp前缀初始的引擎文件。
     * 返回 1 表示成功，3 表示沿用旧文件，-1 表示失败。
     */
    public static int copyEngineDict(Context context, String dir, String name, String file, int size, KeystrokeDelegate delegate) {
        String fullPath = file;
        File checkFile = new File(fullPath);
        // The fast path needs an exact length match and a CRC match. A length match with a CRC
        // mismatch only logs, then falls through to a fresh copy.
        if (checkFile.exists() && checkFile.isFile() && checkFile.length() == size) {
            if (ResCrcHelper.matchesCrc(fullPath, name)) {
                String msg = "crc valid success name：" + name;
                if (Logger2.isEnabled()) {
                    Logger2.debug("engine", msg);
                }
                delegate.crashLog("engine", msg);
                return 1;
            } else {
                // Recomputed only for the log message. Both checks already held to enter this
                // branch, so this normally reports true and the current length.
                boolean fileCompleted = checkFile.exists() && checkFile.isFile();
                long fileSize = fileCompleted ? checkFile.length() : 0L;
                String msg = "crc valid failure name：" + name + " file completed:" + fileCompleted + " file size:" + fileSize;
                if (Logger2.isEnabled()) {
                    Logger2.debug("engine", msg);
                }
                delegate.crashLog("engine", msg);
            }
        }
        if (Logger2.isEnabled()) {
            Logger2.debug("[CheckCopyFile]copyEngineDictWithTemp will copy file, name：", name, "engine");
        }

        // The copy goes to a sibling temp path, so a partial copy never overwrites the target.
        String tempFile = file + ".tmp";

        // The temp path is deleted first because both copy helpers accept any existing file of the
        // right size. A stale leftover would otherwise pass as a fresh copy.
        FileOps.deletePath(tempFile);
        if (Logger2.isEnabled()) {
            Logger2.debug("engine", "[CheckCopyFile]copyEngineDictWithTemp now delete temp file if need");
        }

        // The asset-stream copy is tried up to three times. The zip-entry extraction in
        // copyAssetFile runs only if all three attempts fail.
        int retryTimes = 3;
        boolean ok;
        if (copyAssetFileRetry(context, dir, name, tempFile, size, retryTimes)) {
            ok = true;
        } else {
            ok = copyAssetFile(context, dir, name, tempFile, size);
        }
        // On failure the old target is kept and 3 is returned whenever FileOps reports it present,
        // whatever its size or CRC. -1 is returned only when no target exists.
        if (!ok) {
            FileOps.deletePath(tempFile);

            if (FileOps.fileExists(file)) {
                delegate.crashLog("engine", "use old file, name:" + name);

                return 3;
            }
            return -1;
        }

        boolean renameReplace = true;
        // renameReplace is true for both the rename and the copy fallback. The fallback deletes
        // the temp file whether or not the copy succeeded.
        if (FileOps.renameFile(tempFile, file, renameReplace)) {
            String msg = "[CheckCopyFile]copyEngineDictWithTemp by rename file copy success, name：" + name;
            if (Logger2.isEnabled()) {
                Logger2.debug("engine", msg);
            }
            delegate.crashLog("engine", msg);

        } else {
            boolean copySuccess = FileOps.copyFileOrDirectory(tempFile, file, renameReplace);
            FileOps.deletePath(tempFile);
            if (!copySuccess) {
                return -1;
            }
            String msg = "[CheckCopyFile]copyEngineDictWithTemp by copy file copy success, name：" + name;
            if (Logger2.isEnabled()) {
                Logger2.debug("engine", msg);
            }
            delegate.crashLog("engine", msg);
        }

        // Reached only after the target has been replaced by either path, so the CRC refresh
        // always follows a completed copy.
        ResCrcHelper.refreshCrc(file);

        return 1;
    }

    /**
     * Returns the smart-res library path under the files directory's lib folder only when that
     * file exists, otherwise null. copyAssetFile uses it as a second zip source.
     */
    public static String getSmartResLibPath(Context context) {
        String dir = EngineDirs.getFilesDirWithSlash(context);
        if (dir == null) {
            return null;
        }
        String resPath = dir + "lib" + File.separator + "libcom_iflytek_inputmethod_smartres.so";
        if (new File(resPath).exists()) {
            return resPath;
        }
        return null;
    }

    /**
     * With parts == 1, copies the single asset fileName. Otherwise it copies fileName.cut0 through
     * fileName.cut(parts-1) in order into the same fullPath, with different flags, and stops at
     * the first failed part. For example, parts = 3 reads .cut0, .cut1 and .cut2. A parts value of
     * 0 or less skips the loop and returns true without copying anything.
     */
    public static boolean copyAssetFileParts(Context context, String assetDir, String fileName, String fullPath, int parts) {
        if (parts == 1) {
            String path = assetDir + File.separator + fileName;
            return FileOps.copyFileFromAssets(context, path, fullPath, false, true);
        }
        String path = assetDir + File.separator + fileName + ".cut";
        for (int i = 0; i < parts; i++) {
            String assetsPath = path + i;
            boolean copySuccess = FileOps.copyFileFromAssets(context, assetsPath, fullPath, true, false);
            if (!copySuccess) {
                return false;
            }
        }
        return true;
    }

    /**
     * An existing file of exactly size bytes counts as done, and a wrong-size one is deleted
     * first. Extraction is tried from the APK at sourceDir, then from the smart-res library if it
     * exists. The partial output is deleted after each failed attempt.
     */
    public static boolean copyAssetFile(Context context, String assetDir, String fileName, String fullPath, int size) {
        File file = new File(fullPath);
        if (file.exists()) {
            if (file.length() == size) {
                return true;
            }
            FileOps.deleteRecursively(file);
        }
        String sourceDir = context.getApplicationInfo().sourceDir;
        // The final 1 selects the single-entry branch of copyAssetFileUseUnZip.
        boolean success = copyAssetFileUseUnZip(sourceDir, assetDir, fileName, fullPath, 1);
        if (!success) {
            FileOps.deleteRecursively(file);
        }

        if (!success) {
            String resPath = getSmartResLibPath(context);
            if (resPath != null) {
                success = copyAssetFileUseUnZip(resPath, assetDir, fileName, fullPath, 1);
                if (!success) {
                    FileOps.deleteRecursively(file);
                }
            }
        }

        return success;
    }

    /**
     * Uses the same size shortcut as copyAssetFile, then calls copyAssetFileParts with one part
     * until it succeeds or has failed retryCount times. Because of the do-while, retryCount 3
     * gives at most three attempts and retryCount 0 still gives one.
     */
    public static boolean copyAssetFileRetry(Context context, String assetDir, String fileName, String fullPath, int size, int retryCount) {
        File file = new File(fullPath);
        if (file.exists()) {
            if (file.length() == size) {
                return true;
            }
            FileOps.deleteRecursively(file);
        }
        boolean success = false;
        int i = 0;
        do {
            success = copyAssetFileParts(context, assetDir, fileName, fullPath, 1);
            if (!success) {
                i++;
            }
        } while (!success && i < retryCount);
        if (!success) {
            FileOps.deleteRecursively(file);
        }
        return success;
    }

    /**
     * Opens zipPath as a zip and reads entries under assets/inSdFolderName/. retryCount acts as a
     * part count. A value of 1 reads the entry fileName. A value n greater than 1 reads
     * fileName.cut0 through fileName.cut(n-1) in order into outFileName. A value of 0 or less
     * returns true without reading anything. A missing entry, a failed save or a thrown exception
     * gives false, and the zip is closed on every path.
     */
    public static boolean copyAssetFileUseUnZip(String zipPath, String inSdFolderName, String fileName, String outFileName, int retryCount) {
        ZipFile zipFile = null;
        InputStream inputStream = null;
        try {
            zipFile = new ZipFile(new File(zipPath), ZipFile.OPEN_READ);
            if (retryCount == 1) {
                String zipAssetPath = "assets" + File.separator + inSdFolderName + File.separator + fileName;
                ZipEntry zipEntry = zipFile.getEntry(zipAssetPath);
                if (zipEntry == null) {
                    return false;
                }
                try {
                    inputStream = zipFile.getInputStream(zipEntry);
                    return FileOps.saveStreamToFile(outFileName, inputStream, true, true);
                } catch (Exception ex) {
                    EngineUtils.addCopyFileErrorMsg(outFileName, "copyAssetFileUseUnZip 1 has exception msg is " + ex);
                    return false;
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Exception ignore) {
                        }
                    }
                }
            } else {
                for (int i = 0; i < retryCount; i++) {
                    String zipAssetPath = "assets" + File.separator + inSdFolderName + File.separator + fileName + ".cut" + i;
                    ZipEntry zipEntry = zipFile.getEntry(zipAssetPath);
                    if (zipEntry == null) {
                        return false;
                    }
                    try {
                        inputStream = zipFile.getInputStream(zipEntry);
                        // Every chunk is saved to the same outFileName through the five-argument
                        // overload. The first failed chunk ends the copy with false.
                        boolean isSaveFileSuccess = FileOps.saveStreamToFile(outFileName, inputStream, true, false, true);
                        if (isSaveFileSuccess) {
                            continue;
                        } else {
                            return false;
                        }
                    } catch (Exception ex) {
                        // 记录异常后终止拷贝并返回失败
                        EngineUtils.addCopyFileErrorMsg(outFileName, "copyAssetFileUseUnZip 2 has exception msg is " + ex);
                        return false;
                    } finally {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Exception ignore) {
                            }
                        }
                    }
                }
                // Reached once every chunk has been iterated. An exception on a chunk is logged
                // and fails the result.
                return true;
            }
        } catch (Exception e) {
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (Exception ignore) {
                }
            }
        }
        // Reached only when an exception escapes the per-entry try blocks, for example when the
        // zip cannot be opened.
        return false;
    }

    /**
     * 删除老的引擎词典文件及其crc文件，maindict.lit 存在时才删除。
     * */
    public static void cleanOldDictFiles(Context context) {
        // maindict.lit acts as the marker: legacy files are deleted only when it exists in the
        // files directory.
        String absolutePath = FileOps.getFilesDirectoryPath(context) + File.separator + "maindict.lit";
        File file = new File(absolutePath);
        if (file.exists()) {
            for(String item : EngineConstants.OLD_ENGINE_DICT_FILE_LIST){
                // Empty names are skipped. For each other name, both the file and its name +
                // ".crc" sibling are deleted.
                if (TextUtils.isEmpty(item)) {
                    continue;
                }

                String fileName = FileOps.getFilesDirectoryPath(context) + File.separator + item;
                FileOps.deletePath(fileName);

                fileName += ".crc";
                FileOps.deletePath(fileName);
            }
        }
    }
}
