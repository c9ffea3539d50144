package unnamed;

/**
 * Singleton holding the message text of the prepay review alert page from the last launch.
 */
public final class PrepayMessageStore {
    private static PrepayMessageStore instance = null;

    private String value;

    private PrepayMessageStore() {
    }

    public static PrepayMessageStore getInstance() {
        if (null == instance) {
            instance = new PrepayMessageStore();
        }
        return instance;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String newValue) {
        this.value = newValue;
    }
}
