/*
 * Loads a named native library, first from the system library path and, failing that, by unpacking
 * it from the app's own APK into a private lib directory and loading it by absolute path.
 * loadNativeLibrary drives the sequence: loadHostLibrary, then loadExtractedLibrary, which calls
 * extractLibFromApk and then loadLibraryFile. Outcomes are recorded in the static loadFlags.
 * Extraction opens the APK as a zip, picks the ABI-specific entry, deletes older copies of the
 * library and copies the entry out.
 */
package com.iflytek.inputmethod.smartengine;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class NativeLibraryLoader {
    /**
     * Reset to -1 at the start of each loadNativeLibrary and set to 0 or 4 on its early failures;
     * the helpers OR further bits into it.
     */
    public static int loadFlags = -1;

    public static File getLibDir(Context context) {
        return context.getDir("lib", Context.MODE_PRIVATE);
    }

    public static File getLibFile(Context context, String libName) {
        // For "foo" this is "libfoo.so" on Android, placed inside the private directory from
        // getLibDir.
        final String fileName = System.mapLibraryName(libName);
        return new File(getLibDir(context), fileName);
    }

    public static void extractLibFromApk(Context context, String libName, String resName) {
        // Extracts from the installed APK at ApplicationInfo.sourceDir.
        extractLibFromUpk(context, libName, context.getApplicationInfo().sourceDir);
    }

    public static void deleteOldLibs(Context context, String libName) {
        // Strips a trailing version suffix so all versions match: "engine-v12" becomes "engine",
        // and every file whose name contains "engine" is deleted, including the current copy.
        if (libName.matches(".*-v[0-9]+$")) {
            libName = libName.substring(0, libName.lastIndexOf("-v"));
        }
        File libDir = getLibDir(context);
        if (!libDir.exists() || !libDir.isDirectory()) {
            return;
        }
        File[] files = libDir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.getName().contains(libName)) {
                FileOps.deleteRecursively(file);
            }
        }

    }

    @Deprecated
    public static synchronized void prepareLoad(Context context) {
    }

    public static boolean loadHostLibrary(String libByInt) {
        if (TextUtils.isEmpty(libByInt)) {
            loadFlags |= SPE_LF_FLAG_INVALID_LIBNAME;
            return false;
        }

        logDebug("loadHostLibrary:" + libByInt);
        try {
            // Searches the system library path; on either error the message is logged and the
            // load-exception bit is set.
            System.loadLibrary(libByInt);
            loadFlags |= SPE_LF_FLAG_HOST_LOAD;
            return true;
        } catch (UnsatisfiedLinkError e) {
            logDebug(e.toString());
        } catch (Exception e) {
            logDebug(e.toString());
        }
        loadFlags |= SPE_LF_FLAG_LOAD_EXCEPTION;
        return false;
    }

    public static boolean loadLibraryFile(Context context, String libPath, long lastSize, int[] crcBy2Int) {
        try {
            System.load(libPath);
            return true;
        } catch (UnsatisfiedLinkError e) {
            return false;
        }
    }

    public static boolean loadNativeLibrary(Context context, String libName, long check_mask, int[] version, String resName) {
        prepareLoad(context);

        // The system load comes first; the context is only needed for extraction, so a null
        // context fails only after the system load has failed.
        loadFlags = -1;
        if (TextUtils.isEmpty(libName)) {
            loadFlags = 0;
            return false;
        }

        if (loadHostLibrary(libName)) {
            loadFlags |= 2;
            return true;
        }

        if (null == context) {
            loadFlags = 4;
            return false;
        }

        return loadExtractedLibrary(context, libName, resName, check_mask, version);
    }

    public static boolean loadExtractedLibrary(Context context, String libName, String resName, long check_mask, int[] version) {
        File libFile = getLibFile(context, libName);

        extractLibFromApk(context, libName, resName);

        return loadLibraryFile(context, libFile.getAbsolutePath(), check_mask, version);
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
        }
    }

    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[4096];
        int len;
        while ((len = input.read(buffer)) != -1) {
            output.write(buffer, 0, len);
        }
    }

    public static void extractLibFromUpk(Context context, String libName, String upkFilePath) {
        File upkFile = new File(upkFilePath);
        long sz = -1;
        if (upkFile.exists()) {
            sz = upkFile.length();
        }
        logDebug("upk:" + libName + "," + upkFilePath + "," +
                (new File(upkFilePath)).exists() + "," + sz);
        int maxTry = 0;
        ZipFile f = null;
        // Opening the APK is tried up to five times; if all fail nothing is extracted and the
        // later load by path decides the result.
        while (maxTry < 5) {
            maxTry++;
            try {
                f = new ZipFile(new File(upkFilePath), ZipFile.OPEN_READ);
                break;
            } catch (IOException e) {
                // retry
            }
        }
        if (f == null) {
            return;
        }
        try {
            maxTry = 0;
            while (maxTry < 5) {
                maxTry++;
                final StringBuilder sb = new StringBuilder();
                sb.append("lib/");
                // Uses lib/arm64-v8a/ when Build.CPU_ABI contains that string, otherwise
                // lib/armeabi/; a missing entry ends extraction without retrying.
                if (Build.CPU_ABI.contains("arm64-v8a")) {
                    sb.append("arm64-v8a");
                } else {
                    sb.append("armeabi");
                }
                sb.append("/").append(System.mapLibraryName(libName));
                ZipEntry entry = f.getEntry(sb.toString());
                if (entry == null) {
                    return;
                }

                File libFile = getLibFile(context, libName);
                // Old copies, including any file already at libFile, are removed so createNewFile
                // can make a fresh one; if it returns false or copying throws, the attempt
                // repeats, up to five in all.
                deleteOldLibs(context, libName);
                InputStream libInput = null;
                OutputStream output = null;
                try {
                    if (!libFile.createNewFile()) {
                        continue;
                    }
                    libInput = f.getInputStream(entry);
                    output = new FileOutputStream(libFile);
                    copyStream(libInput, output);
                } catch (FileNotFoundException e) {
                    continue;
                } catch (IOException e) {
                    continue;
                } finally {
                    closeQuietly(libInput);
                    closeQuietly(output);
                }
                // Permissions are set only after a successful copy, then the loop exits.
                FileOps.setFilePermissions(libFile.getAbsolutePath());
                logDebug("after upk:" + libFile.exists() + "," + (libFile.exists() ? libFile.length() : 0));
                break;
            }
        } finally {
            try {
                f.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Bit values: 2 << 12 is 8192, 2 << 13 is 16384 and 2 << 15 is 65536.
     */
    private static final int SPE_LF_FLAG_INVALID_LIBNAME = 2 << 12;
    private static final int SPE_LF_FLAG_HOST_LOAD = 2 << 13;
    private static final int SPE_LF_FLAG_LOAD_EXCEPTION = 2 << 15;

    public static void logDebug(String val) {
    }

}
