package com.iflytek.inputmethod.smartengine;

import java.util.List;

public class PathJoiner {

    /**
     * Builds a trailing path from segments, each followed by "/". For ["a","b","c","d"] the result
     * is "b/c/d/"; a single segment comes back unchanged with no trailing slash.
     */
    public static String joinPathTail(List<String> params) {
        StringBuilder sbPathBuffer = new StringBuilder();
        int nCnt = params.size();

        if (0 == nCnt) {
            return "";
        } else if (1 == nCnt) {
            return params.get(0);
        } else {
            // Start Index
            int nStartIndex = 0;
            nCnt = params.size();
            sbPathBuffer.delete(0, sbPathBuffer.length());

            // Find Start Index
            for (int j = 0; j < nCnt - 1; ++j) {
                // A segment longer than 7 characters: start after it
                if (params.get(j).length() > 7) {
                    nStartIndex = j + 1;
                }
            }

            // Keep at most the last three segments, unless a long segment
            // already moved the start further
            int temp = nCnt - 3;
            // The start moves back to the last three only when no later segment longer than 7
            // characters already set it further along.
            if (temp >= 0 && temp >= nStartIndex) {
                nStartIndex = temp;
            }

            // Gets the combined string
            for (int j = nStartIndex; j < nCnt; ++j) {
                sbPathBuffer.append(params.get(j));
                sbPathBuffer.append("/");
            }

            return sbPathBuffer.toString();
        }
    }

}
