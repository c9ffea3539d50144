// Stand-in for androidx.browser.customtabs.CustomTabsServiceConnection (AndroidX Browser): only the
// members this app calls.
package androidx.browser.customtabs;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import unnamed.CustomTabsService;

/** The connection to a browser's custom tabs service; hands over a client once bound. */
public abstract class CustomTabsServiceConnection implements ServiceConnection {

    public CustomTabsServiceConnection() {
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        onCustomTabsServiceConnected(name, new CustomTabsClient(CustomTabsService.Stub.asInterface(service), name));
    }

    public abstract void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client);
}
