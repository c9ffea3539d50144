package unnamed;

import androidx.core.app.RemoteInput;

/**
 * A text field of a chat notification action, such as the reply box: its result key and label.
 */
public class ni extends RemoteInput {

    ni(String resultKey, CharSequence label) {
        super(resultKey, label);
    }

    /** Builds an input: D sets the label, pG builds it. */
    public static class a {
        private final String resultKey;
        private CharSequence label;

        public a(String resultKey) {
            this.resultKey = resultKey;
        }

        public a D(CharSequence label) {
            this.label = label;
            return this;
        }

        public ni pG() {
            return new ni(resultKey, label);
        }
    }
}
