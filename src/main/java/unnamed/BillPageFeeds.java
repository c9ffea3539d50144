/*
 * Bundles the bill-related feeds from one JSON response: bill settings, the paperless-billing
 * change result, the bill overview and the auto-pay feed. Gson fills each one by its capitalised
 * key, and all four take part in equality and hashing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BillPageFeeds {
   @SerializedName("BillSettings")
   private BillSettingsResponse2 billSettings;
   @SerializedName("ModifyPaperlessBilling")
   private FeedResult modifyPaperlessBilling;
   @SerializedName("BillOverview")
   private BillDetailsResponse billOverview;
   @SerializedName("AutoPayFeed")
   private FeedCategory autoPayFeed;

   public BillSettingsResponse2 getBillSettings() {
      return this.billSettings;
   }

   public FeedResult getModifyPaperlessBilling() {
      return this.modifyPaperlessBilling;
   }

   public BillDetailsResponse getBillOverview() {
      return this.billOverview;
   }

   public FeedCategory getAutoPayFeed() {
      return this.autoPayFeed;
   }

   public String toString() {
      return ToStringBuilder.reflectionToString(this);
   }

   public int hashCode() {
      return (new HashCodeBuilder()).append(this.billSettings).append(this.modifyPaperlessBilling).append(this.billOverview).append(this.autoPayFeed).toHashCode();
   }

   public boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (other.getClass() != this.getClass()) {
         return false;
      } else {
         BillPageFeeds castOther = (BillPageFeeds)other;
         return (new EqualsBuilder()).append(this.billSettings, castOther.billSettings).append(this.modifyPaperlessBilling, castOther.modifyPaperlessBilling).append(this.billOverview, castOther.billOverview).append(this.autoPayFeed, castOther.autoPayFeed).isEquals();
      }
   }
}
