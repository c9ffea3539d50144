/*
 * Gson model for one color choice of a device: its display name, code, selection flag, image and
 * the storage options offered in that color.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ColorOption {
    @SerializedName("color")
    private String color;

    @SerializedName("selected")
    private boolean isSelected;

    @SerializedName("colorCode")
    private String colorCode;

    /**
     * Parsing accepts either the imageURL key or the image key, while serialization writes
     * imageURL.
     */
    @SerializedName(
            alternate = {"image"},
            value = "imageURL")
    private String imageUrl;

    /**
     * The JSON key is sizes, but each entry is parsed as a StorageOption.
     */
    @SerializedName("sizes")
    private List<StorageOption> storageOptions;

    public String getColor() {
        return this.color;
    }

    public String getColorCode() {
        return this.colorCode;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public List<StorageOption> getStorageOptions() {
        return this.storageOptions;
    }

    public boolean isSelected() {
        return this.isSelected;
    }
}
