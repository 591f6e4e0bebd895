package com.iflytek.inputmethod.smart.api.util;

import java.util.ArrayList;

public class CorrectHelper {

    public static int flag1Start;

    public static int flag4Start;

    public static int flag2Start;

    public static int flag8Start;

    public static int lastFlag;

    public static int flag5End;

    public static ArrayList<Byte> buildErrorFlags(ArrayList<Byte> arrayList, char[] cArr, String str, int i) {
        if (arrayList != null) {
            return arrayList;
        }
        if (cArr == null || cArr.length == 0) {
            return null;
        }
        arrayList = new ArrayList<>();
        int length = str.length() - i;
        for (int index = 0; index < length; index++) {
            char c = '\uffff';
            if (index + i < cArr.length) {
                c = cArr[index + i];
            }
            if (c == '\u0000') {
                if (lastFlag != c) {
                    appendSegment(arrayList, index);
                }
                lastFlag = c;
            } else {
                if (c == '\u0001') {
                    if (lastFlag != c) {
                        if (!(lastFlag == '\u0000' || index <= 0)) {
                            appendSegment(arrayList, index - 1);
                        }
                        flag1Start = index;
                        lastFlag = c;
                    }
                } else if (c == '\u0004') {
                    if (lastFlag != c) {
                        if (!(lastFlag == '\u0000' || index <= 0)) {
                            appendSegment(arrayList, index - 1);
                        }
                        flag4Start = index;
                        lastFlag = c;
                    }
                } else if (c == '\u0005') {
                    if (lastFlag != c) {
                        if (!(lastFlag == '\u0000' || index <= 0)) {
                            appendSegment(arrayList, index - 1);
                        }
                        if (index > 0) {
                            flag5End = index + 1;
                        } else {
                            flag5End = 0;
                        }
                        lastFlag = c;
                    }
                } else if (c == '\u0002') {
                    if (lastFlag != c) {
                        if (!(lastFlag == '\u0000' || index <= 0)) {
                            appendSegment(arrayList, index - 1);
                        }
                        flag2Start = index;
                        lastFlag = c;
                    }
                } else if (c == '\b') {
                    if (lastFlag != c && index > 0) {
                        if (lastFlag != '\u0000') {
                            appendSegment(arrayList, index - 1);
                        }
                        flag8Start = index - 1;
                        lastFlag = c;
                    }
                }
                if (index == length - 1) {
                    appendSegment(arrayList, index + 1);
                }
            }
        }
        return arrayList;
    }

    public static void reset() {
        flag5End = 0;
        flag8Start = 0;
        flag2Start = 0;
        flag4Start = 0;
        flag1Start = 0;
        lastFlag = 0;
    }

    // Appends flag, segment start and segment end for the current flag.
    public static void appendSegment(ArrayList<Byte> arrayList, int i) {
        if (lastFlag != 1) {
            if (lastFlag != 2) {
                if (lastFlag != 4) {
                    if (lastFlag == 5) {
                        arrayList.add(Byte.valueOf((byte) lastFlag));
                        arrayList.add(Byte.valueOf((byte) flag5End));
                    } else {
                        if (lastFlag != 8) {
                            return;
                        }
                        arrayList.add(Byte.valueOf((byte) lastFlag));
                        arrayList.add(Byte.valueOf((byte) flag8Start));
                        i--;
                    }
                } else {
                    arrayList.add(Byte.valueOf((byte) lastFlag));
                    arrayList.add(Byte.valueOf((byte) flag4Start));
                    i--;
                }
            } else {
                arrayList.add(Byte.valueOf((byte) lastFlag));
                arrayList.add(Byte.valueOf((byte) flag2Start));
                i--;
            }
        } else {
            arrayList.add(Byte.valueOf((byte) lastFlag));
            arrayList.add(Byte.valueOf((byte) flag1Start));
            i--;
        }
        arrayList.add(Byte.valueOf((byte) i));
    }

    public static ArrayList<Byte> resolveErrorFlag(ArrayList<Byte> arrayList, char[] cArr, String str, int i) {
        reset();
        return buildErrorFlags(arrayList, cArr, str, i);
    }
}
