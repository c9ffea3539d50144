package unnamed;

/**
 * Reads the JSON text of a retail page response into its GSON target class.
 */
public class ParserUtil {

	private ParserUtil() {
	}

	/**
	 * Returns null when the text cannot be read (see JsonHelper).
	 */
	public static <T> T deserializeObject(Class<T> t, String str) {
		return JsonHelper.deserializeObject(t, str);
	}
}
