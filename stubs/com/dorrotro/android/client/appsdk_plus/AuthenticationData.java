// Stand-in for the missing UAF client SDK class com.dorrotro.android.client.appsdk_plus.AuthenticationData: only lets the project's code run.
package com.dorrotro.android.client.appsdk_plus;

import java.util.HashMap;

/** Result of a registration or authentication: session data and profile data. */
public class AuthenticationData {
    public SessionData sessionData;
    public HashMap<String, String> profileData;
}
