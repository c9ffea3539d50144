/*
 * Plain holder pairing a profile-data map with session data.
 */
package com.dorrotro.android.client.fidoagentapi;

import java.util.HashMap;

public class AuthenticationData {
    public HashMap<String, String> profileData;
    public SessionData sessionData;
};
