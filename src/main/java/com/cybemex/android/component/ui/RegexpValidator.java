package com.cybemex.android.component.ui;

import java.util.regex.Pattern;

/**
 * A {@link Validator} which verifies that a value conforms to the supplied regular expression.
 */
public class RegexpValidator extends Validator {

    /**
     * The regular expression.
     */
    private Pattern pattern;

    /**
     * Constructs a new {@link RegexpValidator} with custom error message, which verifies that a value
     * conforms to the supplied regular expression.
     *
     * @param customErrorMessage The custom error message for this {@link Validator}
     * @param regex The regular expression to compare against
     */
    public RegexpValidator(String customErrorMessage, String regex) {
        super(customErrorMessage);
        // An invalid regex throws PatternSyntaxException here, at construction rather than during
        // validation.
        pattern = Pattern.compile(regex);
    }


    /**
     * Constructs a new {@link RegexpValidator} with custom error message, which verifies that a value
     * conforms to the supplied regular expression.
     *
     * @param customErrorMessage The custom error message for this {@link Validator}
     * @param pattern The pre-compiled regular expression to compare against
     */
    public RegexpValidator(String customErrorMessage, Pattern pattern) {
        super(customErrorMessage);
        this.pattern = pattern;
    }

    @Override
    public boolean isValid(CharSequence value, boolean resourceNotFound) {
        // matches() needs the whole value to fit the pattern, not a substring. resourceNotFound is
        // not used, and a null value throws.
        return pattern.matcher(value).matches();
    }

}
