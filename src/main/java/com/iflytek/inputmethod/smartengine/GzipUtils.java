/*
 * Inflates a gzip byte array fully into memory. It returns null for null input and whenever
 * reading fails, such as on a malformed header or a truncated stream.
 */
package com.iflytek.inputmethod.smartengine;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

/** @noinspection ALL*/
public final class GzipUtils {
    public static byte[] decompress(byte[] data) {

        byte[] byteArray = null;

        if (data == null) {
            return null;
        }

        GZIPInputStream gunzip = null;
        ByteArrayOutputStream out = null;
        try {
            gunzip = new GZIPInputStream(new ByteArrayInputStream(data));
            //使用 ByteArrayOutputStream 输出后得到byte数组
            out = new ByteArrayOutputStream();
            // Copies in 8192-byte chunks until read reports -1 at the end of the compressed
            // stream.
            byte[] buff = new byte[8192];
            while (true) {
                int cnt = gunzip.read(buff);
                if (cnt==-1){
                    break;
                }
                out.write(buff,0,cnt);
            }
            out.flush();
            byteArray = out.toByteArray();

        } catch (Exception e) {
            // The stack trace is printed only when Logger2 is enabled; otherwise a failure shows
            // only as the null result.
            if (Logger2.isEnabled()){
                e.printStackTrace();
            }
            byteArray = null;
        } finally {
            // Close errors are ignored, so they cannot replace a result already computed.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
            if (gunzip != null) {
                try {
                    gunzip.close();
                } catch (IOException e) {
                }
            }
        }

        return byteArray;
    }
}
