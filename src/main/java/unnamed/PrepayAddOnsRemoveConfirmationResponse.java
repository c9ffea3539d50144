/*
 * Gson target for the remove-confirmation response, carrying only the page read from the Page key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PrepayAddOnsRemoveConfirmationResponse {

    /**
     * The Page.
     */
    @SerializedName("Page")
    private PrepayAddOnsRemoveConfirmationPage page;


    /**
     * Gets page.
     *
     * @return the page
     */
    public PrepayAddOnsRemoveConfirmationPage getPage() {
        return page;
    }

}
