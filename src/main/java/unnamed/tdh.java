package unnamed;

/**
 * The text checks under their short names: d and b ask for some text, aD for text that is not
 * only whitespace.
 */
public class tdh {

	public static boolean isEmpty(CharSequence value) {
		return value == null || value.length() == 0;
	}

	public static boolean isBlank(CharSequence value) {
		return value == null || value.toString().trim().isEmpty();
	}

	public static boolean d(CharSequence value) {
		return !isEmpty(value);
	}

	public static boolean b(CharSequence value) {
		return !isEmpty(value);
	}

	public static boolean aD(CharSequence value) {
		return !isBlank(value);
	}
}
