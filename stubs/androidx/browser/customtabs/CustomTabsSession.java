// Stand-in for androidx.browser.customtabs.CustomTabsSession (AndroidX Browser): only the members
// this app calls.
package androidx.browser.customtabs;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

import java.util.List;

import unnamed.CustomTabsService;

/** One conversation with the browser's custom tabs service. */
public final class CustomTabsSession {
    private final CustomTabsService mService;
    private final ICustomTabsCallback mCallback;
    private final ComponentName mComponentName;

    CustomTabsSession(CustomTabsService service, ICustomTabsCallback callback, ComponentName componentName) {
        mService = service;
        mCallback = callback;
        mComponentName = componentName;
    }

    /** Tells the browser the URL will probably be opened soon; false when it could not be told. */
    public boolean mayLaunchUrl(Uri url, Bundle extras, List<Bundle> otherLikelyBundles) {
        try {
            return mService.mayLaunchUrl(mCallback, url, extras, otherLikelyBundles);
        } catch (RemoteException e) {
            return false;
        }
    }

    ComponentName getComponentName() {
        return mComponentName;
    }
}
