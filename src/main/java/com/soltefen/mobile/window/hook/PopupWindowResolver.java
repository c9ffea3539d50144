/*
 * Recovers the PopupWindow that owns a popup's root view by reading a field obtained through
 * reflection. Views of the configured class or a subclass are accepted. resolve hands back the
 * PopupWindow, or null when the field read is refused.
 */
package com.soltefen.mobile.window.hook;

import android.view.View;
import android.widget.PopupWindow;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.lang.reflect.Field;

public class PopupWindowResolver implements RootViewResolver {

    public final Class<?> viewClass;
    public final Field popupField;
    
    public static final Logger logger = LogFactory.getLogger(PopupWindowResolver.class);

    public PopupWindowResolver(Class<?> viewClass, Field popupField) {
        this.viewClass = viewClass;
        this.popupField = popupField;
    }

    @Override
    public boolean canResolve(View rootView){
        return viewClass.isAssignableFrom(rootView.getClass());
    }

    @Override
    public Object resolve(View view){
        return readPopupWindow(view);
    }

    public PopupWindow readPopupWindow(View contentView) {
        PopupWindow result = null;
        try {
            // Only IllegalAccessException is handled here; a refused read leaves result at null.
            result = (PopupWindow) popupField.get(contentView);
        }catch (IllegalAccessException e){
            logger.log('e',"Exception when trying to obtain Popup Window from object {}",contentView, e);
        }
        return result;
    }
}
