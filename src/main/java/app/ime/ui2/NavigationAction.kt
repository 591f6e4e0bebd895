/*
 * Maps an integer code to one navigation step from the settings screens. The step can finish the
 * current activity, open one of the app's settings activities, show the system keyboard picker, or
 * jump into a system settings page. Each instance is built with its code and used as a click
 * callback, and invoking it runs exactly one branch. Codes 0 to 11 are listed one by one, and any
 * other value opens the network settings.
 */
package app.ime.ui2

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import com.mi.ime.AboutActivity
import com.mi.ime.KeyFeedbackActivity
import com.mi.ime.KeyboardSelectionActivity
import com.mi.ime.settings.DictionarySettingsActivity
import com.mi.ime.settings.FuzzyPinyinSettingsActivity
import com.mi.ime.settings.HandwritingSettingsActivity
import com.mi.ime.settings.ShuangpinSettingsActivity
import com.mi.ime.settings.VoiceSettingsActivity

/**
 * Code 0 needs context to be a ComponentActivity, while every other code needs only a Context.
 */
class NavigationAction(
    private val context: Context,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                (context as ComponentActivity).finish()
            }
            1 -> {
                // Code 1 first aims straight at the virtual keyboard list inside the system
                // Settings app, then falls back to the generic input method settings.
                try {
                    val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
                    intent.setClassName("com.android.settings", "com.android.settings.SubSettings")
                    intent.putExtra(":settings:show_fragment", "com.android.settings.inputmethod.AvailableVirtualKeyboardFragment")
                    // NEW_TASK lets the start succeed even when context is not an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.setPackage("com.android.settings")
                    // The targeted intent is started only if some activity resolves it; otherwise
                    // the generic page opens.
                    if (intent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(intent)
                        return
                    }
                    val fallback = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
                    fallback.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(fallback)
                } catch (e: Exception) {
                    e.printStackTrace()
                    val fallback = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
                    fallback.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(fallback)
                }
            }
            2 -> {
                context.startActivity(Intent(context, VoiceSettingsActivity::class.java))
            }
            3 -> {
                val intent = Intent(context, KeyboardSelectionActivity::class.java)
                // Only this route marks its intent with from_settings set to true.
                intent.putExtra("from_settings", true)
                context.startActivity(intent)
            }
            4 -> {
                context.startActivity(Intent(context, FuzzyPinyinSettingsActivity::class.java))
            }
            5 -> {
                context.startActivity(Intent(context, HandwritingSettingsActivity::class.java))
            }
            6 -> {
                context.startActivity(Intent(context, ShuangpinSettingsActivity::class.java))
            }
            7 -> {
                context.startActivity(Intent(context, KeyFeedbackActivity::class.java))
            }
            8 -> {
                context.startActivity(Intent(context, DictionarySettingsActivity::class.java))
            }
            9 -> {
                val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showInputMethodPicker()
            }
            10 -> {
                context.startActivity(Intent(context, AboutActivity::class.java))
            }
            11 -> {
                val intent = Intent()
                intent.setClassName("com.aios.osbot", "com.aios.osbot.MainActivity")
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // A failed launch is caught and ignored, so the tap then does nothing.
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                }
            }
            else -> {
                // API 29 and above show the connectivity panel, while older versions open the
                // wireless settings screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    context.startActivity(Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY))
                } else {
                    context.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                }
            }
        }
    }
}
