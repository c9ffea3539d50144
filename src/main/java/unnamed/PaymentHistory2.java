/*
 * Holds a payment history response from JSON: response info, a list of history items, page and
 * action types, and an app context string. Only the list and the two types have getters. Equality
 * and hashing cover all five fields, so they rely on PaymentHistoryItem2 equality, which compares
 * every field of each item.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.List;

public class PaymentHistory2 {
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;
	/**
	 * Read from the capitalised HistoryList key; it is null if that key is absent.
	 */
	@SerializedName("HistoryList")
	private List<PaymentHistoryItem2> historyList;
	@SerializedName("pageType")
	private String pageType;
	@SerializedName("actionType")
	private String actionType;
	@SerializedName("appContext")
	private String appContext;

	public List<PaymentHistoryItem2> getHistoryList() {
		return historyList;
	}

	public String getPageType() {
		return pageType;
	}

	public String getActionType() {
		return actionType;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj.getClass() != getClass()) {
			return false;
		}
		final PaymentHistory2 other = (PaymentHistory2) obj;
		return new EqualsBuilder().append(responseInfo, other.responseInfo).append(historyList, other.historyList)
				.append(pageType, other.pageType).append(actionType, other.actionType).append(appContext, other.appContext).isEquals();

	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(responseInfo).append(historyList).append(pageType)
				.append(actionType).append(appContext).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}
}
