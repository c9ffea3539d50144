/*
 * Shows a list of bill changes and tags the footer's primary button with an analytics entry.
 * initViews gives the list a vertical layout manager. bindPageModel casts the page data and
 * attaches an adapter built from its items. onViewCreatedExtra sets the log map on the footer's
 * primary-button action when the footer has an action map, then calls the superclass.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchBillChangesPageModel;

import java.util.HashMap;
import java.util.Map;

public class MixAndMatchBillChangesFragment extends BaseSetupFragment {

    private final String TAG = MixAndMatchBillChangesFragment.class.getSimpleName();
    MixAndMatchBillChangesAdapter billChangesAdapter;

    MFRecyclerView billChangesList;

    /**
     * Stores the response in the arguments bundle under "BUNDLE_SCREEN_INFO", which Android keeps
     * when it re-creates the fragment.
     */
    public static MixAndMatchBillChangesFragment newInstance(BaseResponse screenResponse) {
        MixAndMatchBillChangesFragment fragment = new MixAndMatchBillChangesFragment();
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", screenResponse);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayout() {
        return R.layout.setup_plan_mix_match_bill_changes;
    }

    @Override
    protected <T> T getRequestParams(String actionType) {
        return null;
    }

    @Override
    protected void initViews(View parent) {
        super.initViews(parent);
        billChangesList = parent.findViewById(R.id.billChangesList);
        // With default settings, LinearLayoutManager stacks the rows vertically, one per line.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        billChangesList.setLayoutManager(linearLayoutManager);

    }

    @Override
    public <PageData extends SetupPageModel> void bindPageModel(PageData pageData) {
        // Null page data leaves the list with no adapter. Any other page-model type fails the cast
        // below with a ClassCastException.
        if(null!=pageData){
            MixAndMatchBillChangesPageModel billChangesPage  = (MixAndMatchBillChangesPageModel) pageData;
            // A new adapter is built on every bind, and this fragment is passed to it along with
            // the items.
            billChangesAdapter = new MixAndMatchBillChangesAdapter(billChangesPage.getItems(), this);
            billChangesList.setAdapter(billChangesAdapter);
        }
    }

    @Override
    public void onViewCreatedExtra(View view) {
       // Each link of the chain is checked so the lookups in trackBillChangeConfirm have a footer
       // and an action map to read.
       if(null != responseModel && null != responseModel.getFooter() && null != responseModel.getFooter().getButtonActionMap()){
           trackBillChangeConfirm();
       }
        super.onViewCreatedExtra(view);
    }
    private void trackBillChangeConfirm(){
        Map<String, String> logMap = new HashMap<>();
        // The value is the string "1", since Integer.toString(1) yields "1".
        logMap.put("vzdl.events.billChangeConfirm", Integer.toString(1));
        // Sets the one-entry map on the action stored under the "PrimaryButton" key of the
        // footer's action map.
        responseModel.getFooter().getButtonActionMap().get("PrimaryButton").setLogMap(logMap);
    }
}
