package unnamed;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.HashMap;

/**
 * One toggle row of the services screen: the permission it stands for (id), its text, the server's
 * action name for it, its links ("toggleLink" turns it on or off) and whether it is switched on.
 */
public class ServicePageCard {

    private String id;
    private String message;
    private String action;
    private HashMap<String, Action> buttonMap;
    private boolean toggleOn;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public HashMap<String, Action> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(HashMap<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public boolean isToggleOn() {
        return toggleOn;
    }

    public void setToggleOn(boolean toggleOn) {
        this.toggleOn = toggleOn;
    }

    /** Whether the service is on, as sent in the toggle request. */
    public boolean isEnabled() {
        return toggleOn;
    }
}
