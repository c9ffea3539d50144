/*
 * Holds one connection's settings as mutable fields with plain accessors and no validation. setUrl
 * is the only setter with a side effect: it parses the URL and stores its host, which getHost2
 * returns. getApnName and getApnType turn null or empty values into "NA". port stays "443", since
 * nothing here writes it.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

public class ConnectionConfig {
    private String apn;
    private String url;
    private String host;
    private boolean routed;
    private String apnName;
    private String apnType;
    private boolean secure;
    /**
     * Backs setEnabled and isEnabled.
     */
    private boolean ready;
    private String port = "443";
    private String path;
    private String token;
    private String password = null;

    private String scheme = null;

    private String redirectUrl = null;

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setSecure(boolean enabled) {
        this.secure = enabled;
    }

    public boolean isSecure() {
        return this.secure;
    }

    private void setHost(String hostname) {
        this.host = hostname;
    }

    public String getHost2() {
        return this.host;
    }

    public void setReady(boolean enabled) {
    }

    public String getScheme() {
        return this.scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void setEnabled(boolean enabled) {
        this.ready = enabled;
    }

    public boolean isEnabled() {
        return this.ready;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRouted(boolean flag) {
        this.routed = flag;
    }

    public String getApnName() {
        // TextUtils.isEmpty treats null and "" alike, so both read back as "NA".
        return !TextUtils.isEmpty(this.apnName) ? this.apnName:"NA";
    }

    public void setApnName(String apnHost) {
        this.apnName = apnHost;
    }

    public String getApnType() {
        return !TextUtils.isEmpty(this.apnType) ? this.apnType:"NA";
    }

    public void setApnType(String apnProxy) {
        this.apnType = apnProxy;
    }

    public String getPort() {
        return this.port;
    }


    public void setApn(String apn) {
        this.apn = apn;
    }

    public String getApn() {
        return this.apn;
    }

    public boolean isRouted() {
        return this.routed;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return this.token;
    }

    public void setUrl(String url) {
        this.url = url;
        Uri uri = Uri.parse(url);
        String host =  uri.getHost();

        Logger6.logDebug("host : " +host);

        this.setHost(host);



    }

    public String getUrl() {
        return this.url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }
}
