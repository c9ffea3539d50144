/*
 * Holds one payment history entry read by Gson, with its date, amount and message all kept as
 * text. equals and hashCode use those three fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PaymentHistoryItem {
    /**
     * The date is stored as the string received. No parsing or ordering happens in this class.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("amount")
    private String amount;
    @SerializedName("historyMessage")
    private String historyMessage;

    public String getDate() {
        return date;
    }

    public String getAmount() {
        return amount;
    }

    public String getHistoryMessage() {
        return historyMessage;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Uses a getClass comparison, so subclasses never match and the cast cannot fail.
        if (obj.getClass() != this.getClass()) {
            return false;
        }
        final PaymentHistoryItem rhs = (PaymentHistoryItem) obj;
        return new EqualsBuilder()
                .append(this.date, rhs.date).append(this.amount, rhs.amount).append(this.historyMessage, rhs.historyMessage).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal entries hash alike.
        return new HashCodeBuilder().append(this.date).append(this.amount).append(this.historyMessage).toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
