/*
 * Maps each SmartLink link action to the label text used in JSON; toString returns the label and
 * fromLabel reads it back.
 */
package unnamed;

/**
 * Represents the type of link used in SmartLink
 */
public enum LinkType {
    APP_STORE("AppStore"),
    CUSTOM("Custom"),
    DEEPLINK("Deeplink"),
    EXTERNAL_DEEPLINK("ExternalDeeplink"),
    WEB("Web"),
    WEBVIEW("Webview"),
    NONE("None");

    private String label;

    LinkType(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return label;
    }

    /**
     * Exact, case-sensitive label match; unknown text or null yields DEEPLINK, the same value
     * SmartLink uses when the action key is absent.
     */
    public static LinkType fromLabel(String label) {
        for (LinkType linkType : values()) {
            if (linkType.label.equals(label))
                return linkType;
        }
        return DEEPLINK;
    }
}
