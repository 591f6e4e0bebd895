// Stand-in for the maker's UI library progress dialog (miuix.appcompat.app.ProgressDialog), which
// no registry serves: only the members the app calls, handing on to android.app.ProgressDialog.
package miuix.appcompat.app;

import android.content.Context;

public class ProgressDialog extends android.app.ProgressDialog {
    public ProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
