package unnamed;

/**
 * Server text helpers: unescapeHtml4 turns the character references of a string (&amp;amp;,
 * &amp;lt;, &amp;#39;, &amp;#x2019; ...) back into the characters they stand for. Unknown references are kept
 * as they are; null stays null.
 */
public final class StringEscapeUtils {

	private StringEscapeUtils() {
	}

	public static String unescapeHtml4(String value) {
		if (value == null || value.indexOf('&') < 0) {
			return value;
		}
		StringBuilder out = new StringBuilder(value.length());
		int i = 0;
		while (i < value.length()) {
			char c = value.charAt(i);
			int end = c == '&' ? value.indexOf(';', i) : -1;
			if (end > i + 1 && end - i <= 10) {
				String decoded = decode(value.substring(i + 1, end));
				if (decoded != null) {
					out.append(decoded);
					i = end + 1;
					continue;
				}
			}
			out.append(c);
			i++;
		}
		return out.toString();
	}

	private static String decode(String entity) {
		switch (entity) {
			case "amp":
				return "&";
			case "lt":
				return "<";
			case "gt":
				return ">";
			case "quot":
				return "\"";
			case "apos":
				return "'";
			case "nbsp":
				return "\u00a0";
			default:
				break;
		}
		if (entity.length() > 1 && entity.charAt(0) == '#') {
			try {
				int code = entity.charAt(1) == 'x' || entity.charAt(1) == 'X'
						? Integer.parseInt(entity.substring(2), 16)
						: Integer.parseInt(entity.substring(1));
				if (Character.isValidCodePoint(code)) {
					return new String(Character.toChars(code));
				}
			} catch (NumberFormatException e) {
				return null;
			}
		}
		return null;
	}
}
