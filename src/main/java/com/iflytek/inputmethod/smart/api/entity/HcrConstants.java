/*
 * Collects the handwriting recognition constants: return codes, parameter ids, recognition mode
 * and flag bits, language codes packed as a region in the top four bits plus a language bit, user
 * dictionary file names, modes, levels and the gesture result codes checked by isGestureCode.
 * Several groups reuse the same small values, so a value means something only next to the
 * parameter it is used with.
 */
package com.iflytek.inputmethod.smart.api.entity;

public class HcrConstants {
	/**
	 * Negative values are failures, and HCR_OK (0) is success.
	 */
	public static final int HCR_ERROR = -1;
	public static final int HCR_INVCAL = -2;
	public static final int HCR_INVARG = -3;
	public static final int HCR_RESERROR = -4;
	public static final int HCR_OK = 0;
	/**
	 * Parameter ids count up from HCR_PARAM_LANGUAGE (0) to HCR_PARAM_CN_EN_MIXEDMODE (6).
	 */
	public static final int HCR_PARAM_LANGUAGE = 0;
	public static final int HCR_PARAM_RECOGMODE = HCR_PARAM_LANGUAGE + 1;
	public static final int HCR_PARAM_RECOGMANNER = HCR_PARAM_LANGUAGE + 2;
	public static final int HCR_PARAM_RECOGLM = HCR_PARAM_LANGUAGE + 3;
	public static final int iHCR_PARAM_FEATURE_TYPE = HCR_PARAM_LANGUAGE + 4;
	public static final int HCR_PARAM_MAXCANDNUM = HCR_PARAM_LANGUAGE + 5;
	public static final int HCR_PARAM_CN_EN_MIXEDMODE = HCR_PARAM_LANGUAGE + 6;
	/**
	 * 0xF000 covers bits 12 to 15, where the language model flag (0x3000), the sentence flag
	 * (0x2000) and HCR_RECOGNITION_CHAR (0x1000) sit.
	 */
	public static final int HCR_RECOGNITION_CONFIG_MASK = 0xF000;
	/**
	 * These small flags overlap: SLANT equals CONSERVATIVE (0x02) and DISORDERED equals AGGRESSIVE
	 * (0x04), so they cannot be told apart by value.
	 */
	public static final int HCR_RECOGNITION_CURSIVE = 0x01;
	public static final int HCR_RECOGNITION_CONSERVATIVE = 0x02;
	public static final int HCR_RECOGNITION_AGGRESSIVE = 0x04;
	public static final int HCR_RECOGNITION_SLANT = 0x02;
	public static final int HCR_RECOGNITION_DISORDERED = 0x04;
	public static final int HCR_RECOGNITION_ROTATION = 0x08;
	/**
	 * Language model values are 0x3000 ORed with a small index; for example,
	 * HCR_RECOGNITION_LM_TEL is 0x3002. NOTE is the same value as DEFAULT, 0x3000.
	 */
	public static final int HCR_RECOGNITION_LM_FLAG = 0x03 << 12;
	public static final int HCR_RECOGNITION_LM_DEFAULT = HCR_RECOGNITION_LM_FLAG | 0;
	public static final int HCR_RECOGNITION_LM_NAME = HCR_RECOGNITION_LM_FLAG | 1;
	public static final int HCR_RECOGNITION_LM_TEL = HCR_RECOGNITION_LM_FLAG | 2;
	public static final int HCR_RECOGNITION_LM_TIME = HCR_RECOGNITION_LM_FLAG | 3;
	public static final int HCR_RECOGNITION_LM_ADDR = HCR_RECOGNITION_LM_FLAG | 4;
	public static final int HCR_RECOGNITION_LM_CALC = HCR_RECOGNITION_LM_FLAG | 5;
	public static final int HCR_RECOGNITION_LM_NOTE = HCR_RECOGNITION_LM_DEFAULT;
	/**
	 * Sentence modes are 0x2000 ORed with 1 to 3, giving 0x2001 to 0x2003.
	 */
	public static final int HCR_RECOGNITION_SENT_FLAG = 0x01 << 13;
	public static final int HCR_RECOGNITION_SENT_LINE = HCR_RECOGNITION_SENT_FLAG | 1;
	public static final int HCR_RECOGNITION_SENT_FS = HCR_RECOGNITION_SENT_FLAG | 2;
	public static final int HCR_RECOGNITION_SENT_OVLP = HCR_RECOGNITION_SENT_FLAG | 3;
	/**
	 * DEFAULT, PROGRESSIVE and ERROR are all 0x01, as is CURSIVE above.
	 */
	public static final int HCR_RECOGNITION_DEFAULT = 0x01;
	public static final int HCR_RECOGNITION_PROGRESSIVE = 0x01;
	public static final int HCR_RECOGNITION_SYNC = 0x02;
	public static final int HCR_RECOGNITION_ASYNC = 0x03;
	/**
	 * Status bits: UPDATED is 0x100 and FINISHED is 0x200, so both can be set in one int.
	 */
	public static final int HCR_RECOGNITION_FINISHED = 0x01 << 9;
	public static final int HCR_RECOGNITION_UPDATED = 0x01 << 8;
	public static final int HCR_RECOGNITION_ERROR = 0x01;
	public static final String CLOUD_FLAG = "";
	public static final int CLOUD_POS = 1;
	public static final int HCR_RECOGNITION_CHAR = 0x01 << 12;
	/**
	 * Because HCR_PARAM_LANGUAGE is 0, these values are 0 to 4, 8 and 16. ENGLISH (3) is LOWERCASE
	 * (1) ORed with UPPERCASE (2), and numerals and gestures take single bits above those.
	 */
	public static final int HCR_LANGUAGE_NONE = HCR_PARAM_LANGUAGE + 0;
	public static final int HCR_LANGUAGE_ENGLISH_LOWERCASE = HCR_PARAM_LANGUAGE + 1;
	public static final int HCR_LANGUAGE_ENGLISH_UPPERCASE = HCR_PARAM_LANGUAGE + 2;
	public static final int HCR_LANGUAGE_ENGLISH = HCR_PARAM_LANGUAGE + 3;
	public static final int HCR_LANGUAGE_SYMBOLS = HCR_PARAM_LANGUAGE + 4;
	public static final int HCR_LANGUAGE_GESTURES = HCR_PARAM_LANGUAGE + 16;
	public static final int HCR_LANGUAGE_NUMERALS = HCR_PARAM_LANGUAGE + 8;
	/**
	 * Regions live in the top four bits, read through HCR_LANGUAGE_REGION_MASK (0xF0000000); the
	 * literals 01, 03, 05, 06 and 07 are octal but equal their decimal values. Shifting into bit
	 * 31 makes several regions negative ints: EASTASIAN is 0x80000000 and ANCIENTASIAN is
	 * 0xA0000000.
	 */
	public static final int HCR_LANGUAGE_REGION_EASTASIAN = (01 << 31);
	public static final int HCR_LANGUAGE_REGION_EUROPEAN = (01 << 28);
	public static final int HCR_LANGUAGE_REGION_AFRICAN = (01 << 29);
	public static final int HCR_LANGUAGE_REGION_AMERICAN = (01 << 30);
	public static final int HCR_LANGUAGE_REGION_MIDDLEEASTERN = (03 << 28);
	public static final int HCR_LANGUAGE_REGION_INDIC = (05 << 28);
	public static final int HCR_LANGUAGE_REGION_ANCIENTASIAN = (10 << 28);
	public static final int HCR_LANGUAGE_REGION_OTHER = (11 << 28);
	public static final int HCR_LANGUAGE_REGION_CENTRALASIAN = (9 << 28);
	public static final int HCR_LANGUAGE_REGION_SOUTHEASTASIAN = (07 << 28);
	public static final int HCR_LANGUAGE_REGION_PHILIPPINE = (06 << 28);
	public static final int HCR_LANGUAGE_REGION_MASK = (15 << 28);
	/**
	 * Each language adds one bit below its region; for example, CHINESE_GB is 0x80000200, and
	 * masking it with HCR_LANGUAGE_REGION_MASK returns 0x80000000, the east Asian region.
	 */
	public static final int HCR_LANGUAGE_CHINESE_GB = (HCR_LANGUAGE_REGION_EASTASIAN + 0x00000200);
	public static final int HCR_LANGUAGE_JAPANESE_HIRAGANA = (HCR_LANGUAGE_REGION_EASTASIAN + 0x00008000);
	public static final int HCR_LANGUAGE_JAPANESE_KATAGANA = (HCR_LANGUAGE_REGION_EASTASIAN + 0x00010000);
	public static final int HCR_LANGUAGE_JAPANESE_KANJI = (HCR_LANGUAGE_REGION_EASTASIAN + 0x00020000);
	public static final int HCR_LANGUAGE_HANGUL = (HCR_LANGUAGE_REGION_EASTASIAN + 0x00004000);
	public static final int HCR_LANGUAGE_CHINESE_GBK = (HCR_LANGUAGE_REGION_EASTASIAN + 0x00000100);
	public static final int HCR_LANGUAGE_CHINESE_BIG5 = (HCR_LANGUAGE_REGION_EASTASIAN + 0x00000400);
	public static final int HCR_LANGUAGE_CHINESE_SYMBOLS = (HCR_LANGUAGE_REGION_EASTASIAN + 0x00000800);
	public static final int HCR_LANGUAGE_DUTCH = (HCR_LANGUAGE_REGION_EUROPEAN + 0x00004000);
	public static final int HCR_LANGUAGE_FRENCH = (HCR_LANGUAGE_REGION_EUROPEAN + 0x00000200);
	public static final int HCR_LANGUAGE_GERMAN = (HCR_LANGUAGE_REGION_EUROPEAN + 0x00000100);
	public static final int HCR_LANGUAGE_ITALY = HCR_LANGUAGE_REGION_EUROPEAN + 0x00000400;
	public static final int HCR_LANGUAGE_PORTUGUESE = (HCR_LANGUAGE_REGION_EUROPEAN + 0x00001000);
	public static final int HCR_LANGUAGE_SPANISH = (HCR_LANGUAGE_REGION_EUROPEAN + 0x00000800);
	public static final int HCR_LANGUAGE_POLISH = (HCR_LANGUAGE_REGION_EUROPEAN + 0x00002000);
	public static final int HCR_LANGUAGE_CZECH = (HCR_LANGUAGE_REGION_EUROPEAN + 0x00008000);
	public static final int HCR_LANGUAGE_HUNGARIAN = (HCR_LANGUAGE_REGION_EUROPEAN + 0x00010000);
	public static final int HCR_LANGUAGE_ICELANDIC = (HCR_LANGUAGE_REGION_EUROPEAN + 0x00080000);
	public static final int HCR_LANGUAGE_MACEDONIAN = (HCR_LANGUAGE_REGION_EUROPEAN + 0x04000000);
	public static final int HCR_LANGUAGE_NORWEGIAN = (HCR_LANGUAGE_REGION_EUROPEAN + 0x00100000);
	public static final int HCR_LANGUAGE_RUSSIAN = (HCR_LANGUAGE_REGION_EUROPEAN + 0x00800000);
	public static final int HCR_LANGUAGE_SERBIAN = (HCR_LANGUAGE_REGION_EUROPEAN + 0x01000000);
	public static final int HCR_LANGUAGE_SWEDISH = (HCR_LANGUAGE_REGION_EUROPEAN + 0x00200000);
	public static final int HCR_LANGUAGE_FINNISH = (HCR_LANGUAGE_REGION_EUROPEAN + 0x00040000);
	public static final int HCR_LANGUAGE_TURKISH = (HCR_LANGUAGE_REGION_EUROPEAN + 0x00400000);
	public static final int HCR_LANGUAGE_GREEK = (HCR_LANGUAGE_REGION_EUROPEAN + 0x02000000);
	public static final int HCR_LANGUAGE_DANISH = (HCR_LANGUAGE_REGION_EUROPEAN + 0x00020000);
	/**
	 * The middle eastern region, 0x30000000, shares bit 28 with the European region, 0x10000000. A
	 * test of that single bit matches both, so regions are told apart only by comparing the masked
	 * top four bits.
	 */
	public static final int HCR_LANGUAGE_ARABIC = (HCR_LANGUAGE_REGION_MIDDLEEASTERN + 0x00000100);
	public static final int HCR_LANGUAGE_HEBREW = (HCR_LANGUAGE_REGION_MIDDLEEASTERN + 0x00000200);
	public static final int HCR_LANGUAGE_THAI = (HCR_LANGUAGE_REGION_SOUTHEASTASIAN + 0x00000100);
	public static final int HCR_LANGUAGE_VIETNAMESE = (HCR_LANGUAGE_REGION_SOUTHEASTASIAN + 0x00000200);

	public static final int ERROR_LOCAL_NO_RESULT = 0x01; // 本地识别无结果

	public static final char SPECIAL_AT = '@';

	public static final String HCR_USER_LEARN_DICT_NAME = "hcruserdict.dat";
	public static final String HCR_USER_LEARN_DICT_NAME_NEW = "hcruserdictnew.dat";

	/**
	 * 24 * 60 * 60 * 1000 is 86,400,000 milliseconds, computed in int and widened to long; it fits
	 * within int range.
	 */
	public static final long HCR_LEARN_UPDATE_INTERVAL = 24 * 60 * 60 * 1000; //个性化学习的间隔时间

	public static final int HCR_MODE_UNKNOWN = 0;
	public static final int HCR_MODE_LOCAL = 1;
	public static final int HCR_MODE_MSP = 2; 
	public static final int HCR_MODE_MULTI = 3;
	
	public static final int HCR_LEVEL_UNDEFINE = -1;
	public static final int HCR_LEVEL_LOW = 0;
	public static final int HCR_LEVEL_HIGH = 8;
	
	public static final int HCR_FLAG_KEEP_HISTROY = 1;
	public static final int HCR_FLAG_CLEAR_HISTROY = 0;
	/**
	 * 手势识别的结果码(ASCII)
	 */
	public static final int[] gestureCodes = new int[]{
		8,
		9,
		13,
		32,
		30,
	};
	/**
	 * 1024 << 2 is 4096.
	 */
	public static final int ARRIVE_MAX_POINTS = 1024 << 2;
	/**
	 * Scans the five gestureCodes in order and returns true on the first match, false otherwise.
	 */
	public static final boolean isGestureCode(int nCode){
		for(int code : gestureCodes)
			if(nCode == code)return true;
		return false;
	}
	public static final int HCR_ADAPT_ACTIVATION = 1;
}
