/*
 * Routes a one-argument UI callback to MiInputMethodService. The kind fixed at construction
 * decides both how the untyped argument is cast and which service call runs. invoke passes the
 * argument to dispatch, which casts it and forwards it to a typed helper that switches on kind
 * again. Every kind returns Unit except 16, which builds a View. The unchecked cast to R works
 * only if callers pair each kind with its matching return type.
 */
package app.ime.ui2

import android.content.Context
import android.view.View
import app.chip.ChipOutlineProvider
import app.keyboard.layout.KeyData
import com.mi.ime.MiInputMethodService
import keyboard.toolbar.ToolbarAction
import app.prefs.AppPreferences
import speech.capture.ActionItem
import speech.capture.CandidateItem
import material.ViewUtils

/**
 * Single-argument callbacks of [MiInputMethodService], selected by [kind].
 */
class ImeActionAdapter<R>(private val service: MiInputMethodService, private val kind: Int) : (Any?) -> R {
    /**
     * The cast is unchecked because of type erasure, so a mismatched R only fails with a
     * ClassCastException where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): R = dispatch(p) as R


    // Returns Unit (no return value)
 fun dispatchVoiceMode(p0: CandidateItem) {
        service.startVoiceInput(p0)
    }

 fun dispatchKeyPress(p0: KeyData) {
        when (kind) {
            5 -> service.handleAiChatKeyPress(p0)
            else -> {
                // Releasing the voice manager and returning to the main page before handling the
                // key means that a key pressed from the voice screen ends capture first.
                service.unifiedVoiceManager.release()
                service.uiStateManager.switchPage(KeyboardPage.MAIN)
                service.handleKeyPress(p0)
            }
        }
    }

 fun dispatchToolbarAction(p0: ToolbarAction) {
        when (kind) {
            2, 12 -> service.handleToolbarAction(p0)
            else -> service.handleToolbarAction(p0)
        }
    }

 fun dispatchVoicePosition(p0: ActionItem) {
        when (kind) {
            8, 21 -> service.handleVoiceSlidePositionChanged(p0)
            9, 22 -> service.handleVoiceRelease(p0)
            else -> service.handleVoiceRelease(p0)
        }
    }

 fun dispatchInt(value: Int) {
        when (kind) {
            3 -> service.aiChatSelectCandidate(value)
            4, 17 -> service.moveCursor(value)
            6 -> service.handlePinyinSegmentClick(value)
            13 -> service.handleCandidatePageSelection(value)
            14 -> service.handleCandidatePagePinyinSegmentClick(value)
            19 -> {
                service.unifiedVoiceManager.release()
                service.uiStateManager.switchPage(KeyboardPage.MAIN)
                service.handlePinyinSegmentClick(value)
            }
            24 -> service.decodingInfo.editCursor.value = value
            26 -> {
                service.uiStateManager.heightDeltaState.intValue = value
                // Each layout adjustment updates the Compose state first and then persists the
                // value. If prefs is null, the value lasts only for this session. The else branch
                // is reached by kind 28 from dispatch.
                AppPreferences.prefs?.edit()?.putInt("keyboard_height_delta", value)?.apply()
            }
            27 -> {
                service.uiStateManager.widthMarginState.intValue = value
                AppPreferences.prefs?.edit()?.putInt("keyboard_width_margin", value)?.apply()
            }
            else -> {
                service.uiStateManager.bottomPaddingState.intValue = value
                AppPreferences.prefs?.edit()?.putInt("keyboard_bottom_padding", value)?.apply()
            }
        }
    }

 fun dispatchTextInput(s: String) {
        when (kind) {
            0, 10 -> service._aiChatInputText.value = s
            1, 11 -> {
                service.textOperator.commitTextDefault(s)
                service.aiChatClose()
            }
            15 -> service.textOperator.commitTextDefault(s)
            else -> service.onComposingEditChanged(s)
        }
    }

    fun dispatch(p: Any?): Any? {
        when (kind) {
            0, 1, 10, 11, 15, 25 -> dispatchTextInput(p as String)
            2, 12 -> dispatchToolbarAction(p as ToolbarAction)
            5, 18 -> dispatchKeyPress(p as KeyData)
            8, 9, 21, 22 -> dispatchVoicePosition(p as ActionItem)
            7, 20 -> dispatchVoiceMode(p as CandidateItem)
            // Any boxed numeric type is accepted. toInt truncates fractions and keeps only the low
            // 32 bits of a Long, so 3.7 becomes 3.
            3, 4, 6, 13, 14, 17, 19, 24, 26, 27, 28 -> dispatchInt((p as Number).toInt())
            16 -> {
                val context = p as Context
                val styler = service.hyperMaterialHelper
                val existing = styler.view
                // The old view has its material effect turned off before the helper switches to
                // the new view, so the effect does not stay on the replaced view.
                if (existing != null) {
                    ViewUtils.setMaterialEnabled(existing, false)
                }
                val view = View(context)
                view.outlineProvider = ChipOutlineProvider(styler, 1)
                view.clipToOutline = true
                styler.view = view
                styler.applyMaterial(view)
                return view
            }
            23 -> {
                val coordinates = p as androidx.compose.ui.layout.LayoutCoordinates
                val newHeight = coordinates.size.height
                val sm = service.uiStateManager
                // Assigning only when the height has changed skips redundant writes on every
                // layout pass.
                if (sm.measuredHeight != newHeight) {
                    sm.measuredHeight = newHeight
                }
                return kotlin.Unit
            }
            else -> dispatchToolbarAction(p as ToolbarAction)
        }
        return kotlin.Unit
    }
}
