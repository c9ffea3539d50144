package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * This class takes a page Map which contains key value pairs with values being in json.
 */
public class PageMapContainer
{

    @Expose
    @SerializedName("Page")
    private ImagePage3 page;

    /**
     * Entries stay raw JsonObjects, so each value is parsed by whoever looks it up; the map is
     * null when PageMap is absent.
     */
    @Expose
    @SerializedName("PageMap")
    private HashMap<String, JsonObject> pageMap;

    public PageMapContainer()
    {
    }

    public ImagePage3 getPage()
    {
        return page;
    }

    @Override
    public String toString()
    {
        return ToStringBuilder.reflectionToString(this);
    }

    public HashMap<String, JsonObject> getPageMap()
    {
        return pageMap;
    }
}
