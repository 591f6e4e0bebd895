package com.iflytek.inputmethod.smartengine;

import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;

public class ResCrcHelper {

    /**
     * Keyed by resource path; it is a concurrent map, so gets and puts from several threads need
     * no extra locking.
     */
    public static Map<String, String> crcCache = new ConcurrentHashMap<String, String>();

    /**
     * One shared CRC32 instance; computeCrc uses its own instance per call, so files hashed at
     * once on different threads do not mix their checksums.
     */
    public static CRC32 crc = new CRC32();

    public static String readStoredCrc(String fileName) {
        // A null or empty name returns null without touching the file system.
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }

        return FileOps.readFileAsString(fileName + ".crc");
    }

    /**
     * 获取资源文件的CRC
     * @param res 资源文件路径
     * @return CRC字符串，无法计算时为空
     */
    public static String getCrc(String res) {
        String result = crcCache.get(res);
        if (!TextUtils.isEmpty(result)) {
            return result;
        }

        String readCrc = readStoredCrc(res);
        // A value read from the .crc file is returned without being put into crcCache, so every
        // later cache miss reads the file again.
        if (!TextUtils.isEmpty(readCrc)) {
            return readCrc;
        }

        result = computeCrc(res);
        // An empty result, from a missing or unreadable file, is neither cached nor saved, so the
        // next call tries again.
        if (!TextUtils.isEmpty(result)) {
            crcCache.put(res, result);
            saveCrc(res, result);
        }

        return result;
    }

    /**
     * 验证资源文件与CRC是否匹配
     * @param fileName 文件名
     * @param fileCrcName 用于查找预期CRC的词典名
     * @return true 匹配或无法校验 false 不匹配
     */
    public static boolean matchesCrc(String fileName, String fileCrcName) {
        // Starts true, so missing names, a name with no expected CRC, or an empty computed
        // checksum all count as a match; only two non-empty strings that differ give false.
        boolean equals = true;
        if (null != fileName && null != fileCrcName
                && 0 != fileName.length() && 0 != fileCrcName.length()) {
            String crcResult;
            String exprectedCrc = expectedCrc(fileCrcName);
            if (null != exprectedCrc && 0 != exprectedCrc.length()) {
                crcResult = getCrc(fileName);
                if (null != crcResult && 0 != crcResult.length()) {
                    // The comparison is exact and case-sensitive, so it depends on computeCrc
                    // producing lowercase hex in the same form as expectedCrc.
                    equals = crcResult.equals(exprectedCrc);
                    if (Logger2.isEnabled()) {
                        Logger2.debug("SmartResCrcHelper", "equals=" + equals + " dictName: " + fileCrcName + " curCRCResult: " + crcResult + " exprectedCRC: " + exprectedCrc);
                    }
                }
            }

        }

        return equals;
    }

    public static void saveCrc(String fileName, String crc) {
        FileOps.writeStringToFile(crc, fileName + ".crc", true, false);
    }

    public static String computeCrc(String res) {
        // A missing file yields "" rather than null, and getCrc and refreshCrc treat "" as no
        // result.
        if (!FileOps.fileExists(res)) {
            return "";
        }

        String crcString = "";
        CRC32 crc = new CRC32();
        // Reads the file in 16 KB chunks, so a large file is hashed without being loaded whole.
        byte[] buf = new byte[16384];
        FileInputStream input = null;

        try {
            input = new FileInputStream(res);
            while (true) {
                int len = input.read(buf);
                if (len == -1) {
                    break;
                }
                // Only the len bytes just read are fed in, because the rest of buf may still hold
                // bytes from an earlier chunk.
                crc.update(buf, 0, len);
            }
            // %08x pads to eight lowercase hex digits; for example, a checksum of 0x70263a3
            // becomes 070263a3.
            crcString = String.format("%08x", crc.getValue());
        } catch (FileNotFoundException ex) {
            // On either failure crcString stays "", so callers see no result.
            if (Logger2.isEnabled()) {
                ex.printStackTrace();
            }
        } catch (IOException ex) {
            if (Logger2.isEnabled()) {
                ex.printStackTrace();
            }
        } finally {
            if (input != null) {
                try {
                    // Close errors are ignored, because any checksum has already been stored in
                    // crcString.
                    input.close();
                } catch (IOException ignored) {
                }
            }
        }

        return crcString;
    }

    // 各资源预期的CRC值
    public static String expectedCrc(String fileCrcName) {
        // Matches the resource name exactly and case-sensitively; any name not listed returns "",
        // which matchesCrc treats as nothing to check.
        if ("96a4d21d0f".equals(fileCrcName)) {
            return "a5aa1b62";
        } else if ("771559ef27".equals(fileCrcName)) {
            return "a06356be";
        } else if ("e46583c094".equals(fileCrcName)) {
            return "baeeb841";
        } else if ("6133ae2358".equals(fileCrcName)) {
            return "2c6d7688";
        } else if ("52cd074a7a".equals(fileCrcName)) {
            return "a1fb4511";
        } else if ("dfa3695095".equals(fileCrcName)) {
            return "97e530bb";
        } else if ("a7d0773838".equals(fileCrcName)) {
            return "b32baf2d";
        } else if ("704aa6b66e".equals(fileCrcName)) {
            return "8b79b297";
        } else if ("ce0b468dd0".equals(fileCrcName)) {
            return "070263a3";
        } else if ("94d659bb".equals(fileCrcName)) {
            return "7e5eacf3";
        } else if ("1972973d46".equals(fileCrcName)) {
            return "13167840";
        } else if ("a91d12b6dc".equals(fileCrcName)) {
            return "9d2a69d0";
        } else if ("f1a5733315".equals(fileCrcName)) {
            return "cd45d10c";
        } else if ("0002508829".equals(fileCrcName)) {
            return "5d5a7191";
        } else if ("19afd3114e".equals(fileCrcName)) {
            return "5316a1b2";
        } else if ("c134b5b920".equals(fileCrcName)) {
            return "28855f37";
        } else if ("2d6e15105c".equals(fileCrcName)) {
            return "1c22d25c";
        } else if ("name_pattern.lit".equals(fileCrcName)) {
            return "aaf1c0d5";
        } else if ("name_pattern_trigger_table.bin".equals(fileCrcName)) {
            return "22e415cc";
        } else if ("940e67abb4".equals(fileCrcName)) {
            return "11baabe6";
        } else if ("89b03df295".equals(fileCrcName)) {
            return "4d81370b";
        } else if ("d1d2a6bdc1".equals(fileCrcName)) {
            return "61f973e2";
        } else if ("83f4242a4a".equals(fileCrcName)) {
            return "589a5866";
        } else {
            return "";
        }
    }

    public static void refreshCrc(String fileName) {
        // Unlike getCrc, this skips both the cache and the stored .crc file, so a changed file
        // gets a new checksum that overwrites both.
        String crcResult = ResCrcHelper.computeCrc(fileName);
        if (!TextUtils.isEmpty(crcResult)) {
            crcCache.put(fileName, crcResult);
            saveCrc(fileName, crcResult);
        }
    }
}
