package unnamed;

import java.util.Vector;

/**
 * Splitting and ASCII checks; null input to split throws, while isAscii treats null as ASCII.
 */
public class StringUtils {

    /**
     * Split string method .
    * <p>
    *
    * @param str
    *            String to split
    * @param separators
    *            Separators
    * @return Array of string
    */
    public static String[] split(String str, String separators) {
        // Positions of every separator character, in order, boxed as Integer.
        Vector vector = new Vector(10);
        int strLength = str.length();
        // find separators
        for (int i = 0; i < strLength; ++i) {
            if (separators.indexOf(str.charAt(i)) != -1) {
                vector.addElement(new Integer(i));
            }
        }

        int part = vector.size();
        // One more part than separators, so "a,,b" with "," gives ["a", "", "b"].
        String[] parts = new String[part + 1];
        // Handle case of no separators
        if (part == 0) {
            parts[0] = str;
        } else {
            // Handle first part
            parts[0] = str.substring(0, ((Integer)vector.elementAt(0)).intValue());
            // Main loop
            for (int i = 1; i < part; i++) {
                parts[i] = str.substring(((Integer)vector.elementAt(i - 1)).intValue() + 1,
                        ((Integer)vector.elementAt(i)).intValue());
            }

            // Handle last part
            int startlast = ((Integer)vector.elementAt(part - 1)).intValue() + 1;
            // A trailing separator yields an empty last part rather than dropping it.
            if (startlast < str.length()) {
                parts[part] = str.substring(startlast);
            } else {
                parts[part] = "";
            }
        }

        return parts;
    }
    
    public static boolean isAscii(String str) {
        if (str == null)
            return true;
        for (int i = 0; i < str.length(); i++) {
            int c = (int) str.charAt(i);
            // Any char above 127 makes the string non-ASCII.
            if (c < 0 || c > 127)
                return false;
        }
        return true;
    }
}
