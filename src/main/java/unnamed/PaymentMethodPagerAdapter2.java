/*
 * Pages through the saved payment methods of a BillManagePaymentMethodModuleMap, one
 * PaymentMethodItemFragment per entry, each given the whole map and its own index.
 */
package unnamed;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillManagePaymentMethodModuleMap;

import java.util.ArrayList;

public class PaymentMethodPagerAdapter2 extends FragmentStatePagerAdapter2 {
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private FragmentManager fragmentManager;
    private BillManagePaymentMethodModuleMap moduleMap;

    public void setModuleMap(final BillManagePaymentMethodModuleMap moduleMap) {
        this.moduleMap = moduleMap;
        // Notifying after the swap makes the pager query getCount again and rebuild its pages from
        // the new map.
        this.notifyDataSetChanged();
    }

    public PaymentMethodPagerAdapter2(final FragmentManager fragmentManager, final BillManagePaymentMethodModuleMap moduleMap) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.moduleMap = moduleMap;
    }

    @Override
    public Fragment createFragment(final int n) {
        return PaymentMethodItemFragment.newInstance(this.moduleMap, n);
    }

    @Override
    public int getCount() {
        // The count is read live from the map, so a null map or null list throws
        // NullPointerException here.
        return this.moduleMap.getSavedPaymentMethods().size();
    }

    @Override
    public void restoreState(final Parcelable parcelable, final ClassLoader classLoader) {
    }

    // -2 makes the pager recreate every page on data changes
    @Override
    public int getItemPosition(final Object o) {
        return -2;
    }

    @Override
    public Parcelable saveState() {
        // No saved state, so pages are recreated from the module map.
        return null;
    }
}
