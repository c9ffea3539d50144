/*
 * Shows a page by creating its converter through PageFactory, converting with the stored context,
 * and adding the resulting fragment to a container.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;

import android.content.Context;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstSpringCleanResultResponseModel;

public class PageShowFragment extends FragmentModelFactory {

    public PageShowFragment(Context mContext) {
        this.mContext = mContext;
    }

    public void showPage(int resId, FragmentTransaction fragmentTransaction, String type, String fragmentName) {

        FragmentConverter convertedPage = PageFactory.createPage(type);
        convertedPage.setContext(mContext);
        // The type must map to a converter whose result is this model, or the cast throws.
        DHCMobileFirstSpringCleanResultResponseModel page = (DHCMobileFirstSpringCleanResultResponseModel) convertedPage.convert(type);

        // commit schedules the transaction.
        fragmentTransaction.add(resId, page.createResultFragment(fragmentName)).commit();
    }
}
