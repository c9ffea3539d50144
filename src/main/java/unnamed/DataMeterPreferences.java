/*
 * Wraps one private SharedPreferences file that holds the data meter widget's state: activation,
 * the cached usage model, tokens, polling settings, per-widget appearance and debug overrides.
 * Each getter reads a key with a fixed default, and each setter writes it with apply(). Building
 * an instance registers a shared listener that timestamps every other change. It also compares the
 * stored preference version with the app's version code and, when that version is older, migrates
 * data from the legacy "DataMeterWidgetPrefs" file. Changing the poll timeout calls back into
 * RefreshScheduler, which builds its own instance to read the new interval.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class DataMeterPreferences {
    private static final String TAG = "DM-DataMeterPreferences";

    private final SharedPreferences preferences;
    private final Context mContext;
    public DataMeterPreferences(Context pContext) {
        this.mContext = pContext;
        preferences = pContext.getSharedPreferences("com.cybemex.hss.datameter.widget", Context.MODE_PRIVATE);
        // The listener is a single static object, so every instance registers that same object on
        // the shared file.
        preferences.registerOnSharedPreferenceChangeListener(lastUpdatedListener);
        // This runs on every construction, so simply creating an instance can trigger the legacy
        // migration in upgradeLegacyWidget.
        checkPreferencesVersion();
    }

    /**
     * Records the time of the most recent change to any other key under last_updated_date.
     */
    private static final SharedPreferences.OnSharedPreferenceChangeListener lastUpdatedListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
            // Skipping its own key is what stops the timestamp write below from firing this
            // listener again in an endless loop.
            if (!"com.cybemex.hss.datameter.widget.last_updated_date".equals(key)) {
                if (DataMeterConfig.DEBUG) {
                    FileLogger2.v(TAG, "updating " + key + " value " + prefs //$NON-NLS-1$ //$NON-NLS-2$
                            .getAll().get(key));
                }

                prefs.edit().putLong("com.cybemex.hss.datameter.widget.last_updated_date", Calendar.getInstance().getTimeInMillis()).apply();
            }
        }
    };

    // Triggers an upgrade when the stored preference version is older than the app's version code
    protected void checkPreferencesVersion() {

        PackageManager packageManager = mContext.getPackageManager();
        if (packageManager != null) {
            PackageInfo packageInfo;
            try {
                packageInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                FileLogger2.e(TAG, "failed to find app's version", e); //$NON-NLS-1$
                return;
            }

            // A missing key reads as 0. For example, a first run of an app with versionCode 42
            // gives 0 < 42, so upgradePreferences(0, 42) runs the legacy migration.
            int prefVersion = preferences.getInt("com.cybemex.hss.datameter.widget.pref_version", 0);
            int appVersion = packageInfo.versionCode;

            if (prefVersion < appVersion) {
                FileLogger2.i(TAG, "data meter preferences are out of date, will upgrade if necessary"); //$NON-NLS-1$
                upgradePreferences(prefVersion, appVersion);
            }
        } else {
            FileLogger2.e(TAG, "failed to find app's version, unable to get package manager"); //$NON-NLS-1$
        }

    }



    public UsageModel getUsageModel() {
        // model_type picks the class to build, and the "model" key holds that model's JSON. Both
        // keys are written together by setUsageModel.
        final String modelType = preferences.getString("com.cybemex.hss.datameter.widget.model_type", null);
        if(PostPayUsageModel.MODEL_TYPE.equals(modelType)) {
            final String ppModel = preferences.getString("com.cybemex.hss.datameter.widget.model", null);
            if(ppModel != null) {
                try {
                    return new PostPayUsageModel(new JSONObject(ppModel));
                } catch (JSONException e) {
                    // A parse failure is logged and control falls through to the final null
                    // return. A known type whose JSON key is missing returns null without logging.
                    FileLogger2.e(TAG, "failed to parse usage model data: " + e.getMessage()); //$NON-NLS-1$
                }
            }
        } else if(PrePayUsageModel.MODEL_TYPE.equals(modelType)) {
            final String prepayJson = preferences.getString("com.cybemex.hss.datameter.widget.model", null);
            if(prepayJson != null) {
                try {
                    return new PrePayUsageModel(new JSONObject(prepayJson));
                } catch (JSONException e) {
                    FileLogger2.e(TAG, "failed to parse usage model data: " + e.getMessage()); //$NON-NLS-1$
                }
            }
        } else if(MobileFirstUsageModel.MODEL_TYPE.equals(modelType)) {
            final String mobilefirstJson = preferences.getString("com.cybemex.hss.datameter.widget.model", null);
            if(mobilefirstJson != null) {
                try {
                    return new MobileFirstUsageModel(new JSONObject(mobilefirstJson));
                } catch (JSONException e) {
                    FileLogger2.e(TAG, "failed to parse usage model data: " + e.getMessage()); //$NON-NLS-1$
                }
            }
        } else if(V3UsageModel.MODEL_TYPE.equals(modelType)) {
            final String jsonV3 = preferences.getString("com.cybemex.hss.datameter.widget.model", null);
            if(jsonV3 != null) {
                try {
                    return new V3UsageModel(new JSONObject(jsonV3));
                } catch (JSONException e) {
                    FileLogger2.e(TAG, "failed to parse usage model data: " + e.getMessage()); //$NON-NLS-1$
                }
            }
        } else { 
            FileLogger2.i(TAG, "no usage model found, or unknown model type: " + modelType); //$NON-NLS-1$
        }
        // Callers get null for a missing model, an unknown type or unparseable JSON alike.
        return null;
    }

    public void setUsageModel(UsageModel usageModel) {
        if(usageModel == null) {
            // Removing both keys in one edit keeps type and JSON paired, so getUsageModel never
            // sees a type without its data.
            preferences.edit()
            .remove("com.cybemex.hss.datameter.widget.model_type")
            .remove("com.cybemex.hss.datameter.widget.model").apply();
        } else {
            preferences.edit()
            .putString("com.cybemex.hss.datameter.widget.model_type", usageModel.type())
            .putString("com.cybemex.hss.datameter.widget.model", usageModel.getJson().toString())
            .apply();
        }
    }



    public void setPollTimeout(int seconds) {
        // A negative value is rejected and leaves the stored timeout unchanged.
        if (seconds < 0) {
            FileLogger2.w(TAG, "invalid poll timer value, will not update timer" + seconds); //$NON-NLS-1$
            return;
        }

        // The comparison runs before the write, so it sees the old value. For example, a stored
        // 1800 and a new 900 give true. Zero is stored but never triggers a reschedule.
        boolean changed = seconds != getPollTimeout() && seconds > 0;

        // apply() updates the in-memory values right away, so the scheduler sees the new interval
        // immediately.
        preferences.edit().putInt("com.cybemex.hss.datameter.widget.poll_timeout", seconds).apply();

        // Reschedule after storing, so the scheduler picks up the new interval
        if (changed) {
            RefreshScheduler.rescheduleRefresh(mContext);
        }
    }

    public int getPollTimeout() {
        // The value is in seconds, and the default of 1800 is 30 minutes. RefreshScheduler
        // converts it to milliseconds for the alarm interval.
        return preferences.getInt("com.cybemex.hss.datameter.widget.poll_timeout", 1800);
    }



    public String getHomeTag() {
        return preferences.getString("com.cybemex.hss.datameter.widget.home_tag", null);
    }

    public void setHomeTag(String homeTag) {
        preferences.edit().putString("com.cybemex.hss.datameter.widget.home_tag", homeTag).apply();
    }



    public String getSsfToken() {
        return preferences.getString("com.cybemex.hss.datameter.widget.ssf_token", null);
    }

    public void setSsfToken(String token) {
        preferences.edit().putString("com.cybemex.hss.datameter.widget.ssf_token", token).apply();
    }



    public String getSsoToken() {
        return preferences.getString("com.cybemex.hss.datameter.widget.sso_token", null);
    }

    public void setSsoToken(String ssoToken) {
        preferences.edit().putString("com.cybemex.hss.datameter.widget.sso_token", ssoToken).apply();
    }



    public boolean isInstalledOnHomeScreen(boolean defaultVal) {
        return preferences.getBoolean("com.cybemex.hss.datameter.widget.is_installed_on_home_screen", defaultVal);
    }

    /**
     * The default argument is evaluated on every call, so the installed-widget check runs even
     * when a value is already stored.
     */
    public boolean isInstalledOnHomeScreenOrDefault() {
        return preferences.getBoolean("com.cybemex.hss.datameter.widget.is_installed_on_home_screen",
                DataMeterWidgetUtil.hasInstalledWidget(mContext));
    }

    public void setInstalledOnHomeScreen(boolean isInstalled) {
        preferences.edit().putBoolean("com.cybemex.hss.datameter.widget.is_installed_on_home_screen", isInstalled).apply();
    }

    public boolean isActivated() {
        return preferences.getBoolean("com.cybemex.hss.datameter.widget.is_activated", false);
    }

    public void setActivated(boolean activated) {
        SharedPreferences.Editor editor = preferences.edit();
        if (activated) {
            // Passing null makes the fingerprint come from the device MDN rather than from a
            // supplied value.
            editor.putString("com.cybemex.hss.datameter.widget.activation_fingerprint", getDeviceFingerprint(mContext, null));
            editor.putLong("com.cybemex.hss.datameter.widget.activation_date", Calendar.getInstance().getTimeInMillis());
        } else {
            editor.remove("com.cybemex.hss.datameter.widget.activation_fingerprint");
            editor.remove("com.cybemex.hss.datameter.widget.activation_date");
        }

        // The flag, fingerprint and date go into one editor, so a single apply() writes them
        // together.
        editor.putBoolean("com.cybemex.hss.datameter.widget.is_activated", activated);
        editor.apply();
    }

    public String getActivationFingerprint() {
        return preferences.getString("com.cybemex.hss.datameter.widget.activation_fingerprint", null);
    }

    public void setActivationFingerprint(String activationFingerprint) {
        preferences.edit().putString("com.cybemex.hss.datameter.widget.activation_fingerprint", activationFingerprint).apply();
    }


    public boolean isSendDeliveryReceipt() {
        return preferences.getBoolean("com.cybemex.hss.datameter.widget.send_delivery_receipt", false);
    }

    public void setSendDeliveryReceipt(boolean sendDeliveryReceipt) {
        preferences.edit().putBoolean("com.cybemex.hss.datameter.widget.send_delivery_receipt", sendDeliveryReceipt).apply();
    }

    /**
     * Manually set the flag for polling. This allows us to temporarily disable
     * polling or re-enable polling.
     *
     * @param enabled
     */
    public void setPollEnabled(boolean enabled) {
        preferences.edit().putBoolean("com.cybemex.hss.datameter.widget.poll_enabled", enabled).apply();
    }

    public boolean isPollEnabled() {
        // Polling counts as enabled until it is explicitly turned off.
        return preferences.getBoolean("com.cybemex.hss.datameter.widget.poll_enabled", true);
    }

    /**
     * Returns the style stored for the given widget, or the default style if none is stored.
     * @return The style of the widget.
     */
    public WidgetStyle getWidgetStyle(final int widgetId) {
        try {
            // A missing per-widget key yields a name that matches no constant, so valueOf throws
            // and the global default style is used.
            return WidgetStyle.valueOf(preferences.getString("com.cybemex.hss.datameter.widget.widget_style_" + widgetId, "")); //$NON-NLS-1$ //$NON-NLS-2$
        } catch(IllegalArgumentException e) {
            return getDefaultWidgetStyle();
        }
    }


    public WidgetStyle getDefaultWidgetStyle() {
        try {
            // If the stored name matches no constant, this falls back to HALF_PIE_STYLE. The same
            // applies after an enum constant is renamed.
            return WidgetStyle.valueOf(
                    preferences.getString("com.cybemex.hss.datameter.widget.widget_style", WidgetStyle.HALF_PIE_STYLE.name()));
        } catch (IllegalArgumentException e) {
            return WidgetStyle.HALF_PIE_STYLE;
        }
    }

    public void setWidgetStyle(WidgetStyle style) {
        // This writes the global default key read by getDefaultWidgetStyle, not a per-widget key.
        preferences.edit().putString("com.cybemex.hss.datameter.widget.widget_style", style.name()).apply();
    }


    public WidgetColor getWidgetColor(final int widgetId) {
        try {
            return WidgetColor.valueOf(
                    preferences.getString("com.cybemex.hss.datameter.widget.widget_color_" + widgetId, "")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        } catch (IllegalArgumentException e) {
            return getDefaultWidgetColor();
        }
    }


    public WidgetColor getDefaultWidgetColor() {
        try {
            // If the stored name matches no WidgetColor constant, this falls back to LIGHT_COLOR.
            return WidgetColor.valueOf(
                    preferences.getString("com.cybemex.hss.datameter.widget.widget_style", WidgetColor.LIGHT_COLOR.name()));
        } catch (IllegalArgumentException e) {
            return WidgetColor.LIGHT_COLOR;
        }
    }

    public void setWidgetColor(WidgetColor color, final int widgetId) {
        preferences.edit().putString("com.cybemex.hss.datameter.widget.widget_color_" + widgetId, color.name()).apply();
    }


    public WidgetSize getWidgetSize(final int widgetId) {
        try {
            // As with style and colour, an absent or unknown per-widget size falls back to the
            // global default size.
            return WidgetSize.valueOf(
                    preferences.getString("com.cybemex.hss.datameter.widget.widget_size_" + widgetId, "")); //$NON-NLS-1$ //$NON-NLS-2$
        } catch (IllegalArgumentException e) {
            return getDefaultWidgetSize();
        }
    }


    public WidgetSize getDefaultWidgetSize() {
        try {
            return WidgetSize.valueOf(
                    preferences.getString("com.cybemex.hss.datameter.widget.widget_size", WidgetSize.SMALL.name()));
        } catch (IllegalArgumentException e) {
            return WidgetSize.SMALL;
        }
    }


    public void setWidgetSize(WidgetSize size, final int widgetId) {
        preferences.edit().putString("com.cybemex.hss.datameter.widget.widget_size_" + widgetId, size.name()).apply();
    }

    public void setHeight(int height, final int widgetId) {
        preferences.edit().putInt("com.cybemex.hss.datameter.widget.height_" + widgetId, height).apply();
    }


    public int getHeight(final int widgetId) {
        // Returns 0 when no height has been stored for this widget id; getWidth behaves the same
        // way.
        return preferences.getInt("com.cybemex.hss.datameter.widget.height_" + widgetId, 0);
    }

    public void setWidth(int width, final int widgetId) {
        preferences.edit().putInt("com.cybemex.hss.datameter.widget.width_" + widgetId, width).apply();
    }


    public int getWidth(final int widgetId) {
        return preferences.getInt("com.cybemex.hss.datameter.widget.width_" + widgetId, 0); 
    }

    public void setLastCheckDateToNow() {
        setLastCheckDate(Calendar.getInstance());
    }

    public void setLastCheckDate(Calendar lastCheckDate) {
        preferences.edit().putLong("com.cybemex.hss.datameter.widget.last_check_date",
                lastCheckDate.getTimeInMillis()).apply();
    }

    public Calendar getLastCheckDate() {
        final long timestamp = preferences.getLong("com.cybemex.hss.datameter.widget.last_check_date", -1);
        // The default of -1 and a stored 0 both fall below 1, so either one yields null ("never
        // checked").
        if (timestamp < 1) {
            return null;
        }

        final Calendar lastCheckDate = Calendar.getInstance();
        lastCheckDate.setTimeInMillis(timestamp);

        return lastCheckDate;
    }

    public void clearActivation() {
        // Unlike setActivated(false), this also drops the cached usage model and last check date,
        // so a later activation starts with no usage data.
        preferences.edit()
        .remove("com.cybemex.hss.datameter.widget.activation_fingerprint")
        .remove("com.cybemex.hss.datameter.widget.activation_date")
        .remove("com.cybemex.hss.datameter.widget.model_type")
        .remove("com.cybemex.hss.datameter.widget.model")
        .remove("com.cybemex.hss.datameter.widget.last_check_date")
        .putBoolean("com.cybemex.hss.datameter.widget.is_activated", false)
        .apply();
    }

    /**
     * Prior versions used a separate shared preference file. This checks the
     * current configuration language against the legacy stored locale and,
     * if they match, looks at the legacy language setting to get the language.
     *
     * @return
     */
    public Locale getLocale() {
        // The language data lives in the legacy preference file, not in this class's file.
        final SharedPreferences oldPreferences =
                mContext.getSharedPreferences("DataMeterWidgetPrefs",
                        Context.MODE_PRIVATE);
        final String locale = mContext.getResources().getConfiguration().locale.getLanguage();
        // A missing stored locale defaults to the US language, so a device set to English matches
        // it and falls through to the legacy language check.
        final String storedLocale = oldPreferences.getString(
                "locale", Locale.US.getLanguage());
        // An empty configuration language skips this branch and goes straight to the legacy
        // language setting.
        if(!TextUtils.isEmpty(locale)) {
            if(!locale.equals(storedLocale)) {
                // For example, a device language of "es" with a stored "en" returns es_US; the
                // country is always taken from Locale.US.
                return new Locale (locale, Locale.US.getCountry());
            }
        }

        // The value must be non-blank after trimming to count. "spanish" in any case gives es_US,
        // and any other text gives Locale.US.
        final String language =
                oldPreferences.getString("language", null);
        // If we have valid data, use it.
        if (!TextUtils.isEmpty(language) && !TextUtils.isEmpty(language.trim())) {
            if ("spanish".equalsIgnoreCase(language)) {
                return new Locale("es",
                        Locale.US.getCountry());
            } else {
                return Locale.US;
            }
        }

        // Otherwise use the configuration language with the US country
        return new Locale(locale, Locale.US.getCountry());
    }

    /**
     *
     * @param previousVersion older preference version before upgrade
     * @param currentVersion new preference version since upgrade
     */
    public void upgradePreferences(int previousVersion, int currentVersion) {
        // Only a never-versioned install (stored version 0) runs the legacy migration.
        if (previousVersion < 1) {
            upgradeLegacyWidget();
        } else {
            FileLogger2.i(TAG, "no upgrade necessary for going from version " + previousVersion //$NON-NLS-1$
                    + " to version " + currentVersion); //$NON-NLS-1$
            // Passes "registrationSuccess" with false and true to MvmSettings.putBoolean3 on every
            // non-legacy upgrade.
            MvmSettings.getInstance(mContext).putBoolean3(
                    "registrationSuccess", false, true);
        }

        // When called from checkPreferencesVersion, previousVersion is always lower, so the new
        // version is stored and the upgrade runs once per version code.
        if (previousVersion != currentVersion) {
            preferences.edit().putInt("com.cybemex.hss.datameter.widget.pref_version", currentVersion).apply();
        }
    }

    /**
     * Will migrate old data meter data from the legacy prefs to the new model. Does
     * nothing if already activated.
     */
    private void upgradeLegacyWidget() {
         try {
             // Migration needs three things: an installed widget, a legacy "Y" registration flag
             // and this file not yet activated.
             boolean isWidgetInstalled = DataMeterWidgetUtil.hasInstalledWidget(mContext);
             SharedPreferences oldDataMeterPreferences =
                     mContext.getSharedPreferences("DataMeterWidgetPrefs",
                             Context.MODE_PRIVATE);

             String oldRegistrationStatus =
                     oldDataMeterPreferences.getString("IS_DM_REGISTERED",
                             "N");
             // Any stored value other than exactly "Y", including a missing one, counts as not
             // registered.
             boolean oldIsActivated = "Y".equals(oldRegistrationStatus);

             FileLogger2.d(TAG, "old widget activated status is " + oldIsActivated); //$NON-NLS-1$

             if (isWidgetInstalled && oldIsActivated && !isActivated()) {
                 FileLogger2.d(TAG, "going to attempt to upgrade old widget model to new widget model"); //$NON-NLS-1$

                 FileLogger2.v(TAG, "old values: " + oldDataMeterPreferences.getAll()); //$NON-NLS-1$

                 //Get style.
                 WidgetStyle widgetStyle = WidgetStyle.HALF_PIE_STYLE;
                 String oldWidgetStyle =
                         oldDataMeterPreferences.getString("widgetuistyle",
                                 "pai");
                 // Legacy style names map to the new enum; an unrecognised name keeps
                 // HALF_PIE_STYLE. The style is saved even if the model is not migrated.
                 if ("pai".equals(oldWidgetStyle)) {
                     widgetStyle = WidgetStyle.HALF_PIE_STYLE;
                 } else if ("bar".equals(oldWidgetStyle)) {
                     widgetStyle = WidgetStyle.BAR_STYLE;
                 } else if ("text".equals(oldWidgetStyle)) {
                     widgetStyle = WidgetStyle.TEXT_STYLE;
                 }
                 //Save new style.
                 setWidgetStyle(widgetStyle);

                 //Find the model.
                 UsageModel oldUsageModel = UsageEventParser.readStoredUsage(oldDataMeterPreferences);
                 FileLogger2.d(TAG, "old usage model is " + oldUsageModel); //$NON-NLS-1$
                 //If we have a model, and no current model, use it.
                 //We don't want to destroy a current model.
                 if(getUsageModel() == null && oldUsageModel != null) {
                     //Save model. Fill in the other values.
                     setUsageModel(oldUsageModel);
                     // The migrated state is marked as checked now, fingerprinted from the MDN and
                     // flagged as installed and activated, as a fresh activation would be.
                     setLastCheckDate(Calendar.getInstance());
                     setActivationFingerprint(getDeviceFingerprint(mContext, null));
                     setInstalledOnHomeScreen(true);
                     setActivated(true);
                     FileLogger2.d(TAG, "successfully migrated old data meter usage"); //$NON-NLS-1$
                 } else {
                     FileLogger2.d(TAG, "new usage already exists, don't destroy it"); //$NON-NLS-1$
                 }
             }

             // Remove the legacy registration flag once it has been read
             if (oldIsActivated) {
                 // The legacy flag is removed whenever it was "Y", even if migration was skipped,
                 // so later upgrades will not treat it as registered again.
                 oldDataMeterPreferences.edit().remove("IS_DM_REGISTERED").apply();
             }

        } catch (Throwable t) {
            // Catching Throwable keeps any migration failure from propagating out of the
            // constructor through checkPreferencesVersion.
            FileLogger2.e(TAG, "failed to check for widget upgrade", t); //$NON-NLS-1$
        }
    }



    /**
     * Method that generates a device finger print value: the Base64 encoded
     * SHA-1 hash of the given value.
     *
     * @param context     Context
     * @param appSubTitle Value to hash. If empty, the device MDN is used.
     * @return The fingerprint, the unhashed value if SHA-1 is unavailable, or null if the MDN is unknown.
     */
    public static String getDeviceFingerprint(final Context context,
            final String appSubTitle) {

        // An empty or null subtitle switches the input to the MDN, which may itself be null.
        String momsfff = TextUtils.isEmpty(appSubTitle) ? DeviceUtils5.getMDN(context) : appSubTitle;

        // Below API level 8 the value is returned unhashed; with no number known it stays null.
        if(momsfff != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            try {
                final MessageDigest sha1 = MessageDigest.getInstance("SHA-1"); //$NON-NLS-1$
                // getBytes() uses the platform default charset, so the digest depends on that
                // encoding.
                byte[] bbb = sha1.digest(momsfff.getBytes());
                // The 20-byte SHA-1 digest is Base64-encoded into a printable string.
                momsfff = new String(Base64Encoder.encode(bbb));
            } catch (NoSuchAlgorithmException e) {
                FileLogger2.e(TAG, "failed to get sha1 algorithm", e); //$NON-NLS-1$
            }
        }
        // If hashing failed, the unhashed value is returned.
        return momsfff;
    }

    /**
     * Constants are stored by name(), so renaming one makes stored values fall back to the default
     * style.
     */
    public enum WidgetStyle {
        HALF_PIE_STYLE, BAR_STYLE, TEXT_STYLE
    }


    public enum WidgetColor {
        LIGHT_COLOR,
        DARK_COLOR
    }

    public enum WidgetSize {
        SMALL, MEDIUM, LARGE
    }


    public void setDebugSsfUrlOverride(String url) {
        // Outside debug builds this setter does nothing, and the matching getter returns null.
        if(DataMeterConfig.DEBUG) {
            preferences.edit().putString("DBG_SSF_URL_OVERRIDE", url).apply();
        }
    }

    public String getDebugSsfUrlOverride() {
        if(DataMeterConfig.DEBUG) {
            return preferences.getString("DBG_SSF_URL_OVERRIDE", null);
        }
        return null;
    }


    public void setDebugApnUseOverride(Boolean value) {
        if(DataMeterConfig.DEBUG) {
            preferences.edit().putBoolean("DBG_APP_APN_USE_OVERRIDE", value).apply();
        }
    }

    /**
     * Returns debugger override for APN use.
     * If not debug, returns null.
     * @return null in non-debug mode, false or true in debug mode.
     */
    public Boolean getDebugApnUseOverride() {
        if(DataMeterConfig.DEBUG) {
            // In debug builds the override defaults to true when nothing has been stored. The SSO
            // and hash-token getters follow the same pattern.
            return preferences.getBoolean("DBG_APP_APN_USE_OVERRIDE", true);
        }
        return null;
    }

    public void setDebugForceWifiOverride(Boolean value) {
        if(DataMeterConfig.DEBUG) {
            preferences.edit().putBoolean("_DBG_FORCE_WIFI_OVERRIDE", value).apply();
        }
    }

    public void setDebugSsoUseOverride(Boolean value) {
        if(DataMeterConfig.DEBUG) {
            preferences.edit().putBoolean("DBG_SSO_USE_OVERRIDE", value).apply();
        }
    }

    /**
     * Returns debugger override for sso token use.
     * If not debug, returns null.
     * @return null in non-debug mode, false or true in debug mode.
     */
    public Boolean getDebugSsoUseOverride() {
        if(DataMeterConfig.DEBUG) {
            return preferences.getBoolean("DBG_SSO_USE_OVERRIDE", true);
        }
        return null;
    }


    public void setDebugHashTokenUseOverride(Boolean value) {
        if(DataMeterConfig.DEBUG) {
            preferences.edit().putBoolean("DBG_HASH_TOKEN_USE_OVERRIDE", value).apply();
        }
    }
    /**
     * Returns debugger override for hash token use.
     * If not debug, returns null.
     * @return null in non-debug mode, false or true in debug mode.
     */
    public Boolean getDebugHashTokenUseOverride() {
        if(DataMeterConfig.DEBUG) {
            return preferences.getBoolean("DBG_HASH_TOKEN_USE_OVERRIDE", true);
        }
        return null;
    }

}
