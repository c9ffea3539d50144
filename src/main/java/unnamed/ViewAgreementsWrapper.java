/*
 * Wraps a LinksImagePage read from the viewAgreements key, null if that key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ViewAgreementsWrapper {

    @SerializedName("viewAgreements")
    private LinksImagePage viewAgreements;

    public LinksImagePage getViewAgreements() {
        return viewAgreements;
    }
}
