/*
 * Process-wide singleton that lazily builds the VastUrlLoader and its dependencies from the
 * application context. from creates the one instance under a lock. The constructor only registers
 * two LazyValue recipes, so nothing is built until getVastLoader is called. The loader recipe
 * takes the URL factory from its own LazyValue. Both recipes read their inputs from
 * ServiceRegistry, which is looked up again with the stored context on each call.
 */
package com.tappx.bitmap;

import android.content.Context;

import lib.page.core.HostValidator;

public class ServiceLocator {

    private static volatile ServiceLocator instance;

    private final Context context;

    private final LazyValue loaderHolder;

    private final LazyValue urlFactoryHolder;

    private ServiceLocator(Context context) {
        this.context = context;
        // Both holders are assigned in the constructor before any get can run, so the loader
        // recipe always finds urlFactoryHolder set.
        urlFactoryHolder = new LazyValue(new LazyValue.Provider() {
            @Override
            public UrlFactory create() {
                return new DefaultUrlFactory(readSettings(), createHelper());
            }
        });
        loaderHolder = new LazyValue(new LazyValue.Provider() {
            @Override
            public VastUrlLoader create() {
                return new VastUrlLoader((UrlFactory) urlFactoryHolder.get(), new HostValidator(), getExecutor(), createVastDependencies());
            }
        });
    }

    /**
     * Returns the shared TaskRunner instance rather than creating a new executor.
     */
    public TaskRunner getExecutor() {
        return TaskRunner.getInstance();
    }

    private Settings readSettings() {
        return getServices().getSettings();
    }

    private EmptyMarker createHelper() {
        return new EmptyMarker();
    }

    private VastUrlBuilder createVastDependencies() {
        return new VastUrlBuilder(getServices().getDeviceInfo(), getServices().getConsentInfo(), getServices().getAdvertisingInfo(), getServices().getAppInfo(), getServices().getLocaleInfo(), getServices().getNetworkInfo());
    }

    public static ServiceLocator from(Context context) {
        ServiceLocator result = instance;
        if (result == null) {
            // The second read inside the lock stops two threads that both saw null from creating
            // separate instances.
            synchronized (SyncLock.class) {
                if ((result = instance) == null) {
                    // Storing the application context keeps the singleton from holding an
                    // Activity, and the context passed to later calls is ignored once the instance
                    // exists.
                    result = new ServiceLocator(context.getApplicationContext());
                    instance = result;
                }
            }
        }
        return result;
    }

    private ServiceRegistry getServices() {
        return ServiceRegistry.getInstance(context);
    }

    public VastUrlLoader getVastLoader() {
        return (VastUrlLoader) loaderHolder.get();
    }
}
