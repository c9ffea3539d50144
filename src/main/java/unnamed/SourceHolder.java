/*
 * Holds a SessionInfo set at construction, with no accessor in this class.
 */
package unnamed;

public class SourceHolder {
    private SessionInfo source;

    public SourceHolder(SessionInfo source) {
        this.source = source;
    }
}
