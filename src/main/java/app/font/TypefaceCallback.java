/*
 * Passes a retrieved typeface, or on failure the typeface given at construction, to the k2.b_2
 * held in holder.b. It calls h(false) only when j accepts that typeface. Once cancelled is true,
 * both callbacks do nothing.
 */
package app.font;

import android.graphics.Typeface;

import androidx.fragment.app.y_2;

import f.s0_2;

public final class TypefaceCallback extends y_2 {
   public final s0_2 holder;
   public final Typeface typeface;
   public boolean cancelled;

   public TypefaceCallback(s0_2 holder, Typeface typeface) {
      this.typeface = typeface;
      this.holder = holder;
   }

   @Override
   public final void l(int reason) {
      // Retrieval failed: fall back to the typeface given at construction
      if (!this.cancelled) {
         k2.b_2 target = (k2.b_2)this.holder.b;
         if (target.j(this.typeface)) {
            target.h(false);
         }
      }

   }

   @Override
   public final void m(Typeface font, boolean synchronous) {
      if (!this.cancelled) {
         k2.b_2 target = (k2.b_2)this.holder.b;
         if (target.j(font)) {
            target.h(false);
         }
      }

   }
}
