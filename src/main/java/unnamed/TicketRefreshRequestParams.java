/*
 * Gson request parameters for a ticket refresh: redemption and offer identifiers, map image
 * dimensions and a no-session flag.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TicketRefreshRequestParams {

    /**
     * The constructor does not set this, so it is sent as false unless setRefreshTicketsNoSession
     * is called before serialization.
     */
    @SerializedName("refreshTicketsNoSession")
    private boolean refreshTicketsNoSession;
    @SerializedName("redemptionId")
    private final String redemptionId;
    @SerializedName("offerId")
    private final String offerId;
    @SerializedName("mapImageHeight")
    private final int mapImageHeight;
    @SerializedName("mapImageWidth")
    private final int mapImageWidth;

    /**
     * Takes width before height, the reverse of the field order; each value still lands in the
     * field with the matching JSON key.
     */
    public TicketRefreshRequestParams(String redemptionId, String offerId, int mapImageWidth, int mapImageHeight) {
        this.redemptionId = redemptionId;
        this.offerId = offerId;
        this.mapImageHeight = mapImageHeight;
        this.mapImageWidth = mapImageWidth;
    }

    public void setRefreshTicketsNoSession(boolean refreshTicketsNoSession) {
        this.refreshTicketsNoSession = refreshTicketsNoSession;
    }
}
