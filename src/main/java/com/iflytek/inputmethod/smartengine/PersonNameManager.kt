/*
 * Drives the native name-pattern mode. It loads or unloads two resources (ids 89 and 90) from
 * files in the app files directory and switches native parameter 3, the trigger, to match.
 * setActive acts only for the main engine (language model id 0) and only when the requested state
 * differs from loaded. A failed load leaves both the resources and the trigger as they were.
 * switchNamep maps small command codes to native control calls and returns a fixed
 * GeneralProcessRet, or null for an unknown code.
 */
package com.iflytek.inputmethod.smartengine

import android.content.Context
import com.iflytek.inputmethod.service.smart.engine.XFInputDefaultCore
import com.iflytek.inputmethod.service.smart.engine.XFInputResMgr
import com.iflytek.inputmethod.smart.api.entity.GeneralProcessRet
import java.io.File

/**
 * 人名模式模块
 * 管理人名模式资源的加载与开关
 */
class PersonNameManager(
    private val generalInput: LocalGeneralInput,
    private val context: Context
) : HcrStateController {
    @Volatile
    private var loaded: Boolean = false
    /**
     * Cached copy of native parameter 3, updated only when nativeParamEnable returns true. Unlike
     * loaded, it is not volatile.
     */
    private var triggerEnabled: Boolean = false


    override fun setActive(active: Boolean) {
        if (!isMainEngine()) {
            return
        }
        // loaded is the reference state, so repeating the same request is a no-op.
        if (active == loaded) {
            return
        }
        val triggerEn: Boolean
        if (active) {
            if (!loadResources()) {
                return
            }
            triggerEn = true
        } else {
            // unloadResources checks isMainEngine again itself, so it is also guarded when called
            // directly.
            unloadResources()
            triggerEn = false
        }

        setTriggerEnabled(triggerEn)
    }

    fun clearCache() {
        XFInputDefaultCore.nativeControl(
            16,
            0
        )
    }

    fun setTriggerEnabled(enabled: Boolean) {
        if (triggerEnabled == enabled) {
            return
        }
        if (XFInputDefaultCore.nativeParamEnable(
                3,
                enabled
            )
        ) {
            triggerEnabled = enabled
        }
    }

    fun setNamepMode(enabled: Boolean) {
        XFInputDefaultCore.nativeControl(
            15,
            if (enabled) 1 else 0
        )
    }

    override fun isActive(): Boolean {
        return loaded
    }

    /**
     * 判断是否为主语言（引擎 id 为 0）。
     */
    fun isMainEngine(): Boolean {
        return generalInput.chineseInputHelper.languageModel.id == 0
    }

    /**
     * 加载人名模式资源。
     *
     * @return 成功返回true；失败返回false
     */
    fun loadResources(): Boolean {
        // This local shadows the field of the same name; the field is written only through
        // this.loaded below.
        var loaded = false
        val strLitFilePath =
            (FileOps.getFilesDirectoryPath(context) + File.separator
                    + "name_pattern.lit")
        val strMainTrieFilePath =
            (FileOps.getFilesDirectoryPath(context) + File.separator
                    + "name_pattern_trigger_table.bin")
        val litFile = File(strLitFilePath)
        val mainTrieFile = File(strMainTrieFilePath)

        // Both files are required; if either is missing, false is returned before any native call.
        if (!litFile.exists() || !mainTrieFile.exists()) {
            return loaded
        }

        if (litFile.length() != 1668578L && Logger2.isEnabled()) {
            Logger2.error("NamepManager", "人名模式主词典不匹配，不加载")
        }

        if (mainTrieFile.length() != 466096L && Logger2.isEnabled()) {
            Logger2.error("NamepManager", "人名模式触发词资源不匹配，不加载")
        }

        // Both paths are registered under engine id 0, then one load call requests ids 90 and 89
        // together.
        XFInputResMgr.nativeResSetPath(
            0,
            89,
            strLitFilePath,
            0,
            1
        )
        XFInputResMgr.nativeResSetPath(
            0,
            90,
            strMainTrieFilePath,
            0,
            1
        )

        val filters = intArrayOf(
            90,
            89
        )
        val ret =
            XFInputResMgr.nativeLoadResource(filters, 0)

        if (ret == 0) {
            loaded = true
        }

        // Success sets the field to true; a failure here never resets it to false.
        if (loaded) {
            this.loaded = true
        }
        return loaded
    }

    /**
     * 释放人名模式资源。
     */
    fun unloadResources() {
        if (!isMainEngine()) {
            return
        }
        val filters = intArrayOf(
            90,
            89
        )
        XFInputResMgr.nativeUnloadResource(filters)
        loaded = false
    }

    fun resetNamep() {
        XFInputDefaultCore.nativeControl(
            12,
            0
        )
    }

    fun setNameFilter(enabled: Boolean) {
        XFInputDefaultCore.nativeControl(
            14,
            if (enabled) 1 else 0
        )
    }

    /**
     * 处理人名模式相关功能，返回处理结果。
     *
     * @param type 类型
     * @return 处理结果
     */
    override fun switchNamep(type: Int): GeneralProcessRet? {
        // Codes 2 and 4 turn the mode on and off, and 3 and 5 do the same for the name filter. 0
        // resets, and 1 clears the cache through control 16. Any other code returns null without a
        // native call.
        when (type) {
            0 -> resetNamep()
            1 -> clearCache()
            2 -> setNamepMode(true)
            3 -> setNameFilter(true)
            4 -> setNamepMode(false)
            5 -> setNameFilter(false)
            else -> return null
        }
        // Every handled code produces the same result values: engine type 17, follow 2, update tag
        // 0xffff.
        val result = GeneralProcessRet()
        result.mEngineType = 17
        result.mFollow = 2
        result.mUpdateTag = 0xffff
        return result
    }

    companion object
}
