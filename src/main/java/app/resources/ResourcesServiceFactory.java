/*
 * Builds holders by type for a context: type 0 gives a ResourcesHolder filled from the context's
 * resources, and any other type gives an InputMethodHolder holding the system input method
 * manager.
 */
package app.resources;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import singleton.Factory;

import input.InputMethodHolder;

public final class ResourcesServiceFactory extends Factory {

    public final int type;

    public ResourcesServiceFactory(int type) {
        this.type = type;
        instance = null;
    }

    @Override
    public final Object create(Object params) {
        switch (type) {
            case 0:
                ResourcesHolder service = new ResourcesHolder();
                service.resources = ((Context) params).getResources();
                return service;
            default:
                InputMethodHolder holder = new InputMethodHolder();
                // The manager comes from the application context, not from the context passed in.
                Context application = ((Context) params).getApplicationContext();
                InputMethodManager manager = (InputMethodManager) application.getSystemService(Context.INPUT_METHOD_SERVICE);
                holder.manager = manager;
                return holder;
        }
    }

    @Override
    public final void applyResources(Object instance, Object params) {
        // Only type 0 refreshes an existing instance, replacing its resources from the new
        // context; other types ignore the call.
        switch (type) {
            case 0:
                ((ResourcesHolder) instance).resources = ((Context) params).getResources();
                return;
            default:
                return;
        }
    }
}
