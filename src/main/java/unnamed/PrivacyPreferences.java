/*
 * Holds the "preferenceList" array as PreferenceItem objects; the getter returns the parsed list
 * itself, or null if the key is absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holder for Privacy Preference List
 */
public class PrivacyPreferences {
    @Expose
    @SerializedName("preferenceList")
    private List<PreferenceItem> preferenceList;

    public List<PreferenceItem> getPreferenceList() {
        return preferenceList;
    }
}
