/*
 * Holds one add-on choice that Gson reads from JSON: a key, a display name, an alias, restriction
 * text and advisory text, plus a flag for a top advisory. It only stores and returns what the
 * parser filled in, so any key that is absent leaves its string null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddOnOption {
    @Expose
    @SerializedName("key")
    private String key;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("alias")
    private String alias;

    @Expose
    @SerializedName("restriction")
    private String restriction;

    @Expose
    @SerializedName("advisory")
    private String advisory;

    @SerializedName("topAdvisory")
    private boolean topAdvisory;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getAdvisory() {
        return advisory;
    }

    public String getAlias() {
        return alias;
    }

    public String getRestriction() {
        return restriction;
    }

    public boolean isTopAdvisory() {
        return topAdvisory;
    }
}
