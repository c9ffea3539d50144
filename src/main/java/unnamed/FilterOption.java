/*
 * One selectable filter choice with its title and id.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Provides filter data
 */
public class FilterOption {

    /**
     * A boxed Boolean that is null when "isSet" is absent, so unboxing getIsSet() into a boolean
     * throws a NullPointerException.
     */
    @Expose
    @SerializedName("isSet")
    private Boolean isSet;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("id")
    private String id;

    public Boolean getIsSet() {
        return isSet;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }
}
