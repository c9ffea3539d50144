package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.activatedevice.searchsuggestions.ActivateDeviceSearchSuggestionsResponseModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.searchsuggestions.ActivateDeviceSuggestionsModel;

/**
 * Store search results of device activation: an error title and message when the search failed,
 * otherwise the heading and one row per location suggestion (SearchSuggestionAdapter: city, state
 * and district). What a chosen suggestion fills in belongs to the search screen that asked for
 * them, which this program does not have, so a tap changes nothing here.
 * Built by ActivateDeviceSearchSuggestionsResponseModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class ActivationView extends SimplePageFragment implements SearchSuggestionAdapter.OnSuggestionSelectedListener {

    private RecyclerView suggestionList;

    public static ActivationView newInstance(ActivateDeviceSearchSuggestionsResponseModel model) {
        return withResponse(new ActivationView(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.simple_page_list_fragment;
    }

    @Override
    protected void initFragment(View view) {
        suggestionList = (RecyclerView) view.findViewById(R.id.simple_page_list);
        suggestionList.setLayoutManager(new LinearLayoutManager(getContext()));
        super.initFragment(view);
    }

    @Override
    protected void bindPage() {
        ActivateDeviceSearchSuggestionsResponseModel model = (ActivateDeviceSearchSuggestionsResponseModel) response;
        showTitle(model.isError() ? model.getErrorTitle() : model.getHeader());
        showMessage(model.isError() ? model.getErrorMessage() : null);
        if (model.getSuggestionsModel() != null) {
            suggestionList.setAdapter(new SearchSuggestionAdapter(getContext(), this, model.getSuggestionsModel().getSuggestionsList()));
        }
    }

    @Override
    public void onSuggestionSelected(ActivateDeviceSuggestionsModel model, String formattedSuggestion) {
    }
}
