/*
 * Pulls the owning Window out of a root view by reading a field obtained through reflection.
 * canResolve accepts the configured view class and any subclass of it. resolve delegates to
 * readWindow, which logs and returns null on any failure instead of throwing, so a scanner can
 * move on to its next resolver.
 */
package com.soltefen.mobile.window.hook;

import android.view.View;
import android.view.Window;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.lang.reflect.Field;

public class DecorViewWindowResolver implements RootViewResolver {

    public final Class<?> viewClass;
    public final Field outerWindowField;


    public static final Logger logger = LogFactory.getLogger(DecorViewWindowResolver.class);

    public DecorViewWindowResolver(Class<?> viewClass, Field outerWindowField) {
        this.viewClass = viewClass;
        this.outerWindowField = outerWindowField;
    }

    @Override
    public boolean canResolve(View rootView){
        return viewClass.isAssignableFrom(rootView.getClass());
    }

    @Override
    public Object resolve(View view){
        return readWindow(view);
    }

    public Window readWindow(View decorView){
        try{
            // Reads the field on the given instance. If the field holds something other than a
            // Window, the cast throws ClassCastException, which the second handler below catches.
            return (Window) outerWindowField.get(decorView);
        }catch (IllegalAccessException e){
            logger.log('e',"Illegal access exception when trying to obtain outer window class from it's internal class member DecorView");
        }catch (ClassCastException e){
            logger.log('e',"ClassCastException when trying to cast outer window class obtain view DecorView this$0 field to Window");
        }catch (Exception e){
            logger.log('e',"General exception when trying to obtain outer window class from DecorView",e);
        }
        logger.log('w',"Failed to obtain window from decorView");
        return null;
    }
}
