/*
 * Gson target for the device id screen: a Page, a ModuleMap reusing TradeInQuestionsModuleMap for
 * questions, device details and instructions, and a PageMap with the find-device page.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeviceIdResponse extends BasePage7 {
    @SerializedName("Page")
    private DeviceIdPage page;
    @SerializedName("ModuleMap")
    private TradeInQuestionsModuleMap moduleMap;
    @SerializedName("PageMap")
    private DeviceIdPageMap pageMap;

    /**
     * The return type is BasePage7 although the field is a DeviceIdPage, so callers needing the
     * subtype must cast.
     */
    public BasePage7 getPage() {
        return page;
    }

    public TradeInQuestionsModuleMap getModuleMap() {
        return moduleMap;
    }

    public DeviceIdPageMap getPageMap() {
        return pageMap;
    }
}
