/*
 * Maps each registration state to its stored label; toString writes the label and fromLabel turns
 * it back into the constant.
 */
package unnamed;

/**
 * Describes registration state
 */
public enum RegistrationState {
    ANONYMOUS("Anonymous"),
    AUTHENTICATED("Authenticated"),
    NONE("None");

    private String label;

    RegistrationState(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return label;
    }

    /**
     * Exact, case-sensitive match; an unrecognised label or null yields NONE, so a stored value
     * that no longer matches reads as NONE.
     */
    public static RegistrationState fromLabel(String label) {
        for (RegistrationState registrationState : values()) {
            if (registrationState.label.equals(label))
                return registrationState;
        }
        return NONE;
    }
}
