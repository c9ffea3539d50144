/*
 * A TextWatcher that keeps an EditText's text split by a single delimiter character at fixed
 * positions, such as digits grouped as 123.456.7890. beforeTextChanged saves the old text.
 * afterTextChanged compares it with the new text, strips every delimiter and reinserts them at the
 * stored positions. It then writes the result back with an adjusted cursor, detaching itself
 * during the write. Subclasses override getDelimiterRegex when the delimiter is a regex
 * metacharacter.
 */
package com.cybemex.android.component.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MFTextWatcher implements TextWatcher {
    private String beforeText;
    private EditText editText;
    private String delimiter;
    /**
     * Positions in the formatted text, sorted and already shifted for the delimiters that come
     * before them.
     */
    private int indexes[];
    private Pattern pattern;
    
    public MFTextWatcher(EditText editText, String delimiter, int indexes[]) {
        validateDelimiter(delimiter);
        // Sorting happens in place, which changes the caller's array. It also puts duplicates next
        // to each other, which validateIndexes relies on because it compares only neighbors.
        Arrays.sort(indexes);
        validateIndexes(indexes);

        // repair indexes so they take into account subsequent delimiters
        for (int i = 1; i < indexes.length; i++) {
            // Each index is a position in the raw text, and adding i accounts for the i delimiters
            // inserted before it. Example: {3, 6} becomes {3, 7}, so 1234567890 formats to
            // 123.456.7890. This loop also writes into the caller's array.
            indexes[i] = indexes[i] + i;
        }
        
        this.editText = editText;
        this.delimiter = delimiter;

        this.indexes = new int[indexes.length];
        // The field holds its own copy of the shifted values.
        System.arraycopy(indexes, 0, this.indexes, 0, indexes.length);

        // Compiled once, during construction, from the overridable getDelimiterRegex.
        this.pattern = Pattern.compile(getDelimiterRegex());
    }

    /**
     * Only null and strings longer than one character are rejected.
     */
    private void validateDelimiter(String delimiter) {
        if (delimiter == null) {
            throw new IllegalArgumentException("The delimiter cannot be null");
        } else if (delimiter.length() > 1) {
            throw new IllegalArgumentException(
                    "The delimiter can only be of length 1: " + delimiter);
        }
    }

    private void validateIndexes(int[] indexes) {
        if (indexes == null || indexes.length == 0) {
            throw new IllegalArgumentException("The indexes cannot be null or empty");
        }
        int prev = -1;
        for (int i = 0; i < indexes.length; i++) {
            final int next = indexes[i];
            if (next < 0) {
                throw new IllegalArgumentException(
                        "The indexes cannot contain negative values: " + next);
            } else if (next == prev) {
                throw new IllegalArgumentException("The indexes must be unique: " + next);
            }
            prev = next;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        // This snapshot lets afterTextChanged tell whether the text grew and whether a delimiter
        // disappeared.
        this.beforeText = sequence.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

        String text = editable.toString();
        int cp = editText.getSelectionStart();   // cursor position
        // The cursor is moved forward by the number of delimiters that formatting will add before
        // it. Example: typing 4 after 123 gives 1234 with the cursor at 4. Index 3 lies before the
        // cursor without a dot, so the cursor becomes 5, at the end of 123.4.
        int nd = getRequiredDelimitersBeforeCursorCount(text, cp);  // # required delimiters before the cursor
        cp += nd;

        // True when the text grew. The block below runs when it did not, which covers deletions
        // and same-length edits.
        boolean deleting = beforeText.length() < text.length();
        if (!deleting) {
            int prevCp = cp - 1;
            // check if we have added a required delimiter at the previous cursor position
            if (isDelimiter(text, prevCp)) {
                cp -= 1;  // if so, move the cursor back one place
            }

            int dc = getDelimiterCount(text);
            int beforeDc = getDelimiterCount(beforeText);

            // Example: backspacing the dot in 123.456 with the cursor after it gives 123456 with
            // the cursor at 3. The counts differ (0 against 1), so the digit at prevCp is cut as
            // well, giving 12456 with the cursor at 2, which formats to 124.56.
            if (dc != beforeDc) {
                // this implies we have deleted one of the existing delimiters,
                // so delete the character before the deleted delimiter as well
                String beforeText = text.substring(0, prevCp);
                String afterText = text.substring(cp);
                text = beforeText + afterText;
                cp -= 1;
            }
        }

        // Normalizes the text: every delimiter is stripped, then delimiters are inserted at the
        // stored indexes.
        text = removeDelimiters(text);
        text = insertDelimiters(text);

        // first check that we have not deleted a required delimiter
        if (isDelimiter(text, cp - 1)) {
            cp -= 1;
        }

        // now adjust cursor position for added/deleted delimiters
        if (cp < 0) {
            cp = 0;
        }
        cp = cp > text.length() ? text.length() : cp;

        // The watcher is detached during setText so that the write does not trigger this method
        // again.
        editText.removeTextChangedListener(this);
        editText.setText(text);
        editText.setSelection(cp);
        editText.addTextChangedListener(this);
    }

    private String removeDelimiters(String text) {
        return text.replaceAll(getDelimiterRegex(), "");
    }

    /**
     * Stops at the first index that is not below the current length, so no delimiter is added at
     * the end: 123 stays 123, and 1234 becomes 123.4.
     */
    private String insertDelimiters(String text) {
        for (int i = 0; i < indexes.length; i++) {
            int index = indexes[i];
            if (index < text.length()) {
                String previous = text.substring(0, index);
                String next = text.substring(index);
                text = previous + delimiter + next;
            } else {
                break;
            }
        }
        return text;
    }
    
    private int getDelimiterCount(String text) {
        int count = 0;     
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            count++;
        }
        return count;
    }

    /**
     * Counts the required positions before the cursor that do not hold the delimiter yet, which
     * are the delimiters formatting will add there.
     */
    private int getRequiredDelimitersBeforeCursorCount(String text, int cursorPosition) {

        int nd = 0;
        
        for (int i = 0; i < indexes.length; i++) {
            int next = indexes[i];
            if (next >= cursorPosition) {
                break;
            } else if (next + 1 <= text.length()) {
                String character = text.substring(next, next + 1);
                if (!character.equals(delimiter)) {
                    nd += 1;
                }
            }
        }
        return nd;
    }

    /**
     * True only when position is one of the required indexes and holds the delimiter; any other
     * position, including a negative one, gives false.
     */
    private boolean isDelimiter(String text, int position) {
        for (int i = 0; i < indexes.length; i++) {
            int next = indexes[i];
            if (position == next && position + 1 <= text.length()) {
                String character = text.substring(next, next + 1);
                if (character.equals(delimiter)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The base class uses the delimiter itself as the regex, so a dot would match every character.
     * A subclass using such a delimiter returns an escaped form instead.
     */
    protected String getDelimiterRegex() {
        return delimiter;
    }

    /**
     * Groups a number as three digits, three digits, then the rest, separated by dots, for example
     * 123.456.7890.
     */
    public static class MDNTextWatcher extends MFTextWatcher {
        private final static int MDN_INDEX1 = 3;
        private final static int MDN_INDEX2 = 6;

        public MDNTextWatcher(EditText editText) {
            super(editText, ".", new int[] {MDN_INDEX1, MDN_INDEX2});
        }

        @Override
        protected String getDelimiterRegex() {
            return "\\.";
        }
    }
}
