/*
 * Lists the live windows of the app process by reading WindowManagerGlobal's root view collection
 * through reflection. A static block looks up the getInstance method, the mViews field and the
 * decor view's window field once per class load. The constructor supplies a provider that calls
 * getInstance, and it builds an ordered list of resolvers. findWindows walks every root view and
 * keeps the first non-null result among the resolvers that accept it. Decor views yield Window
 * objects and, where supported, popup decor views yield PopupWindow objects.
 */
package com.soltefen.mobile.window.hook;

import android.os.Build;
import android.view.View;

import com.soltefen.mobile.utils.ReflectionHelper;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.window.ImplementationBase;
import com.soltefen.mobile.exceptions.SdkException;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class WindowManagerScanner extends ImplementationBase<Object> implements WindowScanner {

    /**
     * Tried in order for each root view: the decor view resolver first, then the one from
     * createFallbackStrategy.
     */
    public Iterable<RootViewResolver> strategies;
    public static Field windowField;
    public static Field viewsField;
    public static Class<?> windowClass;
    public static Method instanceMethod;
    public static final Logger logger = LogFactory.getLogger(WindowManagerScanner.class);
    public static boolean initialized = false;

    static{
        // WindowManagerGlobal is looked up only from API 16 on. On older versions initialized
        // stays false, so provide and findWindows throw SdkException.
        boolean supported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;

        if (supported) {
            try {
                Class<?> clazz = Class.forName(ReflectionHelper.WINDOW_MANAGER_GLOBAL_CLASS);
                try {
                    // getMethod finds public methods only. The method is invoked later with a null
                    // receiver, as a static call.
                    instanceMethod = clazz.getMethod(ReflectionHelper.GET_INSTANCE_METHOD);
                }catch (Exception e){
                    logger.log('e',"failed to init required fields, it might be related to unsupported sdk or a new untested sdk", e);
                }

                try {
                    viewsField = clazz.getDeclaredField("mViews");
                    // Lets get() read the field even when it is not public.
                    viewsField.setAccessible(true);
                }catch (Exception e){
                    logger.log('e',"failed to init required fields, it might be related to unsupported sdk or a new untested sdk.", e);
                }

                try{
                    windowClass = Class.forName(ReflectionHelper.DECOR_VIEW_CLASS);
                    windowField = windowClass.getDeclaredField(ReflectionHelper.DECOR_VIEW_WINDOW_FIELD);
                    windowField.setAccessible(true);
                }catch (Exception e){
                    logger.log('e',"failed to init required fields, it might be related to unsupported sdk or a new untested sdk.", e);
                }

                // Set as soon as the WindowManagerGlobal class is found, even if one of the three
                // lookups above failed and left its field null.
                initialized = true;
            } catch (Exception e) {
                logger.log('e',"failed to init required fields, it might be related to unsupported sdk or a new untested sdk.", e);
            }
        }
    }

    public WindowManagerScanner() {
        super(new ImplementationBase.InstanceProvider<Object>() {
            @Override
            public Object provide(){
                ensureInitialized();
                Object result = null;
                try{
                    // A null receiver invokes the static getInstance. Every failure is logged and
                    // leaves the provided instance null.
                    result = getInstanceMethod().invoke(null);
                }catch (InvocationTargetException e){
                    getLogger().log('e',"Invocation target exception when trying to invoke method getInstance for class WindowManagerGlobal");
                }catch (IllegalAccessException e){
                    getLogger().log('e',"Illegal access exception when trying to invoke method getInstance for class WindowManagerGlobal");
                }catch (Exception e){
                    getLogger().log('e',"General exception when trying to obtain WindowManagerGlobal object",e);
                }
                return result;
            }
        });

        // populate the default strategies
        List<RootViewResolver> tmp = new ArrayList<>();
        // Built from the static lookups, which class loading has already run by the time any
        // constructor executes.
        tmp.add(new DecorViewWindowResolver(windowClass,windowField));
        tmp.add(createFallbackStrategy());
        strategies = tmp;
    }

    public static void ensureInitialized(){
        checkInitialized();
    }

    public static Method getInstanceMethod(){
        return instanceMethod;
    }

    public static Logger getLogger(){
        return logger;
    }

    public static void checkInitialized() {
        if (!initialized){
            throw new SdkException("Failed to initialize WindowManagerGlobal reflection fields");
        }
    }

    /**
     * Collects the windows resolved from the root views held by the given WindowManagerGlobal.
     *
     * @param wmg The Android WindowManagerGlobal instance
     * @return the resolved windows, or null if WindowManagerGlobal holds no root views.
     */
    @Override
    public List<Object> findWindows(Object wmg){
        // Throws SdkException both when the reflection setup did not complete and when no
        // WindowManagerGlobal is given.
        checkInitialized();
        if (wmg == null){
            throw new SdkException("Expecting windowManagerGlobal not null");
        }

        List<Object> results = new ArrayList<>();

        try{
            // Any reflection or cast failure during the walk is caught below, so windows found
            // before the failure are still returned.
            Object mviews = viewsField.get(wmg);
            if (mviews == null){
                logger.log('w',"WindowManagerGlobal does not hold any reference to any root views at this point");
                return null;
            }

            // For example, on API 28, mViews holding an activity's DecorView and a PopupDecorView
            // yields that activity's Window and the PopupWindow, in that order.
            for (View v : new ViewIterable(mviews)) {   // mviews can have 2 different implementations List<View> or View[]
                logger.log('d', "current root view class %s hash %d", v.getClass(), v.hashCode());
                for (RootViewResolver current_strategy : strategies) {
                    // A resolver that accepts a view but returns null lets the next resolver try.
                    // The break stops at the first success, so each root view adds at most one
                    // entry.
                    if (current_strategy.canResolve(v)) {
                        logger.log('d', "current root view is indeed a window's DecorView");
                        Object window = current_strategy.resolve(v);
                        if (window != null) {
                            results.add(window);
                            //got the window
                            break;
                        }
                    }
                }
            }

        }catch (IllegalAccessException e){
            logger.log('e',"Illegal access exception when trying to obtain mViews field from WindowManagerGlobal");
        }catch (ClassCastException e){
            logger.log('e',"ClassCastException when trying to cast mViews field of WindowManagerGlobal to List<View>");
        }catch (Exception e){
            logger.log('e',"General exception when trying to obtain Active stack window.",e);
        }

        return results;                                                                                               
    }

    public RootViewResolver createFallbackStrategy() {
        // The PopupDecorView resolver is tried only up to API 28. Later versions, or a failed
        // lookup, get FallbackViewResolver.
        boolean tryNewFallback = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P;
        if (tryNewFallback) {
            try {
                Class<?> viewClass = Class.forName(ReflectionHelper.POPUP_DECOR_VIEW_CLASS);
                // this$0 is Java's name for an inner class instance's reference to its enclosing
                // object, which for PopupDecorView is the owning PopupWindow.
                Field popupWindow = viewClass.getDeclaredField("this$0");
                popupWindow.setAccessible(true);
                return new PopupWindowResolver(viewClass, popupWindow);
            }catch (Exception e){
                logger.log('e',"failed to init required fields, it might be related to unsupported sdk or a new untested sdk.", e);
            }
        }

        return new FallbackViewResolver();
    }

    /**
     * Presents either shape of mViews as one Iterable without copying it: a List is used directly
     * and an array is wrapped by Arrays.asList.
     */
    public static class ViewIterable implements Iterable<View> {
        public List<View> views;

        /**
         * Any other type, or null, throws SdkException, which the general handler in findWindows
         * catches.
         */
        public ViewIterable(Object mviews) {
            // mviews can have 2 different implementations List<View> or View[]
            if (mviews == null){
                throw new SdkException("mViews can't be null!");
            } else if (mviews instanceof List) {
                views = ((List<View>) mviews);
            } else if (mviews instanceof View[]) {
                views = Arrays.asList((View[]) mviews);
            } else {
                throw new SdkException(String.format("Expecting either Views [] or List<View>; actual %s",mviews.getClass().getSimpleName()));
            }
        }
        @Override
        public Iterator<View> iterator() {
            return views.iterator();
        }
    }

}
