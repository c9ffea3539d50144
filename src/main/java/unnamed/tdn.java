package unnamed;

/**
 * Text of an object built from all its instance fields (see ToStringBuilder.reflectionToString): class name followed by the
 * name=value pairs.
 */
public final class tdn {

	private tdn() {
	}

	public static String toString(Object object) {
		return ToStringBuilder.reflectionToString(object);
	}
}
