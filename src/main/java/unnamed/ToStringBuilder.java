package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Builds an object's text as its class name followed by name=value pairs, either from the fields
 * appended one by one or, through reflectionToString, from every instance field of the class and
 * its superclasses (static, transient and compiler-made fields are left out).
 */
public class ToStringBuilder {
	private final Object object;
	private final ToStringStyle style;
	private final StringBuilder buffer = new StringBuilder();
	private boolean hasFields;
	/** Objects whose fields this thread is writing out; one met again inside itself is written by its head only. */
	private static final ThreadLocal<java.util.Set<Object>> IN_PROGRESS =
			ThreadLocal.withInitial(() -> java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>()));

	public ToStringBuilder(Object object) {
		this(object, ToStringStyle.DEFAULT_STYLE);
	}

	public ToStringBuilder(Object object, ToStringStyle style) {
		this.object = object;
		this.style = style == null ? ToStringStyle.DEFAULT_STYLE : style;
	}

	public static String reflectionToString(Object object) {
		return reflectionToString(object, ToStringStyle.DEFAULT_STYLE);
	}

	public static String reflectionToString(Object object, ToStringStyle style) {
		ToStringBuilder builder = new ToStringBuilder(object, style);
		if (object == null) {
			return builder.toString();
		}
		if (!IN_PROGRESS.get().add(object)) {
			return style.head(object);
		}
		try {
			for (Class<?> type = object.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
				for (Field field : type.getDeclaredFields()) {
					int modifiers = field.getModifiers();
					if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
							|| field.getName().indexOf('$') >= 0) {
						continue;
					}
					try {
						field.setAccessible(true);
						builder.append(field.getName(), field.get(object));
					} catch (Exception ignored) {
						// A field that cannot be read is left out of the text.
					}
				}
			}
			return builder.toString();
		} finally {
			IN_PROGRESS.get().remove(object);
		}
	}

	public ToStringBuilder append(String fieldName, Object value) {
		if (hasFields) {
			buffer.append(style.fieldSeparator);
		}
		hasFields = true;
		buffer.append(fieldName).append(style.fieldNameValueSeparator).append(style.valueText(value));
		return this;
	}

	@Override
	public String toString() {
		if (object == null) {
			return style.nullText;
		}
		return style.head(object) + style.contentStart + buffer + style.contentEnd;
	}
}
