/*
 * A ViewModelProvider factory whose create always builds a new LoaderViewModel, whatever class is
 * asked for. The kind argument is never stored.
 */
package support;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.lifecycle.LoaderViewModel;

/** The factory that {@link LoaderViewModel#FACTORY} is: it creates the {@link LoaderViewModel}. */
public final class WindowInsetsHelper implements ViewModelProvider.Factory {
    /** {@code kind} names the factory's one kind: the loader's view model. */
    public WindowInsetsHelper(int kind) {
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Class.cast throws ClassCastException unless modelClass is LoaderViewModel or one of its
        // supertypes.
        return modelClass.cast(new LoaderViewModel());
    }
}
