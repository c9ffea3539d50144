package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Listens to the ConfigSource preferences and notifies registered listeners only when the
 * last-config key changes.
 */
public class ConfigurationManager implements
    SharedPreferences.OnSharedPreferenceChangeListener {

  /** Singleton instance of {@link ConfigurationManager}. */
  public static ConfigurationManager instance;
  public static Logger4 logger = new Logger4("Configuration");
  public final ConfigSource configSource;

  /** A {@link Map} of listeners to {@link Boolean} values. */
  public final Map<ConfigurationListener, Boolean> listeners = new WeakHashMap<>();

  /**
   * Interface used to notify observers when {@link SdkSettings} changes.
   */
  public interface ConfigurationListener {

    /**
     * Callback method invoked whenever the configuration changes.
     */
    void onConfigChanged();
  }

  public ConfigurationManager(ConfigSource configSource) {
    this.configSource = configSource;
    // Registration happens in the constructor, so the manager receives changes from the moment it
    // is built.
    configSource.registerListener(this);
  }

  /**
   * Getter for {@link #instance}.
   */
  public static ConfigurationManager getInstance() {
    ConfigurationManager current = instance;
    if (current == null) {
      throw new IllegalStateException("Configuration must be initialized first.");
    }
    return current;
  }

  /**
   * Initializes the {@link #instance} singleton once.
   */
  public static void initialize(Context context) {
    // Only the first call creates the instance. Later calls keep the original ConfigSource, even
    // when a different context is passed.
    if (instance == null) {
      ConfigSource source = new ConfigSource(context);
      instance = new ConfigurationManager(source);
    } else {
      logger.debug("Configuration is already initialized.");
    }
  }

  /**
   * Returns the current {@link SdkSettings}.
   */
  public SdkSettings getConfiguration() {
    return configSource.getSettings();
  }

  /**
   * Adds a listener to listen to settings changes.
   */
  public void addListener(ConfigurationListener listener) {
    listeners.put(listener, true);
  }

  @Override
  public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    String lastKey = PreferenceStore2.toKey("contentsquare_last_config_v2");
    // A null key never matches, so it notifies no one.
    if (key != null && key.equals(lastKey)) {
      for (Map.Entry<ConfigurationListener, Boolean> e : listeners.entrySet()) {
        e.getKey().onConfigChanged();
      }
    }
  }
}
