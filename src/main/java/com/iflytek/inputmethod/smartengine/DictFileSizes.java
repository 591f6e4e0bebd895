/*
 * Maps a resource file name to a fixed expected size through a chain of exact, case-sensitive
 * string comparisons. A name that is not listed yields zero.
 */
package com.iflytek.inputmethod.smartengine;

public class DictFileSizes {
    /**
     * Each literal sits on the left of equals, so a null filename matches nothing and falls
     * through to zero instead of throwing. For example, "6133ae2358", the name LocalHcrInput
     * copies as its handwriting dictionary, returns 5336460. The largest value, 18970354, fits
     * comfortably in an int.
     */
    public static int getDictSize(String filename) {
        if ("96a4d21d0f".equals(filename)) return 12125936;
        if ("771559ef27".equals(filename)) return 108784;
        if ("e46583c094".equals(filename)) return 481886;
        if ("englishdict_big.lit".equals(filename)) return 7854018;
        if ("6133ae2358".equals(filename)) return 5336460;
        if ("52cd074a7a".equals(filename)) return 240840;
        if ("dfa3695095".equals(filename)) return 234336;
        if ("a7d0773838".equals(filename)) return 108956;
        if ("704aa6b66e".equals(filename)) return 79228;
        if ("ce0b468dd0".equals(filename)) return 21560;
        if ("94d659bb".equals(filename)) return 2808;
        if ("hit.lit".equals(filename)) return 18970354;
        if ("bengali.lit".equals(filename)) return 12471588;
        if ("marathi.lit".equals(filename)) return 9689004;
        if ("tamil.lit".equals(filename)) return 11205140;
        if ("telugu.lit".equals(filename)) return 11785742;
        if ("hinglish.lit".equals(filename)) return 8362758;
        if ("korean.lit".equals(filename)) return 9596180;
        if ("japan.lit".equals(filename)) return 10402734;
        if ("1972973d46".equals(filename)) return 21916;
        if ("russian.lit".equals(filename)) return 15662616;
        if ("french.lit".equals(filename)) return 9367346;
        if ("spanish.lit".equals(filename)) return 8760614;
        if ("a91d12b6dc".equals(filename)) return 136928;
        if ("f1a5733315".equals(filename)) return 93342;
        if ("0002508829".equals(filename)) return 1235498;
        if ("19afd3114e".equals(filename)) return 717950;
        if ("name_pattern.lit".equals(filename)) return 1668578;
        if ("name_pattern_trigger_table.bin".equals(filename)) return 466096;
        if ("c134b5b920".equals(filename)) return 11075;
        if ("2d6e15105c".equals(filename)) return 7886;
        if ("940e67abb4".equals(filename)) return 4256908;
        if ("89b03df295".equals(filename)) return 1646;
        if ("d1d2a6bdc1".equals(filename)) return 28248;
        if ("83f4242a4a".equals(filename)) return 77;
        // Zero is the "unknown name" result. No listed entry is zero, so a caller can treat zero
        // as "not in the table".
        return 0;
    }
}
