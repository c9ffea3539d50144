package unnamed;

/**
 * The one purchase session of the app: the values the purchase flow keeps between its pages and
 * sends along with its actions. Each value stays null until the flow stores it.
 */
public final class PurchaseSession {

    private static PurchaseSession instance;

    private String primaryValue;
    private String secondaryValue;
    private String sessionValue;

    private PurchaseSession() {
    }

    public static synchronized PurchaseSession getInstance() {
        if (instance == null) {
            instance = new PurchaseSession();
        }
        return instance;
    }

    public String getPrimaryValue() {
        return primaryValue;
    }

    public String getSecondaryValue() {
        return secondaryValue;
    }

    public String getSessionValue() {
        return sessionValue;
    }
}
