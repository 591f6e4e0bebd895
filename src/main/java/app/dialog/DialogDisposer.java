/*
 * Compose disposal hook that tears down a platform dialog when its effect leaves composition. It
 * dismisses the dialog if it is still showing, then clears the state that holds it.
 */
package app.dialog;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import android.app.Dialog;

public final class DialogDisposer implements DisposableEffectResult {
    public final Dialog dialog;
    public final MutableState state;

    public DialogDisposer(MutableState mutableState, Dialog dialog) {
        this.dialog = dialog;
        this.state = mutableState;
    }

    @Override
    public final void dispose() {
        Dialog dialog = this.dialog;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // The state is cleared after the dismiss, so it never points at a dialog that is gone.
        this.state.setValue(null);
    }
}
