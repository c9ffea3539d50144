/*
 * Gson model of one module inside PageAndModules: heading, image link, description, name, map
 * point, zone id and a nested list of device variants.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds module information.
 */
public class ModuleInfo3 {

    @SerializedName("screenHeading")
    private String screenHeading;
    /**
     * The JSON keys "imageurl" and "mappoint" are all lower case, unlike the Java field names.
     */
    @SerializedName("imageurl")
    private String imageUrl;
    @SerializedName("description")
    private String description;
    @SerializedName("name")
    private String name;
    @SerializedName("mappoint")
    private  String mapPoint;
    @SerializedName("zoneId")
    private String zoneId;
    /**
     * Read from "skuList" or "Accessory Buzz". The value is a list of lists, so callers index
     * twice; for example, getSkuList().get(0).get(1) is the second variant in the first group.
     */
    @SerializedName(alternate = "Accessory Buzz", value = "skuList")
    private List<List<DeviceVariant>> skuList;

    public String getName() {
        return name;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getDescription() {
        return description;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<List<DeviceVariant>> getSkuList() {
        return skuList;
    }

    public String getMapPoint() {
        return mapPoint;
    }
}
