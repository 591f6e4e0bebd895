/*
 * Wraps another y_2 callback for applyFontToPaint. When a font arrives, it is first applied to the
 * stored TextPaint through TextAppearance.applyTypefaceToPaint and then forwarded unchanged. A
 * failure is forwarded without touching the paint, which keeps the typeface set before the fetch.
 */
package app.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.fragment.app.y_2;

public final class PaintFontCallback extends y_2 {
   public final TextAppearance appearance;
   public final y_2 callback;
   public final Context context;
   public final TextPaint paint;

   public PaintFontCallback(TextAppearance appearance, Context context, TextPaint paint, y_2 callback) {
      this.appearance = appearance;
      this.context = context;
      this.paint = paint;
      this.callback = callback;
   }

   @Override
   public final void l(int reason) {
      this.callback.l(reason);
   }

   @Override
   public final void m(Typeface font, boolean synchronous) {
      TextPaint target = this.paint;
      this.appearance.applyTypefaceToPaint(this.context, target, font);
      this.callback.m(font, synchronous);
   }
}
