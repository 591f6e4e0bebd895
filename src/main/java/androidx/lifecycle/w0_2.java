/*
 * Only declares the factory shape; implementers decide what each class yields and how unsupported
 * ones fail.
 */
package androidx.lifecycle;

import app.viewmodel.MutableCreationExtras;

/** Creates ViewModels of a requested class: without extras, or with the extras a caller gives. */
public interface w0_2 {
    ViewModel a(Class modelClass);

    ViewModel b(Class modelClass, MutableCreationExtras extras);
}
