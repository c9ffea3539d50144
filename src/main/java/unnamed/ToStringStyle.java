package unnamed;

/**
 * How a ToStringBuilder lays out an object's text: the class name (full or short), whether the identity hash
 * follows it, and the marks around and between the fields.
 */
public class ToStringStyle {
	/** The usual layout: full class name, identity hash, fields in brackets. */
	public static final ToStringStyle DEFAULT_STYLE = new ToStringStyle(true, true, "[", ",", "]");
	/** Short class name without the hash, fields in brackets. */
	public static final ToStringStyle SHORT_PREFIX_STYLE = new ToStringStyle(false, false, "[", ",", "]");

	final boolean useFullClassName;
	final boolean useIdentityHashCode;
	final String contentStart;
	final String fieldSeparator;
	final String contentEnd;
	final String fieldNameValueSeparator = "=";
	final String nullText = "<null>";

	ToStringStyle(boolean useFullClassName, boolean useIdentityHashCode, String contentStart,
			String fieldSeparator, String contentEnd) {
		this.useFullClassName = useFullClassName;
		this.useIdentityHashCode = useIdentityHashCode;
		this.contentStart = contentStart;
		this.fieldSeparator = fieldSeparator;
		this.contentEnd = contentEnd;
	}

	String head(Object object) {
		if (object == null) {
			return nullText;
		}
		Class<?> type = object.getClass();
		String name = useFullClassName ? type.getName() : type.getSimpleName();
		if (useIdentityHashCode) {
			name = name + "@" + Integer.toHexString(System.identityHashCode(object));
		}
		return name;
	}

	String valueText(Object value) {
		if (value == null) {
			return nullText;
		}
		if (value.getClass().isArray()) {
			StringBuilder sb = new StringBuilder("{");
			int length = java.lang.reflect.Array.getLength(value);
			for (int i = 0; i < length; i++) {
				if (i > 0) {
					sb.append(fieldSeparator);
				}
				sb.append(valueText(java.lang.reflect.Array.get(value, i)));
			}
			return sb.append('}').toString();
		}
		return String.valueOf(value);
	}
}
