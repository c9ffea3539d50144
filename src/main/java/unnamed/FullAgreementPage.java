/*
 * Holds the agreement page fields that Gson fills from the JSON keys named in the annotations.
 * With getters only, values come from deserialization, and a key missing from the JSON leaves its
 * field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the VZ Select full agreement page.
 */
public class FullAgreementPage {

    @SerializedName("pageType")
    private String pageType;

    @SerializedName("pageId")
    private String pageId;

    @SerializedName("title")
    private String title;

    @SerializedName("agreementText")
    private String agreementText;

    /**
     * Parsed as a nested ViewDetailsContainer object.
     */
    @SerializedName("detailsContainer")
    private ViewDetailsContainer detailsContainer;

    public String getPageType() {
        return pageType;
    }

    public String getPageId() {
        return pageId;
    }

    public String getTitle() {
        return title;
    }

    public String getAgreementText() {
        return agreementText;
    }

    public ViewDetailsContainer getDetailsContainer() {
        return detailsContainer;
    }
}
