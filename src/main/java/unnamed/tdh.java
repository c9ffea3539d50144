package unnamed;

/**
 * The text checks of StringUtils2 under their short names: d and b ask for some text, aD for text
 * that is not only whitespace.
 */
public class tdh {

	public static boolean isEmpty(CharSequence value) {
		return StringUtils2.isEmpty(value);
	}

	public static boolean isBlank(CharSequence value) {
		return StringUtils2.isBlank(value);
	}

	public static boolean d(CharSequence value) {
		return StringUtils2.isNotEmpty(value);
	}

	public static boolean b(CharSequence value) {
		return StringUtils2.isNotEmpty(value);
	}

	public static boolean aD(CharSequence value) {
		return StringUtils2.isNotBlank(value);
	}
}
