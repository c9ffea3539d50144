package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The VZ Select full agreement page of the terms and conditions page map: the agreement text and
 * its buttons.
 */
public class SelectFullAgreementPage {
    @SerializedName("pageType")
    private String pageType;
    @SerializedName("screenHeading")
    private String screenHeading;
    @SerializedName("title")
    private String title;
    @SerializedName("agreementText")
    private String agreementText;
    @SerializedName("ButtonMap")
    private ButtonPair2 buttonMap;

    public String getPageType() {
        return pageType;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getTitle() {
        return title;
    }

    public String getAgreementText() {
        return agreementText;
    }

    public ButtonPair2 getButtonMap() {
        return buttonMap;
    }
}
