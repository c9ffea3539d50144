/*
 * Holds a path, message and label; the only constructor overwrites all three field defaults, even
 * with null.
 */
package unnamed;

public class PathMessage {
    private String path = "";
    private String message = "Test Message";
    private String label = "";
    
    public PathMessage(String path, String message, String label) {
        this.path = path;
        this.message = message;
        this.label = label;
    }

}
