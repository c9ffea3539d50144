// Stand-in for com.facebook.react.ReactRootView (React Native): only the members this app calls.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * The view a React component is mounted in. There is no JavaScript engine here, so the view only
 * records which component was started with which properties and stays an empty container.
 */
public class ReactRootView extends FrameLayout {

    private Object reactInstanceManager;
    private String jsModuleName;
    private Bundle appProperties;

    public ReactRootView(Context context) {
        super(context);
    }

    /**
     * Mounts the named component. The instance manager is the app's own host object.
     */
    public void startReactApplication(Object reactInstanceManager, String moduleName, Bundle initialProperties) {
        this.reactInstanceManager = reactInstanceManager;
        this.jsModuleName = moduleName;
        this.appProperties = initialProperties;
    }

    /**
     * Unmounts the component and drops its views.
     */
    public void unmountReactApplication() {
        removeAllViews();
        reactInstanceManager = null;
        jsModuleName = null;
        appProperties = null;
    }
}
