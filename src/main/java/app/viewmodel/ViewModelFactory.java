/*
 * Builds a ViewModel by scanning its initializers for the requested class and invoking the
 * matching one with the extras. The no-extras entry point a always throws.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.w0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Factory that creates a {@link ViewModel} with the initializer registered for
 * the requested class, passing it the given {@link MutableCreationExtras}.
 * Creating without extras is not supported.
 */
public final class ViewModelFactory implements w0_2 {
    public final ViewModelInitializer[] initializers;

    public ViewModelFactory(ViewModelInitializer... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final ViewModel a(Class modelClass) {
        throw new UnsupportedOperationException(
                "Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method."
        );
    }

    @Override
    public final ViewModel b(Class modelClass,
                         MutableCreationExtras extras) {
        ViewModelInitializer[] initializers = this.initializers;
        ViewModel viewModel = null;
        // The loop does not stop at a match, so with duplicate entries for one class, the last one
        // decides the result.
        for (ViewModelInitializer initializer : initializers) {
            if (Intrinsics.areEqual(initializer.clazz, modelClass)) {
                Object newViewModel = initializer.initializer.invoke(extras);
                // A result that is not a ViewModel becomes null, which leads to the exception
                // below.
                viewModel = newViewModel instanceof ViewModel ?
                        (ViewModel) newViewModel : null;
            }
        }
        // Thrown both when no initializer matches and when the matching one returned a
        // non-ViewModel.
        if (viewModel == null) {
            throw new IllegalArgumentException(
                    "No initializer set for given class " + modelClass.getName()
            );
        }
        return viewModel;
    }
}
