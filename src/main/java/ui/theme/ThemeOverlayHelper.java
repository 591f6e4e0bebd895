package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.drawables.AttrIds;
import wrapper.AudioRecorder;

public abstract class ThemeOverlayHelper {
   public static final int[] themeAttrs = new int[]{android.R.attr.theme, AttrIds.theme};
   public static final int[] overlayAttrs = new int[]{AttrIds.materialThemeOverlay};

   public static Context wrapWithOverlay(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
      TypedArray array = context.obtainStyledAttributes(set, overlayAttrs, defStyleAttr, defStyleRes);
      int overlayId = array.getResourceId(0, 0);
      array.recycle();
      boolean alreadyApplied;
      // Skip re-wrapping when the context already carries this exact overlay, so nested views
      // don't stack copies.
      if (context instanceof AudioRecorder && ((AudioRecorder)context).themeResId == overlayId) {
         alreadyApplied = true;
      } else {
         alreadyApplied = false;
      }

      // No overlay attribute means the original context is returned unchanged.
      if (overlayId == 0) {
         return context;
      } else if (alreadyApplied) {
         return context;
      } else {
         AudioRecorder wrapped = new AudioRecorder(context, overlayId);
         array = context.obtainStyledAttributes(set, themeAttrs);
         int themeId = array.getResourceId(0, 0);
         int fallbackThemeId = array.getResourceId(1, 0);
         array.recycle();
         // the platform theme attribute wins over the app one
         if (themeId == 0) {
            themeId = fallbackThemeId;
         }

         if (themeId != 0) {
            // Apply the view's own theme on top of the overlay, forcing its values to win.
            wrapped.getTheme().applyStyle(themeId, true);
         }

         return wrapped;
      }
   }
}
