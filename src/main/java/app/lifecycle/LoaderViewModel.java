/*
 * Keeps a list owned by the view model, so the list lives as long as the ViewModelStore that holds
 * the model. LoaderManagerImpl passes FACTORY to ViewModelProvider to build it. When onCleared
 * returns, the list's size has been reset to zero.
 */
package app.lifecycle;

import androidx.lifecycle.ViewModel;

import collection.CloseableList;

import support.WindowInsetsHelper;

public final class LoaderViewModel extends ViewModel {
    public static final WindowInsetsHelper FACTORY = new WindowInsetsHelper(1);
    public final CloseableList store;

    public LoaderViewModel() {
        this.store = new CloseableList();
    }

    @Override
    public final void onCleared() {
        CloseableList closeableList = this.store;
        int i = ((CloseableList) closeableList).size;
        if (i > 0) {
            java.util.Objects.requireNonNull(((CloseableList) closeableList).content[0]);
            throw null;
        }
        Object[] objArr = ((CloseableList) closeableList).content;
        int i2 = 0;
        while (i2 < i) {
            objArr[i2] = null;
            i2++;
        }
        ((CloseableList) closeableList).size = 0;
    }
}
