/*
 * Builds the receipt pager's fragments up front from a ReceiptListModel. Each page map entry
 * becomes a NoReceiptFragment or a ReceiptTabFragment, stored under its page type key. The model's
 * open pages then decide page order, page count and tab titles. createFragment looks up the
 * fragment whose key equals that open page's page type.
 */
package unnamed;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.DefaultFragment;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.receipts.models.NoReceiptModel;
import com.cybemex.mobilefirst.receipts.models.ReceiptListModel;
import com.cybemex.mobilefirst.receipts.models.ReceiptTabModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ReceiptPagerAdapter extends FragmentStatePagerAdapter2 {

    /**
     * Used only as the map's initial capacity; the HashMap grows past it as entries are added.
     */
    private final int pageLimit = 2;
    private List<OpenPageAction> pageList;
    private Map<String, BaseFragment> fragmentsByPageType;

    public ReceiptPagerAdapter(FragmentManager fragmentManager, ReceiptListModel receiptListModel) {
        super(fragmentManager);
        fragmentsByPageType = new HashMap<>(pageLimit);

        // With a null or empty page map, neither the fragments nor pageList are set.
        if (receiptListModel.getPageMap() != null && receiptListModel.getPageMap().size() > 0) {
            Iterator it = receiptListModel.getPageMap().keySet().iterator();
            while (it.hasNext()) {

                String key = (String) it.next();
                Parcelable pageModel = receiptListModel.getPageMap().get(key);

                // Models of any other type are skipped, so their keys get no fragment.
                if (pageModel instanceof NoReceiptModel) {
                    fragmentsByPageType.put(key, NoReceiptFragment.newInstance(
                            (NoReceiptModel) pageModel));

                } else if (pageModel instanceof ReceiptTabModel) {
                    fragmentsByPageType.put(key, ReceiptTabFragment.newInstance(
                            (ReceiptTabModel) pageModel));
                }

            }
            pageList = receiptListModel.getOpenPages();
        }
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return getTabTitle(position);
    }

    @Override
    public int getItemPosition(Object object) {
        if (object instanceof DefaultFragment) {
            // position none: the page gets recreated
            return -2;
        }
        // Every other fragment keeps the parent class's answer.
        return super.getItemPosition(object);
    }

    @Override
    public Fragment createFragment(int position) {

        // Map lookup by the open page's page type; it returns null when no fragment was built
        // under that key.
        return fragmentsByPageType.get(pageList.get(position).getPageType());
    }

    @Override
    public int getCount() {
        return pageList.size();
    }

    public String getTabTitle(int position) {
        // Also supplies getPageTitle, so the tab label is the open page's title as a String.
        return pageList.get(position).getTitle().toString();
    }


}
