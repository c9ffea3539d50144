/*
 * Describes one file by path, name, size and compression and encryption flags. A new entry holds
 * empty strings, zero and false, so its getters return those values rather than null until a
 * setter stores something else.
 */
package unnamed;

public class FileEntry {

    private String filePath = "";
    public String getFilePath() {
        return filePath;
    }
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    private String fileName = "";
    public String getFileName() {
        return fileName;
    }
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Starts at 0L, so an entry whose size was never set reports zero bytes.
     */
    private long fileSize = 0L;
    public long getFileSize() {
        return fileSize;
    }
    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    private boolean compressed = false;
    public boolean isCompressed() {
        return compressed;
    }
    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    private boolean encrypted = false;
    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }


}
