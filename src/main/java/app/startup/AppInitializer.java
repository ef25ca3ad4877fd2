/*
 * Creates startup components on demand, each at most once per AppInitializer, and caches what
 * their create calls return. getInstance hands out one shared instance; discoverInitializers
 * records each Initializer class marked with the startup string, then initializes each through
 * initializeComponent. That method recurses depth-first, so declared dependencies are created
 * before their dependant, with an in-progress set catching cycles and createdComponents serving as
 * the shared cache.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.R;
import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static final Object LOCK = new Object();
    /**
     * Volatile so the unlocked null check in getInstance sees a fully constructed object.
     */
    public static volatile AppInitializer instance;
    public final Context appContext;
    /**
     * Maps each Initializer class to the object its create returned; a present key means that
     * class is finished.
     */
    public final HashMap createdComponents;
    public final HashSet discoveredInitializers;

    public AppInitializer(Context context) {
        // Only the application context is kept and passed to every create call, whatever context
        // the caller supplied.
        this.appContext = context.getApplicationContext();
        this.discoveredInitializers = new HashSet();
        this.createdComponents = new HashMap();
    }

    /**
     * The first caller's context builds the instance; contexts passed in later calls are ignored.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    // Registers every metadata key whose value is the startup marker and which names an Initializer class.
    public final void discoverInitializers(Bundle bundle) {
        // A null bundle discovers nothing; a key naming a class that cannot be loaded aborts with
        // StartupException.
        String startupValue = this.appContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                for (String key : bundle.keySet()) {
                    if (startupValue.equals(bundle.getString(key, null))) {
                        Class<?> cls = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.discoveredInitializers.add(cls);
                        }
                    }
                }
                // One in-progress set serves all roots; each successful component removes itself,
                // so the set is empty again between roots.
                HashSet initializing = new HashSet();
                Iterator it = this.discoveredInitializers.iterator();
                while (it.hasNext()) {
                    initializeComponent((Class) it.next(), initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object initializeComponent(Class component, HashSet initializing) {
        try {
            if (androidx.tracing.Trace.isEnabled()) {
                Trace.beginSection(component.getSimpleName());
            }
            // Example: A depends on B and B on A. A enters the set, then B, and B's dependency A
            // is not yet cached, so the nested call finds A here and throws.
            if (initializing.contains(component)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", component.getName()));
            }
            HashMap hashMap = this.createdComponents;
            if (!hashMap.containsKey(component)) {
                initializing.add(component);
                try {
                    Initializer initializer = (Initializer) component.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List list = (List) initializer.dependencies();
                    if (!list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            Class dependency = (Class) it.next();
                            if (!hashMap.containsKey(dependency)) {
                                initializeComponent(dependency, initializing);
                            }
                        }
                    }
                    Object create = initializer.create(this.appContext);
                    // Removed before caching, so that after a success the set holds only classes
                    // still being built.
                    initializing.remove(component);
                    hashMap.put(component, create);
                    return create;
                } catch (Throwable e) {
                    // A cycle found deeper in the chain also arrives wrapped in StartupException.
                    throw new StartupException(e);
                }
            }
            // A cached component is returned without a new instance or another create call.
            return hashMap.get(component);
        } finally {
            Trace.endSection();
        }
    }

}
