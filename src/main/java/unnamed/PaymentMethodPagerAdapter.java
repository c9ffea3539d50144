/*
 * Provides one page fragment per saved payment method in a module map, each built from the whole
 * map plus its position. setModuleMap swaps the map and notifies the pager. getItemPosition
 * answers -2 for every page, so existing pages are rebuilt from the new map.
 */
package unnamed;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillManagePaymentMethodModuleMap;

import java.util.ArrayList;

public class PaymentMethodPagerAdapter extends sm {
    private ArrayList<Fragment> fragments;
    private FragmentManager fragmentManager;
    private BillManagePaymentMethodModuleMap moduleMap;

    public PaymentMethodPagerAdapter(FragmentManager fm, BillManagePaymentMethodModuleMap moduleMap) {
        super(fm);
        this.fragments = new ArrayList<>();
        this.fragmentManager = fm;
        this.moduleMap = moduleMap;
    }

    public void setModuleMap(BillManagePaymentMethodModuleMap model) {
        this.moduleMap = model;
        notifyDataSetChanged();
    }

    public Fragment getItem(int position) {
        return PaymentMethodItemFragment.newInstance(this.moduleMap, position);
    }

    public int getCount() {
        // The count follows the saved-method list of the current map, so it changes after
        // setModuleMap.
        return this.moduleMap.getSavedPaymentMethods().size();
    }

    public int getItemPosition(Object object) {
        return -2;
    }

    // Page state is neither restored nor saved
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    public Parcelable saveState() {
        return null;
    }
}
