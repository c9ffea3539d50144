// Stand-in for the missing UAF client SDK class com.dorrotro.android.client.appsdk_plus.AppSdkPlusConfig: only lets the project's code run.
package com.dorrotro.android.client.appsdk_plus;

/** Server URLs and options of the client SDK. */
public class AppSdkPlusConfig {
    public final String regServerURL;
    public final String authServerURL;
    public final String deregServerURL;
    public final boolean sendDiscoveryInfo;
    public boolean remote;
    public String restClientParams;

    public AppSdkPlusConfig(String regServerURL, String authServerURL, String deregServerURL, boolean sendDiscoveryInfo) {
        this.regServerURL = regServerURL;
        this.authServerURL = authServerURL;
        this.deregServerURL = deregServerURL;
        this.sendDiscoveryInfo = sendDiscoveryInfo;
    }

    public void setRemote(boolean remote) {
        this.remote = remote;
    }
}
