/*
 * Supplies a fragment pager with one page per bill tab in the current bill response. Each page
 * fragment is built by its BillTab from the shared macroResponse and kept by position, so callers
 * can reach it later through getFragment. The setters store extra results in the response's
 * data-result map under fixed keys. Only setMacroResponse and setBillOverview call
 * notifyDataSetChanged, and because getItemPosition returns POSITION_NONE, that call recreates
 * every page.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CurrentBillMacroResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillSettingsResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.viewHistory.BillHistoryResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillTab;
import com.cybemex.mobilefirst.billnpayment.models.whatschanged.WhatsChangedResponseModel;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.core.models.DataResult;
import com.cybemex.mobilefirst.setup.models.webpunchout.DynamicTabPunchOutModel;

public class CurrentBillPagerAdapter2 extends FragmentStatePagerAdapter2 {
	/**
	 * Holds the last fragment created for each position; a recreated page overwrites its entry,
	 * and entries for positions past a shrunk count stay until overwritten.
	 */
	SparseArray<Fragment> fragments5 = new SparseArray<>();
	private CurrentBillMacroResponse macroResponse;

	public void setMacroResponse(CurrentBillMacroResponse macroResponse) {
		this.macroResponse = macroResponse;
		notifyDataSetChanged();
	}
	private CurrentBillPresenter currentBillPresenter;
	private ViewPager viewPager;


	public CurrentBillPagerAdapter2(CurrentBillPresenter currentBillPresenter, FragmentManager fm,
									CurrentBillMacroResponse macroResponse, ViewPager viewPager) {
		super(fm);
		this.currentBillPresenter = currentBillPresenter;
		this.macroResponse = macroResponse;
		this.viewPager = viewPager;
	}

	@Override
	public Fragment createFragment(int position) {
		Fragment fragment = getBillTab(position).createFragment(macroResponse);
		fragments5.put(position, fragment);
		return fragment;
	}


	private BillTab getBillTab(int position) {
		// Gives null when the tab list is null; getCount then reports 0, so the pager has no page
		// to ask for in that case.
		return macroResponse.getBillTabs() == null ? null : macroResponse.getBillTabs().get(position);
	}

	@Override
	public int getCount() {
		return macroResponse.getBillTabs() == null ? 0 : macroResponse.getBillTabs().size();
	}


	/**
	 * These setters need macroResponse and its data-result map to be non-null, and each replaces
	 * any earlier entry under the same key; apart from setBillOverview, none of them refreshes the
	 * pages.
	 */
	public void setPaymentHistory(BillHistoryResponseModel responseModel) {
		macroResponse.getDataResults().put("paymentHistory", DataResult.createDataResult(responseModel));
	}

	public void setNextBill(NextBillResponseModel model) {
		macroResponse.getDataResults().put("nextBill", DataResult.createDataResult(model));
	}

	public void setDynamicTabPunchOut(DynamicTabPunchOutModel model) {
		macroResponse.getDataResults().put("dynamicTabWebPunchOut", DataResult.createDataResult(model));
	}

	public void setWhatsChanged(WhatsChangedResponseModel responseModel) {
		macroResponse.getDataResults().put("whatsChanged", DataResult.createDataResult(responseModel));
	}

	public void setBillSettings(BillSettingsResponseModel responseModel) {
		macroResponse.getDataResults().put("billSettings", DataResult.createDataResult(responseModel));
	}

	public void setBillOverview(BillResponse response) {
		macroResponse.getDataResults().put("billOverview", DataResult.createDataResult(response));
		notifyDataSetChanged();
	}

	public Fragment getFragment(int i) {
		// Returns null for a position whose fragment has not been created yet.
		return fragments5.get(i);
	}

	@Override
	public Parcelable saveState() {
		// Returning null hands the pager no saved page state, and restoreState below ignores
		// whatever it is given.
		return null;
	}

	@Override
	public void restoreState(Parcelable savedState, ClassLoader classLoader) {
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE: pages are recreated on every data change
		return -2;
	}

}
