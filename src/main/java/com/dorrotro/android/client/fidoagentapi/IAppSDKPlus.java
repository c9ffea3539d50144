/*
 * Declares the blocking agent operations, each run on behalf of a calling Activity, plus setters
 * for session keys and extensions; in FidoAgentApi those setters store state that is attached to
 * every later request.
 */
package com.dorrotro.android.client.fidoagentapi;

import android.app.Activity;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

@SuppressWarnings("unused")
public abstract class IAppSDKPlus {

  public enum ServerAdapter { JSON, COOKIE, OIDC, OPENAM, PING }

  public abstract SessionData      register(Activity activity, SessionData sessionData, HashMap<String, String> options);
  public abstract AuthenticationData   authenticate(Activity activity, SessionData sessionData, HashMap<String, String> options);
  public abstract void             checkAuthPossible(Activity activity, SessionData sessionData, HashMap<String, String> options);
  /**
   * deregister takes registration info as JSON instead of an options map.
   */
  public abstract void             deregister(Activity activity, SessionData sessionData, JSONObject jsonRegInfo);

  public abstract VersionInfo getVersionInfo(Activity activity);

  public abstract void             setSessionKeys(List<String> sessionKeys);

  public abstract void             setExtensions(IExtensionList extensions);

}
