// Stand-in for androidx.browser.customtabs.CustomTabsClient (AndroidX Browser): only the members
// this app calls. It talks to the browser through the app's unnamed.CustomTabsService binder.
package androidx.browser.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

import unnamed.CustomTabsService;

/** A bound connection to a browser's custom tabs service. */
public class CustomTabsClient {
    static final String ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService";

    private final CustomTabsService mService;
    private final ComponentName mServiceComponentName;

    CustomTabsClient(CustomTabsService service, ComponentName componentName) {
        mService = service;
        mServiceComponentName = componentName;
    }

    /** Binds to the browser package's custom tabs service; false when it has none. */
    public static boolean bindCustomTabService(Context context, String packageName, CustomTabsServiceConnection connection) {
        Intent intent = new Intent(ACTION_CUSTOM_TABS_CONNECTION);
        if (packageName != null && !packageName.isEmpty()) {
            intent.setPackage(packageName);
        }
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
    }

    /** Asks the browser to start up early. */
    public boolean warmup(long flags) {
        try {
            return mService.warmUp(flags);
        } catch (RemoteException e) {
            return false;
        }
    }

    /** Opens a session whose events go to the callback; null when the browser refuses. */
    public CustomTabsSession newSession(final CustomTabsCallback callback) {
        ICustomTabsCallback.Stub wrapper = new ICustomTabsCallback.Stub() {
            @Override
            public void onNavigationEvent(int navigationEvent, Bundle extras) {
                if (callback != null) {
                    callback.onNavigationEvent(navigationEvent, extras);
                }
            }

            @Override
            public void extraCallback(String callbackName, Bundle args) {
                if (callback != null) {
                    callback.extraCallback(callbackName, args);
                }
            }
        };
        try {
            if (!mService.newSession(wrapper)) {
                return null;
            }
        } catch (RemoteException e) {
            return null;
        }
        return new CustomTabsSession(mService, wrapper, mServiceComponentName);
    }
}
