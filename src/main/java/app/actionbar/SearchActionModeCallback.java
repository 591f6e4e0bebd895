/*
 * Action mode backed by a SearchActionModeView held through viewRef. Custom views are stored in
 * and read from that view. a() pushes a new top inset into the view by updating its padding,
 * layout height and related state, then requests layout.
 */
package app.actionbar;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.Reference;

import miuix.appcompat.app.AppCompatActivity;
import miuix.appcompat.internal.app.widget.SearchActionModeView;
import miuix.view.i_2;

public final class SearchActionModeCallback extends BaseActionMode implements i_2 {
    public SearchActionModeCallback(AppCompatActivity context, ActionMode.Callback wrappedCallback) {
        super(context, wrappedCallback);
    }

    public void setCustomView(View view) {
        SearchActionModeView searchActionModeView = ((SearchActionModeView) viewRef.get());
        searchActionModeView.setCustomView(view);
    }

    public View getCustomView() {
        SearchActionModeView getterView = (SearchActionModeView) viewRef.get();
        return getterView.getCustomView();
    }

    /**
     * Applies a new top inset to the search view's padding and height.
     */
    public final void a(Rect insets) {
        // A missing or cleared reference leaves view null, and the method then does nothing.
        Reference current = this.viewRef;
        SearchActionModeView view;
        if (current != null) {
            view = (SearchActionModeView) current.get();

        } else {
            view = null;
        }
        if (view != null) {
            int insetTop = insets.top;
            // Field w keeps the last applied inset, so repeating the same top inset skips all
            // padding and layout work.
            if (view.w != insetTop) {
                view.w = insets.top;

                // Top padding is v plus the inset, e.g. v 12 and inset 24 give 36; start, end and
                // bottom padding are kept.
                int newPaddingTop = view.v + insetTop;
                view.setPaddingRelative(view.getPaddingStart(), newPaddingTop,
                        view.getPaddingEnd(), view.getPaddingBottom());

                // The layout height grows with the inset as T plus w, and is written straight into
                // the existing layout params.
                int height = view.T + view.w;
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = height;
                if (!view.A) {
                    Reference current1 = view.n;
                    View buttonView;
                    if (current1 != null) {
                        buttonView = (View) current1.get();
                    } else {
                        buttonView = null;
                    }
                    int paddingTop = view.w;
                    view.d(paddingTop, 0);
                }
                view.g(view.d);
                view.requestLayout();
            }
        }
    }
}
