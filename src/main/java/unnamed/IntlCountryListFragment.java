/*
 * A searchable country picker. `newInstance` stores the response under "COUNTRY_LIST", and
 * `loadFragmentArguments` pulls the page model and full country list from it. `initFragment` then
 * finds the views and builds the list. On each change to the search text, `onTextChanged` filters
 * the full list and passes the matches to the adapter.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlCountryListPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlCountyListModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanSummaryListModel;
import com.cybemex.mobilefirst.setup.presenters.IntlCountryListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntlCountryListFragment extends BaseFragment implements TextWatcher{

    private MFHeaderView headerView;
    private FloatingEditText searchField;
    private RecyclerView countryRecycler;
    private IntlCountryListAdapter countryAdapter;
    IntlCountryListPresenter presenter;
    /**
     * The full, unfiltered list. Filtering builds new lists from it and never changes it, so
     * clearing the search text brings back every country.
     */
    private List<IntlPlanSummaryListModel> allCountries = new ArrayList<>();
    private IntlCountryListPageModel pageModel;
    private IntlCountyListModel countyListModel;

    public static IntlCountryListFragment newInstance(BaseResponse baseResponse) {

        Bundle args = new Bundle();
        // Uses a different key from the setup fragments ("BUNDLE_SCREEN_INFO"), and
        // loadFragmentArguments reads this same key.
        args.putParcelable("COUNTRY_LIST", baseResponse);
        IntlCountryListFragment detailFragment = new IntlCountryListFragment();
        detailFragment.setArguments(args);
        return detailFragment;
    }

    @Override
    public void loadFragmentArguments() {
        if(getArguments() != null) {

            // Without arguments, pageModel stays null, and setupCountryList and getPageType would
            // then fail on it.
            countyListModel = getArguments().getParcelable("COUNTRY_LIST");
            pageModel = countyListModel.getCountryListPage();
            allCountries = pageModel.getList();
        }
    }

    @Override
    public void addextraAnalytics(HashMap<String, String> additionalAnalytics) {
        super.addextraAnalytics(additionalAnalytics);
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> extraAnalytic = new HashMap<String, Object>();
        if (pageModel != null && pageModel.getAnalyticsData() != null) {
            extraAnalytic.putAll(pageModel.getAnalyticsData());
        }
        return extraAnalytic;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        headerView = (MFHeaderView) view.findViewById(R.id.headerContainer);
        searchField = (FloatingEditText) view.findViewById(R.id.country_list);
        countryRecycler = (RecyclerView) view.findViewById(R.id.recyclerview);
        setupCountryList();
    }

    private void setupCountryList() {
        headerView.setTitle(pageModel.getTitle());

        // The selected country name fills the helper text, floating label and hint alike.
        searchField.setHelperText(pageModel.getSelectedCountry());
        searchField.setFloatingLabelText(pageModel.getSelectedCountry());
        searchField.setHint(pageModel.getSelectedCountry());

        // The adapter and text listener are installed only for a non-empty list. As a result,
        // filterCountries is reached only when countryAdapter exists.
        if (pageModel.getList()!= null && pageModel.getList().size() != 0) {
            countryAdapter = new IntlCountryListAdapter(pageModel.getList(), presenter, getContext());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            linearLayoutManager.setAutoMeasureEnabled(true);
            countryRecycler.setAdapter(countryAdapter);
            countryRecycler.setLayoutManager(linearLayoutManager);
            countryRecycler.setHasFixedSize(true);
            searchField.addTextChangedListener(this);
        }


    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    public int getLayout() {
        return R.layout.intl_country_list;
    }

    @Override
    public String getPageType(){
        // Needs pageModel, so arguments must have been loaded.
        return pageModel.getPageType();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Each keystroke filters the whole list again from scratch.
        filterCountries(charSequence.toString());
    }

    /**
     * Case-insensitive substring match on the title. For example, "AN" becomes "an" and matches
     * "France" and "Japan"; an empty string matches every country.
     */
    void filterCountries(String filterText) {

        List<IntlPlanSummaryListModel> matches = new ArrayList<>();
        for(IntlPlanSummaryListModel model : allCountries ) {
            if (model.getTitle().toLowerCase().contains(filterText.toLowerCase())) {
                matches.add(model);
            }
        }
        countryAdapter.updateList(matches);
    }




}
