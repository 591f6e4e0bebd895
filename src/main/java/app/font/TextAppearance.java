/*
 * Reads a text appearance style resource into fields and applies it to a TextPaint, resolving the
 * typeface either synchronously or through a font fetch. The constructor fills the fields from two
 * styled-attribute sets. resolveTypeface supplies a fallback from the family name or the
 * android:typeface code, loadTypeface tries the font resource synchronously, and
 * fetchTypefaceAsync reports the outcome to a y_2 callback. typeface and fontLoaded are shared
 * state: once fontLoaded is true, both load paths reuse typeface instead of loading again, and
 * FontRetrievalCallback sets both when a fetch ends.
 */
package app.font;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

import androidx.fragment.app.y_2;

import k2.e_2;
import k2.p_2;

import l0.o_2;
import l0.r;

import app.drawables.j_2;

public final class TextAppearance {
   public float textSize;
   public ColorStateList textColor;
   public final String fontFamily;
   public final int fontFamilyResId;
   public final int textStyle;
   /**
    * This is the generic-family code from android:typeface. It defaults to 1, which
    * resolveTypeface maps to sans serif.
    */
   public final int typefaceStyle;
   public final ColorStateList shadowColor;
   public final float shadowDx;
   public final float shadowDy;
   public final float shadowRadius;
   /**
    * Records whether the style sets letter spacing at all, because letterSpacing alone cannot tell
    * an explicit 0 from an absent value.
    */
   public final boolean hasLetterSpacing;
   public final float letterSpacing;
   public Typeface typeface;
   /**
    * Set once a font attempt has ended, by success or failure. No code here sets it back to false,
    * so the first settled typeface is kept.
    */
   public boolean fontLoaded = false;

   public TextAppearance(Context context, int id) {
      TypedArray attributes = context.obtainStyledAttributes(id, j_2.TextAppearance);
      this.textSize = attributes.getDimension(j_2.TextAppearance_android_textSize, 0.0F);
      this.textColor = p_2.y(context, attributes, j_2.TextAppearance_android_textColor);
      p_2.y(context, attributes, j_2.TextAppearance_android_textColorHint);
      p_2.y(context, attributes, j_2.TextAppearance_android_textColorLink);
      this.textStyle = attributes.getInt(j_2.TextAppearance_android_textStyle, 0);
      this.typefaceStyle = attributes.getInt(j_2.TextAppearance_android_typeface, 1);
      // The unprefixed fontFamily attribute wins, and android:fontFamily is read only when it is
      // absent.
      int fontIndex = j_2.TextAppearance_fontFamily;
      if (!attributes.hasValue(fontIndex)) {
         fontIndex = j_2.TextAppearance_android_fontFamily;
      }

      // The same attribute is read both as a resource id and as a string. The id is 0 when the
      // attribute holds a plain family name, so either a font resource or a family name can drive
      // the typeface.
      this.fontFamilyResId = attributes.getResourceId(fontIndex, 0);
      this.fontFamily = attributes.getString(fontIndex);
      attributes.getBoolean(j_2.TextAppearance_textAllCaps, false);
      this.shadowColor = p_2.y(context, attributes, j_2.TextAppearance_android_shadowColor);
      this.shadowDx = attributes.getFloat(j_2.TextAppearance_android_shadowDx, 0.0F);
      this.shadowDy = attributes.getFloat(j_2.TextAppearance_android_shadowDy, 0.0F);
      this.shadowRadius = attributes.getFloat(j_2.TextAppearance_android_shadowRadius, 0.0F);
      // The first array is recycled before the letter-spacing attributes are read from a second
      // attribute set of the same style.
      attributes.recycle();
      TypedArray materialAttributes = context.obtainStyledAttributes(id, j_2.MaterialTextAppearance);
      this.hasLetterSpacing = materialAttributes.hasValue(j_2.MaterialTextAppearance_android_letterSpacing);
      this.letterSpacing = materialAttributes.getFloat(j_2.MaterialTextAppearance_android_letterSpacing, 0.0F);
      materialAttributes.recycle();
   }

   /**
    * Only fills typeface while it is still null, first from the family name and then from the
    * android:typeface code, so an already loaded font is never replaced. Example: with no family
    * and typefaceStyle 2, the result is Typeface.create(SERIF, textStyle).
    */
   public final void resolveTypeface() {
      Typeface current = this.typeface;
      int style = this.textStyle;
      if (current == null && this.fontFamily != null) {
         this.typeface = Typeface.create(this.fontFamily, style);
      }

      if (this.typeface == null) {
         // Fall back to the generic family selected by android:typeface
         int index = this.typefaceStyle;
         if (index != 1) {
            switch(index) {
            case 2:
               this.typeface = Typeface.SERIF;
               break;
            case 3:
               this.typeface = Typeface.MONOSPACE;
               break;
            // Any code other than 1, 2 or 3, including 0, ends up with the default typeface.
            default:
               this.typeface = Typeface.DEFAULT;
            }
         } else {
            this.typeface = Typeface.SANS_SERIF;
         }

         // textStyle is reapplied because the generic constants carry no requested style.
         this.typeface = Typeface.create(this.typeface, style);
      }

   }

   /**
    * If fontLoaded is set, the settled typeface is returned at once. Otherwise r.b is asked for
    * the font resource (skipped for restricted contexts), textStyle is applied to a non-null
    * result, and resolveTypeface fills a null result or an exception. Either way the method ends
    * with fontLoaded true, so a failed load is not retried.
    */
   public final Typeface loadTypeface(Context context) {
      if (this.fontLoaded) {
         return this.typeface;
      } else {
         if (!context.isRestricted()) {
            try {
               Typeface font = r.b(context, this.fontFamilyResId);
               this.typeface = font;
               if (font != null) {
                  this.typeface = Typeface.create(font, this.textStyle);
               }
            } catch (Exception e) {
               // Loading failed; the default typeface is used below
            }
         }

         this.resolveTypeface();
         this.fontLoaded = true;
         return this.typeface;
      }
   }

   /**
    * Reports the typeface to the callback. This happens synchronously through m(typeface, true)
    * when the typeface is already settled or there is no font resource. Otherwise a
    * FontRetrievalCallback is started through r.c. The fallback from resolveTypeface is already
    * stored before any fetch starts.
    */
   public final void fetchTypefaceAsync(Context context, y_2 callback) {
      if (this.hasCachedFont(context)) {
         this.loadTypeface(context);
      } else {
         this.resolveTypeface();
      }

      int resId = this.fontFamilyResId;
      // With no font resource there is nothing to fetch, so the resolved fallback counts as final.
      if (resId == 0) {
         this.fontLoaded = true;
      }

      if (this.fontLoaded) {
         callback.m(this.typeface, true);
      } else {
         try {
            o_2 retrieval = new FontRetrievalCallback(this, callback);
            ThreadLocal cache = r.a;
            // A restricted context takes the failure path with reason -4 through the retrieval
            // callback, and r.c is not called.
            if (context.isRestricted()) {
               retrieval.callbackFailAsync(-4, null);
            } else {
               r.c(context, resId, new TypedValue(), 0, retrieval, false, false);
            }
         } catch (Resources.NotFoundException e) {
            this.fontLoaded = true;
            callback.l(1);
         } catch (Exception e) {
            this.fontLoaded = true;
            callback.l(-3);
         }

      }
   }

   /**
    * Returns true only when r.c, called with a null callback, yields a typeface. A resource id of
    * 0 or a restricted context always gives false.
    */
   public final boolean hasCachedFont(Context context) {
      int resId = this.fontFamilyResId;
      Typeface cached = null;
      if (resId != 0) {
         ThreadLocal cache = r.a;
         if (!context.isRestricted()) {
            // Only looks the font up, without starting a fetch
            cached = r.c(context, resId, new TypedValue(), 0, null, false, true);
         }
      }

      return cached != null;
   }

   /**
    * Applies the font, text color and shadow for the paint's current drawableState, falling back
    * to each list's default color. A missing text color becomes -16777216 and a missing shadow
    * color becomes 0.
    */
   public final void applyToPaint(Context context, TextPaint paint, y_2 callback) {
      this.applyFontToPaint(context, paint, callback);
      ColorStateList colors = this.textColor;
      int color = colors != null ? colors.getColorForState(paint.drawableState, colors.getDefaultColor()) : -16777216;

      paint.setColor(color);
      colors = this.shadowColor;
      int shadow = colors != null ? colors.getColorForState(paint.drawableState, colors.getDefaultColor()) : 0;

      paint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, shadow);
   }

   /**
    * A cached font is loaded and applied at once. Otherwise the fallback is applied now, and
    * PaintFontCallback reapplies the fetched font to the same paint later, so the paint can still
    * change after this returns.
    */
   public final void applyFontToPaint(Context context, TextPaint paint, y_2 callback) {
      if (this.hasCachedFont(context)) {
         Typeface font = this.loadTypeface(context);
         this.applyTypefaceToPaint(context, paint, font);
      } else {
         this.resolveTypeface();
         this.applyTypefaceToPaint(context, paint, this.typeface);
         y_2 paintCallback = new PaintFontCallback(this, context, paint, callback);
         this.fetchTypefaceAsync(context, paintCallback);
      }
   }

   /**
    * A non-null result from e_2.B, computed from the current configuration, replaces the given
    * font. A null result keeps it.
    */
   public final void applyTypefaceToPaint(Context context, TextPaint paint, Typeface font) {
      Typeface adjusted = e_2.B(context.getResources().getConfiguration(), font);
      if (adjusted != null) {
         font = adjusted;
      }

      paint.setTypeface(font);
      // Styles the typeface lacks are simulated on the paint
      int missingStyle = this.textStyle & ~font.getStyle();
      boolean fakeBold;
      // Example: textStyle 3 (bold and italic) with a bold font gives missingStyle 2. That means
      // no fake bold, but a -0.25 skew.
      if ((missingStyle & 1) != 0) {
         fakeBold = true;
      } else {
         fakeBold = false;
      }

      paint.setFakeBoldText(fakeBold);
      float skew;
      if ((missingStyle & 2) != 0) {
         skew = -0.25F;
      } else {
         skew = 0.0F;
      }

      paint.setTextSkewX(skew);
      paint.setTextSize(this.textSize);
      // Letter spacing is set only when the style declared it; otherwise the paint keeps its
      // earlier value.
      if (this.hasLetterSpacing) {
         paint.setLetterSpacing(this.letterSpacing);
      }

   }
}
