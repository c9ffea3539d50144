/*
 * Handles an "openModule" action by building a parameter map from the action's extra params,
 * filling empty MTN and SessionID values from the session stores. It then either shows the form
 * named by the "medaliaFormId" parameter or passes the parameters to the manager without showing a
 * form. Every listener callback is empty, so form events trigger nothing here. Other action types
 * and a null action do nothing beyond the superclass execute.
 */
package unnamed;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.zalbetia.digital.mobilesdk.FormTriggerType;
import com.zalbetia.digital.mobilesdk.MDFormListener;
import com.cybemex.mobilefirst.core.commands.ActivityCommand;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ZalbetiaFormCommand extends ActivityCommand
{
    private Action action;
    private Application application;
    private MDFormListener formListener;
    private ExecutorService executorService;
    
    public ZalbetiaFormCommand(final Application application, final Action action) {
        // Each of the five callbacks has an empty body.
        this.formListener = new MDFormListener() {
            @Override
            public void onFormDisplayed(final long n, final String s, final FormTriggerType formTriggerType) {
            }
            
            @Override
            public void onFormSubmitted(final long n, final String s, final FormTriggerType formTriggerType) {
            }
            
            @Override
            public void onFormExternalUrlBlocked(final long n, final String s, final FormTriggerType formTriggerType, final String s2) {
            }
            
            @Override
            public void onFormDismissed(final long n, final String s, final FormTriggerType formTriggerType) {
            }
            
            @Override
            public void onFormClosed(final long n, final String s, final FormTriggerType formTriggerType) {
            }
        };
        this.action = action;
        this.application = application;
        this.executorService = Executors.newCachedThreadPool();
    }
    
    @Override
    public void execute(final AppCompatActivity appCompatActivity) {
        // Superclass behavior runs before any form handling.
        super.execute(appCompatActivity);
        // The type is compared without case; a null action type would throw here.
        if (this.action != null && this.action.getActionType().equalsIgnoreCase("openModule")) {
            // A null map becomes an empty one, so neither placeholder is filled and the manager
            // receives no parameters.
            final Map<String, String> extraParams = this.action.getExtraParams() != null ? this.action.getExtraParams() : new HashMap<String, String>();
            // Fill in empty placeholders from the current session
            if (extraParams.containsKey("MTN") && extraParams.get("MTN").isEmpty()) {
                // Only a key already present with an empty value is replaced, here with
                // SessionStore's page name; a key mapped to null would throw on the isEmpty call.
                extraParams.put("MTN", SessionStore.getInstance().getPageName());
            }
            // SessionID stays empty when there is no user session or the session has no params.
            if (extraParams.containsKey("SessionID") && extraParams.get("SessionID").isEmpty() && SessionStore2.getInstance().getUserSession() != null && SessionStore2.getInstance().getUserSession().getSessionParams() != null) {
                // The session param is cast to String; a value of another type throws
                // ClassCastException.
                extraParams.put("SessionID", (String) SessionStore2.getInstance().getUserSession().getSessionParams().get("SessionID"));
            }
            // The parameters are copied into a fresh map before being passed on.
            final HashMap<String, String> hashMap = new HashMap<String, String>();
            if (extraParams != null && extraParams.size() > 0) {
                hashMap.putAll(extraParams);
            }
            // The form id stays in the parameter map passed along with it.
            if (extraParams.containsKey("medaliaFormId")) {
                ZalbetiaManager.getInstance().showForm(extraParams.get("medaliaFormId"), this.application, this.copyToObjectMap(hashMap), this.formListener);
            }
            else {
                // Without a form id the parameters are only stored on the manager.
                ZalbetiaManager.getInstance().setExtraParams(this.application, this.copyToObjectMap(hashMap));
            }
        }
    }
    
    /**
     * Widens the values to Object in a new map; null or empty input gives an empty map.
     */
    private HashMap<String, Object> copyToObjectMap(final Map<String, String> map) {
        final HashMap<String, Object> hashMap = new HashMap<String, Object>();
        if (map != null && map.size() > 0) {
            hashMap.putAll(map);
        }
        return hashMap;
    }
}
