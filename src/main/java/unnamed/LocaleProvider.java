/*
 * Contract mapping an int category to a Locale, plus an untyped value getter.
 */
package unnamed;

import java.util.Locale;

interface LocaleProvider {
    Locale get(int category);

    Object getValue();
}
