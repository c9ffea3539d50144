package unnamed;

import androidx.core.app.Person;

/**
 * A participant of a chat notification (the user or the agent), known by its display name.
 */
public class nh extends Person {

    nh(CharSequence name) {
        super(name);
    }

    /** Builds a participant: C sets the name, pF builds it. */
    public static class a {
        private CharSequence name;

        public a C(CharSequence name) {
            this.name = name;
            return this;
        }

        public nh pF() {
            return new nh(name);
        }
    }
}
