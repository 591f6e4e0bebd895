/*
 * Packs the arguments of one of three composables into a single composable lambda. Each public
 * constructor stores a kind tag together with its arguments in untyped slots. When composed,
 * invoke casts the slots back and calls AppsPanel, modeSelector or voiceInputPanel according to
 * that tag.
 */
package keyboard.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import speech.capture.VoiceState

internal class KeyboardComposeWrapper private constructor(
    private val kind: Int,
    private val action: Any?,
    private val subject: Any?,
    private val secondAction: Any?,
    private val extra: Any?,
    private val trailing: Any?
) : @Composable () -> Unit {
    /**
     * Kind 0 stores the map in extra and the modifier in trailing.
     */
    constructor(
        action: () -> Unit,
        onValue: (Any?) -> Unit,
        secondAction: () -> Unit,
        map: Map<*, *>,
        modifier: Modifier
    ) : this(0, action, onValue, secondAction, map, modifier)

    /**
     * Kind 1 stores the text in extra and the set in trailing, so invoke must read them from those
     * slots.
     */
    constructor(
        text: String,
        onValue: (Any?) -> Unit,
        action: () -> Unit,
        secondAction: () -> Unit,
        set: Set<*>
    ) : this(1, action, onValue, secondAction, text, set)

    constructor(
        voiceState: VoiceState,
        action: () -> Unit,
        secondAction: () -> Unit,
        extra: () -> Unit,
        modifier: Modifier
    ) : this(2, action, voiceState, secondAction, extra, modifier)

    @Composable
    override fun invoke() {
        // The casts match only because each tag is set by its own constructor. Any tag other than
        // 0 or 1 reaches the voice panel.
        when (kind) {
            0 -> AppsPanel(action as () -> Unit, subject as (Any?) -> Unit, secondAction as () -> Unit, extra as Map<*, *>, trailing as Modifier)
            1 -> modeSelector(extra as String, subject as (Any?) -> Unit, action as () -> Unit, secondAction as () -> Unit, trailing as Set<*>)
            else -> voiceInputPanel(subject as VoiceState, action as () -> Unit, secondAction as () -> Unit, extra as () -> Unit, trailing as Modifier)
        }
    }
}
