package com.mi.ime;

/**
 * 提供构建期注入的环境和渠道常量。
 */
public final class BuildConfig {
   /**
    * 注入的最终应用 ID
    */
   public static final String APPLICATION_ID = "com.xiaomi.type";
   /**
    * 标记为 debug 构建的布尔值
    */
   public static final boolean DEBUG = false;
   /**
    * 当前 flavor 的英文标识
    */
   public static final String FLAVOR = "iflytekFull";
   /**
    * 引擎类型注入
    */
   public static final String FLAVOR_engine = "iflytek";
   /**
    * 语音能力维度 flavor
    */
   public static final String FLAVOR_voice = "full";
   /**
    * 构建版本名称
    */
   public static final String VERSION_NAME = "3.0.3";
   /**
    * 构建 version code
    */
   public static final int VERSION_CODE = 1000;
   /**
    * 构建类型
    */
   public static final String BUILD_TYPE = "release";
   /**
    * 构建时间
    */
   public static final String BUILD_TIME = "2026-03-24 20:19";
   /**
    * 是否包含本地词库资产
    */
   public static final Boolean HAS_LOCAL_DICT = Boolean.FALSE;
}
