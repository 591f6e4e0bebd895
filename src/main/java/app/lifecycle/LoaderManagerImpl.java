/*
 * Builds a loader manager tied to a lifecycle owner and a view model store. The constructor looks
 * up the LoaderViewModel in the store under the provider's default key, so FACTORY creates the
 * model on first use and the same instance is returned while the store lives. A class with no
 * canonical name is rejected. toString gives a debug label made from identity hashes.
 */
package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public final class LoaderManagerImpl extends LoaderManager {
    public final LifecycleOwner owner;

    public LoaderManagerImpl(LifecycleOwner lifecycleOwner, ViewModelStore viewModelStore) {
        this.owner = lifecycleOwner;
        ViewModelProvider viewModelLookup = new ViewModelProvider(viewModelStore, LoaderViewModel.FACTORY);
        String canonicalName = LoaderViewModel.class.getCanonicalName();
        if (canonicalName != null) {
            // The key is the default key prefix plus the canonical class name, the same key
            // ViewModelProvider.get(Class) uses.
            LoaderViewModel loaderViewModel = (LoaderViewModel) viewModelLookup.get(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), LoaderViewModel.class);
            return;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder(128);
        stringBuilder.append("LoaderManager{");
        stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
        stringBuilder.append(" in ");
        LifecycleOwner owner = this.owner;
        String str = "null";
        if (owner == null) {
            str = "null";
        } else {
            str = owner.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the full name is cut after its last
            // dot instead; for example a.b.Main$1 becomes Main$1.
            if (str.length() <= 0) {
                str = owner.getClass().getName();
                int lastIndexOf = str.lastIndexOf('.');
                if (lastIndexOf > 0) {
                    str = str.substring(lastIndexOf + 1);
                }
            }
            stringBuilder.append(str);
            stringBuilder.append('{');
            str = Integer.toHexString(System.identityHashCode(owner));
        }
        // A null owner gives a label like LoaderManager{1a2b in null}}, because the closing braces
        // are appended in both cases.
        stringBuilder.append(str);
        stringBuilder.append("}}");
        return stringBuilder.toString();
    }
}
