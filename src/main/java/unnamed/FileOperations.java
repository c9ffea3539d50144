package unnamed;

import java.io.File;

/**
 * File system calls of the session recorder's cache directory.
 */
public class FileOperations {

    /**
     * Deletes file; a directory is emptied first, its contents depth first. Returns whether file
     * itself is gone.
     */
    public boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
