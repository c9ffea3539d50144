package unnamed;

import android.app.Activity;
import android.app.Application;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The React instance manager of the application's React Native host. It creates the React context
 * on first use, registering the modules and view managers of every package, and passes the hosting
 * activity's resume and pause on to that context. Without a JavaScript engine the context only
 * carries the application, the current activity and the registered modules.
 */
public class ReactHostManager {

    private final Application application;
    private final List<ReactPackageProvider> packages;

    private ReactApplicationContext currentReactContext;
    private final List<NativeModule> nativeModules = new ArrayList<>();
    private final List<ViewManager> viewManagers = new ArrayList<>();
    private Activity currentActivity;

    public ReactHostManager(Application application, List<ReactPackageProvider> packages) {
        this.application = application;
        this.packages = packages == null ? Collections.<ReactPackageProvider>emptyList() : packages;
    }

    /**
     * The current React context, created with the packages' modules on the first call.
     */
    public synchronized ReactContext getCurrentReactContext() {
        return getOrCreateContext();
    }

    private synchronized ReactApplicationContext getOrCreateContext() {
        if (currentReactContext == null) {
            ReactApplicationContext context = new ReactApplicationContext(application);
            for (ReactPackageProvider reactPackage : packages) {
                List<NativeModule> modules = reactPackage.createNativeModules(context);
                if (modules != null) {
                    nativeModules.addAll(modules);
                }
                List<ViewManager> managers = reactPackage.createViewManagers(context);
                if (managers != null) {
                    viewManagers.addAll(managers);
                }
            }
            currentReactContext = context;
        }
        return currentReactContext;
    }

    /**
     * The activity now shows React views. Its back-button handler is not kept: with no JavaScript
     * running, React consumes no back press and the activity handles them all itself.
     */
    public synchronized void onHostResume(Activity activity, HardwareBackButtonHandler handler) {
        currentActivity = activity;
        getOrCreateContext().onHostResume(activity);
    }

    /**
     * The activity stops showing React views. A pause from another activity than the current one
     * is ignored.
     */
    public synchronized void onHostPause(Activity activity) {
        if (activity != null && activity != currentActivity) {
            return;
        }
        currentActivity = null;
        if (currentReactContext != null) {
            currentReactContext.onHostResume(null);
        }
    }
}
