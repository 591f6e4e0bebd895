/*
 * Tag strings for grouping engine log output, plus one shared instance.
 */
package com.iflytek.inputmethod.smart.api.constants;

public final class EngineLogGroup {
    /**
     * Values differ from constant names. For example, ENGINE_THREAD_DEAL_MSG is "eng_thread_deal",
     * so search logs by value.
     */
    public static final String ENGINE_CANDIDATE = "engine_candidate";
    public static final String ENGINE_INIT_RES_LOAD_MSG = "eng_init_res_load";
    public static final String ENGINE_NOTIFY_LATE_STEP = "eng_notify_late_stp";
    public static final String ENGINE_NOTIFY_MAIN = "engineNotifyMain";
    public static final String ENGINE_THREAD_DEAL_MSG = "eng_thread_deal";
    public static final String INPUT_KEY_HANDLER = "InputKeyHandler";
    public static final String LATE_PY_CLOUD_CACHE_STEP = "latePyCloudCacheStep";
    public static final String NATIVE_ENGINE_CANDIDATE = "nat_eng_candidate";
    public static final String NATIVE_ENGINE_LATE_CORE_STEP = "nat_eng_late_core";
    public static final String NATIVE_ENGINE_LATE_NORMAL_STEP = "nat_eng_late_norm";
    public static final String NATIVE_ENGINE_LATE_RES_STEP = "nat_eng_late_res";
    public static final String NATIVE_USER_DICT_LOAD = "nat_udict_load";
    public static final String NATIVE_USER_DICT_OPT = "nat_udict_opt";
    /**
     * Created when the class loads. The class has no instance fields, so every instance behaves
     * alike.
     */
    public static final EngineLogGroup INSTANCE = new EngineLogGroup();
}
