package unnamed;

/**
 * Text of a model for logs: its class name and every instance field as name=value, read by
 * reflection (see ToStringBuilder). The several names are the ones the models call it by.
 */
public final class ToStringHelper {

	private ToStringHelper() {
	}

	public static String reflectionToString(Object object) {
		return ToStringBuilder.reflectionToString(object);
	}

	public static String toString(Object object) {
		return ToStringBuilder.reflectionToString(object);
	}

	public static String describe(Object object) {
		return ToStringBuilder.reflectionToString(object);
	}

	public static String toStringOf(Object object) {
		return ToStringBuilder.reflectionToString(object);
	}

	public static String buildString(Object object) {
		return ToStringBuilder.reflectionToString(object);
	}

	public static String reflectiveToString(Object object) {
		return ToStringBuilder.reflectionToString(object);
	}

	public static String stringify(Object object) {
		return ToStringBuilder.reflectionToString(object);
	}
}
