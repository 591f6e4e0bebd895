/*
 * Holds a Resources reference; getInstance creates the type-0 factory on its first call, then
 * returns what that factory's get yields for the context.
 */
package app.resources;

import android.content.Context;
import android.content.res.Resources;

public final class ResourcesHolder {

    public static ResourcesServiceFactory factory;

    public Resources resources;

    public static ResourcesHolder getInstance(final Context context) {
        if (factory == null) {
            factory = new ResourcesServiceFactory(0);
        }
        return (ResourcesHolder) factory.get(context);
    }
}
