/*
 * Wraps a Context in the Material theme overlay named by a view's attributes, if there is one. The
 * theme attribute from the same attributes is then applied on top of that overlay. The context
 * comes back unchanged when no overlay is set or when it is already a wrapper using that overlay.
 */
package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;
import com.google.android.material.R.attr;

public abstract class ThemeOverlayHelper {
   /**
    * The index order matters: 0 holds the platform theme attribute and 1 holds the app theme
    * attribute read by wrapWithOverlay.
    */
   public static final int[] themeAttrs = new int[]{android.R.attr.theme, attr.theme};
   public static final int[] overlayAttrs = new int[]{attr.materialThemeOverlay};

   public static Context wrapWithOverlay(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
      TypedArray array = context.obtainStyledAttributes(set, overlayAttrs, defStyleAttr, defStyleRes);
      int overlayId = array.getResourceId(0, 0);
      array.recycle();
      boolean alreadyApplied;
      if (context instanceof ContextThemeWrapper && ((ContextThemeWrapper)context).getThemeResId() == overlayId) {
         alreadyApplied = true;
      } else {
         alreadyApplied = false;
      }

      // A resource id of 0 means no overlay was declared.
      if (overlayId == 0) {
         return context;
      } else if (alreadyApplied) {
         return context;
      } else {
         ContextThemeWrapper wrapped = new ContextThemeWrapper(context, overlayId);
         // Theme attributes are read from the original context's attributes, without the default
         // style.
         array = context.obtainStyledAttributes(set, themeAttrs);
         int themeId = array.getResourceId(0, 0);
         int fallbackThemeId = array.getResourceId(1, 0);
         array.recycle();
         // the platform theme attribute wins over the app one
         if (themeId == 0) {
            themeId = fallbackThemeId;
         }

         if (themeId != 0) {
            // Forced application lets the view's theme override the overlay's values.
            wrapped.getTheme().applyStyle(themeId, true);
         }

         return wrapped;
      }
   }
}
