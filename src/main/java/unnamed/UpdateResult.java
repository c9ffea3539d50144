/*
 * Outcome of a user update, mapped to a label; toString writes the label and fromLabel reads it
 * back.
 */
package unnamed;

/**
 * Describes User update result.
 */
public enum UpdateResult {
    FAILED("Failed"),
    SUCCESS("Success"),
    REMOVED("Removed"),
    NO_CHANGE("NoChange");

    private String label;

    UpdateResult(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return label;
    }

    /**
     * Exact, case-sensitive match; an unknown label or null yields NO_CHANGE.
     */
    public static UpdateResult fromLabel(String label) {
        for (UpdateResult updateResult : values()) {
            if (updateResult.label.equals(label))
                return updateResult;
        }
        return NO_CHANGE;
    }
}
