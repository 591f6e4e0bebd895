/*
 * Declares checks for AI and NEON support; DefaultImpls provides static fallbacks that ignore
 * their argument and always return true.
 */
package com.iflytek.inputmethod.smart.api.interfaces;

public interface IRnn {
    boolean isSupportAi();

    boolean isSupportNeon();
    final class DefaultImpls {

        public static boolean isSupportAi(IRnn rnn) {
            return true;
        }
        public static boolean isSupportNeon(IRnn rnn) {
            return true;
        }
    }
}
