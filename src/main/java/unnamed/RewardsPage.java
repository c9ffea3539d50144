/*
 * Gson-bound root of a rewards page in which each JSON key names one optional module, and any
 * module missing from the response stays null. Several keys share a type: two map to
 * MonthRewardsModule, two to RewardDetailsModule, two to ModuleInfo2 and four to ErrorInfo3, so
 * the key read, not the type, tells the sections apart. Mini guide slides arrive as a JSON object
 * turned into a map keyed by its member names.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class RewardsPage {

    /**
     * Each member of the JSON object becomes one entry, with its name as the key and its value
     * parsed as a MiniGuideSlide.
     */
    @SerializedName("MiniGuideSlides")
    private Map<String, MiniGuideSlide> miniGuideSlides;

    @SerializedName("headerModule")
    private SummaryCard headerModule;

    @SerializedName("monthRewards")
    private MonthRewardsModule monthRewards;

    /**
     * The countdown and no-countdown modules use separate keys, so both, either or neither may be
     * present.
     */
    @SerializedName("ticketCountdownRewards")
    private TicketCountdownModule ticketCountdownRewards;

    @SerializedName("noTicketCountdownRewards")
    private NoTicketCountdownModule noTicketCountdownRewards;

    @SerializedName("entertainmentRewards")
    private EntertainmentRewardsModule entertainmentRewards;

    @SerializedName("deviceDollarRewards")
    private DeviceDollarRewardsModule deviceDollarRewards;

    @SerializedName("togetherRewardDetails")
    private RewardDetailsModule togetherRewardDetails;

    @SerializedName("togetherRewards")
    private MonthRewardsModule togetherRewards;

    /**
     * Despite the "is" prefix in its key, this holds an ErrorInfo3 object, so a boolean at that
     * key makes Gson fail the parse.
     */
    @SerializedName("isFIOSUser")
    private ErrorInfo3 fiosUser;

    @SerializedName("vzUp101")
    private ErrorInfo3 vzUp101;

    @SerializedName("fiosLink")
    private ErrorInfo3 fiosLink;

    /**
     * Both ModuleInfo2 fields are parsed the same way and differ only by their key.
     */
    @SerializedName("cardModule")
    private ModuleInfo2 cardModule;

    @SerializedName("monthClaimedRewards")
    private RewardDetailsModule monthClaimedRewards;

    @SerializedName("labelWithLink")
    private ErrorInfo3 labelWithLink;

    @SerializedName("dualUpsellTilesModule")
    private DualUpsellTilesModule dualUpsellTilesModule;

    @SerializedName("preSalesTickets")
    private ModuleInfo2 preSalesTickets;

    public ErrorInfo3 getFiosLink() {
        return fiosLink;
    }

    public ErrorInfo3 getFiosUser() {
        return fiosUser;
    }

    public ErrorInfo3 getVzUp101() {
        return vzUp101;
    }

    public MonthRewardsModule getMonthRewards() {
        return monthRewards;
    }

    public TicketCountdownModule getTicketCountdownRewards() {
        return ticketCountdownRewards;
    }

    public NoTicketCountdownModule getNoTicketCountdownRewards() {
        return noTicketCountdownRewards;
    }

    public EntertainmentRewardsModule getEntertainmentRewards() {
        return entertainmentRewards;
    }

    public DeviceDollarRewardsModule getDeviceDollarRewards() {
        return deviceDollarRewards;
    }

    public RewardDetailsModule getTogetherRewardDetails() {
        return togetherRewardDetails;
    }

    public MonthRewardsModule getTogetherRewards() {
        return togetherRewards;
    }

    public RewardDetailsModule getMonthClaimedRewards() {
        return monthClaimedRewards;
    }

    public ErrorInfo3 getLabelWithLink() {
        return labelWithLink;
    }

    public Map<String, MiniGuideSlide> getMiniGuideSlides() {
        return miniGuideSlides;
    }

    public SummaryCard getHeaderModule() {
        return headerModule;
    }

    public ModuleInfo2 getCardModule() {
        return cardModule;
    }

    public DualUpsellTilesModule getDualUpsellTilesModule() {
        return dualUpsellTilesModule;
    }

    public ModuleInfo2 getPreSalesTickets() {
        return preSalesTickets;
    }
}
