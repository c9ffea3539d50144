// Stand-in for androidx.preference.Preference (AndroidX Preference): only the members this app and
// the other preference stand-ins call.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.AttributeSet;

/**
 * One setting: a key, a title and summary, and a value kept in its data store (or else the app's
 * default shared preferences). Listeners hear of taps and of proposed value changes.
 */
public class Preference {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /** Told when the preference is tapped; true when the tap was handled. */
    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }

    /** Told of a new value before it is kept; false rejects it. */
    public interface OnPreferenceChangeListener {
        boolean onPreferenceChange(Preference preference, Object newValue);
    }

    private final Context mContext;
    private String mKey;
    private CharSequence mTitle;
    private CharSequence mSummary;
    private boolean mEnabled = true;
    private boolean mVisible = true;
    private PreferenceDataStore mDataStore;
    private OnPreferenceClickListener mClickListener;
    private OnPreferenceChangeListener mChangeListener;
    PreferenceGroup mParent;

    public Preference(Context context) {
        this(context, null);
    }

    public Preference(Context context, AttributeSet attrs) {
        mContext = context;
        if (attrs != null) {
            mKey = readString(context, attrs, "key");
            mTitle = readString(context, attrs, "title");
            mSummary = readString(context, attrs, "summary");
        }
    }

    static String readString(Context context, AttributeSet attrs, String name) {
        int res = attrs.getAttributeResourceValue(ANDROID_NS, name, 0);
        if (res != 0) {
            return context.getString(res);
        }
        String value = attrs.getAttributeValue(ANDROID_NS, name);
        if (value == null) {
            res = attrs.getAttributeResourceValue(null, name, 0);
            value = res != 0 ? context.getString(res) : attrs.getAttributeValue(null, name);
        }
        return value;
    }

    public Context getContext() {
        return mContext;
    }

    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public void setTitle(CharSequence title) {
        mTitle = title;
    }

    public CharSequence getSummary() {
        return mSummary;
    }

    public void setSummary(CharSequence summary) {
        mSummary = summary;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    public PreferenceGroup getParent() {
        return mParent;
    }

    public void setPreferenceDataStore(PreferenceDataStore dataStore) {
        mDataStore = dataStore;
    }

    public PreferenceDataStore getPreferenceDataStore() {
        return mDataStore;
    }

    public void setOnPreferenceClickListener(OnPreferenceClickListener listener) {
        mClickListener = listener;
    }

    public OnPreferenceClickListener getOnPreferenceClickListener() {
        return mClickListener;
    }

    public void setOnPreferenceChangeListener(OnPreferenceChangeListener listener) {
        mChangeListener = listener;
    }

    public OnPreferenceChangeListener getOnPreferenceChangeListener() {
        return mChangeListener;
    }

    /** Asks the change listener about a new value; true when it may be kept. */
    public boolean callChangeListener(Object newValue) {
        return mChangeListener == null || mChangeListener.onPreferenceChange(this, newValue);
    }

    /** A tap: the click listener runs when the preference is enabled. */
    public void performClick() {
        // The AndroidX class returns early also when the preference is not selectable, and when
        // the click listener returns false it passes the tap to the PreferenceManager's tree-click
        // listener and then starts the preference's intent; this stub ignores the listener's
        // result and does neither.
        if (!isEnabled()) {
            return;
        }
        onClick();
        if (mClickListener != null) {
            mClickListener.onPreferenceClick(this);
        }
    }

    protected void onClick() {
    }

    private SharedPreferences sharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    /**
     * This stub writes whenever a key is set, to the data store or else the default shared
     * preferences; the AndroidX class writes only when the preference is persistable and attached
     * to a PreferenceManager, and returns without writing when the stored value already equals the
     * new one.
     */
    protected boolean persistString(String value) {
        if (mKey == null) {
            return false;
        }
        if (mDataStore != null) {
            mDataStore.putString(mKey, value);
        } else {
            sharedPreferences().edit().putString(mKey, value).apply();
        }
        return true;
    }

    protected String getPersistedString(String defaultReturnValue) {
        if (mKey == null) {
            return defaultReturnValue;
        }
        return mDataStore != null ? mDataStore.getString(mKey, defaultReturnValue)
                : sharedPreferences().getString(mKey, defaultReturnValue);
    }

    protected boolean persistBoolean(boolean value) {
        if (mKey == null) {
            return false;
        }
        if (mDataStore != null) {
            mDataStore.putBoolean(mKey, value);
        } else {
            sharedPreferences().edit().putBoolean(mKey, value).apply();
        }
        return true;
    }

    protected boolean getPersistedBoolean(boolean defaultReturnValue) {
        if (mKey == null) {
            return defaultReturnValue;
        }
        return mDataStore != null ? mDataStore.getBoolean(mKey, defaultReturnValue)
                : sharedPreferences().getBoolean(mKey, defaultReturnValue);
    }
}
