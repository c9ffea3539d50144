/*
 * Deletes a fixed "cs" directory through FileOperations; the Context constructor places it under
 * the app's files directory.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public class CacheDirectoryManager {
    public FileOperations fileOps;
    public String path;
    public CacheDirectoryManager(Context app) {
        this(new FileOperations(), app.getFilesDir().getAbsolutePath());
    }
    public CacheDirectoryManager(FileOperations fileOperations, String rootDir) {
        this.fileOps = fileOperations;
        // Example: rootDir "/data/files" gives "/data/files/cs" where the separator is "/".
        this.path = rootDir + File.separator + "cs";
    }

    public void clearCache() {
        fileOps.delete(new File(this.path));
    }
}
