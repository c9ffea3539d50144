/*
 * Process-wide, lazily created holder for the state of a setup flow. It keeps three session ids, a
 * chosen plan name, and the store-search action with its flow name and device and line detail
 * maps. It also keeps the current action, an APN flag, several key sets and flags, and an array of
 * error messages. All callers share the one instance from getInstance, so a value set on one
 * screen stays visible on later screens until overwritten. Nothing here clears the fields, so a
 * new flow sees whatever the last one left.
 */
package unnamed;

import android.util.SparseArray;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class SetupSessionState {

    private static SetupSessionState instance;

    /**
     * Private, so the only instance comes from getInstance.
     */
    private SetupSessionState() {
    }

    private String sessionId;
    private String secondaryId;
    private String tertiaryId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSecondaryId() {
        return secondaryId;
    }

    public void setSecondaryId(String secondaryId) {
        this.secondaryId = secondaryId;
    }

    public String getTertiaryId() {
        return tertiaryId;
    }

    public void setTertiaryId(String tertiaryId) {
        this.tertiaryId = tertiaryId;
    }

    private String selectedPlanName;

    public void setSelectedPlanName(String planName) {
        selectedPlanName = planName;
    }

    public String getSelectedPlanName() {
        return selectedPlanName;
    }

    /**
     * The store picked in the store list; it is read back through getSelectedPlanName.
     */
    public void setSelectedStoreId(String storeId) {
        selectedPlanName = storeId;
    }

    /**
     * The store search of the activation flow (ActivationDetailView): its action, flow name and the
     * device and line details sent with each search.
     */
    private Action storeSearchAction;
    private String flowName;
    /**
     * Both detail maps are stored by reference, so the caller and this state share the same map.
     */
    private Map<String, String> deviceDetails;
    private Map<String, String> lineDetails;

    public Action getStoreSearchAction() {
        return storeSearchAction;
    }

    public void setStoreSearchAction(Action storeSearchAction) {
        this.storeSearchAction = storeSearchAction;
    }

    public String getFlowName() {
        return flowName;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public Map<String, String> getDeviceDetails() {
        return deviceDetails;
    }

    public void setDeviceDetails(Map<String, String> deviceDetails) {
        this.deviceDetails = deviceDetails;
    }

    public Map<String, String> getLineDetails() {
        return lineDetails;
    }

    public void setLineDetails(Map<String, String> lineDetails) {
        this.lineDetails = lineDetails;
    }

    private Action currentAction;

    public Action getCurrentAction() {
        return currentAction;
    }

    public void setCurrentAction(Action currentAction) {
        this.currentAction = currentAction;
    }

    private HashSet<String> keys = new HashSet<>();
    private HashMap<String, Boolean> keyFlags = new HashMap<String,Boolean>();
    private Set<String> firstKeySet = new HashSet<String>();
    private Set<String> secondKeySet = new HashSet<String>();
    private Set<String> thirdKeySet = new HashSet<String>();
    private Set<String> fourthKeySet = new HashSet<String>();
    private Set<String> fifthKeySet = new HashSet<String>();
    private boolean stateFlag = false;

    /**
     * Primitive, so it is false until setDisableApn(true) is called.
     */
    private boolean disableApn ;

    public boolean isDisableApn() {
        return disableApn;
    }

    public void setDisableApn(boolean disableApn) {
        this.disableApn = disableApn;
    }

    /**
     * Creates the instance on the first call and returns that same one on every later call.
     */
    public static SetupSessionState getInstance() {
        if (instance == null) {
            instance = new SetupSessionState();
        }

        return instance;
    }

    /**
     * Package-private SparseArray keyed by int, which classes in this package can read and write
     * directly.
     */
    SparseArray<String> errorMessages = new SparseArray<>();

}
