package app.viewmodel;

import androidx.lifecycle.m0_2;

import app.compose.callbacks.OneArgFunction;

/**
 * Pairs a class with the function that builds it. This constructor always uses the shared
 * m0_2.INITIALIZER function and ignores any per-class factory.
 */
public final class ViewModelInitializer {
    public final Class clazz;
    public final OneArgFunction initializer;

    public ViewModelInitializer(Class clazz) {
        OneArgFunction initializer = m0_2.INITIALIZER;
        this.clazz = clazz;
        this.initializer = initializer;
    }
}
