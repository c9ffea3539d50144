/*
 * A DeviceProduct that also holds its size variants as DeviceProduct entries, so each color entry
 * nests its sizes.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SizeSkuGroup extends DeviceProduct {

    @SerializedName("sizeSkuList")
    @Expose
    private List<DeviceProduct> sizeSkuList;

    public List<DeviceProduct> getSizeSkuList() {
        return sizeSkuList;
    }
}
