/*
 * Relays the result of a font retrieval to a y_2 callback after recording it on the shared
 * TextAppearance, so later loads treat the font as settled.
 */
package app.font;

import android.graphics.Typeface;

import androidx.fragment.app.y_2;

import l0.o_2;

public final class FontRetrievalCallback extends o_2 {
   public final TextAppearance appearance;
   public final y_2 callback;

   public FontRetrievalCallback(TextAppearance appearance, y_2 callback) {
      this.appearance = appearance;
      this.callback = callback;
   }

   @Override
   public final void onFontRetrievalFailed(int reason) {
      // Marking the font loaded on failure too stops loadTypeface from trying again; it then
      // returns the typeface resolved before the fetch began.
      this.appearance.fontLoaded = true;
      this.callback.l(reason);
   }

   @Override
   public final void onFontRetrieved(Typeface font) {
      TextAppearance target = this.appearance;
      // textStyle is applied here so the stored typeface carries the same style as one loaded by
      // loadTypeface. m gets false here, while fetchTypefaceAsync passes true when the font is
      // already settled.
      target.typeface = Typeface.create(font, target.textStyle);
      target.fontLoaded = true;
      Typeface loaded = target.typeface;
      this.callback.m(loaded, false);
   }
}
