/*
 * One function object whose kind decides how its three captured values are cast and used: kind 0
 * adds a back-press callback and kind 1 shows an OTA download progress dialog, both as disposable
 * effects returning a disposer; kind 2 fills a lazy grid; kind 3 turns a class dictionary on or
 * off and persists it; kind 4 and any other kind pass an undelivered element to its handler.
 */
package app

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.CoroutineContext
import channels.ChannelImpl
import channels.ChannelSymbols
import common.Helpers
import dictionary.ClassDict
import dictionary.ClassDictRepository
import kaomoji.ToggleItem
import keyboard.compose.LazyGridItemContent
import keyboard.compose.NullResultLambda
import keyboard.compose.IndexedItemMapper
import repository.ClassDictRepoImpl
import selection.SelectImpl
import selection.SelectInstance
import app.prefs.AppPreferences
import util.CategoryKeyFunction
import miuix.appcompat.app.ProgressDialog as Dialog
import app.dialog.DialogDisposer

class ProgressDialogEffect(private val activity: Any?, private val context: Any?, private val state: Any?, private val kind: Int) : (Any?) -> Any? {

    /**
     * Called only for kinds 0 and 1, so the else branch is the dialog case.
     */
    private fun invokeEffect(scope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            0 -> {
                val dispatcher = activity as OnBackPressedDispatcher
                val owner = context as LifecycleOwner
                val callback = state as BackCallback
                // With an owner, the dispatcher enables the callback only while the owner is at
                // least started and removes it when the owner is destroyed.
                dispatcher.addCallback(owner, callback)
                return EffectDisposer(callback, 1)
            }
            else -> {
                val dialog = Dialog(activity as Activity, com.mi.ime.R.style.ProgressDialog_Theme_DayNight)
                context as Context
                dialog.setProgressStyle(1)
                dialog.setMessage(context.getString(com.mi.ime.R.string.ota_downloading_title))
                dialog.setMax(100)
                // Neither back press nor touches outside dismiss the dialog, so only code can
                // close it.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                // A finishing activity gets no shown dialog, yet the dialog is still stored in
                // state and handed to DialogDisposer.
                if (!((activity as Activity).isFinishing())) {
                    dialog.show()
                }
                state as MutableState<Any?>
                state.value = dialog
                return DialogDisposer(state, dialog)
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0, 1 -> return invokeEffect(p1 as DisposableEffectScope)
            2 -> {
                val scope = p1 as LazyGridScope
                val items = activity as List<*>
                val keyFunction = CategoryKeyFunction(context as ToggleItem, 3)
                val itemAction = state as (Any?) -> Any?
                val contentType = NullResultLambda.INSTANCE
                // Emits one cell per item, with keys and content types mapped per index through
                // IndexedItemMapper; the null span gives each cell the default single span.
                scope.items(items.size, IndexedItemMapper(keyFunction, items, 1), null, IndexedItemMapper(contentType, items, 2),
                        composableLambdaInstance(699646206, true, LazyGridItemContent(items, itemAction)))
                return Unit
            }
            3 -> {
                val enabled = p1 as Boolean
                val dict = context as ClassDict
                (activity as SnapshotStateMap<String, Boolean>).put(dict.id, enabled)
                state as ClassDictRepository as ClassDictRepoImpl
                val dictId = dict.id
                val preferences = AppPreferences.prefs
                // A null preference store or missing set counts as empty; the mutable copy is
                // needed since the set from getStringSet must not be changed.
                val stored = preferences?.getStringSet("disabled_class_dicts", emptySet())
                val disabled = (stored ?: emptySet()).toMutableSet()
                // Enabling removes the id, disabling adds it; repeating either leaves the set as
                // it was.
                if (enabled) {
                    disabled.remove(dictId)
                } else {
                    disabled.add(dictId)
                }
                // apply saves in the background; when prefs is null nothing is saved, yet the load
                // or unload below still runs.
                AppPreferences.prefs?.edit()?.putStringSet("disabled_class_dicts", disabled)?.apply()
                val dicts = Helpers.classDicts()
                val found = dicts.firstOrNull { it.id == dictId }
                // With no dict matching the id, a warning lists the available ids and nothing is
                // loaded or unloaded.
                if (found == null) {
                    Log.w("ClassDictRepoImpl", "Dict not found for id=" + dictId + ", available=" + dicts.map { it.id })
                } else {
                    val loaded = found.loaded
                    val slot = found.slot
                    val source = found.source
                    // Loads only an unloaded dict being enabled and unloads only a loaded one
                    // being disabled; when the state already matches, neither runs.
                    if (enabled && !loaded) {
                        ClassDictRepoImpl.load(source)
                    } else if (!enabled && loaded) {
                        ClassDictRepoImpl.unload(slot, found.id)
                    }
                    val active = Helpers.activeClassDicts()
                    active.size
                    active.map { it.name }.toString()
                }
                return Unit
            }
            4 -> {
                invokeThrowable(p1 as Throwable)
                return Unit
            }
            else -> {
                invokeThrowable(p1 as Throwable)
                return Unit
            }
        }
    }

    fun invokeThrowable(error: Throwable): Unit {
        when (kind) {
            4 -> {
                // When activity is the NO_ELEMENT marker, no handler is called.
                if (activity !== ChannelSymbols.NO_ELEMENT) {
                    val handler = (context as ChannelImpl).elementHandler
                    val coroutineContext = (state as SelectInstance as SelectImpl).context
                    // A non-null result from callUndeliveredElement is passed to handleException
                    // with the select's coroutine context.
                    val failure = Helpers.callUndeliveredElement(handler, activity, null)
                    if (failure != null) {
                        Helpers.handleException(coroutineContext, failure)
                    }
                }
                return
            }
            else -> {
                // In this branch activity is the handler, context the element and state the
                // coroutine context.
                val handler = activity as (Any?) -> Any?
                val coroutineContext = state as CoroutineContext
                val failure = Helpers.callUndeliveredElement(handler, context, null)
                if (failure != null) {
                    Helpers.handleException(coroutineContext, failure)
                }
                return
            }
        }
    }
}
