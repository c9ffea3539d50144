package unnamed;

/**
 * Matching of type-ahead entries against what the user typed: the query matches when the text
 * starts with it or one of the text's words does, ignoring case and surrounding spaces.
 */
public class TextMatchUtils {

    public static boolean matches(String text, String query) {
        if (text == null || query == null) {
            return false;
        }
        String lowerText = text.toLowerCase().trim();
        String lowerQuery = query.toLowerCase().trim();
        if (lowerQuery.isEmpty()) {
            return false;
        }
        if (lowerText.startsWith(lowerQuery)) {
            return true;
        }
        for (String word : lowerText.split("\\s+")) {
            if (word.startsWith(lowerQuery)) {
                return true;
            }
        }
        return false;
    }
}
