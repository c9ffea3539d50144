/*
 * Bridges a compat-style accessibility provider to the platform AccessibilityNodeProvider. The
 * no-argument constructor builds an inner platform provider that matches the API level. That
 * provider forwards each platform callback to the owner's overridable methods and unwraps the
 * AccessibilityNodeInfoCompat results into platform nodes. The base methods return null or false,
 * so a subclass supplies the real behaviour. Below Jelly Bean no provider is built and getProvider
 * returns null.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;
import java.util.List;

public class AccessibilityNodeProviderCompat {

    /**
     * Holds whatever the constructor built or received, so it is null below Jelly Bean and
     * whatever the caller passed otherwise.
     */
    private final Object provider;

    // Picks the platform provider implementation that matches the running API level.
    public AccessibilityNodeProviderCompat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // KitKat and up get the subclass that also forwards findFocus; the order of the checks
            // makes sure the newer one wins.
            provider = new Api19Impl(this);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            provider = new Api16Impl(this);
        } else {
            provider = null;
        }
    }

    public AccessibilityNodeProviderCompat(Object provider) {
        this.provider = provider;
    }

    public Object getProvider() {
        return provider;
    }

    /**
     * The base has no virtual views, and a null here makes the platform callback return null as
     * well.
     */
    public AccessibilityNodeInfoCompat createNodeInfo(int virtualViewId) {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    public List<AccessibilityNodeInfoCompat> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        return null;
    }

    public AccessibilityNodeInfoCompat findFocusNodeInfo(int focus) {
        return null;
    }

    static class Api16Impl extends AccessibilityNodeProvider {
        final AccessibilityNodeProviderCompat owner;

        Api16Impl(AccessibilityNodeProviderCompat owner) {
            this.owner = owner;
        }

        @Override
        public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
            AccessibilityNodeInfoCompat info = owner.createNodeInfo(virtualViewId);
            return info == null ? null : info.unwrap();
        }

        @Override
        public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
            // A null list from the owner is passed on as null rather than turned into an empty
            // list.
            List<AccessibilityNodeInfoCompat> compatInfos = owner.findAccessibilityNodeInfosByText(text, virtualViewId);
            if (compatInfos == null) {
                return null;
            }
            List<AccessibilityNodeInfo> list = new ArrayList<>();
            int size = compatInfos.size();
            // Nodes are unwrapped in list order, so each element must be non-null.
            for (int i = 0; i < size; i++) {
                list.add(compatInfos.get(i).unwrap());
            }
            return list;
        }

        @Override
        public boolean performAction(int virtualViewId, int action, Bundle arguments) {
            return owner.performAction(virtualViewId, action, arguments);
        }
    }


    /**
     * Adds forwarding for findFocus, a platform callback available from KitKat, to
     * findFocusNodeInfo.
     */
    static class Api19Impl extends Api16Impl {
        Api19Impl(AccessibilityNodeProviderCompat owner) {
            super(owner);
        }

        @Override
        public AccessibilityNodeInfo findFocus(int focus) {
            AccessibilityNodeInfoCompat info = owner.findFocusNodeInfo(focus);
            return info == null ? null : info.unwrap();
        }
    }
}
