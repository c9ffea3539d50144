package com.cybemex.mobilefirst.core.models;

/**
 * Keeps only the digits of a value, e.g. "(555) 010-0199" becomes "5550100199". A null value gives
 * an empty string.
 */
public class FilterDigitsFormattable implements Formattable {

    @Override
    public String format(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder digits = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        return digits.toString();
    }
}
