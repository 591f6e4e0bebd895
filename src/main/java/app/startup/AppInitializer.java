/*
 * Finds Initializer classes named in manifest metadata and runs each of them once, depth-first,
 * creating its dependencies before it. One process-wide instance owns the app context, the set of
 * discovered classes and a map that caches each class's created result. discoverComponents hands
 * each discovered class to doInitialize, which recurses through dependencies and uses a shared
 * in-progress set to detect cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import androidx.startup.StartupException;

/**
 * Discovers startup components declared in manifest metadata and initializes
 * them together with their dependencies. This class is tied to an application
 * {@link Context}.
 */
public final class AppInitializer {
    /**
     * getInstance creates this lazily with double-checked locking on LOCK; volatile so the
     * unlocked first read sees a fully built instance.
     */
    public static volatile AppInitializer sInstance;
    public static final Object LOCK = new Object();

    public final Context mAppContext;
    /**
     * Initializer classes found in metadata; the set grows across calls to discoverComponents.
     */
    public final HashSet mDiscovered;
    /**
     * Maps each initialized class to what its create returned; once a key is present, that
     * initializer is never run again.
     */
    public final HashMap mInitialized;

    /**
     * Constructs an instance of {@link AppInitializer}.
     *
     * @param context The application context.
     */
    public AppInitializer(Context context) {
        mAppContext = context.getApplicationContext();
        mDiscovered = new HashSet();
        mInitialized = new HashMap();
    }

    /**
     * Gets singleton instance of the {@link AppInitializer}.
     *
     * @param context The application context.
     * @return The singleton instance of {@link AppInitializer}.
     */
    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    @SuppressWarnings("unchecked")
    public final void discoverComponents(Bundle metadata) {
        // Only metadata entries whose value equals this string resource count as startup
        // components, and the entry's key is the class name.
        String startupProviderName = mAppContext.getString(StartupResources.androidx_startup);
        if (metadata != null) {
            try {
                HashSet set = new HashSet();
                for (String key : metadata.keySet()) {
                    String value = metadata.getString(key, null);
                    if (startupProviderName.equals(value)) {
                        // An unknown class name aborts discovery with a StartupException that
                        // wraps the ClassNotFoundException.
                        Class clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            mDiscovered.add(clazz);
                        }
                    }
                }
                // Runs after the scan, so all classes are collected before any initializer is
                // created; every root shares the same in-progress set.
                for (Class component : (HashSet<Class>) mDiscovered) {
                    doInitialize(component, set);
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public final Object doInitialize(Class component, HashSet initializing) {
        boolean tracingEnabled = androidx.tracing.Trace.isEnabled();
        try {
            if (tracingEnabled) {
                Trace.beginSection(component.getSimpleName());
            }
            // A class already in progress means the dependency chain led back to it. For example,
            // if A depends on B and B on A, initializing A adds A, recursion into B reaches A, and
            // this check fires.
            if (initializing.contains(component)) {
                String message = String.format("Cannot initialize %s. Cycle detected.",
                        component.getName());
                throw new IllegalStateException(message);
            }
            if (!mInitialized.containsKey(component)) {
                initializing.add(component);
                Object result;
                try {
                    Initializer initializer = (Initializer)
                            component.getDeclaredConstructor().newInstance();
                    List dependencies =
                            initializer.dependencies();

                    if (!dependencies.isEmpty()) {
                        for (Class clazz : (List<Class>) dependencies) {
                            if (!mInitialized.containsKey(clazz)) {
                                doInitialize(clazz, initializing);
                            }
                        }
                    }
                    result = initializer.create(mAppContext);
                    // The class leaves the in-progress set and is cached only after create
                    // returns.
                    initializing.remove(component);
                    mInitialized.put(component, result);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
                return result;
            } else {
                return mInitialized.get(component);
            }
        } finally {
            Trace.endSection();
        }
    }
}
