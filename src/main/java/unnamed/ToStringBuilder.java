package unnamed;

/**
 * Text of a model for logs: its class name and name=value pairs, either appended one by one or
 * read from every instance field by reflection. The work is done by tdo.
 */
public class ToStringBuilder {
	private final tdo builder;

	public ToStringBuilder(Object object) {
		this.builder = new tdo(object);
	}

	public static String reflectionToString(Object object) {
		return tdo.hw(object);
	}

	public ToStringBuilder append(String fieldName, Object value) {
		builder.S(fieldName, value);
		return this;
	}

	@Override
	public String toString() {
		return builder.toString();
	}
}
