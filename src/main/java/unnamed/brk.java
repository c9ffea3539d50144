package unnamed;

import android.app.Application;

import java.util.List;

/**
 * React Native host of the application. A subclass says whether developer support is on (aaG),
 * which packages to register (aaH) and the name of the JS main module (aaD). The host builds the
 * instance manager with the packages on first use and keeps it; with no JavaScript engine here the
 * other two settings have nothing to act on.
 */
public abstract class brk {

    private final Application application;
    private ReactHostManager reactInstanceManager;

    protected brk(Application application) {
        this.application = application;
    }

    public synchronized ReactHostManager getReactInstanceManager() {
        if (reactInstanceManager == null) {
            reactInstanceManager = new ReactHostManager(application, aaH());
        }
        return reactInstanceManager;
    }

    /** Whether developer support (reload, dev menu) is enabled. */
    public abstract boolean aaG();

    /** The packages whose modules and view managers the instance registers. */
    public abstract List<ReactPackageProvider> aaH();

    /** Name of the JS main module, the bundle's entry file without extension. */
    public abstract String aaD();
}
