/*
 * Holds app-wide flags, an environment code, a settings map and the session token in one instance
 * that is created when the class loads. Callers reach it through getInstance(). Of the stored
 * state, only the debug flag, the session-active and offline flags and the session token are
 * reachable through methods.
 */
package unnamed;

import java.util.HashMap;

public final class AppSettings {
   /**
    * Created eagerly, so getInstance() needs no null check and always returns this same object.
    */
   private static AppSettings instance = new AppSettings();
   private boolean cacheEnabled;
   private boolean debugMode;
   private int environment;
   private boolean loggingEnabled;
   private String mAccountRole = "";
   private boolean offline;
   private boolean sessionActive;
   private String sessionToken;
   private HashMap<String, Object> settingsMap;
   private boolean trackingEnabled;
   private String userName = "";

   /**
    * Defaults: tracking, logging and debug off, environment 1, cache on, and an empty settings
    * map.
    */
   private AppSettings() {
      this.trackingEnabled = false;
      this.loggingEnabled = false;
      this.debugMode = false;
      this.environment = 1;
      this.settingsMap = new HashMap<>();
      this.cacheEnabled = true;
   }

   public static AppSettings getInstance() {
      return instance;
   }

   public boolean isDebugMode() {
      return this.debugMode;
   }

   public void setSessionActive(boolean sessionActive) {
      this.sessionActive = sessionActive;
   }

   public void setOffline(boolean offline) {
      this.offline = offline;
   }

   public String getSessionToken() {
      return this.sessionToken;
   }

   public void setSessionToken(String sessionToken) {
      this.sessionToken = sessionToken;
   }
}
