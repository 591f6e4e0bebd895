package util

import android.content.Context
import app.iflytek.IflytekEngineAdapter
import com.iflytek.inputmethod.smartengine.ResourceLoader
import java.io.File

/** The native smart engine is up: its SDK initialised (the licence check passed). */
val smartEngineEnabled: Boolean
    get() = IflytekEngineAdapter.sdkInitialized

/**
 * Whether the built-in class dictionaries already stand in the files directory, where the engine's
 * resource manager copies them from the assets.
 */
fun hasLocalDictFiles(context: Context): Boolean =
    ResourceLoader.DEFAULT_RESOURCE_FILES.any { File(context.filesDir, it).exists() }
