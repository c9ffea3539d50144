// Stand-in for com.facebook.react.bridge.ReactContext (React Native): only the members this app calls.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Context of a React instance: the application context plus the activity currently hosting React
 * views. There is no JavaScript engine here, so calls made through a JavaScript module interface
 * are logged and go nowhere.
 */
public class ReactContext extends ContextWrapper {

    private static final String TAG = "ReactContext";

    private final Map<Class<?>, Object> jsModules = new HashMap<>();
    private WeakReference<Activity> currentActivity;

    public ReactContext(Context base) {
        super(base);
    }

    /**
     * Called by the host when an activity showing React views resumes.
     */
    public void onHostResume(Activity activity) {
        currentActivity = activity == null ? null : new WeakReference<>(activity);
    }

    public Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    @SuppressWarnings("unchecked")
    public synchronized <T extends JavaScriptModule> T getJSModule(final Class<T> jsInterface) {
        Object module = jsModules.get(jsInterface);
        if (module == null) {
            module = Proxy.newProxyInstance(jsInterface.getClassLoader(), new Class<?>[]{jsInterface},
                    new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) {
                            if (method.getDeclaringClass() == Object.class) {
                                if ("equals".equals(method.getName())) {
                                    return proxy == args[0];
                                }
                                if ("hashCode".equals(method.getName())) {
                                    return System.identityHashCode(proxy);
                                }
                                return jsInterface.getSimpleName();
                            }
                            Log.d(TAG, "No JavaScript runtime: " + jsInterface.getSimpleName() + "."
                                    + method.getName() + Arrays.toString(args));
                            return null;
                        }
                    });
            jsModules.put(jsInterface, module);
        }
        return (T) module;
    }
}
