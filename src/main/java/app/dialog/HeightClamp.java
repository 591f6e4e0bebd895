/*
 * One-shot layout listener that caps a ScrollView's height. After the first global layout pass, if
 * the view is taller than maxHeight pixels, its layout height is set to that limit.
 */
package app.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

public final class HeightClamp implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ScrollView scrollView;
    public final int maxHeight;

    public HeightClamp(ScrollView scrollView, int maxHeight) {
        this.scrollView = scrollView;
        this.maxHeight = maxHeight;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.scrollView;
        // The listener is removed first, so the relayout triggered by setLayoutParams does not
        // call it again.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (view.getHeight() > this.maxHeight) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = this.maxHeight;
            view.setLayoutParams(layoutParams);
        }
    }
}
