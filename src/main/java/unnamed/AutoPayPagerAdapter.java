/*
 * Supplies one page fragment per saved auto-pay method, each built from the whole model plus its
 * position. setAutoPayModel swaps the model and notifies the pager. getItemPosition answers -2
 * (ViewPager's POSITION_NONE) for every page, so existing pages are rebuilt from the new model.
 */
package unnamed;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.AutoPayViewModel;

public class AutoPayPagerAdapter extends sm {
    private AutoPayViewModel autoPayModel;

    public AutoPayPagerAdapter(FragmentManager fm, AutoPayViewModel autoPayModel) {
        super(fm);
        this.autoPayModel = autoPayModel;
    }

    public Fragment getItem(int position) {
        return AccessoryInjectable.newInstance(this.autoPayModel, position);
    }

    public int getCount() {
        // The count follows the current model's saved-method list, so an empty list means no
        // pages.
        return this.autoPayModel.getSavedMethods().size();
    }

    public int getItemPosition(Object object) {
        return -2;
    }

    public void setAutoPayModel(AutoPayViewModel model) {
        this.autoPayModel = model;
        notifyDataSetChanged();
    }

    // Page state is neither restored nor saved
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    public Parcelable saveState() {
        return null;
    }
}
