package unnamed;

import android.os.LocaleList;

import java.util.Locale;

/**
 * Wrapper class for android.os.LocaleList. Calls to methods in this class will be delegated
 * to the wrapped LocaleList.
 */
final class LocaleListWrapper implements LocaleProvider {

    /**
     * The wrapped android.os.LocaleList instance.
     */
    private final LocaleList localeList;

    /**
     * The given LocaleList is kept as is, and every method delegates to it.
     */
    LocaleListWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public Object getValue() {
        return this.localeList;
    }

    @Override
    public Locale get(int index) {
        // Index handling is whatever LocaleList.get does.
        return this.localeList.get(index);
    }

    /**
     * Equality is decided by comparing the wrapped list with the other provider's getValue. Two
     * wrappers around equal LocaleLists are therefore equal.
     */
    @Override
    public boolean equals(Object other) {
        return this.localeList.equals(((LocaleProvider) other).getValue());
    }

    @Override
    public int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public String toString() {
        return this.localeList.toString();
    }
}
