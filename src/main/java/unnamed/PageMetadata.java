/*
 * Serializable page metadata that Gson maps from JSON keys of the same names; every field is a
 * public String that is null until set.
 */
package unnamed;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PageMetadata implements Serializable {

    @SerializedName("actionType")
    public String actionType;

    @SerializedName("appContext")
    public String appContext;

    @SerializedName("pageType")
    public String pageType;

    @SerializedName("presentationStyle")
    public String presentationStyle;

    @SerializedName("title")
    public String title;
}
