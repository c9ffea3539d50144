package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The military line identifier page: the page itself, the module with the account's devices, and
 * the pop-up that confirms the choice.
 */
public class MilitaryLineIdentifierResponse {

    @SerializedName("Page")
    private BasePage4 page;

    @SerializedName("ModuleMap")
    private MilitaryDevicesResponse militaryDevicesModule;

    @SerializedName("PageMap")
    private PopUpModule popUpModule;

    public BasePage4 getPage() {
        return page;
    }

    public MilitaryDevicesResponse getMilitaryDevicesModule() {
        return militaryDevicesModule;
    }

    public PopUpModule getPopUpModule() {
        return popUpModule;
    }

    public static class PopUpModule {
        @SerializedName("popUpDetails")
        private PopUpDetails popUpDetails;

        public PopUpDetails getPopUpDetails() {
            return popUpDetails;
        }
    }
}
