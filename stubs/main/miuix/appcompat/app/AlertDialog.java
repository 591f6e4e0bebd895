// Stand-in for the maker's UI library dialog (miuix.appcompat.app.AlertDialog), which no registry
// serves: only the members the app calls, handing on to android.app.AlertDialog.
package miuix.appcompat.app;

import android.content.Context;

public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** Builds android.app.AlertDialog with the given theme. */
    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context, int themeResId) {
            super(context, themeResId);
        }
    }
}
