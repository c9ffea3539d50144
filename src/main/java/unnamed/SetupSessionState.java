package unnamed;

import android.util.SparseArray;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Process-wide holder for setup session values. Fields start null, empty or false until set.
 */
public final class SetupSessionState {

    private static SetupSessionState instance;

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
     * False until setDisableApn is called.
     */
    private boolean disableApn ;

    public boolean isDisableApn() {
        return disableApn;
    }

    public void setDisableApn(boolean disableApn) {
        this.disableApn = disableApn;
    }

    /**
     * The first call creates the single instance and later calls return it; the private
     * constructor blocks any other instance.
     */
    public static SetupSessionState fvz() {
        if (instance == null) {
            instance = new SetupSessionState();
        }

        return instance;
    }

    /**
     * Maps int keys to messages. It is package-private, so only code in this package reaches it.
     */
    SparseArray<String> errorMessages = new SparseArray<>();

}
