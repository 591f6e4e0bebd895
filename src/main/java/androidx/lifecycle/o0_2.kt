/*
 * Dispatches zero-argument actions on a target object, choosing the action by kind and casting
 * target to the type that action needs, so a mismatched target throws ClassCastException. Some
 * kinds produce values: a saved-state view model, a compiled Room statement, a SQLite open helper,
 * a vibrator service, or a scroll-near-end flag. Others run side effects and return Unit:
 * finishing settings screens, resetting agent or voice-recorder connections, saving a preference,
 * removing a toolbar tool or requesting the microphone permission. Any kind outside 0 to 21
 * returns the target unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Vibrator
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.activity.result.ActivityResultLauncher
import app.voice.ResetDelayTask
import app.voice.SimpleState
import app.voice.VoiceRecorderManager
import agent.AgentManager
import agent.ClosedState
import agent.ConnectCoroutine
import keyboard.toolbar.AppItem
import keyboard.toolbar.ToolRegistry
import callback.ToolFilterCallback
import app.prefs.AppPreferences
import com.mi.ime.AboutActivity
import com.mi.ime.KeyFeedbackActivity
import com.mi.ime.KeyboardTypeActivity
import com.mi.ime.MainActivity
import com.mi.ime.ai.AiInteractionActivity
import com.mi.ime.settings.DictionarySettingsActivity
import com.mi.ime.settings.FuzzyPinyinSettingsActivity
import com.mi.ime.settings.HandwritingSettingsActivity
import com.mi.ime.settings.ShuangpinSettingsActivity
import com.mi.ime.settings.ToolbarManageActivity
import com.mi.ime.settings.VoiceSettingsActivity
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import feedback.ContextHolder
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import app.keyboard.layout.CandidateList

/** Zero-argument callback acting on [target]; the action is selected by [kind]. */
class o0_2(
    val target: Any?,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> (target as ViewModelStoreOwner).savedStateHandlesVM
            1 -> {
                // The statement's database and SQL text.
                val (database, queryText) = target as Pair<RoomDatabase, String>
                // The main-thread assertion runs first; the check then throws
                // IllegalStateException when a suspending transaction id is present while the
                // writable database is not itself in a transaction.
                database.assertNotMainThread()
                check(
                    database.openHelper.writableDatabase.inTransaction() ||
                        database.suspendingTransactionId.get() == null
                ) {
                    "Cannot access database on a different coroutine context inherited from a suspending transaction."
                }
                database.openHelper.writableDatabase.compileStatement(queryText)
            }
            2 -> {
                val config = target as SupportSQLiteOpenHelper.Configuration
                // From API 23, a named database with useNoBackupDirectory set is opened by
                // absolute path inside the context's no-backup files directory; an unnamed
                // database, or any older device, passes config.name through unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && config.name != null && config.useNoBackupDirectory) {
                    val backupDir = config.context.noBackupFilesDir
                    val dbFile = File(backupDir, config.name)
                    FrameworkSQLiteOpenHelper(
                        config.context,
                        dbFile.absolutePath,
                        config.callback,
                        false,
                        config.allowDataLossOnRecovery
                    )
                } else {
                    FrameworkSQLiteOpenHelper(
                        config.context,
                        config.name,
                        config.callback,
                        false,
                        config.allowDataLossOnRecovery
                    )
                }
            }
            // Kinds 3 to 7 finish their activity, except 6, which registers the main activity's
            // input method observer; all of them return Unit.
            3, 4, 5, 6, 7 -> {
                when (kind) {
                    3 -> (target as AboutActivity).finish()
                    4 -> (target as KeyFeedbackActivity).finish()
                    5 -> (target as KeyboardTypeActivity).finish()
                    6 -> (target as MainActivity).registerInputMethodObserver()
                    7 -> (target as AiInteractionActivity).finish()
                }
                Unit
            }
            // Drops the service and session and marks the session closed. A ConnectCoroutine is
            // launched only when retryCount is 0, and retryCount becomes 1 first, so repeated
            // calls launch at most one attempt until something resets the counter.
            8 -> {
                val manager = target as AgentManager
                manager.service = null
                manager.sessionId = null
                manager.sessionState.value = ClosedState.INSTANCE
                if (manager.retryCount == 0) {
                    manager.retryCount = 1
                    manager.scope.launch(block = ConnectCoroutine(manager))
                }
                Unit
            }
            // Same pattern for the voice recorder: the running job is cancelled, state returns to
            // idle with empty partial and transcript text, and a ResetDelayTask is launched only
            // when retryCount is 0, after setting it to 1.
            9 -> {
                val manager = target as VoiceRecorderManager
                manager.job?.cancel(null)
                manager.service = null
                manager.recordingId = null
                manager.state.value = SimpleState.IDLE
                manager.partialText.value = ""
                manager.transcriptParts.clear()
                if (manager.retryCount == 0) {
                    manager.retryCount = 1
                    manager.scope.launch(block = ResetDelayTask(manager))
                }
                Unit
            }
            10 -> {
                val context = (target as ContextHolder).context
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
            11 -> {
                val state = target as LazyListState
                val layoutInfo = state.layoutInfo
                val totalItems = layoutInfo.totalItemsCount
                // With no visible items the index defaults to 0, so a non-empty list then counts
                // as near its end only when it holds at most two items.
                val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                // True when the last visible item is within the last two; e.g. 10 items, last
                // visible index 8 gives true, 7 gives false. An empty list never counts.
                totalItems > 0 && lastVisibleIndex >= totalItems - 2
            }
            12 -> {
                val candidateList = target as CandidateList
                1
            }
            13, 14, 15, 16, 17, 18, 19, 20, 21 -> {
                when (kind) {
                    13 -> (target as DictionarySettingsActivity).finish()
                    14 -> (target as FuzzyPinyinSettingsActivity).finish()
                    15 -> (target as HandwritingSettingsActivity).finish()
                    16 -> {
                        // The current slider value is stored under the delay key; when
                        // AppPreferences.prefs is null nothing is written, and apply writes
                        // asynchronously.
                        val delay = (target as MutableIntState).intValue
                        AppPreferences.prefs?.edit()
                            ?.putInt("handwriting_recognition_delay", delay)
                            ?.apply()
                    }
                    17 -> (target as ShuangpinSettingsActivity).finish()
                    18 -> (target as ToolbarManageActivity).finish()
                    19 -> {
                        val item = target as AppItem
                        val tools = ToolRegistry.items
                        // Removal, persisting and change notification all happen while holding the
                        // tool list's lock, so code synchronising on the same list never sees a
                        // half-updated registry. A null predicate result counts as no match.
                        synchronized(tools) {
                            val matches = ToolFilterCallback(item, 5)
                            tools.removeAll { matches(it) == true }
                            ToolRegistry.persist()
                            ToolRegistry.notifyChanged()
                        }
                    }
                    // Asks for the microphone permission; the grant result arrives through the
                    // launcher's registered callback, not here.
                    20 -> (target as ActivityResultLauncher<String>).launch(
                        Manifest.permission.RECORD_AUDIO
                    )
                    21 -> (target as VoiceSettingsActivity).finish()
                }
                Unit
            }
            else -> target
        }
    }
}
