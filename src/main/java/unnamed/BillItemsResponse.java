/*
 * Holds a reply made of BillItemGroup sections from the BillItemList key and a flat PlanLink list
 * from the Links key, plus a ResponseInfo block; equality and hashing take all three fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.List;

public class BillItemsResponse {

    @SerializedName("BillItemList")
    private List<BillItemGroup> itemList;

    @SerializedName("Links")
    private List<PlanLink> links;

    /**
     * No getter reads ResponseInfo; it only makes replies with different ResponseInfo compare
     * unequal.
     */
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;


    public List<PlanLink> getLinks() {
        return links;
    }


    public List<BillItemGroup> getItemList() {
        return itemList;
    }




    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(responseInfo).append(links).append(itemList).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        BillItemsResponse rhs = (BillItemsResponse) obj;
        // The getClass test means subclass instances never match; list fields compare element by
        // element in order.
        return new EqualsBuilder().append(responseInfo, rhs.responseInfo).append(links, rhs.links).append(itemList, rhs.itemList).isEquals();

    }
}
