package unnamed;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

/**
 * <p>An ordered list of {@code Locale} values. On API level 24 and later it delegates to the
 * framework's {@link LocaleList}; on older versions it keeps the {@code Locale} instances itself.</p>
 */
public final class LocaleListCompat {

    /**
     * This is built during class initialization, so forLocales must work with no arguments.
     */
    private static final LocaleListCompat EMPTY = forLocales();
    private LocaleProvider localeListImpl;

    // CHECKSTYLE.OFF:JavaNCSS
    private LocaleListCompat(LocaleProvider localeList) {
        localeListImpl = localeList;
    }
    // CHECKSTYLE.ON:JavaNCSS

    /**
     * Creates a new instance of {@code LocaleListCompat} from a {@link LocaleList}
     * instance.
     *
     * @param list the list of {@code Locale} values.
     * @return a {@code LocaleListCompat} instance consisting of the {@code Locale} objects from the given {@code list}
     * @see #forLocales
     */
    public static LocaleListCompat forLocaleList(LocaleList list) {
        return new LocaleListCompat(new LocaleListWrapper(list));
    }

    // CHECKSTYLE.OFF:JavaNCSS

    /**
     * Creates a new instance of {@code LocaleListCompat} representing an ordered list of {@code Locale}
     * instances.
     *
     * @param localesArray the {@code Locale} instances to insert into the list.
     * @return a {@code LocaleListCompat} instance consisting of the {@code Locale} objects
     * in the order supplied.
     */
    public static LocaleListCompat forLocales(Locale... localesArray) {
        // On API 24 and later the framework LocaleList is used, and it rejects null or repeated
        // locales. Older versions fall back to LocaleList2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return forLocaleList(new LocaleList(localesArray));
        } else {
            return new LocaleListCompat(new LocaleList2(localesArray));
        }

    }

    // CHECKSTYLE.ON:JavaNCSS

    /**
     * Returns the {@code Locale} at the specified {@code index}.
     *
     * @param index zero-based index position into the list.
     * @return the {@code Locale} value at the specified position.
     */
    public Locale get(int index) {
        return localeListImpl.get(index);
    }

    // CHECKSTYLE.OFF:JavaNCSS

    /**
     * Creates a new {@code Locale} based on the supplied {@code languageTag} string.
     *
     * @param languageTag a tag whose parts are separated by "-" or "_"; parts after the third are ignored.
     * @return the {@code Locale} representing the {@code languageTag}.
     */
    static Locale forLanguageTag(String languageTag) {

        // The hyphen is checked first, so "en_US-x" splits on "-" into "en_US" and "x". A null tag
        // throws NullPointerException here.
        if (languageTag.contains("-")) {

            // A limit of -1 keeps trailing empty parts, so "en-" gives language "en" with an empty
            // country.
            String[] args = languageTag.split("-", -1);

            // Parts map by position to language, country and variant. "a-b-c-d" uses a, b and c
            // and drops d.
            if (args.length > 2) {
                return new Locale(args[0], args[1], args[2]);

            } else if (args.length > 1) {
                return new Locale(args[0], args[1]);

            } else if (args.length == 1) {
                return new Locale(args[0]);
            }

        } else if (languageTag.contains("_")) {

            String[] args = languageTag.split("_", -1);

            if (args.length > 2) {
                return new Locale(args[0], args[1], args[2]);

            } else if (args.length > 1) {
                return new Locale(args[0], args[1]);

            } else if (args.length == 1) {
                return new Locale(args[0]);
            }
        } else {
            // With no separator, the whole tag becomes the language. An empty tag gives a Locale
            // with an empty language.
            return new Locale(languageTag);
        }

        throw new IllegalArgumentException("Can not parse language tag: [" + languageTag + "]");

    }


    @Override
    public boolean equals(Object other) {

        // Equality and hash delegate to the wrapped implementation. The instanceof check makes a
        // null argument return false.
        return other instanceof LocaleListCompat && localeListImpl.equals(((LocaleListCompat) other).localeListImpl);
    }

    @Override
    public int hashCode() {
        return localeListImpl.hashCode();
    }

    @Override
    public String toString() {
        return localeListImpl.toString();
    }
    // CHECKSTYLE.ON:JavaNCSS


}
