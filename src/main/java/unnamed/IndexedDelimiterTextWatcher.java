package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**************************
 *
 * Automatically inserts a specified delimiter (e.g. space, hyphen or slash) into an EditText field as a user enters
 * text.  More than one delimiter can be inserted, allowing the creation of input masks such as phone numbers,
 * dates (mm/dd/yyyy), social security numbers, among others.
 */
public class IndexedDelimiterTextWatcher implements TextWatcher {

	private EditText editText;
	private String delimiter;
	private int[] indexes;
	private String beforeText;
	private Pattern pattern;

	/**
	 * Creates a new IndexedDelimiterTextWatcher instance.
	 *
	 * @param editText      The EditText control to apply the delimiter to
	 * @param delimiter     The delimiter character
	 * @param indexes       A list of indexes where the delimiter is to be applied. The indexes should be the the total
	 *                      number of characters until the delimiter is to be inserted.
	 */
	public IndexedDelimiterTextWatcher(EditText editText, String delimiter, int[] indexes) {

		validateDelimiter(delimiter);
		// Sorting and the shift below change the caller's array in place. Only the final values
		// are copied into this.indexes.
		Arrays.sort(indexes);
		// Runs after sorting, so duplicates sit next to each other and a single lastIndex
		// comparison finds them.
		validateIndexes(indexes);

		//Each time a delimiter is inserted into the text, the index of the insertion point moves, so we have to
		//account for that when inserting the delimiter into the text.  We therefore accumulate the indexes by how many
		//previous indexes there were
		for (int i = 1; i < indexes.length; i++) {
			// Example: {3, 6} becomes {3, 7}, which puts delimiters at positions 3 and 7 of
			// "123.456.789".
			indexes[i] = indexes[i] + i;
		}

		this.editText = editText;
		this.delimiter = delimiter;
		this.indexes = new int[indexes.length];
		System.arraycopy(indexes, 0, this.indexes, 0, indexes.length);

		// getDelimiterRegex is called from the constructor, so an override must return its regex
		// without relying on subclass fields, which are not set yet.
		pattern = Pattern.compile(getDelimiterRegex());
	}

	/**
	 * Only null and strings longer than one character are rejected.
	 */
	private void validateDelimiter(String delimiter) {
		if (delimiter == null) {
			throw new IllegalArgumentException("The delimiter cannot be null");
		} else if (delimiter.length() > 1) {
			throw new IllegalArgumentException("The delimiter can only be of length 1: " + delimiter);
		}
	}

	private void validateIndexes(int[] indexes) {

		if (indexes == null || indexes.length == 0) {
			throw new IllegalArgumentException("The indexes cannot be null or empty");
		}

		int lastIndex = -1;
		for (int index : indexes) {
			if (index < 0) {
				throw new IllegalArgumentException("The indexes cannot contain negative values: " + index);
			} else if (index == lastIndex) {
				throw new IllegalArgumentException("The indexes must be unique: " + index);
			}
			lastIndex = index;
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// Kept so that afterTextChanged can tell additions from deletions and compare delimiter
		// counts.
		beforeText = s.toString();
	}

	@Override
	public void afterTextChanged(Editable s) {
		//handle text changes
		String content = s.toString();

		//we also need to take into account any delimiters that are going to get inserted into the
		//position of the cursor because that means we actually want to increment the selection
		int currentPosition = editText.getSelectionStart();
		int requiredDelimitersBeforePosition = currentPosition + getRequiredDelimitersBeforeCursorCount(content, currentPosition);

		// Equal lengths, as when a character is replaced, count as not added.
		boolean textAdded = beforeText.length() < content.length();

		if (!textAdded) {
			int previousPosition = requiredDelimitersBeforePosition - 1;

			if (isDelimiter(content, previousPosition)) {
				requiredDelimitersBeforePosition--;
			}

			/*
			 * if user has forced a delimiter to be added before making an edit, we can't just search for a
			 * non-delimiter character in the previous position because that will leave a delimiter
			 * e.g. 123|-456-7890
			 */
			if (getDelimiterCount(content) != getDelimiterCount(beforeText) && previousPosition >= 0) {
				// Example: deleting the dot from "123.456" leaves "123456" with the cursor at 3.
				// The digit before it is removed too, giving "12456". This is reformatted to
				// "124.56" with the cursor after "12".
				String charsBeforeDash = content.substring(0, previousPosition);
				String charsAfterDash = content.substring(requiredDelimitersBeforePosition);

				content = charsBeforeDash + charsAfterDash;

				requiredDelimitersBeforePosition--;
			}
		}

		//remove delimiters already present in text and then add them back
		String newText = removeDelimiters(content);
		newText = insertDelimiters(newText);

		// A cursor that would sit right after a delimiter at a configured index moves back in
		// front of it.
		if (isDelimiter(newText, requiredDelimitersBeforePosition - 1)) {
			requiredDelimitersBeforePosition--;
		}

		//make sure position of cursor is valid at end of new text
		if (requiredDelimitersBeforePosition < 0) {
			requiredDelimitersBeforePosition = 0;
		}
		if (requiredDelimitersBeforePosition > newText.length()) {
			requiredDelimitersBeforePosition = newText.length();
		}

		//disable text watcher
		editText.removeTextChangedListener(this);

		//set new text and fix selection
		editText.setText(newText);
		editText.setSelection(requiredDelimitersBeforePosition);

		//re-enable text watcher
		editText.addTextChangedListener(this);
	}

	/**
	 * Takes an input string that may be partially formatted and strips out all of the delimiters
	 *
	 * @param text  The partially formatted input
	 * @return      The unformatted input
	 */
	private String removeDelimiters(String text) {

		String regex = getDelimiterRegex();
		return text.replaceAll(regex, "");
	}

	/**
	 * Takes a non-formatted string and inserts the delimiter at each configured index that fits in it
	 *
	 * @param text  The non-formatted input
	 * @return      The input formatted with delimiters
	 */
	private String insertDelimiters(String text) {

		for (int i = 0; i < indexes.length; i++) {

			int index = indexes[i];
			// Indexes are ascending, so once one reaches the text length the rest do too, and no
			// delimiter is added at the very end. With stored {3, 7}, "123456" gives "123.456" and
			// "1234567" gives "123.456.7".
			if (index >= text.length()) {
				break;
			}

			String first = text.substring(0, index);
			String second = text.substring(index);
			text = first + delimiter + second;
		}

		return text;
	}

	/**
	 * Counts every match of the delimiter pattern, at any position.
	 */
	private int getDelimiterCount(String content) {

		Matcher matcher = pattern.matcher(content);
		int delimiterCount = 0;
		while (matcher.find()) {
			delimiterCount++;
		}

		return delimiterCount;
	}

	/**
	 * Returns the number of delimiters that have to appear in the text before the given selection position but are
	 * missing.  When they are eventually inserted, the selected position is incremented so that the cursor appears
	 * in the same position relative to the old non-formatted text.
	 *
	 * @param text      The input text to be inserted with delimiters
	 * @param position  The position in the text where the cursor is
	 * @return          The number of required delimiters in the text before the cursor
	 */
	private int getRequiredDelimitersBeforeCursorCount(String text, int position) {
		int dashCount = 0;

		for (int i = 0; i < indexes.length; i++) {
			int index = indexes[i];

			// Only configured positions that lie before the cursor and inside the text are
			// checked.
			if (index >= position) {
				break;
			}

			if (index + 1 > text.length()) {
				break;
			}

			String c = text.substring(index, index + 1);

			//we now check to see if there is a delimiter at this position where we expect one.  If not, count
			//it as an extra delimiter required in the text
			if (!c.equals(delimiter)) {
				dashCount++;
			}
		}

		return dashCount;
	}

	/**
	 * Returns true if the given position is one of the delimiter indexes and the character there is equal to the
	 * delimiter that was defined in the constructor of this class.
	 *
	 * @param text      The input text
	 * @param position  The position in the text to check for the delimiter
	 * @return          true if the character at the given position is a delimiter character
	 */
	private boolean isDelimiter(String text, int position) {
		// Positions that are not configured indexes, including -1, return false even when the
		// character there is the delimiter.
		for (int i = 0; i < indexes.length; i++) {

			int index = indexes[i];
			if (position == index) {
				if (index + 1 > text.length()) {
					return false;
				}

				String c = text.substring(index, index + 1);

				if (c.equals(delimiter)) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		//do nothing
	}

	/**
	 * Returns the regular expression used to find the delimiter in the text.  By default this is the delimiter
	 * itself.  A subclass overrides this method when the delimiter is a special regular expression character,
	 * such as a period, which has to be escaped.  An example of such a subclass is defined below within this
	 * class as DotDelimiterTextWatcher.
	 *
	 * @return  The String regular expression used to identify delimiters when modifying text
	 */
	protected String getDelimiterRegex() {
		return delimiter;
	}

	/**
	 *
	 * Example of how a dot can be used as the delimiter... need to escape it in getDelimiterRegex()
	 * because the dot is a regular expression char used to remove the delimiters from the input text
	 * while an edit is being made.
	 */
	public static class DotDelimiterTextWatcher extends IndexedDelimiterTextWatcher {

		/**
		 * Creates a new DotDelimiterTextWatcher instance.
		 *
		 * @param editText      The EditText control to apply the delimiter to
		 */
		public DotDelimiterTextWatcher(EditText editText) {
			// Stored as {3, 7}, so "123456789" shows as "123.456.789".
			super(editText, ".", new int[]{3, 6});
		}

		/**
		 * See documentation for this method in the class above
		 *
		 * @return  "\\."
		 */
		@Override
		protected String getDelimiterRegex() {
			// Escaped because an unescaped "." matches any character, so removal would strip the
			// whole input and counting would match every character.
			return "\\.";
		}
	}
}
