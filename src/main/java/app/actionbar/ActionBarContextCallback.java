/*
 * Action mode whose title lives in the ActionBarContextView that the inherited viewRef points to.
 * The custom-view setter and both subtitle setters are empty, so those calls have no effect.
 */
package app.actionbar;

import android.view.ActionMode;
import android.view.View;

import java.lang.ref.Reference;

import miuix.appcompat.app.AppCompatActivity;
import miuix.appcompat.internal.app.widget.ActionBarContextView;

public final class ActionBarContextCallback extends BaseActionMode {
    public ActionBarContextCallback(AppCompatActivity context, ActionMode.Callback wrappedCallback) {
        super(context, wrappedCallback);
    }

    public void setCustomView(View view) {
    }

    public CharSequence getTitle() {
        Reference ref = viewRef;
        ActionBarContextView v = (ActionBarContextView) ref.get();
        return v.getTitle();
    }

    public void setTitle(int resId) {
        // Resolves the resource id to text through the activity's resources and hands it to the
        // CharSequence overload, so both setters end in the same view call.
        String text = context.getResources().getString(resId);
        setTitle(text);
    }

    public void setTitle(CharSequence title) {
        Reference ref = viewRef;
        ActionBarContextView v = (ActionBarContextView) ref.get();
        v.setTitle(title);
    }

    public void setSubtitle(int subtitle) {
    }

    public void setSubtitle(CharSequence subtitle) {
    }
}
