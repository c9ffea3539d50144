/*
 * Provides one pager page per saved payment method in the view model, each built by
 * PayBillPageFragmentFactory from the model and the page position. setViewModel swaps the model
 * and calls notifyDataSetChanged, and since getItemPosition returns POSITION_NONE, every page is
 * then rebuilt from the new model.
 */
package unnamed;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.billnpayment.models.paybill.PayBillViewModel;

public class PayBillPagerAdapter extends FragmentStatePagerAdapter2 {
	private PayBillViewModel viewModel;
	public PayBillPagerAdapter(FragmentManager fragmentManager, PayBillViewModel viewModel) {
		super(fragmentManager);
		this.viewModel = viewModel;
	}
	@Override
	public Fragment createFragment(int position) {
		return PayBillPageFragmentFactory.createPageFragment(viewModel, position);
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader classLoader) {
	}

	@Override
	public int getCount() {
		return viewModel.getSavedPaymentMethods().size();
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE: pages are recreated on every data change
		return -2;
	}

	@Override
	public Parcelable saveState() {
		// No page state is saved; restoreState above ignores its input.
		return null;
	}

	public void setViewModel(PayBillViewModel viewModel) {
		this.viewModel = viewModel;
		notifyDataSetChanged();
	}

}
