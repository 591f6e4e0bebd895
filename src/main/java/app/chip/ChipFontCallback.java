/*
 * Callback shared by two kinds of target, chosen by kind. Kind 0 holds a Chip and reapplies its
 * text when m is called. Any other kind holds a TextSizeTracker: its text width is marked dirty,
 * and its delegate drawable, if still referenced, is resized and redrawn.
 */
package app.chip;

import android.graphics.Typeface;

import androidx.fragment.app.y_2;

import com.google.android.material.chip.Chip;

import java.lang.ref.Reference;

import internal.TextSizeDelegate;
import internal.TextSizeTracker;

/**
 * Font callback: kind 0 refreshes a chip's text, any other kind marks the
 * tracked text size as dirty and resizes its drawable.
 */
public final class ChipFontCallback extends y_2 {
    public final int kind;
    public final Object target;

    public ChipFontCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void l(int reason) {
        switch (kind) {
            case 0:
                // Kind 0 ignores l; the other kinds treat l the same as m with a false flag.
                break;
            default:
            {
                TextSizeTracker holder = (TextSizeTracker) target;
                holder.textWidthDirty = true;
                Reference ref = holder.delegate;
                TextSizeDelegate f = (TextSizeDelegate) ref.get();
                if (f != null) {
                    // The delegate must be an AudioRecorder, since it is cast before being
                    // resized.
                    AudioRecorder drawable = (AudioRecorder) f;
                    drawable.onSizeChange();
                    drawable.invalidateSelf();
                }
            }
        }
    }

    @Override
    public final void m(Typeface tf, boolean z) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Chip chip = (Chip) target;
                AudioRecorder drawable = chip.e;
                // Text comes from the drawable when its showText is set; otherwise the chip keeps
                // its current text. Layout and redraw follow so the chip is measured and drawn
                // again.
                chip.setText(drawable.showText
                        ? drawable.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            }
            default: {
                // A true flag makes the other kinds skip the update entirely.
                if (!z) {
                    TextSizeTracker holder = (TextSizeTracker) target;
                    holder.textWidthDirty = true;
                    Reference ref = holder.delegate;
                    TextSizeDelegate f = (TextSizeDelegate) ref.get();
                    if (f != null) {
                        AudioRecorder drawable = (AudioRecorder) f;
                        drawable.onSizeChange();
                        drawable.invalidateSelf();
                    }
                }
            }
        }
    }
}
