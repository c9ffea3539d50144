// Stand-in for androidx.core.app.Person (AndroidX Core): only the members this app calls.
package androidx.core.app;

/** A participant of a messaging notification, known by its display name. */
public class Person {
    private final CharSequence mName;

    protected Person(CharSequence name) {
        mName = name;
    }

    public CharSequence getName() {
        return mName;
    }

    /** No contact link is kept for a participant, so there is no uri. */
    public String getUri() {
        return null;
    }

    /** The platform person with the same name. */
    public android.app.Person toAndroidPerson() {
        return new android.app.Person.Builder().setName(mName).build();
    }

    /** The person with the platform person's name. */
    public static Person fromAndroidPerson(android.app.Person person) {
        return new Person(person.getName());
    }

    /** Builds a person from its name. */
    public static class Builder {
        private CharSequence mName;

        public Builder setName(CharSequence name) {
            mName = name;
            return this;
        }

        public Person build() {
            return new Person(mName);
        }
    }
}
