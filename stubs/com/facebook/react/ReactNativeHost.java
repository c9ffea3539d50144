// Stand-in for com.facebook.react.ReactNativeHost (React Native): only the members this app calls.
package com.facebook.react;

import android.app.Application;

import java.util.List;

import unnamed.ReactHostManager;
import unnamed.ReactPackageProvider;

/**
 * React Native host of the application. A subclass says whether developer support is on
 * (getUseDeveloperSupport), which packages to register (getPackages) and the name of the JS main
 * module (getJSMainModuleName). The host builds the instance manager with the packages on first use
 * and keeps it; with no JavaScript engine here the other two settings have nothing to act on.
 */
public abstract class ReactNativeHost {

    private final Application application;
    private ReactHostManager reactInstanceManager;

    protected ReactNativeHost(Application application) {
        this.application = application;
    }

    public synchronized ReactHostManager getReactInstanceManager() {
        if (reactInstanceManager == null) {
            reactInstanceManager = new ReactHostManager(application, getPackages());
        }
        return reactInstanceManager;
    }

    /** Whether developer support (reload, dev menu) is enabled. */
    public abstract boolean getUseDeveloperSupport();

    /** The packages whose modules and view managers the instance registers. */
    public abstract List<ReactPackageProvider> getPackages();

    /** Name of the JS main module, the bundle's entry file without extension. */
    public abstract String getJSMainModuleName();
}
