/*
 * Supplies React Native with this app's native parts: one bar-chart view manager and four native
 * modules. Every module is given the same ReactApplicationContext that was passed in.
 */
package unnamed;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.cybemex.mobilefirst.reactnative.MFReactAddContacts;
import com.cybemex.mobilefirst.reactnative.MFReactModule;
import com.cybemex.mobilefirst.reactnative.MVMRNBackgroundRequestBridge;
import com.cybemex.mobilefirst.reactnative.MVMReactNativeSmartStoreBridge;
import com.cybemex.mobilefirst.reactnative.viewmanager.BarChartViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MFReactPackage implements ReactPackageProvider {

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // singletonList returns an immutable one-element list, so callers cannot add further view
        // managers to it.
        return Collections.<ViewManager>singletonList(
                new BarChartViewManager()
        );
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Each call builds new module instances. The list keeps insertion order, so modules are
        // listed in the order they are added below.
        List<NativeModule> modules = new ArrayList<>();

        modules.add(new MFReactModule(reactContext));
        modules.add(new MVMReactNativeSmartStoreBridge(reactContext));
        modules.add(new MVMRNBackgroundRequestBridge(reactContext));
        modules.add(new MFReactAddContacts(reactContext));

        return modules;
    }
}
