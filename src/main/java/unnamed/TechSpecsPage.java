/*
 * Page model that extends BaseModel2 with a DeviceTechSpecs block and LinksArray. LinksArray is a
 * list of titled LinkSection groups, each holding DeviceSignalLink entries.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.routermanagement.models.DeviceTechSpecs;

import java.util.List;

public class TechSpecsPage extends BaseModel2 {
    @SerializedName("technicalInfo")
    private DeviceTechSpecs technicalInfo;

    @SerializedName("LinksArray")
    private List<LinkSection> linksArray;

    public DeviceTechSpecs getTechnicalInfo() {
        return technicalInfo;
    }

    public List<LinkSection> getLinksArray() {
        return linksArray;
    }
}
