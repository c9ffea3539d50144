/*
 * Holds an app's identity fields and renders them as a JSON-style string. Each value is copied
 * from the nested builder once, at construction, and nothing in the class changes it afterwards.
 */
package unnamed;

class AppInfo {
    private String packageName;
    private String versionCode;
    private String appName;
    private String versionName;
    private String platform;
    private String defaultAcceptLanguage;

    private AppInfo(Builder2 builder2) {
        this.packageName = builder2.packageName;
        this.versionCode = builder2.versionCode;
        this.appName = builder2.appName;
        this.versionName = builder2.versionName;
        this.platform  = builder2.platform;
        this.defaultAcceptLanguage = builder2.defaultAcceptLanguage;
    }

    /**
     * The constructor takes the three values every caller must supply. Version name, platform and
     * default accept language stay null unless their setters run before build. Each setter returns
     * the same builder, so calls can be chained.
     */
    static class Builder2 {
        private String packageName;
        private String versionCode;
        private String appName;
        private String versionName;
        private String platform;
        private String defaultAcceptLanguage;
        Builder2(String packageName, String versionCode, String applicationName) {
            this.packageName = packageName;
            this.versionCode = versionCode;
            this.appName = applicationName;
        }
        AppInfo build() {
            return new AppInfo(this);
        }

        Builder2 setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        Builder2 setPlatform(String platform) {
            this.platform = platform;
            return this;
        }
        Builder2 setDefaultAcceptLanguage(String locale) {
            this.defaultAcceptLanguage = locale;
            return this;
        }
    }

    @Override
    public String toString() {
        // Field values are inserted into the text as they are. A null field appears as the word
        // null inside quotes, e.g. a missing platform gives "platform":"null".
        return "{\"appName\":\"" + appName +
                "\",\"packageName\":" + "\"" + packageName +
                "\",\"platform\":\"" + platform +
                "\",\"versionName\":\"" + versionName +
                "\",\"versionCode\":\"" + versionCode +
                "\",\"defaultAcceptLanguage\":\"" + defaultAcceptLanguage +
                "\"}";
    }
}
