/*
 * Maps each SmartLink fallback kind to the label text used in JSON; toString returns that label
 * and fromLabel turns it back into the constant.
 */
package unnamed;

/**
 * Represents the type of fallback used in SmartLink
 */
public enum FallbackType {
    APP_STORE("AppStore"),
    WEB("Web"),
    WEBVIEW("Webview"),
    NONE("None");

    private String label;

    FallbackType(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return label;
    }

    /**
     * Exact, case-sensitive match against each label; any unmatched text, null included, yields
     * WEB rather than an error.
     */
    public static FallbackType fromLabel(String label) {
        for (FallbackType fallbackType : values()) {
            if (fallbackType.label.equals(label))
                return fallbackType;
        }
        return WEB;
    }
}
