/*
 * Models a refund page parsed by Gson: page type, heading, title, presentation style, a total
 * amount string and a list of RefundBreakdownItem lines. The breakdown list accepts two JSON keys,
 * so refund and tax refund payloads fill the same field. toString is reflective, and hashCode and
 * equals use the same six fields in the same order.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RefundPage {

    @SerializedName("pageType")
    private String pageType;

    @SerializedName("screenHeading")
    private String screenHeading;

    @SerializedName("title")
    private String title;

    @SerializedName("presentationStyle")
    private String presentationStyle;

    /**
     * If a payload carried both refundBreakdownList and taxRefundBreakdownList, Gson would keep
     * whichever came last in the JSON rather than merge the two lists.
     */
    @SerializedName(value="refundBreakdownList", alternate={"taxRefundBreakdownList"})
    private List<RefundBreakdownItem> refundBreakdownList;

    /**
     * The amount stays the raw string as sent, and nothing here parses or rounds it.
     */
    @SerializedName("amount")
    private String amount ;


    public String getPageType() {
        return pageType;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getTitle() {
        return title;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public List<RefundBreakdownItem> getRefundBreakdownList() {
        return refundBreakdownList;
    }

    public String getAmount() {
        return amount;
    }

    @Override
    public String toString() {
        return ReflectiveToString.of(this);
    }

    @Override
    public int hashCode() {
        return new HashCodeCalculator()
                .append(this.pageType)
                .append(this.screenHeading)
                .append(this.title)
                .append(this.refundBreakdownList)
                .append(this.presentationStyle)
                .append(this.amount )
                .toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof rejects null and every other type before the cast.
        if (!(other instanceof RefundPage)) {
            return false;
        }
        RefundPage rhs = (RefundPage) other;

        return new EqualityChecker()
                .append(this.pageType, rhs.pageType)
                .append(this.screenHeading, rhs.screenHeading)
                .append(this.title, rhs.title)
                .append(this.refundBreakdownList, rhs.refundBreakdownList)
                .append(this.presentationStyle, rhs.presentationStyle)
                .append(this.amount, rhs.amount )
                .isEqual();
    }
}
