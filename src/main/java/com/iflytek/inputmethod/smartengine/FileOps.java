/*
 * Static helpers that read files as bytes or text, write bytes, strings or streams to files, copy,
 * rename and delete files and directory trees, extract assets and set permissions. Most methods
 * report failure by returning false or null instead of throwing, and the copy and stream-save
 * paths also log failures through EngineUtils.addCopyFileErrorMsg. The path overloads check their
 * arguments and then delegate to the File-based versions, and copyFileFromAssets passes an asset
 * stream to saveStreamToFile. In the write and stream-save methods an existing target is refused
 * only when covered and append are both false.
 */
package com.iflytek.inputmethod.smartengine;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.iflytek.inputmethod.smart.api.util.EngineUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;

public final class FileOps {

    /**
     * 获取应用的内部存储目录
     * @param context 上下文
     * @return 内部存储目录
     */
    public static File getFilesDirectory(Context context) {
        File filesDir = context.getFilesDir();
        // When the context gives no directory, a path is built from the package name instead.
        if (filesDir == null) {
            filesDir = new File("data/data/" + context.getPackageName() + "/files");
        }
        return filesDir;
    }

    /**
     * 获取应用的内部存储目录路径
     * @param context 上下文
     * @return 内部存储目录路径
     */
    public static String getFilesDirectoryPath(Context context) {
        String filesDirPath;
        if (context.getFilesDir() != null) {
            filesDirPath = context.getFilesDir().getAbsolutePath();
        } else {
            filesDirPath = "/data/data/" + context.getPackageName() + "/files";
        }
        return filesDirPath;
    }

    /**
     * 检查文件是否存在
     * @param filePath 文件路径
     * @return 文件是否存在
     */
    public static boolean fileExists(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        // A null or empty path counts as absent instead of resolving to the current directory.
        return new File(filePath).exists();
    }

    /**
     * 以字节数组形式读取文件内容
     * @param file 文件
     * @return 文件内容，异常时返回 null
     */
    public static byte[] readFileBytes(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        try (FileInputStream fis = new FileInputStream(file);
             FileChannel channel = fis.getChannel()) {
            // The whole file is held in memory, sized from the channel size cast to int. If the
            // file is larger than Integer.MAX_VALUE bytes, the cast is negative, allocate throws,
            // and the catch below turns that into null.
            ByteBuffer buffer = ByteBuffer.allocate((int) channel.size());
            channel.read(buffer);
            // Returns the buffer's backing array, whose length equals the file size taken above.
            return buffer.array();
        } catch (Exception e) {
            // read failure is reported as null
        }
        return null;
    }

    /**
     * 以字节数组形式读取文件内容
     * @param filePath 文件路径
     * @return 文件内容，异常时返回 null
     */
    public static byte[] readFileBytes(String filePath) {
        if (filePath == null) {
            return null;
        }
        File file = new File(filePath);
        return readFileBytes(file);
    }

    /**
     * 以字符串形式读取文件内容
     * @param file 文件
     * @return 文件内容，文件不存在或读取失败时返回 null
     */
    public static String readFileAsString(File file) {
        String result = null;
        if (file != null) {
            if (file.exists()) {
                // Directories give null. The bytes are decoded with the platform default charset.
                if (!file.isDirectory()) {
                    byte[] bytes = readFileBytes(file);
                    if (bytes != null) {
                        result = new String(bytes);
                    }
                }
            }
        }
        return result;
    }

    /**
     * 以字符串形式读取文件内容
     * @param filePath 文件路径
     * @return 文件内容，文件不存在或读取失败时返回 null
     */
    public static String readFileAsString(String filePath) {
        String result = null;
        // A null or empty path gives null without touching the file system.
        if (!TextUtils.isEmpty(filePath)) {
            result = readFileAsString(new File(filePath));
        }
        return result;
    }

    /**
     * 字节写入文件
     * @param filePath  文件路径
     * @param content   内容
     * @param covered   是否覆盖已存在的文件
     * @param append    是否追加写入
     * @return 是否成功
     */
    public static boolean writeBytesToFile(String filePath, byte[] content, boolean covered, boolean append) {
        if (filePath == null || content == null) {
            return false;
        }
        File target = new File(filePath);
        // E.g. covered=false with append=true still goes on and appends to the existing file.
        if (target.exists() && !covered && !append) {
            return false;
        }
        // The result of the creation is ignored, and missing parent directories are not created
        // here; in that case opening the stream below throws, and the method returns false.
        FileOps.createFileIfAbsent(filePath);
        boolean result = false;
        // With append false, opening the stream truncates an existing file before anything is
        // written.
        try (FileOutputStream fos = new FileOutputStream(target, append);
             FileChannel channel = fos.getChannel()) {
            // Success means a single write call accepted every byte of content.
            result = channel.write(ByteBuffer.wrap(content)) == content.length;
        } catch (Exception e) {
            // write failure is reported as false
        }
        return result;
    }

    /**
     * 字符串写入文件
     * @param content   文本内容
     * @param filePath  文件路径
     * @param covered   是否覆盖
     * @param append    是否追加写入
     * @return 是否成功
     */
    public static boolean writeStringToFile(String content, String filePath, boolean covered, boolean append) {
        // Encodes with the platform default charset; content must not be null, since getBytes is
        // called on it directly.
        return writeBytesToFile(filePath, content.getBytes(), covered, append);
    }

    /**
     * 创建文件，文件存在时不处理
     * @param filePath 文件路径
     * @return 创建成功或文件已存在返回 true，失败返回 false
     */
    public static boolean createFileIfAbsent(String filePath) {
        File file = new File(filePath);
        // An existing path returns true even when it is a directory.
        if (!file.exists()) {
            try {
                return file.createNewFile();
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }
    /**
     * 删除文件或目录
     * @param filePath 文件/目录路径
     * @return 是否成功
     */
    public static boolean deletePath(String filePath) {
        if (filePath == null) {
            return false;
        }
        File target = new File(filePath);
        // A path that does not exist gives false, because deleteRecursively reports success only
        // for something it actually removed.
        return deleteRecursively(target);
    }

    /**
     * 删除文件（目录会被清空）
     * @param target    目标文件
     * @return 是否成功
     */
    public static boolean deleteRecursively(File target) {
        if (target == null) {
            return false;
        }
        boolean success = false;
        if (target.exists()) {
            if (target.isDirectory()) {
                // Children are removed first because File.delete only removes empty directories. A
                // failed child does not stop the loop, but it makes the overall result false.
                File[] children = target.listFiles();
                boolean allSuccess = true;
                if (children != null) {
                    for (File child : children) {
                        if (deleteRecursively(child)) {
                            // Continue deleting other files if one fails
                        } else {
                            allSuccess = false;
                        }
                    }
                }
                // delete runs before allSuccess is checked, so removing the directory is tried
                // even after a child has failed.
                success = target.delete() && allSuccess;
            } else {
                success = target.delete();
            }
        }
        return success;
    }
    /**
     * 复制文件或文件夹（包含子目录）
     * @param sourcePath    源路径
     * @param targetPath   目标路径
     * @param overwrite     是否覆盖
     * @return 是否成功
     */
    public static boolean copyFileOrDirectory(String sourcePath, String targetPath, boolean overwrite) {
        if (TextUtils.isEmpty(sourcePath) || TextUtils.isEmpty(targetPath)) {
            return false;
        }
        File source = new File(sourcePath);
        if (!source.exists()) {
            return false;
        }
        if (source.isDirectory()) {
            // Separators are appended so that child names can be joined directly; e.g. "a/b" with
            // child "c" becomes "a/b/c".
            if (!sourcePath.endsWith(File.separator)) {
                sourcePath += File.separator;
            }
            if (!targetPath.endsWith(File.separator)) {
                targetPath += File.separator;
            }
            boolean flag = false;
            // list returns null when the directory cannot be read, which gives false. An empty
            // directory gives true without creating anything at the target, because directories
            // are only made as parents of copied files.
            String[] children = source.list();
            if (children != null) {
                flag = true;
                for (String child : children) {
                    // Once a child fails, flag stays false and the && skips the recursive call, so
                    // the remaining children are not copied.
                    if (flag && copyFileOrDirectory(sourcePath + child, targetPath + child, overwrite)) {
                        flag = true;
                    } else {
                        flag = false;
                    }
                }
            }
            return flag;
        } else {
            // Single files go through copyRealFile, which creates missing parent directories, so
            // the target tree is built one file at a time.
            return copyRealFile(sourcePath, targetPath, overwrite);
        }
    }

    /**
     * 保存数据到文件
     * @param target    目标文件
     * @param in        输入数据
     * @param closeInStream 是否关闭输入流
     * @param covered   是否覆盖已存在数据
     * @param append    文件为追加添加
     * @return 是否成功
     */
    public static boolean saveStreamToFile(File target, InputStream in, boolean closeInStream, boolean covered, boolean append) {
        if (target == null || in == null) {
            // Even with bad arguments the stream is closed when closeInStream is set, so callers
            // can rely on that flag on every return path.
            if (in != null && closeInStream) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
            return false;
        }
        // An existing target is used only if covered or append is set; a new target first gets its
        // missing parent directories created.
        if (target.exists()) {
            if (!covered && !append) {
                if (closeInStream) {
                    try {
                        in.close();
                    } catch (Exception ignored) {
                    }
                }
                return false;
            }
        } else {
            String parentPath = target.getParent();
            if (parentPath != null) {
                File parent = new File(parentPath);
                if (!parent.exists()) {
                    parent.mkdirs();
                }
            }
        }
        try (FileOutputStream fos = new FileOutputStream(target, append);
             FileChannel outChannel = fos.getChannel()) {
            // The wrapping channel is not a resource, so closing it never closes the caller's stream.
            ReadableByteChannel channel = Channels.newChannel(in);
            ByteBuffer buffer = ByteBuffer.allocate(8192);
            // read may return 0 before the end of the stream; the loop ends only on -1.
            while (channel.read(buffer) != -1) {
                ((Buffer) buffer).flip();
                // The flip before this write makes the buffer yield the bytes just read, and the
                // clear after it readies the buffer for the next read.
                outChannel.write(buffer);
                ((Buffer) buffer).clear();
            }
            fos.flush();
            return true;
        } catch (Exception e) {
            EngineUtils.addCopyFileErrorMsg(target.getAbsolutePath(),
                    "saveStreamToFile has exception msg is " + e);
            // Any failure deletes the target, including a file that existed before an append, so
            // no partly written file is left behind.
            deleteRecursively(target);
        } finally {
            // The input stream is closed only here, and only when the caller asked; close errors
            // are logged only.
            if (closeInStream) {
                try {
                    in.close();
                } catch (Exception e) {
                    EngineUtils.addCopyFileErrorMsg(target.getAbsolutePath(),
                            "saveStreamToFile finally closeInStream  has exception msg is " + e);
                }
            }
        }
        return false;
    }

    /**
     * 保存数据到文件
     * @param destinationFilePath 目标文件路径
     * @param in        输入数据
     * @param closeInStream 是否关闭输入流
     * @param covered   是否覆盖已存在数据
     * @return 是否成功
     */
    public static boolean saveStreamToFile(String destinationFilePath, InputStream in, boolean closeInStream, boolean covered) {
        boolean success = false;
        if (destinationFilePath != null && in != null) {
            success = saveStreamToFile(new File(destinationFilePath), in, closeInStream, covered, false);
        }
        return success;
    }

    /**
     * 保存数据到文件
     * @param destinationFilePath 目标文件路径
     * @param in        输入数据
     * @param closeInStream 是否关闭输入流
     * @param covered   是否覆盖已存在数据
     * @param append    文件为追加添加
     * @return 是否成功
     */
    public static boolean saveStreamToFile(String destinationFilePath, InputStream in, boolean closeInStream, boolean covered, boolean append) {
        boolean success = false;
        if (destinationFilePath != null && in != null) {
            success = saveStreamToFile(new File(destinationFilePath), in, closeInStream, covered, append);
        }
        return success;
    }

    /**
     * 从 assets 复制文件到本地
     * @param context 上下文
     * @param fileName  assets 路径
     * @param destinationFilePath 输出路径
     * @param append  是否追加写入
     * @param covered 是否覆盖
     * @return 是否成功
     */
    public static boolean copyFileFromAssets(Context context, String fileName, String destinationFilePath, boolean append, boolean covered) {
        // A null asset name or destination returns false without opening anything; context must
        // not be null.
        if (fileName == null || destinationFilePath == null) {
            return false;
        }
        boolean success = false;
        InputStream in = null;
        try {
            AssetManager assets = context.getAssets();
            in = assets.open(fileName);
            // The stream is passed with closeInStream set to true, so saveStreamToFile closes it;
            // the finally below closes it once more and logs any error from doing so.
            success = saveStreamToFile(destinationFilePath, in, true, covered, append);
        } catch (Exception e) {
            EngineUtils.addCopyFileErrorMsg(destinationFilePath,
                    "copySingleFileFromAssets has exception msg is " + e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    EngineUtils.addCopyFileErrorMsg(destinationFilePath,
                            "copySingleFileFromAssets finally is close has exception msg is " + e);
                }
            }
        }
        return success;
    }

    /**
     * 文件重命名
     * @param sourcePath  源文件路径
     * @param targetPath 新文件路径
     * @param covered    是否覆盖已存在的文件
     * @return 是否成功
     */
    public static boolean renameFile(String sourcePath, String targetPath, boolean covered) {
        if (sourcePath == null || targetPath == null) {
            return false;
        }
        File source = new File(sourcePath);
        File target = new File(targetPath);
        if (!source.exists()) {
            return false;
        }
        // An existing target blocks the rename unless covered is set; otherwise the result is
        // whatever File.renameTo reports.
        if (target.exists() && !covered) {
            return false;
        }
        return source.renameTo(target);
    }

    /**
     * 复制文件
     * @param sourcePath  源文件路径
     * @param targetPath 目标文件路径
     * @param covered    是否覆盖已存在的文件
     * @return 是否成功
     */
    public static boolean copyRealFile(String sourcePath, String targetPath, boolean covered) {
        if (sourcePath == null || targetPath == null) {
            return false;
        }
        File sourceFile = new File(sourcePath);
        if (!sourceFile.exists() || !sourceFile.isFile()) {
            return false;
        }
        try {
            File targetFile = new File(targetPath);
            // Canonical paths are compared ignoring case, so copying a file onto itself reports
            // success without touching it; e.g. "/x/A.txt" and "/x/a.txt" count as the same file.
            if (sourceFile.getCanonicalPath().equalsIgnoreCase(targetFile.getCanonicalPath())) {
                return true;
            }
            if (targetFile.exists() && !covered) {
                return false;
            }
            String targetParent = targetFile.getParent();
            if (targetParent != null) {
                File parentFile = new File(targetParent);
                if (!parentFile.exists()) {
                    parentFile.mkdirs();
                }
            }
        } catch (Exception e) {
            EngineUtils.addCopyFileErrorMsg(targetPath, "copyRealFile 1 has exception msg is " + e);
            return true;
        }
        boolean success = true;
        // Opening the output stream truncates an existing target before the transfer starts.
        try (FileInputStream fis = new FileInputStream(sourceFile);
             FileChannel inChannel = fis.getChannel();
             FileOutputStream fos = new FileOutputStream(targetPath);
             FileChannel outChannel = fos.getChannel()) {
            // The copy is a single transferTo call, and success requires the transferred count to
            // equal the source size.
            long transferred = inChannel.transferTo(0, inChannel.size(), outChannel);
            success = transferred == inChannel.size();
        } catch (Exception e) {
            EngineUtils.addCopyFileErrorMsg(targetPath, "copyRealFile 2 has exception msg is " + e);
            if (Logger2.isEnabled()) {
                Logger2.error("FileUtils", "copyRealFile Exception " + e.getMessage());
            }
            String errorMsg = e.getMessage();
            // When the error text contains either of these messages, the target is deleted so that
            // a partly copied file is not left in place.
            if (errorMsg != null && (errorMsg.contains("errno 117") || errorMsg.contains("Structure needs cleaning"))) {
                if (fileExists(targetPath)) {
                    FileOps.deletePath(targetPath);
                }
            }
            success = false;
        }
        return success;
    }

    /**
     * 设置文件读、写、执行权限
     * @param filePath 文件路径
     * @return 是否成功
     */
    public static boolean setFilePermissions(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        boolean isSetSuccess = false;
        File shellFile = new File(filePath);
        if (shellFile.exists() && shellFile.isFile()) {
            // Read and execute are granted to all users because ownerOnly is false, while
            // setWritable(true) applies to the owner only; all three must succeed for the method
            // to return true.
            boolean isSetReadSuccess = shellFile.setReadable(true, false);
            boolean isSetExecute = shellFile.setExecutable(true, false);
            boolean isSetWrite = shellFile.setWritable(true);
            isSetSuccess = (isSetReadSuccess && isSetExecute && isSetWrite);
        }
        return isSetSuccess;
    }
}
