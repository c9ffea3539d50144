/*
 * Models a purchase reply carrying ResponseInfo, a PurchasePage2 page and a page map. The page
 * map's single entry is a clear-spot session confirmation under purchaseClearSpotSessionConfirm.
 * Gson fills the nested objects from JSON. Equality and hashing cascade from the reply through
 * PageMap into ClearSpotConfirmation's field-by-field comparison.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageMapResponse9 {
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private PurchasePage2 page;
	
	@SerializedName("PageMap")
	private PageMap pageMap;
	

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public PurchasePage2 getPage() {
		return page;
	}
	
	public PageMap getPageMap() {
		return pageMap;
	}

	@Override
	public boolean equals(Object obj) {

		if (this == obj) {
			return true;
		}

		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		PageMapResponse9 jsonResponse = (PageMapResponse9) obj;

		return new EqualsBuilder().append(responseInfo, jsonResponse.responseInfo).append(page, jsonResponse.page)
				.append(pageMap, jsonResponse.pageMap).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(responseInfo).append(page).append(pageMap).toHashCode();
	}

	/**
	 * Non-static inner type, so each instance depends on an enclosing PageMapResponse9.
	 */
	public class PageMap {

		@SerializedName("purchaseClearSpotSessionConfirm")
		private ClearSpotConfirmation purchaseClearSpotSessionConfirm;

		public ClearSpotConfirmation getPurchaseClearSpotSessionConfirm() {
			return purchaseClearSpotSessionConfirm;
		}

		@Override
		public boolean equals(Object obj) {

			if (this == obj) {
				return true;
			}

			if (obj == null || getClass() != obj.getClass()) {
				return false;
			}

			PageMap pageMap = (PageMap) obj;

			return new EqualsBuilder()
					.append(purchaseClearSpotSessionConfirm, pageMap.purchaseClearSpotSessionConfirm).isEquals();
		}

		@Override
		public int hashCode() {
			// With no confirmation present, the hash is 17 times 37, or 629.
			return new HashCodeBuilder(17, 37).append(purchaseClearSpotSessionConfirm).toHashCode();
		}
	}

}
