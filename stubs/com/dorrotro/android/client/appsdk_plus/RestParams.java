// Stand-in for the missing UAF client SDK class com.dorrotro.android.client.appsdk_plus.RestParams: only lets the project's code run.
package com.dorrotro.android.client.appsdk_plus;

import java.util.Map;

/** Where and with which extras a REST request is sent. */
public class RestParams {
    public String serverUrl;
    public Map<String, String> extras;

    public RestParams setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
        return this;
    }

    public RestParams setExtras(Map<String, String> extras) {
        this.extras = extras;
        return this;
    }
}
