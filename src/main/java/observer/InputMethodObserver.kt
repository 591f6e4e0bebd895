/*
 * A content observer that calls refreshGuide on every change it is told about, whatever changed.
 */
package observer

import android.database.ContentObserver
import android.os.Handler
import app.ime.ui2.refreshGuide
import com.mi.ime.MainActivity

/**
 * Watches the default input method for [MainActivity] and refreshes the guide's two steps when it
 * changes. [kind] is the creator's tag; the activity passes 2.
 */
class InputMethodObserver(
    private val activity: MainActivity,
    handler: Handler,
    private val kind: Int,
) : ContentObserver(handler) {
    /**
     * selfChange is ignored: every notification refreshes the guide.
     */
    override fun onChange(selfChange: Boolean) {
        refreshGuide()
    }
}
