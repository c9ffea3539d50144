/*
 * Keeps session id and screen count in CsPreferences and mirrors each write into the matching
 * ClientConfig flag.
 */
package unnamed;

public class SessionStorage {

  public final CsPreferences preferences;
  public final ClientConfig store;

  public SessionStorage(CsPreferences store, ClientConfig configStore) {
    this.preferences = store;
    this.store = configStore;
  }

  public int getScreenCount() {
    return preferences.getInt("screen_count", 0);
  }

  /**
   * Writes go to preferences first, then to the config store; reads come only from preferences.
   */
  public void setScreenCount(int screenCount) {
    preferences.putInt("screen_count", screenCount);
    store.putInt(ClientFlags.SCREEN_NUMBER, screenCount);
  }

  /**
   * Defaults to 1 when no id is stored, while the screen count defaults to 0.
   */
  public int getSessionId() {
    return preferences.getInt("sid", 1);
  }

  public void setSessionId(int sid) {
    preferences.putInt("sid", sid);
    store.putInt(ClientFlags.SESSION_ID, sid);
  }
}
