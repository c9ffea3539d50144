/*
 * Pairs a list of files with a byte total kept in its own field. Nothing here recomputes batchSize
 * from the files, so the two stay in step only through whoever calls the setters.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

public class FileBatch {

    private ArrayList<File> files = new ArrayList<>();

    private long batchSize;

    public long getBatchSize() {
        return batchSize;
    }

    public void setBatchSize(long batchSize) {
        this.batchSize = batchSize;
    }

    public void setFiles(ArrayList<File> files) {
        this.files = files;
    }
}
