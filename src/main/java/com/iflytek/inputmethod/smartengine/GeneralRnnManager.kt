/*
 * Controls the native RNN prediction resource (id 22) and three native switches: primary (param
 * 1), secondary (param 2) and fast mode (param 4). Each setter skips the native call when nothing
 * changes and updates its cached flag only after nativeParamEnable returns true, so the flags
 * follow what the engine accepted. Primary and fast mode exclude each other, and enabling either
 * one turns the other off first. applyState loads or unloads the resource and then sizes the
 * Chinese candidate helper according to which mode is on.
 */
package com.iflytek.inputmethod.smartengine

import android.content.Context
import com.iflytek.inputmethod.service.smart.engine.XFInputDefaultCore
import com.iflytek.inputmethod.service.smart.engine.XFInputResMgr
import java.io.File

/**
 * 通用 RNN 预测模块
 * 管理 RNN 资源（22）的加载与卸载
 */
class GeneralRnnManager(
    private val generalInput: LocalGeneralInput,
    private val context: Context
) : DictStatusController {
    /**
     * Changed only by applyState: true after a successful load, false after unload. Volatile so
     * callers on other threads see the latest value.
     */
    @Volatile
    private var resourceLoaded: Boolean = false
    @Volatile
    private var primaryEnabled = true
    @Volatile
    private var fastMode = false
    @Volatile
    private var secondaryEnabled = true

    override fun setPrimaryEnabled(enabled: Boolean) {
        // Runs before the unchanged-value check, so enabling primary clears fast mode even when
        // primary is already on.
        if (enabled && fastMode) setFastMode(false)
        if (primaryEnabled == enabled) return
        if (XFInputDefaultCore.nativeParamEnable(1, enabled)) {
            primaryEnabled = enabled
        }
    }

    override fun setSecondaryEnabled(enabled: Boolean) {
        if (secondaryEnabled == enabled) return
        if (XFInputDefaultCore.nativeParamEnable(2, enabled)) {
            secondaryEnabled = enabled
        }
    }

    override fun setFastMode(enabled: Boolean) {
        if (fastMode == enabled) return
        if (enabled) {
            // 与 primary 互斥：启用时先关闭 primary
            setPrimaryEnabled(false)
        }
        if (XFInputDefaultCore.nativeParamEnable(4, enabled)) {
            fastMode = enabled
        }
    }


    /**
     * Returns early when the model is not supported and enabling is asked, when it is already loaded,
     * or when it is already unloaded.
     */
    override fun applyState(enabled: Boolean) {
        if (!isModelSupported() && enabled) {
            return
        }
        if (resourceLoaded && enabled) {
            return
        }
        if (!resourceLoaded && !enabled) {
            return
        }

        // Disabling unloads resource 22 and clears the flag; the unload call's result is not
        // consulted.
        if (!enabled) {
            XFInputResMgr.nativeUnloadResource(intArrayOf(22))
            resourceLoaded = false
            return
        }

        // 根据配置启用
        val file = context.filesDir
        // Loading is attempted only when the engine session reports the model as available;
        // otherwise a debug line is logged and no state changes.
        if (!generalInput.engineSession.isModelUnavailable() && file != null) {
            val loaded = loadResource()
            if (loaded) {
                resourceLoaded = true
                // Example: load succeeds with primaryEnabled true, giving input limit 3 and page
                // size 6. With both modes off, or when loading fails, the limit is 1 and the page
                // size 5. A failed load leaves resourceLoaded false, so a later applyState(true)
                // tries again.
                if (primaryEnabled || fastMode) {
                    generalInput.chineseInputHelper.setInputLimit(3)
                    generalInput.chineseInputHelper.setPageSize(6)
                } else {
                    generalInput.chineseInputHelper.setInputLimit(1)
                    generalInput.chineseInputHelper.setPageSize(5)
                }
            } else {
                generalInput.chineseInputHelper.setInputLimit(1)
                generalInput.chineseInputHelper.setPageSize(5)
            }
        } else {
            if (Logger2.isEnabled()) {
                Logger2.debug("GeneralRnnManager", "cpu not support neon!!")
            }
        }
    }

    /**
     * Returns true only when the model file exists under a fixed name in the files directory and
     * nativeLoadResource returns 0. The path is registered for resource 22 under the engine id of
     * the current language model. This method does not update resourceLoaded; applyState does.
     */
    fun loadResource(): Boolean {
        val path = FileOps.getFilesDirectoryPath(context)
        var loaded = true
        val sRnnPath = path + File.separator + "940e67abb4"
        if (FileOps.fileExists(sRnnPath)) {
            XFInputResMgr.nativeResSetPath(
                getEngineId(generalInput.chineseInputHelper.languageModel.id),
                22,
                sRnnPath,
                0,
                1
            )
            val ret = XFInputResMgr.nativeLoadResource(
                intArrayOf(22),
                0
            )
            if (ret != 0) {
                loaded = false
            }
        } else {
            loaded = false
        }
        return loaded
    }

    fun isModelSupported(): Boolean {
        return DeviceSupport.isModelSupported(generalInput.chineseInputHelper.languageModel)
    }

    /**
     * Example: language model id 1 becomes engine id 0, and id 5 stays 5.
     */
    fun getEngineId(id: Int): Int = when (id) {
        1 -> 0
        else -> id
    }

    override fun getPrimaryEnabled(): Boolean = primaryEnabled
    override fun getSecondaryEnabled(): Boolean = secondaryEnabled
    override fun getFastMode(): Boolean = fastMode
    override fun getResourceLoaded(): Boolean = resourceLoaded

    companion object
}
