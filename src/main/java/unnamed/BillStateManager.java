package unnamed;

/**
 * Process-wide state of the bill landing page as the last bill response left it: whether the
 * page has the focus on its detail tabs, whether it resumes an earlier visit, and whether parts of
 * it are hidden. The flags live in SessionStore2, where the landing page and its model read them.
 */
public final class BillStateManager {

    private static final BillStateManager INSTANCE = new BillStateManager();

    private BillStateManager() {
    }

    public static BillStateManager getInstance() {
        return INSTANCE;
    }

    public void setFocused(boolean focused) {
        SessionStore2.getInstance().setFocused(focused);
    }

    public void setResumed(boolean resumed) {
        SessionStore2.getInstance().setResumed(resumed);
    }

    public void setHidden(boolean hidden) {
        SessionStore2.getInstance().setHidden(hidden);
    }
}
