package unnamed;

/**
 * Exposes a single action string through getAction.
 */
public class ActionHolder3 {
    private String mAction;

    public String getAction() {
        return mAction;
    }
}
