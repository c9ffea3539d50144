/*
 * Gson-bound holder for a single offer details action that also carries its module list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TicketButtonMap {

    @SerializedName("offerDetailsLink")
    private OfferDetailsLinks offerDetailsLink;

    public OfferDetailsLinks getOfferDetailsLink() { return offerDetailsLink; }

}
