/*
 * Holds a remote configuration for React Native pages, read by Gson: an on/off flag, two lists of
 * enabled page names, metadata, version strings and a download base URL. Equality and hashing use
 * only the response info, both page lists and the flag. Two configs that differ only in metadata,
 * versions or URL therefore compare equal.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

public class ReactNativeConfig{
	
	@SerializedName("ResponseInfo")
	private ResponseInfo error;
	
	@SerializedName("reactNativeEnabled")
	private boolean reactNativeEnabled;
	
	/**
	 * Gson runs the implicit no-arg constructor, so when the key is missing this list stays empty
	 * instead of null. An explicit JSON null still replaces it with null.
	 */
	@SerializedName("enabledReactPages")
	private List<String> enabledReactPages = new ArrayList<String>();

	@SerializedName("enabledReactTabPages")
	private List<String> enabledReactTabPages = new ArrayList<String>();
	
	@SerializedName("metaData")
	private String metaData;
	
	@SerializedName("currentAvailableVersion")
	private String currentAvailableVersion;
	
	@SerializedName("fallbackVersion")
	private String fallbackVersion;
	
	@SerializedName("downloadBaseURL")
	private String downloadBaseURL;

	public ResponseInfo getError() {
		return error;
	}

	public List<String> getEnabledReactPages() {
		return enabledReactPages;
	}
	
	public boolean isReactNativeEnabled() {
		return reactNativeEnabled;
	}
	
	public String getMetaData() {
		return metaData;
	}

	public String getCurrentAvailableVersion() {
		return currentAvailableVersion;
	}
	
	public String getFallbackVersion() {
		return fallbackVersion;
	}
	
	public String getDownloadBaseURL() {
		return downloadBaseURL;
	}

    public List<String> getEnabledReactTabPages() {
        return enabledReactTabPages;
    }

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		// Equality checks null first, then identity, then the exact class, so a subclass instance
		// is never equal.
		if (obj == this) {
			return true;
		}
		if (obj.getClass() != getClass()) {
			return false;
		}
        ReactNativeConfig rhs = (ReactNativeConfig) obj;
		// appendSuper(true) leaves the result unchanged. The outcome depends only on the four
		// appended values, and hashCode below hashes the same four.
		return new EqualsBuilder().appendSuper(true).append(getError(), rhs.getError()).append(enabledReactPages, rhs.enabledReactPages).append(enabledReactTabPages, rhs.enabledReactTabPages).append(reactNativeEnabled, rhs.reactNativeEnabled).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(19, 23).append(getError()).append(enabledReactPages).append(enabledReactTabPages).append(reactNativeEnabled).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
