/*
 * Puts interaction hooks on activities, windows and popup windows, and takes them off again, so
 * that touches and window events pass through tracking wrappers before they reach the app's own
 * handlers. hook dispatches on the type of its argument. A window gets its Window.Callback wrapped
 * in a WrappedWindowCallback and a focus listener on its decor view. A popup gets its existing
 * touch listener, read from private framework fields, wrapped in a WrappedTouchListener. The
 * wrappers also mark a target as hooked, so repeated hook calls are skipped, and unhook restores
 * the callback a wrapper holds.
 */
package com.soltefen.mobile.window.hook;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.soltefen.mobile.utils.ContextUnwrapper;
import com.soltefen.mobile.utils.Injectable;
import com.soltefen.mobile.utils.ReflectionHelper;
import com.soltefen.mobile.event.wrappers.CallbackFactory;
import com.soltefen.mobile.event.wrappers.WrappedTouchListener;
import com.soltefen.mobile.event.wrappers.WrappedWindowCallback;
import com.soltefen.mobile.tracking.FragmentCoordinator;
import com.soltefen.mobile.tracking.listeners.PopupEventListener;
import com.soltefen.mobile.tracking.listeners.WindowEventListener;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

public class WindowHooker {

    public static final Logger logger = LogFactory.getLogger(WindowHooker.class);

    /**
     * Copied into each WrappedWindowCallback only at the moment a window is hooked. Changing it
     * afterwards does not reach windows that are already hooked.
     */
    public WindowEventListener windowListener;
    /**
     * Copied into window wrappers at hook time in the same way, and also handed to each
     * PopupDismissListener when it is created.
     */
    public PopupEventListener popupListener;
    public final CallbackFactory callbackFactory;
    public final ViewTreeObserver.OnGlobalFocusChangeListener focusListener;
    public final ReflectionHelper reflector;
    /**
     * When false, the ActivityHook calls on hook and unhook are skipped, but the window is still
     * wrapped.
     */
    public final boolean trackingEnabled;
    /**
     * Passed through unchanged to the ActivityHook calls. The two shorter constructors set it to
     * true.
     */
    public final boolean strictMode;

    @Injectable
    public WindowHooker(CallbackFactory callbackFactory, ViewTreeObserver.OnGlobalFocusChangeListener focusListener, boolean trackingEnabled) {
        this(callbackFactory, ReflectionHelper.getInstance(), focusListener, trackingEnabled, true);
    }

    @Injectable
    public WindowHooker(CallbackFactory callbackFactory, ReflectionHelper reflector, ViewTreeObserver.OnGlobalFocusChangeListener focusListener, boolean trackingEnabled) {
        this(callbackFactory, reflector, focusListener, trackingEnabled, true);
    }

    public WindowHooker(CallbackFactory callbackFactory, ReflectionHelper reflector, ViewTreeObserver.OnGlobalFocusChangeListener focusListener, boolean trackingEnabled, boolean strictActivityHook) {
        this.callbackFactory = callbackFactory;
        this.reflector = reflector;
        this.focusListener = focusListener;
        this.trackingEnabled = trackingEnabled;
        strictMode = strictActivityHook;
    }

    private void logWindowHook(Window window, String name) {
        if (logger.isDebugEnabled()){
            logger.log('d',"Hooking window [Window:%s; debugName:%s; callBack:%s]",window,name,window.getCallback());
        }
    }

    /**
     * The order matters. The focus listener goes on first, then the current callback is captured
     * and wrapped, and only then replaced, so the wrapper always holds what the window had just
     * before.
     */
    private void hookWindow(Window window, String windowName, ViewDiscoverer viewDiscoverer) {
        logWindowHook(window,windowName);
        View decorView = window.getDecorView();
        if (decorView != null) {
            ViewTreeObserver treeObserver = decorView.getViewTreeObserver();
            // Skipped when the decor view is null; the callback is still wrapped in that case.
            treeObserver.addOnGlobalFocusChangeListener(focusListener);
        }
        Window.Callback callback = window.getCallback();
        Context context = window.getContext();
        WrappedWindowCallback wrappedCallback = new
                WrappedWindowCallback(callback,
                                      callbackFactory.createCallback(context,viewDiscoverer),
                                      windowName,
                                      window.hashCode());
        // Null listeners are simply not set on the wrapper.
        if (popupListener != null) {
            wrappedCallback.setPopupListener(popupListener);
        }
        if (windowListener != null) {
            wrappedCallback.setWindowListener(windowListener);
        }
        // From here on the window counts as hooked, because isWindowHooked checks for a
        // WrappedWindowCallback.
        window.setCallback(wrappedCallback);
        if (logger.isDebugEnabled()){
            logger.logViewHierarchy(viewDiscoverer.getContentView());
        }
    }

    /**
     * Throws HookException when the content view is null, which aborts the whole hook call instead
     * of returning false.
     */
    private void verifyPopupContent(Object o, View v) {
        logger.log('d', "about to hook popup window %s", o);
        if (logger.isDebugEnabled()){
            logger.logClassHierarchy(o.getClass());
        }
        if (v == null) {
            throw new HookException(String.format("Popup window %s does not have content view, can't set touch listener",o));
        }
    }


    /**
     * Returns false with no side effect when the window is already wrapped. Otherwise it runs the
     * optional ActivityHook step and then wraps the window under the activity's local class name.
     */
    private boolean hookActivity(Activity activity, ViewDiscoverer viewDiscoverer, FragmentCoordinator fragmentCoordinator) {
        logger.log('d', "hookActivity : %s", activity.getLocalClassName());
        Window window = activity.getWindow();
        if (isWindowHooked(window)) {
            logger.log('w',"Soltefen callback already set, Skipping setting window callback for activity %s",activity.getLocalClassName());
            return false;
        }

        if (trackingEnabled)
            ReflectionHelper.invokeStatic(ActivityHook.class,activity,fragmentCoordinator,strictMode);

        hookWindow(window, activity.getLocalClassName(), viewDiscoverer);
        return true;
    }


    /**
     * Used for popup content views. It keeps any touch listener already set on the view by reading
     * View's private mListenerInfo and then its mOnTouchListener, so the new WrappedTouchListener
     * can forward to it. When the view has no listener info yet, null is passed as the original
     * listener.
     */
    private boolean hookView(View view, ViewDiscoverer viewDiscoverer) {

        verifyPopupContent(view, viewDiscoverer.getContentView());
        Object listenerInfo = reflector.getFieldValue(view,
                                         View.class.getName(),
                                         "mListenerInfo");
        View.OnTouchListener originalListener = null;
        if (listenerInfo != null) {
            Class<?> listenerInfoClass = listenerInfo.getClass();
            originalListener = (View.OnTouchListener) reflector.getFieldValue(listenerInfo,
                                                                 listenerInfoClass.getName(),
                                                                 "mOnTouchListener");
        }

        view.setOnTouchListener(new WrappedTouchListener(callbackFactory.createCallback(view.getContext(),viewDiscoverer), originalListener));
        return true;
    }

    /**
     * A null window counts as not hooked. Only the current callback is inspected, so a wrapper
     * hidden under another callback is not seen.
     */
    private boolean isWindowHooked(Window window) {
        return window != null && (window.getCallback() instanceof WrappedWindowCallback);
    }

    private boolean hookPopupWindow(PopupWindow window, ViewDiscoverer viewDiscoverer) {
        View contentView = viewDiscoverer.getContentView();
        verifyPopupContent(window, contentView);
        // Read reflectively because PopupWindow offers a setter for the touch interceptor but no
        // getter.
        View.OnTouchListener touchListener = (View.OnTouchListener) reflector.getFieldValue(window,
                                          PopupWindow.class.getName(),
                                          "mTouchInterceptor");
        // if it's already a hooked touch listener, don't wrap it again
        if (touchListener instanceof WrappedTouchListener) {
            logger.log('d',"Popup window %s already hooked",window);
            return false;
        }
        if (touchListener == null) {
            logger.log('d',"Popup window %s does not have an on touch listener",window);
        } else {
            logger.log('d',"Wrapping popup window touch listener %s",touchListener);
        }
        // verifyPopupContent above guarantees that contentView is non-null here.
        Context context = contentView.getContext();
        // PopupWindow uses TouchIntercept and not Touch listener
        window.setTouchInterceptor(new
                WrappedTouchListener(callbackFactory.createCallback(context,viewDiscoverer),
                touchListener));
        // Dismiss wrapping is limited to API 27 and below. On newer versions only the touch
        // interceptor is wrapped.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            PopupWindow.OnDismissListener dismissListener = (PopupWindow.OnDismissListener) reflector.getFieldValue(window,
                                                PopupWindow.class.getName(),
                                                "mOnDismissListener");
            // An existing PopupDismissListener means the popup was hooked before, so it is not
            // wrapped a second time. Otherwise the current listener, possibly null, becomes the
            // delegate.
            if (!(dismissListener instanceof PopupDismissListener)) {
                window.setOnDismissListener(new PopupDismissListener(window, dismissListener, popupListener));
            }

            if (dismissListener == null) {
                logger.log('d',"Popup window %s does not have dismiss listener",window);
            } else {
                logger.log('d',"wrapping popup window dismiss listener %s",dismissListener);
            }
        }

        return true;
    }

    /**
     * Matches by simple class name only, so a class named PopupDecorView in any package qualifies.
     * hook then casts it to FrameLayout.
     */
    public static boolean isPopupDecorView(Object view) {
        return view != null && view.getClass().getSimpleName().equals("PopupDecorView");
    }

    /**
     * Returns false for a window that is not currently wrapped. Otherwise it runs the optional
     * ActivityHook step for an activity context, puts the original callback back and removes the
     * focus listener that hookWindow added.
     */
    private boolean unhookWindow(Window window) {
        if (isWindowHooked(window)) {
            if (trackingEnabled && window.getContext() instanceof Activity)
                ReflectionHelper.invokeStatic(ActivityHook.class,(Activity)window.getContext(),strictMode);

            Window.Callback wrapped = ((WrappedWindowCallback) window.getCallback()).getWrappedCallback();
            window.setCallback(wrapped);
            // don't rely on window decor view avoid NPE with unknown result
            if (window.getDecorView() != null) {
                ViewTreeObserver treeObserver = window.getDecorView().getViewTreeObserver();
                treeObserver.removeOnGlobalFocusChangeListener(focusListener);
            }
            return true;
        }
        return false;
    }

    /**
     * Maps a hooked object to its owner. An Activity maps to its Window. A Window maps to a Dialog
     * when its callback is one, or when ContextUnwrapper.unwrap on the callback yields one, or
     * when either holds for the callback inside a WrappedWindowCallback. Anything else comes back
     * unchanged. For example, a Window whose callback is a WrappedWindowCallback around a Dialog
     * returns that Dialog.
     */
    public Object resolveOwner(Object object) {
        Object owner = object;
        if (object instanceof Activity) {
            owner = ((Activity) object).getWindow();
        } else if (object instanceof Window) {
            Window w = ((Window) object);
            Window.Callback cb = w.getCallback();

            if (cb instanceof Dialog) {
                owner = cb;
            } else {
                Object ctx = ContextUnwrapper.unwrap(cb);

                if (ctx instanceof Dialog) {
                    owner = ctx;
                }
                else if (cb instanceof WrappedWindowCallback) {
                    // Looks through exactly one wrapper layer; a callback wrapped twice is not
                    // unwrapped any further.
                    cb = ((WrappedWindowCallback) cb).getWrappedCallback();
                   if (cb instanceof Dialog) {
                       owner = cb;
                   }else {
                       ctx = ContextUnwrapper.unwrap(cb);
                       if (ctx instanceof Dialog) {
                           owner = ctx;
                       }
                   }
                }
            }
        }
        return owner;
    }

    public void setWindowListener(WindowEventListener listener){
        this.windowListener = listener;
    }

    public void setPopupListener(PopupEventListener popupListener){
        this.popupListener = popupListener;
    }

    /**
     * A null activity, or one whose window callback is not wrapped, yields false.
     */
    public boolean isActivityHooked(Activity activity){
        return activity != null && isWindowHooked(activity.getWindow());
    }
    /**
     * Hook the currently shown activity
     * @param pendingReference context object to hook, can be activity,window or inner view
     * @param viewDiscoverer -required for discovering the views inside the window
     * @return true if hooked , false otherwise
     */
    public boolean hook(Object pendingReference,
                        ViewDiscoverer viewDiscoverer,
                        FragmentCoordinator fragmentCoordinator) {
        // Stays false for any type not matched below, null included.
        boolean hooked = false;
        if (pendingReference instanceof Activity) {
            Activity activity = (Activity) pendingReference;
            logger.log('d', "About to hook activity %s", activity.getLocalClassName());
            hooked = hookActivity(activity, viewDiscoverer,fragmentCoordinator);
        } else if (pendingReference instanceof Window) {
            Window window = (Window) pendingReference;
            // guard against duplicate hook of the same window
            if (!isWindowHooked(window)) {
                logger.log('d', "About to hook window %s", window);
                hooked = true;
                Window.Callback callback = window.getCallback();
                // The callback's simple class name serves as the debug name, or an empty string
                // when the window has no callback.
                hookWindow(window, callback != null ? callback.getClass().getSimpleName() : "",viewDiscoverer);
            }
        } else if (pendingReference instanceof PopupWindow) {
            PopupWindow popupWindow = (PopupWindow) pendingReference;
            hooked = hookPopupWindow(popupWindow, viewDiscoverer);
        } else if (isPopupDecorView(pendingReference)){
            FrameLayout frameLayout = (FrameLayout) pendingReference;
            // PopupDecorView extends FrameLayout so we get the content view (child at 0)
            View view = frameLayout.getChildAt(0);
            // The touch wrapper goes on that child view, not on the decor view itself.
            hooked = hookView(view, viewDiscoverer);
        }
        return hooked;
    }

    /**
     * try to resolve the context from the window
     * there might be more than one associated
     */
    public Collection<Activity> collectActivities(Window window) {
        // A null window yields an immutable empty list rather than a set.
        if (window == null) {
            return Collections.emptyList();
        }
        // A set, so an activity found both as the window context and as the dialog's owner is
        // counted once. The result holds zero, one or two activities.
        Collection<Activity> activities = new HashSet<>();
        if (window.getContext() instanceof Activity) {
            activities.add((Activity) window.getContext());
        }
        // Only a direct Dialog callback is checked here; a dialog behind a WrappedWindowCallback
        // is not found.
        if (window.getCallback() instanceof Dialog) {
            Activity activity = ((Dialog) window.getCallback()).getOwnerActivity();
            if (activity != null) {
                activities.add(activity);
            }
        }
        return activities;
    }

    /**
     *
     * @param context - context object to unhook can be activity,window or inner view
     * @return true if unhooking was successful false otherwise
     */
    public boolean unhook(Object context) {
        boolean result = false;
        // Only Window arguments are acted on; an Activity, a view or null returns false.
        if (context instanceof Window) {
            Window window = (Window) context;
            result = unhookWindow(window);
        }

        return result;
    }
}
