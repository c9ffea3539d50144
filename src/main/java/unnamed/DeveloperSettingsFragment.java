/*
 * Builds the settings screen from an XML resource and binds its switches, text and list
 * preferences to the host activity's preference store, reading each current value from that store.
 * On creation, the developer category is removed when developer mode is reported inactive. On
 * every resume it is added back and its preferences are bound when developer mode is active.
 * Binding depends on the store and activation state taken from the host activity in
 * onCreatePreferences, and each bind method binds nothing while the store is null.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import com.contentsquare.android.internal.features.clientmode.ui.deactivationdialog.DeactivationActivity;
import com.contentsquare.android.internal.features.clientmode.ui.settings.SettingsActivity;

public class DeveloperSettingsFragment extends BasePreferenceFragment {

  @Nullable
  public ActivationState activationState;

  @Nullable
  public PreferenceStore settingsStore;

  @Nullable
  public PreferenceScreen screen;

  @Nullable
  public PreferenceCategory developerCategory;

  @Override
  public void onCreatePreferences(final Bundle savedInstanceState,
      final String s) {
    setPreferencesFromResource(AppResources.XmlRes.contentsquare_preferences, s);

    // The host must be a SettingsActivity; any other activity fails this cast with a
    // ClassCastException.
    final SettingsActivity settingsActivity = (SettingsActivity) requireActivity();
    settingsStore = settingsActivity.preferenceStore;
    activationState = settingsActivity.activationState;

    // These binds must follow the two assignments above, since each one leaves its preference
    // unbound while settingsStore is null.
    bindStaticSnapshot();
    bindGodMode();
    bindDeactivationPreference();

    // Caches the screen and developer category for later resumes and removes the category when
    // developer mode is off.
    refreshPreferences();
  }

  public final void bindDeactivationPreference() {
    final Preference disableInAppFeature = findPreference(
        getString(AppResources.StringRes.contentsquare_disable_in_app_feature_key));

    if (settingsStore != null && disableInAppFeature != null) {
      disableInAppFeature.setPreferenceDataStore(settingsStore);
      disableInAppFeature.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
        @Override
        public boolean onPreferenceClick(@NonNull Preference preference) {
          // Opens the deactivation screen; returning true marks the click as handled.
          DeveloperSettingsFragment.this.startActivity(
              new Intent(DeveloperSettingsFragment.this.getActivity(),
                  DeactivationActivity.class));
          return true;
        }
      });
    }
  }

  public final void updateDeveloperCategory() {
    // Both come from an earlier refreshPreferences, which keeps the category object in its field
    // even after removing it from the screen, so it can be re-added here.
    if (screen == null || developerCategory == null) {
      return;
    }

    if (activationState != null && activationState.isDeveloperModeActive()) {
      screen.addPreference(developerCategory);
      // Refreshing after the re-add finds the category by key again, so the developer binds below
      // can locate their nested preferences.
      refreshPreferences();
      bindSessionReplayForceStart();
      bindSessionReplayOverrideUrl();
      bindUrlOverride();
      bindPresetUrl();
    }
  }

  public final void refreshPreferences() {
    screen = (PreferenceScreen) findPreference(
        getString(AppResources.StringRes.contentsquare_settings_preference_screen_key));
    developerCategory = (PreferenceCategory) findPreference(
        getString(AppResources.StringRes.contentsquare_developer_category_key));

    // If either key is missing from the inflated XML, both fields hold null, and this method and
    // updateDeveloperCategory stop early.
    if (screen == null || developerCategory == null) {
      return;
    }
    // A null activationState leaves the category alone; only an explicitly inactive state passes
    // it to screen.removePreference.
    if (activationState != null && !activationState.isDeveloperModeActive()) {
      screen.removePreference(developerCategory);
    }
  }

  public final void bindGodMode() {
    // region User options
    bindSwitch(this, AppResources.StringRes.contentsquare_god_mode, this, settingsStore);
    // endregion
  }

  public final void bindSessionReplayForceStart() {
    // region Developer options
    bindSwitch(this, AppResources.StringRes.contentsquare_developer_session_replay_force_start_key,
        this, settingsStore);
    // endregion
  }

  public final void bindSessionReplayOverrideUrl() {
    // region Developer options
    bindSwitch(this, AppResources.StringRes.contentsquare_developer_session_replay_override_url_key,
        this,
        settingsStore);
    // endregion
  }

  public final void bindPresetUrl() {
    // region Developer options
    final String defaultValue = getResources().getStringArray(
        AppResources.ArrayRes.contentsquare_developer_session_replay_preset_url_values)[0];
    final String key = getString(
        AppResources.StringRes.contentsquare_developer_session_replay_preset_url_key);
    final ListPreference presetUrlsPreference = (ListPreference) findPreference(key);
    if (settingsStore != null && presetUrlsPreference != null) {
      presetUrlsPreference.setPreferenceDataStore(settingsStore);
      // The current value is read back from the store, with the first preset as the default.
      final String url = settingsStore.getString(key, defaultValue);
      presetUrlsPreference.setValue(url);
      presetUrlsPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(@NonNull Preference preference, Object newValue) {
          // Shadows the outer key: this is the URL text field's key, the same one bindUrlOverride
          // binds.
          final String key = getString(
              AppResources.StringRes.contentsquare_developer_session_replay_url_key);
          final EditTextPreference userUrlPreference = (EditTextPreference) findPreference(key);
          if (userUrlPreference != null) {
            // Copies the chosen preset into the URL text field; returning true lets the list keep
            // the new selection.
            userUrlPreference.setText((String) newValue);
          }
          return true;
        }
      });
    }
    // endregion
  }

  public final void bindUrlOverride() {
    // region Developer options
    final String defaultValue = getString(
        AppResources.StringRes.contentsquare_developer_session_replay_url_override_default_value);
    final String key = getString(
        AppResources.StringRes.contentsquare_developer_session_replay_url_key);
    final EditTextPreference urlPreference = (EditTextPreference) findPreference(key);
    if (settingsStore != null && urlPreference != null) {
      urlPreference.setPreferenceDataStore(settingsStore);
      final String url = settingsStore.getString(key, defaultValue);
      urlPreference.setText(url);
    }
    // endregion
  }

  public final void bindStaticSnapshot() {
    bindSwitch(this, AppResources.StringRes.contentsquare_static_snapshot_mode_key, this,
        settingsStore);
  }

  /**
   * Looks up a switch by the string resource's key, backs it with the store, and checks it from
   * the stored boolean, which defaults to false. Nothing happens when the store is null or the key
   * has no preference, and a preference that is not a switch fails the cast.
   */
  public static void bindSwitch(DeveloperSettingsFragment developerSettingsFragment, int stringRes,
      BasePreferenceFragment fragment,
      PreferenceStore settingsStore) {
    if (settingsStore != null) {
      final String key = developerSettingsFragment.getString(stringRes);
      final SwitchPreferenceCompat preference = (SwitchPreferenceCompat) fragment.findPreference(key);
      if (preference != null) {
        preference.setPreferenceDataStore(settingsStore);
        final boolean isEnabled = settingsStore.getBoolean(key, false);
        preference.setChecked(isEnabled);
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // developer settings are available when the developer mode is active
    updateDeveloperCategory();
  }
}
