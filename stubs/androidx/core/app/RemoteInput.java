// Stand-in for androidx.core.app.RemoteInput (AndroidX Core): only the members this app calls.
package androidx.core.app;

/** A text field of a notification action, such as a reply box: its result key and label. */
public class RemoteInput {
    private final String mResultKey;
    private final CharSequence mLabel;

    protected RemoteInput(String resultKey, CharSequence label) {
        mResultKey = resultKey;
        mLabel = label;
    }

    public String getResultKey() {
        return mResultKey;
    }

    public CharSequence getLabel() {
        return mLabel;
    }

    /** The platform input with the same key and label. */
    android.app.RemoteInput toPlatformInput() {
        return new android.app.RemoteInput.Builder(mResultKey).setLabel(mLabel).build();
    }

    /** Builds an input from its result key and label. */
    public static final class Builder {
        private final String mResultKey;
        private CharSequence mLabel;

        public Builder(String resultKey) {
            mResultKey = resultKey;
        }

        public Builder setLabel(CharSequence label) {
            mLabel = label;
            return this;
        }

        public RemoteInput build() {
            return new RemoteInput(mResultKey, mLabel);
        }
    }
}
