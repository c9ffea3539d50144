/*
 * Gson fills each field from the key in its annotation and the getters only return them. An option
 * can hold a list of options of its own type.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One option of a chat selector (for example a device colour or storage size): its texts, colour,
 * image, buttons and nested storage options.
 */
public class SelectorOptions {

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    @SerializedName("color")
    private String color;

    @SerializedName("imageURL")
    private String imageURL;

    /**
     * Buttons under the names the server gives them, each name mapping to an ActionModel3.
     */
    @SerializedName("ButtonMap")
    private Map<String, ActionModel3> buttonMap;

    /**
     * Extra string parameters, passed on as sent; the declared HashMap type is what Gson builds.
     */
    @SerializedName("extraParam")
    private HashMap<String, String> extraParam;

    /**
     * Same type as this class, so options nest as deep as the JSON does; null when the key is
     * absent.
     */
    @SerializedName("storageOptions")
    private List<SelectorOptions> storageOptions;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getColor() {
        return color;
    }

    public String getImageURL() {
        return imageURL;
    }

    public Map<String, ActionModel3> getButtonMap() {
        return buttonMap;
    }

    public HashMap<String, String> getExtraParam() {
        return extraParam;
    }

    public List<SelectorOptions> getStorageOptions() {
        return storageOptions;
    }
}
