/*
 * Mutable holder for server URLs, the discovery flag and a server adapter.
 */
package com.dorrotro.android.client.fidoagentapi;

public class AppSdkPlusConfig
{
    /**
     * The constructor does not set this, so it stays false until assigned.
     */
    public boolean remote;

    public String regServerURL;
    public String authServerURL;
    public boolean sendDiscoveryInfo = true;

    public IAppSDKPlus.ServerAdapter serverAdapter;

    public AppSdkPlusConfig(String regServerURL, String authServerURL, IAppSDKPlus.ServerAdapter serverAdapter, boolean sendDiscoveryInfo)
    {
        this.regServerURL = regServerURL;
        this.authServerURL = authServerURL;
        this.sendDiscoveryInfo = sendDiscoveryInfo;
        // A null adapter falls back to JSON.
        if (serverAdapter != null) {
            this.serverAdapter = serverAdapter;
        } else {
            this.serverAdapter = IAppSDKPlus.ServerAdapter.JSON;
        }
    }
}
