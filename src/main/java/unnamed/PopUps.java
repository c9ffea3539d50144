/*
 * Groups the named pop-ups a screen may show: one LinkListScreen under confirmCancelPendingOrder
 * and four PopUpDetails, each under its own key. A pop-up missing from the JSON leaves its getter
 * returning null, so callers must check before use.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PopUps  {

	@SerializedName("confirmCancelPendingOrder")
	private LinkListScreen confirmCancelPendingOrder;
	@SerializedName("kbPopUp")
	private PopUpDetails kbPopUp;
	@SerializedName("courtesyPopUp")
	private PopUpDetails courtesyPopUp;
	@SerializedName("tellMeMore")
	private PopUpDetails tellMeMore;
	@SerializedName("reducedRatePopUp")
	private PopUpDetails reducedRatePopUp;
	public LinkListScreen getConfirmCancelPendingOrder() {
		return confirmCancelPendingOrder;
	}
	public PopUpDetails getKbPopUp() {return kbPopUp;}
	public PopUpDetails getCourtesyPopUp() {
		return courtesyPopUp;
	}
	public PopUpDetails getTellMeMore() {
		return tellMeMore;
	}
	public PopUpDetails getReducedRatePopUp() { return reducedRatePopUp; }

}
