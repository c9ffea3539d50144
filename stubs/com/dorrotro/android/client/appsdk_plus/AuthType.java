// Stand-in for the missing UAF client SDK class com.dorrotro.android.client.appsdk_plus.AuthType: only lets the project's code run.
package com.dorrotro.android.client.appsdk_plus;

/** How the REST client talks to the server; its name is passed to RestClientFactory. */
public enum AuthType {
    JSON
}
