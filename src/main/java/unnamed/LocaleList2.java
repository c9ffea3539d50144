/*
 * Keeps an ordered, duplicate-free array of locales and answers lookups, equality, hashing and a
 * bracketed string over it. The constructor copies each input locale and rejects null or repeated
 * entries. It also builds a comma-joined language-country tag string.
 */
package unnamed;

import java.util.HashSet;
import java.util.Locale;

final class LocaleList2 implements LocaleProvider {
    private final Locale[] locales;
    private final String stringRepresentation;
    private static final Locale PSEUDO_LOCALE_EN_XA=new Locale("en","XA");
    private static final Locale PSEUDO_LOCALE_AR_XB=new Locale("ar","XB");
    private static final Locale IMPLICIT_LOCALE= LocaleListCompat.forLanguageTag("en-Latn");
    /**
     * One shared zero-length array serves every empty list, so empty instances allocate nothing
     * new.
     */
    private static final Locale[] EMPTY_LOCALES=new Locale[0];
    /**
     * Negative or too-large indexes return null instead of throwing; for a two-entry list, get(2)
     * and get(-1) both give null.
     */
    @Override
    public Locale get(int index) {
        if (index >= 0) {
            Locale[] localeArr = this.locales;
            return index < localeArr.length ? localeArr[index] : null;
        } else {
            return null;
        }
    }

    /**
     * Always returns null for this list.
     */
    @Override
    public Object getValue() {
        return null;
    }

    /**
     * Order matters: [en, fr] and [fr, en] have equal lengths but differ at index 0, so they are
     * not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LocaleList2)) {
            return false;
        }
        Locale[] otherArr = ((LocaleList2) other).locales;
        if (this.locales.length != otherArr.length) {
            return false;
        }
        int i = 0;
        while (true) {
            Locale[] localeArr = this.locales;
            if (i >= localeArr.length) {
                return true;
            }
            if (!localeArr[i].equals(otherArr[i])) {
                return false;
            }
            i++;
        }
    }

    /**
     * Folds each element as result * 31 + hash, starting at 1, so a single locale with hash h
     * gives 31 + h and an empty list gives 1.
     */
    @Override
    public int hashCode() {
        int result = 1;
        int i = 0;
        while (true) {
            Locale[] localeArr = this.locales;
            if (i >= localeArr.length) {
                return result;
            }
            result = result * 31;
            result += localeArr[i].hashCode();
            i++;
        }
    }

    /**
     * Uses Locale.toString, so Locale("en","US") prints as "en_US" and a two-entry list as
     * "[en_US,fr]", unlike the hyphenated tags built in the constructor.
     */
    @Override
    public String toString() {
        int i;
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        i = 0;
        while (true) {
            Locale[] localeArr = this.locales;
            if (i >= localeArr.length) {
                break;
            }
            sb.append(localeArr[i]);
            if (i < this.locales.length - 1) {
                sb.append(',');
            }
            i++;
        }
        sb.append("]");
        return sb.toString();
    }

    // Copies the given locales and builds a comma-separated tag list; null or repeated entries are rejected.
    LocaleList2(Locale... list) {
        // An empty argument list short-circuits to the shared empty array and an empty tag string.
        if (list.length == 0) {
            this.locales = EMPTY_LOCALES;
            this.stringRepresentation = "";
            return;
        }
        Locale[] locales = new Locale[list.length];
        // Tracks locales already accepted; locales compare by value, so a second Locale("en","US")
        // built separately still counts as a repetition.
        HashSet<Locale> seenLocales = new HashSet<>();
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < list.length) {
            Locale locale = list[i];
            if (locale == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("list[");
                stringBuilder.append(i);
                stringBuilder.append("] is null");
                throw new NullPointerException(stringBuilder.toString());
            } else if (!seenLocales.contains(locale)) {
                // Stores a clone rather than the caller's object, so the array never shares an
                // instance with the input.
                Locale copiedLocale = (Locale) locale.clone();
                locales[i] = copiedLocale;
                appendLocaleTag(sb, copiedLocale);
                // Commas go between entries only, so three locales give "a,b,c" with no trailing
                // separator.
                if (i < list.length - 1) {
                    sb.append(',');
                }
                seenLocales.add(copiedLocale);
                i++;
            } else {
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("list[");
                stringBuilder2.append(i);
                stringBuilder2.append("] is a repetition");
                throw new IllegalArgumentException(stringBuilder2.toString());
            }
        }
        this.locales = locales;
        this.stringRepresentation = sb.toString();
    }

    /**
     * Writes the language and, when present, a hyphen and the country, so Locale("en","US") gives
     * "en-US" and Locale("fr") gives "fr"; script and variant are dropped, so locales differing
     * only there yield the same tag.
     */
    static void appendLocaleTag(StringBuilder builder, Locale locale) {
        builder.append(locale.getLanguage());
        String country = locale.getCountry();
        if (country != null && !country.isEmpty()) {
            builder.append('-');
            builder.append(locale.getCountry());
        }
    }
}
