/*
 * Holds a disable type string set at construction and read by getter.
 */
package unnamed;

public class DisableInfo {
    private String disableType;

    public DisableInfo(String disableType) {
        this.disableType = disableType;
    }

    public String getDisableType() {
        return disableType;
    }
}
