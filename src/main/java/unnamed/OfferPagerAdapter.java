package unnamed;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cybemex.mobilefirst.setup.models.plans.international.IntlPickPlanOfferFaqMapPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPickPlanOffersPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanPickDeviceAdvisoryModel;

import java.util.List;

/**
 * Pages of the international plan slider: one IntlPickPlanFragment per offer. Every page gets the
 * same FAQ list, device advisories and destination rates; the offer's title names the offer.
 */
public class OfferPagerAdapter extends FragmentStatePagerAdapter {

    private List<IntlPickPlanOffersPageModel> offerPages;
    private List<IntlPickPlanOfferFaqMapPageModel> faqMaps;
    private List<IntlPlanPickDeviceAdvisoryModel> deviceAdvisories;
    private List<IntlPlanPickDeviceAdvisoryModel> destinationRates;
    /**
     * Fragments built so far, by position, so the slider can ask which page a position shows.
     */
    private SparseArray<Fragment> fragments = new SparseArray<Fragment>();

    public OfferPagerAdapter(List<IntlPickPlanOffersPageModel> offerPages, FragmentManager fm,
            List<IntlPickPlanOfferFaqMapPageModel> faqMaps,
            List<IntlPlanPickDeviceAdvisoryModel> deviceAdvisories,
            List<IntlPlanPickDeviceAdvisoryModel> destinationRates) {
        super(fm);
        this.offerPages = offerPages;
        this.faqMaps = faqMaps;
        this.deviceAdvisories = deviceAdvisories;
        this.destinationRates = destinationRates;
    }

    @Override
    public Fragment getItem(int position) {
        IntlPickPlanOffersPageModel offer = offerPages.get(position);
        IntlPickPlanFragment fragment = IntlPickPlanFragment.newInstance(offer, faqMaps,
                deviceAdvisories, destinationRates, offer != null ? offer.getTitle() : null);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return offerPages != null ? offerPages.size() : 0;
    }

    /**
     * Null for a position whose page has not been built yet.
     */
    public Fragment getFragmentAt(int position) {
        return fragments.get(position);
    }

    public List<IntlPickPlanOffersPageModel> getOfferPages() {
        return offerPages;
    }
}
