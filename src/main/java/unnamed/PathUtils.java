package unnamed;

import java.io.File;

public class PathUtils {

    public static final String EXTENSION_SEPARATOR = Character.toString('.');
    private final static char SYSTEM_SEPARATOR = File.separatorChar;

    /**
     * The Unix separator character.
     */
    private static final char UNIX_SEPARATOR = '/';

    /**
     * The Windows separator character.
     */
    private static final char WINDOWS_SEPARATOR = '\\';

    private static char separator;

    static {
        if (isWindows()) {
            separator = UNIX_SEPARATOR;
        } else {
            separator = WINDOWS_SEPARATOR;
        }
    }

    static boolean isWindows() {
        // True only when the running platform uses a backslash as its file separator.
        return SYSTEM_SEPARATOR == WINDOWS_SEPARATOR;
    }

    /**
     * Removes the extension from a filename.
     * <p>
     * This method returns the textual part of the filename before the last dot. There must be no directory separator after the last dot.
     * <p>
     * The output will be the same irrespective of the machine that the code is running on.
     * 
     * @param filename
     *            the filename to query, null returns null
     * @return the filename minus the extension
     */
    public static String removeExtension(final String filename) {
        if (filename == null) {
            return null;
        }
        // Example: "a/b.txt" gives index 3, so the result is "a/b".
        final int index = indexOfExtension(filename);
        if (index == -1) {
            return filename;
        } else {
            return filename.substring(0, index);
        }
    }

    /**
     * Returns the index of the last extension separator character, which is a dot.
     * <p>
     * This method also checks that there is no directory separator after the last dot. To do this it uses {@link #indexOfLastSeparator(String)} which will handle a file in either Unix or Windows format.
     * <p>
     * The output will be the same irrespective of the machine that the code is running on.
     * 
     * @param filename
     *            the filename to find the extension separator in, null returns -1
     * @return the index of the last extension separator character, or -1 if there is no such character
     */
    public static int indexOfExtension(final String filename) {
        if (filename == null) {
            return -1;
        }
        // Example: "dir.d/file" has its dot at 3 but a separator at 5, so -1 is returned.
        final int extensionPos = filename.lastIndexOf(EXTENSION_SEPARATOR);
        final int lastSeparator = indexOfLastSeparator(filename);
        // With neither a dot nor a separator both values are -1, and -1 is returned.
        return lastSeparator > extensionPos ? -1 : extensionPos;
    }

    /**
     * Returns the index of the last directory separator character.
     * <p>
     * This method will handle a file in either Unix or Windows format. The position of the last forward or backslash is returned.
     * <p>
     * The output will be the same irrespective of the machine that the code is running on.
     * 
     * @param filename
     *            the filename to find the last path separator in, null returns -1
     * @return the index of the last separator character, or -1 if there is no such character
     */
    public static int indexOfLastSeparator(final String filename) {
        if (filename == null) {
            return -1;
        }
        // Both separator kinds are checked whatever the platform, so the result does not depend on
        // File.separatorChar.
        final int lastUnixPos = filename.lastIndexOf(UNIX_SEPARATOR);
        final int lastWindowsPos = filename.lastIndexOf(WINDOWS_SEPARATOR);
        // Whichever separator occurs later wins; -1 only when neither appears.
        return Math.max(lastUnixPos, lastWindowsPos);
    }

}
