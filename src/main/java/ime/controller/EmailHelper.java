/*
 * Supplies the character test and the trailing-word extraction that CommitController uses to
 * decide whether the text before a typed "@" is an email user name, plus a fixed list of mail
 * domains.
 */
package ime.controller;

import java.util.List;

/**
 * 邮箱辅助工具
 *
 * 提供常用邮箱域名列表和邮箱用户名前缀提取
 */
public abstract class EmailHelper {

    public static final List<String> emailDomains = kotlin.collections.CollectionsKt.listOf(
            new String[]{
                    "xiaomi.com",
                    "qq.com",
                    "163.com",
                    "126.com",
                    "gmail.com",
                    "outlook.com",
                    "sina.com",
                    "foxmail.com",
                    "hotmail.com",
                    "icloud.com",
                    "yahoo.com"
            }
    );

    /**
     * 检查字符是否为邮箱地址字符
     * 允许的字符：字母(a-z,A-Z), 数字(0-9), 点号(.), 下划线(_), 横线(-)
     * 
     * @param c 要检查的字符
     * @return true 如果字符允许用于邮箱地址
     */
    public static final boolean isEmailChar(final char c) {
        // Upper bounds are exclusive: '{', '[' and ':' come right after 'z', 'Z' and '9'. The test
        // therefore accepts only ASCII letters and digits plus '.', '_' and '-', and rejects
        // accented or CJK letters.
        return 'a' <= c && c < '{' ||
                'A' <= c && c < '[' ||
                '0' <= c && c < ':' ||
                c == '.' ||
                c == '_' ||
                c == '-';
    }

    /**
     * 从文本中提取邮箱用户名前缀
     * 从文本末尾向前查找，截取最后一个分隔字符或 @ 之后的部分
     * 
     * @param text 要处理的文本
     * @return 邮箱用户名前缀，如果其中含有非邮箱字符则返回空字符串
     */
    public static String extractEmailPrefix(CharSequence text) {
        final String textStr = text.toString();

        // 空字符串返回空
        if (textStr.length() == 0) {
            return "";
        }

        // 从末尾向前查找
        int startIndex = 0;
        // Scans back from the end and stops at the first whitespace or '@'. "hi bob.s" gives
        // "bob.s", "x@bob" gives "bob" and "bob" alone gives all of it from index 0. "hi bo!b"
        // gives "" because '!' is met first, and "bob " gives "" because the separator is the last
        // character.
        for (int i = textStr.length() - 1; i >= 0; i--) {
            final char c = textStr.charAt(i);

            if (!kotlin.text.CharsKt.isWhitespace(c) && c != '@') {
                // 如果不是有效的邮箱字符，返回空字符串
                if (!isEmailChar(c)) {
                    return "";
                }
            } else {
                // 遇到分隔字符或 @，从下一个位置开始截取
                startIndex = i + 1;
                break;
            }
        }

        // 提取用户名前缀
        final String username = textStr.substring(startIndex);
        return username;
    }
}
