/*
 * Drives the current-bill pager from one macro response. The tab list comes from the response's
 * dynamic punch-out tabs when present, and otherwise from the next bill's landing-page tabs; each
 * tab creates its page fragment from that same response. Created fragments are remembered by
 * position for getFragment. The set methods write fresh results into the response's shared
 * data-results map. getItemPosition hands the matching result to each existing page of a known
 * type.
 */
package unnamed;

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
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.DefaultFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.DataResult;
import com.cybemex.mobilefirst.setup.models.webpunchout.DynamicTabPunchOutModel;

public class CurrentBillPagerAdapter extends sj {
    private CurrentBillPresenter currentBillPresenter;
    /**
     * Maps a position to the fragment most recently created for it. A later getItem call for the
     * same position overwrites the entry.
     */
    SparseArray<Fragment> fragmentCache;
    private CurrentBillMacroResponse macroResponse;
    private ViewPager viewPager;

    public CurrentBillPagerAdapter(CurrentBillPresenter old, FragmentManager fm, CurrentBillMacroResponse macroResponse, ViewPager viewPager) {
        super(fm);
        this.currentBillPresenter = old;
        this.macroResponse = macroResponse;
        this.fragmentCache = new SparseArray<>();
        this.viewPager = viewPager;
    }

    /**
     * Only swaps the stored response and notifies nothing, so the count, the tabs and the pushed
     * results switch to the new response the next time the pager queries this adapter.
     */
    public void setMacroResponse(CurrentBillMacroResponse macroResponse) {
        this.macroResponse = macroResponse;
    }

    public Fragment getItem(int i) {
        // DefaultFragment is the fallback when no tab exists for the position, e.g. when neither
        // tab source is present.
        Fragment fragment = DefaultFragment.newInstance();
        if (getBillTab(i) != null) {
            fragment = getBillTab(i).createFragment(this.macroResponse);
        }
        this.fragmentCache.put(i, fragment);
        return fragment;
    }

    private BillTab getBillTab(int i) {
        // Punch-out tabs take precedence over landing-page tabs, in the same order getCount uses,
        // so positions and count refer to one list.
        DynamicTabPunchOutModel dynamicTabPunchOut = this.macroResponse.getDynamicTabPunchOut();
        if (dynamicTabPunchOut != null) {
            return dynamicTabPunchOut.getTabs().get(i);
        }
        NextBillResponseModel nextBillResponse = this.macroResponse.getNextBill();
        return nextBillResponse == null ? null : findBillTab(nextBillResponse, i);
    }

    private BillTab findBillTab(NextBillResponseModel nextBillResponse, int i) {
        // A missing landing page, or a null or empty tab list, yields null, which makes getItem
        // fall back to DefaultFragment.
        if (nextBillResponse.getLandingPage() == null || nextBillResponse.getLandingPage().getTabs() == null || nextBillResponse.getLandingPage().getTabs().size() <= 0) {
            return null;
        }
        return nextBillResponse.getLandingPage().getTabs().get(i);
    }

    public int getCount() {
        DynamicTabPunchOutModel dynamicTabPunchOut = this.macroResponse.getDynamicTabPunchOut();
        if (dynamicTabPunchOut != null) {
            return dynamicTabPunchOut.getTabs().size();
        }
        NextBillResponseModel nextBillResponse = this.macroResponse.getNextBill();
        // A next bill without a landing page or tab list counts as having no pages.
        return nextBillResponse == null || nextBillResponse.getLandingPage() == null || nextBillResponse.getLandingPage().getTabs() == null ? 0 : nextBillResponse.getLandingPage().getTabs().size();
    }

    // Pushes the latest stored response to the page and always asks for it to be recreated
    public int getItemPosition(Object object) {
        if (object instanceof CurrentBillFragment2) {
            ((BaseFragment) object).onLatestResponse((BaseResponse) ((DataResult) this.macroResponse.getDataResults().get("billOverview")).getData());
        }
        // Payment-history and bill-settings results are pushed only when their map entry is
        // present.
        if (object instanceof HistoryDetailInjectorB && this.macroResponse.getDataResults().get("paymentHistory") != null) {
            ((BaseFragment) object).onLatestResponse((BaseResponse) ((DataResult) this.macroResponse.getDataResults().get("paymentHistory")).getData());
        }
        if (object instanceof BillSettingsFragment && this.macroResponse.getDataResults().get("billSettings") != null) {
            ((BaseFragment) object).onLatestResponse((BaseResponse) ((DataResult) this.macroResponse.getDataResults().get("billSettings")).getData());
        }
        if (object instanceof BillDetailView) {
            // A next-bill result is preferred; the first-bill result is pushed only when there is
            // no next-bill entry.
            if (this.macroResponse.getDataResults().get("nextBill") != null) {
                ((BaseFragment) object).onLatestResponse((BaseResponse) ((DataResult) this.macroResponse.getDataResults().get("nextBill")).getData());
            } else if (this.macroResponse.getDataResults().get("firstBill") != null) {
                ((BaseFragment) object).onLatestResponse((BaseResponse) ((DataResult) this.macroResponse.getDataResults().get("firstBill")).getData());
            }
        }
        return -2;
    }

    /**
     * Each setter overwrites its key in the shared data results map, and a page receives the new
     * value the next time getItemPosition runs for it.
     */
    public void setPaymentHistory(BillHistoryResponseModel model) {
        this.macroResponse.getDataResults().put("paymentHistory", DataResult.createDataResult(model));
    }

    public void setNextBill(NextBillResponseModel model) {
        this.macroResponse.getDataResults().put("nextBill", DataResult.createDataResult(model));
    }

    public void setWhatsChanged(WhatsChangedResponseModel model) {
        this.macroResponse.getDataResults().put("whatsChanged", DataResult.createDataResult(model));
    }

    public void setBillSettings(BillSettingsResponseModel model) {
        this.macroResponse.getDataResults().put("billSettings", DataResult.createDataResult(model));
    }

    public void setBillOverview(BillResponse model) {
        this.macroResponse.getDataResults().put("billOverview", DataResult.createDataResult(model));
    }

    public Fragment getFragment(int position) {
        // Returns null for any position that getItem has not created, as SparseArray.get does for
        // a missing key.
        return this.fragmentCache.get(position);
    }
}
