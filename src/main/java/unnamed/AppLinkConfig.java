/*
 * Parses a link configuration made of two feature flags and a map from link key to AppLinkData,
 * which carries a mapping string and extra parameters. Missing keys leave the flags false and the
 * maps null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class AppLinkConfig {
    @SerializedName("AppLinkData")
    private Map<String, AppLinkData> appLinkData;
    @SerializedName("isShopEnabled")
    private boolean shopEnabled;
    @SerializedName("isSelfServeEnabled")
    private boolean selfServeEnabled;

    public boolean isShopEnabled() {
        return shopEnabled;
    }

    public boolean isSelfServeEnabled() {
        return selfServeEnabled;
    }

    public Map<String, AppLinkData> getAppLinkData() {
        return appLinkData;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing AppLinkConfig. Its two
     * fields come from the "DeepLinkMapping" and "ExtraParams" keys of each map value.
     */
    public class AppLinkData {
        @SerializedName("DeepLinkMapping")
        private String deepLinkMapping;
        @SerializedName("ExtraParams")
        private Map<String, String> extraParams;

        public String getDeepLinkMapping() {
            return deepLinkMapping;
        }

        public Map<String, String> getExtraParams() {
            return extraParams;
        }
    }
}
