package unnamed;

/**
 * Text of a model for logs: its class name and every instance field as name=value, read by
 * reflection (see ToStringBuilder), under the name the page models call it by.
 */
public final class ReflectiveToString {

	private ReflectiveToString() {
	}

	public static String of(Object object) {
		return ToStringBuilder.reflectionToString(object);
	}
}
