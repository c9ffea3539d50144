/*
 * Supplies a ZoneFragmentVzw page for each SKU section of a ZoneDetailsModel. The constructor has
 * the event bus injected through the application's dependency graph, and every createFragment call
 * posts a ZoneEvent on that bus. Fragments are cached by position, so each section's fragment is
 * built once and then reused.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.visitus.models.explorezone.ExploreZoneSkuListModel;
import com.cybemex.mobilefirst.visitus.models.explorezone.ZoneDetailsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZonePagerAdapter extends FragmentStatePagerAdapter2 {

    protected EventBus2 eventBus;

    private Context mContext;
    /**
     * Static, so the reset to true in the constructor affects every instance.
     */
    private static boolean isFirstLoad = true;

    private HashMap<String, ZoneFragmentVzw> fragmentCache;

    private ZoneDetailsModel zoneDetails;
    List<ExploreZoneSkuListModel> colors;
    List<List<ExploreZoneSkuListModel>> skuLists;

    public ZonePagerAdapter(FragmentManager fm, Context context, ZoneDetailsModel zoneDetails) {
        super(fm);
        fragmentCache = new HashMap<>();
        this.mContext = context;
        this.zoneDetails = zoneDetails;
        if (this.zoneDetails != null) {
            skuLists = zoneDetails.getSections();
            for (int i = 0; i < this.skuLists.size(); i++) {
                colors = this.skuLists.get(i);
            }
        }
        MobileFirstComponent mobileFirstComponent = MobileFirstApplication.dependencyGraphOf(mContext.getApplicationContext());
        isFirstLoad = true;
        // Injection fills eventBus, and it must finish before createFragment posts on it.
        mobileFirstComponent.inject(this);
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public Fragment createFragment(int position) {
        ZoneFragmentVzw fragment;
        List<ExploreZoneSkuListModel> skuModelList = skuLists.get(position);

        // newInstance receives a copied ArrayList of this section, while setSkuLists gets the full
        // list of sections itself.
        ArrayList<ExploreZoneSkuListModel> skuList = new ArrayList<>(skuModelList.size());
        skuList.addAll(skuModelList);

        if (fragmentCache.get(position + "") != null) {
            fragment = fragmentCache.get(position + "");
        } else {
            fragment = ZoneFragmentVzw.newInstance(skuList);
            fragment.setSkuLists(skuLists);
            fragmentCache.put(position + "", fragment);
        }

        // The event is posted on every request, whether the fragment comes from the cache or is
        // new.
        eventBus.post(new ZoneEvent());
        return fragment;
    }

    @Override
    public int getCount() {
        // Null zone details leave skuLists null, which gives zero pages.
        return skuLists != null ? skuLists.size() : 0;
    }
}
