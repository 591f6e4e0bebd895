/*
 * Pastes received clip content into a TextView's editable text. The first item that yields text
 * replaces the current selection, and each later item is inserted after a newline at the selection
 * end. Content from the input method is returned untouched. Everything else is consumed, so null
 * is returned.
 */
package app.content;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;


public final class TextViewReceiveContentListener implements OnReceiveContentListener {
    @Override
    public ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload) {
        if (Log.isLoggable("ReceiveContent", Log.DEBUG)) {
        }
        // Content from the input method is passed back unhandled, so the caller keeps its default
        // behaviour.
        if (payload.getSource() == ContentInfoCompat.SOURCE_INPUT_METHOD) {
            return payload;
        }
        ContentInfoCompat compat = payload;
        ClipData clip = compat.getClip();
        int flags = compat.getFlags();
        // The view must be a TextView whose text is Editable; otherwise these casts throw.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean replacedSelection = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item itemAt = clip.getItemAt(i);
            // Plain-text requests use coerceToText; otherwise styled text is kept.
            CharSequence coerceToText = (flags & ContentInfoCompat.FLAG_CONVERT_TO_PLAIN_TEXT) == ContentInfoCompat.FLAG_CONVERT_TO_PLAIN_TEXT ? itemAt.coerceToText(context) : itemAt.coerceToStyledText(context);
            // Plain text is asked for, so styling is dropped
            if ((flags & ContentInfoCompat.FLAG_CONVERT_TO_PLAIN_TEXT) == ContentInfoCompat.FLAG_CONVERT_TO_PLAIN_TEXT && coerceToText instanceof Spanned) {
                coerceToText = coerceToText.toString();
            }
            if (coerceToText != null) {
                if (!replacedSelection) {
                    int selectionStart = Selection.getSelectionStart(editable);
                    int selectionEnd = Selection.getSelectionEnd(editable);
                    // The selection ends are ordered and clamped at 0. A backward selection from 7
                    // to 3 replaces 3..7, and a missing selection (-1 at both ends) inserts at 0.
                    int max = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int max2 = Math.max(0, Math.max(selectionStart, selectionEnd));
                    Selection.setSelection(editable, max2);
                    editable.replace(max, max2, coerceToText);
                    replacedSelection = true;
                } else {
                    // Each further item is preceded by a newline, and both are inserted at the
                    // current selection end.
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), coerceToText);
                }
            }
        }
        // Returning null tells the caller that nothing remains for default handling.
        return null;
    }
}
