/*
 * Reads and rewrites plain-text user word files. removeSupplementaryLines rewrites a file in
 * place, keeping only lines for which ChineseTextUtils.hasSupplementaryChars is false.
 * readUserWords parses word-and-frequency lines into UserWordInfo objects and skips words failing
 * that same check. Both catch failures, log them through Logger2 and Logger, and signal them
 * through the return value instead of throwing.
 */
package com.iflytek.inputmethod.smartengine;

import android.util.Log;

import com.iflytek.inputmethod.smart.api.entity.UserWordInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：用户词的读写功能
 */
public class UserWordFileUtils
{

    /**
     * 读到文件中的用户词，写文件。
     */
    public static boolean removeSupplementaryLines(String path)
    {
        BufferedReader bufferedReader = null;
        Writer writer = null;
        try
        {
            // The whole file is read into memory before anything is written, because the
            // FileWriter on the same path truncates it; this reader uses the default charset.
            bufferedReader = new BufferedReader(new FileReader(path));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null)
            {
                if (!ChineseTextUtils.hasSupplementaryChars(line))
                {
                    // Each kept line ends with "\n" whatever its original separator, so the output
                    // ends with a newline whenever any line is kept.
                    sb.append(line).append("\n");
                }
            }
            // Closed before the FileWriter opens the same path; the finally block closes it again.
            bufferedReader.close();
            writer = new FileWriter(path);
            writer.write(sb.toString());
            return true;
        } catch (IOException e)
        {
            if (Logger2.isEnabled())
            {
                Log.e("UserWordTxtParser", "用户词文件内容读写异常：" + e.toString());
            }
        } finally
        {
            if (bufferedReader != null)
            {
                try
                {
                    bufferedReader.close();
                } catch (Exception e)
                {
                    if (Logger2.isEnabled())
                    {
                        Logger.logException("UserWordTxtParser", new StringBuilder("读取文件流关闭异常：").toString(), e);
                    }
                }
            }
            if (writer != null)
            {
                try
                {
                    writer.close();
                } catch (Exception e)
                {
                    if (Logger2.isEnabled())
                    {
                        Logger.logException("UserWordTxtParser", new StringBuilder("写入文件流关闭异常：").toString(), e);
                    }
                }
            }
        }
        // Reached only when an IOException was caught.
        return false;
    }

    /**
     * 读取文件中的用户词
     */
    public static List<UserWordInfo> readUserWords(String path)
    {
        // Gives null both for a missing file and for a failed read, and an empty list when no line
        // qualifies.
        List<UserWordInfo> userWordList = new ArrayList<>();
        File file = new File(path);
        if (!file.exists())
        {
            return null;
        }
        FileInputStream fis;
        InputStreamReader isr = null;
        BufferedReader br = null;
        try
        {
            fis = new FileInputStream(file);
            isr = new InputStreamReader(fis, "UTF-8");
            br = new BufferedReader(isr);
            String line;
            while ((line = br.readLine()) != null)
            {
                // Lines starting with "#" are comments.
                if (!line.startsWith("#") && !line.startsWith("\n"))
                {
                    // A line must split on single spaces into exactly two parts: "hello 5" gives
                    // word "hello" with frequency 5, while "a b c" or "a  5" with two spaces
                    // splits into three parts and is skipped.
                    String[] tmp = line.split(" ");
                    if (tmp.length == 2)
                    {
                        int freq = 0;
                        String word = tmp[0];
                        String freqStr = tmp[1];
                        try
                        {
                            // A non-numeric frequency such as "abc" leaves freq at 0 and the word
                            // is still added.
                            freq = Integer.parseInt(freqStr);
                        } catch (Exception e)
                        {
                            // 词频无法解析时按 0 处理
                        }
                        if (!ChineseTextUtils.hasSupplementaryChars(word))
                        {
                            // Every word read here gets the same false second argument.
                            UserWordInfo w = new UserWordInfo(word.toCharArray(),
                                    false, freq);
                            userWordList.add(w);
                        }
                    }
                }
            }
            return userWordList;
        } catch (Exception e)
        {
            // Any exception ends the read and returns null, discarding words already parsed.
            if (Logger2.isEnabled())
            {
                Log.e("UserWordTxtParser", "读取文件内容异常：" + e.toString());
            }
        } finally
        {
            try
            {
                // Closing the BufferedReader also closes the reader and stream it wraps.
                if (br != null)
                {
                    br.close();
                }
                if (isr != null)
                {
                    isr.close();
                }
            } catch (Exception e)
            {
                if (Logger2.isEnabled())
                {
                    Logger.logException("UserWordTxtParser", new StringBuilder("读取文件流关闭异常：").toString(), e);
                }
            }
        }
        return null;
    }

}
