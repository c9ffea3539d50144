package unnamed;

/**
 * Process-wide state of the bill landing page as the last bill response left it: whether the
 * page has the focus on its detail tabs, whether it resumes an earlier visit, and whether parts of
 * it are hidden.
 */
public final class BillStateManager {

    private static final BillStateManager INSTANCE = new BillStateManager();

    private boolean focused;
    private boolean resumed;
    private boolean hidden;

    private BillStateManager() {
    }

    public static BillStateManager getInstance() {
        return INSTANCE;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public void setResumed(boolean resumed) {
        this.resumed = resumed;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }
}
