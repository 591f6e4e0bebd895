/*
 * Keeps one process-wide copy of the toolbar's pinned and recent tools, loads it once from shared
 * preferences and republishes it through state flows. Callers change the lists under the lists'
 * own locks, then call persist to store them and publish or notifyChanged to push snapshots to the
 * flows. Until init runs, the pinned list holds the defaults and every write to the preferences is
 * skipped.
 */
package keyboard.toolbar

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import toolbar.ToolItem

/**
 * The toolbar's tools: the pinned tools ([items], "local"), the recently used tools ([recent],
 * shown as "dynamic" tools while [showRecent] is on), and whether the user has customised the
 * pinned list. Stored in the "toolbar_prefs" preferences.
 */
object ToolRegistry {
    /**
     * Pinned tools are stored as comma-joined keys, recent tools as comma-joined key:timestamp
     * pairs.
     */
    private const val KEY_PINNED = "toolbar_pinned"
    private const val KEY_RECENT = "toolbar_recent"
    private const val KEY_SHOW_RECENT = "toolbar_show_recent"

    /**
     * Stays null until init finishes loading.
     */
    @JvmField
    var prefs: SharedPreferences? = null

    /** The pinned tools, in toolbar order; lock on it while editing. */
    @JvmField
    val items: MutableList<AppItem> = AppItem.defaultPinned.toMutableList()

    /** The recently used tools (at most five); lock on it while editing. */
    @JvmField
    val recent: MutableList<ToolItem> = mutableListOf()

    /**
     * The pinned flow starts with the default pins, so collectors have a list before init loads
     * the stored one.
     */
    private val _localTools = MutableStateFlow<List<AppItem>>(items.toList())
    private val _dynamicTools = MutableStateFlow<List<AppItem>>(emptyList())
    private val _toolbarCustomized = MutableStateFlow(false)
    private val _recentTools = MutableStateFlow<List<AppItem>>(emptyList())

    val localTools: StateFlow<List<AppItem>> = _localTools.asStateFlow()
    val dynamicTools: StateFlow<List<AppItem>> = _dynamicTools.asStateFlow()
    val toolbarCustomized: StateFlow<Boolean> = _toolbarCustomized.asStateFlow()

    /** The tools pinned on the toolbar. */
    val visible: StateFlow<List<AppItem>> = _localTools.asStateFlow()

    /** The recently used tools, newest first, whether or not they are shown. */
    val recentTools: StateFlow<List<AppItem>> = _recentTools.asStateFlow()

    /**
     * Setting this flow directly neither stores the value nor republishes the lists; setShowRecent
     * does both.
     */
    val showRecent = MutableStateFlow(true)

    @JvmStatic
    fun init(context: Context) {
        // The unlocked check skips the lock on later calls. The check inside the lock stops a
        // caller that waited for it from loading a second time.
        if (prefs != null) return
        synchronized(this) {
            if (prefs != null) return
            // The application context is used so the singleton keeps no activity.
            val p = context.applicationContext.getSharedPreferences("toolbar_prefs", Context.MODE_PRIVATE)
            val pinned = p.getString(KEY_PINNED, null)
            synchronized(items) {
                // Without a stored list the defaults stay. Otherwise keys that match no tool are
                // dropped, e.g. "voice,gone,emoji" gives [VOICE, EMOJI].
                if (pinned != null) {
                    items.clear()
                    pinned.split(',').mapNotNullTo(items) { AppItem.fromKey(it) }
                }
            }
            synchronized(recent) {
                recent.clear()
                // An entry with an unknown key or without a numeric timestamp after the colon is
                // skipped; "emoji:42" becomes EMOJI at 42.
                p.getString(KEY_RECENT, null)?.split(',')?.forEach { entry ->
                    val tool = AppItem.fromKey(entry.substringBefore(':'))
                    val time = entry.substringAfter(':', "").toLongOrNull()
                    if (tool != null && time != null) recent.add(ToolItem(tool, time))
                }
            }
            // Counts as customised whenever a pinned list was ever stored, even an empty one.
            _toolbarCustomized.value = pinned != null
            showRecent.value = p.getBoolean(KEY_SHOW_RECENT, true)
            prefs = p
            publish()
        }
    }

    @JvmStatic
    fun initialize(context: Context) = init(context)

    /** Writes the pinned and recent tools to the preferences. */
    @JvmStatic
    fun persist() {
        // Both lists are turned into text under their locks and written outside them. apply stores
        // asynchronously, and nothing is written while prefs is null.
        val pinned = synchronized(items) { items.joinToString(",") { it.key } }
        val recentText = synchronized(recent) { recent.joinToString(",") { "${it.tool.key}:${it.timestamp}" } }
        prefs?.edit()?.putString(KEY_PINNED, pinned)?.putString(KEY_RECENT, recentText)?.apply()
    }

    /** Hands the current lists to the flows that the toolbar and the management screen collect. */
    @JvmStatic
    fun publish() {
        val pinned = synchronized(items) { items.toList() }
        // Example: recent VOICE@5, EMOJI@9, EDITOR@7 with EMOJI pinned gives recentTools [EMOJI,
        // EDITOR, VOICE] and dynamicTools [EDITOR, VOICE].
        val recentSorted = synchronized(recent) { recent.sortedByDescending { it.timestamp }.map { it.tool } }
        _localTools.value = pinned
        _recentTools.value = recentSorted
        // Recent tools that are already pinned are left out, so no tool shows twice.
        _dynamicTools.value = if (showRecent.value) recentSorted.filter { it !in pinned } else emptyList()
    }

    @JvmStatic
    fun notifyChanged() {
        // Once this is set, ToolbarContent shows the pinned list instead of the defaults.
        _toolbarCustomized.value = true
        publish()
    }

    /** Replaces the pinned tools, stores them and shows them. */
    @JvmStatic
    fun save(list: List<AppItem>) {
        synchronized(items) {
            items.clear()
            // distinct keeps the first occurrence: [EMOJI, VOICE, EMOJI] pins [EMOJI, VOICE].
            items.addAll(list.distinct())
        }
        // The list is stored before it is republished; the flows update even while prefs is null.
        persist()
        notifyChanged()
    }

    @JvmStatic
    fun setPinned(list: List<AppItem>) = save(list)

    @JvmStatic
    fun removeRecent(tool: AppItem) {
        // Removes every entry for the tool and leaves the customised flag as it is.
        synchronized(recent) { recent.removeAll { it.tool == tool } }
        persist()
        publish()
    }

    @JvmStatic
    fun setShowRecent(show: Boolean) {
        showRecent.value = show
        // Stored under its own key, apart from persist.
        prefs?.edit()?.putBoolean(KEY_SHOW_RECENT, show)?.apply()
        publish()
    }
}
