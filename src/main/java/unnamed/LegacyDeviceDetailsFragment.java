/*
 * Shows a device's usage details as a vertical list built from a LegacyDeviceDetailsResponseModel.
 * That model comes either from the fragment arguments or from a later
 * LegacyDeviceDetailsLandingModel response. initFragment finds the container and calls
 * buildContent, which turns the model into a flat list of row view models, each tagged with a row
 * layout, and swaps a freshly inflated list view into the container. Without a model,
 * isModelMissing reports true so the base class's dispatchAction requests one. The reply arrives
 * through handleResponse or onLatestResponse, which pick this page's entry and rebuild.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyDeviceDetailsLandingModel;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyDeviceDetailsResponseModel;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyDeviceDetailsViewModel;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyUsageOverviewItemList;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyUsageOverviewSectionsListModel;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyUsageOveviewSectionModel;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class LegacyDeviceDetailsFragment extends AbstractSetupFragment {

    private static String TAG = "rrr";
    private LegacyDeviceDetailsResponseModel responseModel;
    private RecyclerView recyclerView;
    private LegacyDeviceDetailsAdapter adapter;
    LinearLayout container;
    private View contentView;
    /**
     * Reused across rebuilds: buildContent clears and refills this same list, and each new adapter
     * is created over it.
     */
    List<LegacyDeviceDetailsViewModel> viewModels = new ArrayList<>();

    /**
     * Creates a new instance of the fragment with a model.
     *
     * @param responseModel model to populate the fragment
     */
    public static LegacyDeviceDetailsFragment newInstance(LegacyDeviceDetailsResponseModel responseModel) {
        LegacyDeviceDetailsFragment fragment = new LegacyDeviceDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable(TAG, responseModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates a new instance of the fragment with no model.
     */
    public static LegacyDeviceDetailsFragment newEmptyInstance() {
        // No arguments are set, so responseModel stays null and isModelMissing is true until a
        // response supplies a model.
        return new LegacyDeviceDetailsFragment();
    }

    @Override
    public String getPageType() {
        if (responseModel != null && responseModel.getPageType() != null){
            return responseModel.getPageType();
        }
        // Fallback when there is no model, or the model has no page type of its own.
        return "DeviceDetails";
    }

    @Override
    protected boolean isModelMissing() {
        return responseModel == null;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            responseModel = getArguments().getParcelable(TAG);
        }
    }

    /**
     * Needs container from initFragment. A null model makes this return at once, leaving any
     * earlier content on screen.
     */
    private void buildContent(LegacyDeviceDetailsResponseModel responseModel) {
        if (responseModel == null) {
            return;
        }

        View rootView = LayoutInflater.from(getContext()).inflate(AppResources10.Layout2.fragment_legacy_device_details, null, false);
        recyclerView = rootView.findViewById(AppResources10.Id.recyclerview);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);

        // Row order is one heading row with the model's title and message, then, for each section,
        // an optional title row, its item rows and an optional note row.
        viewModels.clear();
        viewModels.add(new LegacyDeviceDetailsViewModel(AppResources10.Layout2.item_data_usage_legacy_title, responseModel.getTitle(), responseModel.getMessage()));
        LegacyUsageOverviewSectionsListModel sections = responseModel.getSections();
        List<LegacyUsageOveviewSectionModel> sectionModels = sections != null ? sections.getSections() : null;
        if (sections != null && sections.getSections() != null && hasItems(sectionModels)) {

            ListIterator<LegacyUsageOveviewSectionModel> iterator = sectionModels.listIterator();
            while (iterator.hasNext()) {
                // The section's index, not its content, picks the item layout. Sections 0 and 1
                // use the usage row and section 2 uses the utilization row; items of any later
                // section get no row because the switch has no default. Example: four titled
                // sections of two items each, with no notes, give 1 heading + 4 titles + 6 item
                // rows = 11 rows.
                int position = iterator.nextIndex();
                LegacyUsageOveviewSectionModel model = iterator.next();
                if (!TextUtils.isEmpty(model.getTitle())) viewModels.add(new LegacyDeviceDetailsViewModel(AppResources10.Layout2.item_data_usage_details_title, model.getTitle(), null));
                for (LegacyUsageOverviewItemList item : model.getItems()){
                    switch (position){
                        case 0:
                        case 1:
                            viewModels.add(new LegacyDeviceDetailsViewModel(AppResources10.Layout2.item_data_usage_legacy_usage, item));
                            break;
                        case 2:
                            viewModels.add(new LegacyDeviceDetailsViewModel(AppResources10.Layout2.item_data_usage_legacy_utilization, item));
                            break;
                    }

                }
                // The disclaimer row carries the note in its third text slot and leaves the first
                // two empty.
                if(!TextUtils.isEmpty(model.getNote()))viewModels.add(new LegacyDeviceDetailsViewModel(AppResources10.Layout2.item_data_usage_legacy_disclaimer, "", "", model.getNote()));

            }
        }



        // The page type is read from the field, which every caller passes in as the argument.
        adapter = new LegacyDeviceDetailsAdapter(viewModels, this.responseModel.getPageType(), getContext());
        recyclerView.setAdapter(adapter);
        // Removing the previously inflated view keeps only the newest list in the container across
        // repeated rebuilds.
        if (contentView != null) {
            container.removeView(contentView);
        }
        contentView = rootView;
        container.addView(rootView);
    }

    private boolean hasItems(List<LegacyUsageOveviewSectionModel> sections) {
        return sections != null && sections.size() > 0;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        container = (LinearLayout) view.findViewById(getContainerId());
        buildContent(responseModel);
    }

    @Override
    protected void handleResponse(BaseResponse response) {
        super.handleResponse(response);
        if (response instanceof LegacyDeviceDetailsLandingModel){
            LegacyDeviceDetailsLandingModel legacyDeviceDetailsLandingModel = (LegacyDeviceDetailsLandingModel) response;
            // The landing response holds one details model per page type, and this takes the entry
            // for the landing's own page type. A missing entry yields null, and buildContent then
            // returns without changing the screen.
            responseModel = legacyDeviceDetailsLandingModel.getResponseMap().get(legacyDeviceDetailsLandingModel.getPageType());
            buildContent(responseModel);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter exists only after buildContent has run with a model; notifying it rebinds
        // the rows when the screen resumes.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLatestResponse(BaseResponse response) {
        super.onLatestResponse(response);
        if (response instanceof LegacyDeviceDetailsLandingModel){
            LegacyDeviceDetailsLandingModel legacyDeviceDetailsLandingModel = (LegacyDeviceDetailsLandingModel) response;
            // Same selection and rebuild as handleResponse, for responses delivered through this
            // callback.
            responseModel = legacyDeviceDetailsLandingModel.getResponseMap().get(legacyDeviceDetailsLandingModel.getPageType());
            buildContent(responseModel);
        }
    }
}
