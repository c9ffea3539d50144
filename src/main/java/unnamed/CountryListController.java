/*
 * Shows every country of the international plan page in a vertical list and narrows it as the user
 * types. newInstance stores the response in the arguments, and loadFragmentArguments reads it back
 * into the list model, its page model and the full country list. initFragment depends on that
 * state, because it builds the adapter from the full list and then registers the fragment as the
 * search field's TextWatcher. Each text change rebuilds the shown list from the full list and
 * passes it to the adapter.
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
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanCountryDetailsPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanPickAllCountryListModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanPickAllCountryListPageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of all countries of the international plan flow, with a search field that narrows the
 * list by country name. Built by IntlPlanPickAllCountryListModel.buildResponseHandlingEven.
 */
public class CountryListController extends BaseFragment implements TextWatcher {

    private MFHeaderView headerView;
    private FloatingEditText searchField;
    private RecyclerView countryRecycler;
    private IntlCountryListAdapter2 countryAdapter;
    private IntlPlanPickAllCountryListModel listModel;
    private IntlPlanPickAllCountryListPageModel pageModel;
    /**
     * This list starts empty, so the adapter and the filter still work when the page has no
     * country list. Filtering never changes it, because each filter builds a new list from it.
     */
    private List<IntlPlanCountryDetailsPageModel> allCountries = new ArrayList<>();

    public static CountryListController newInstance(BaseResponse baseResponse) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        CountryListController fragment = new CountryListController();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            listModel = getArguments().getParcelable("BUNDLE_SCREEN_INFO");
            pageModel = (IntlPlanPickAllCountryListPageModel) listModel.getPage();
            if (pageModel != null && pageModel.getCountryList() != null) {
                // This keeps the page model's own list object rather than a copy.
                allCountries = pageModel.getCountryList();
            }
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        headerView = (MFHeaderView) view.findViewById(R.id.headerContainer);
        searchField = (FloatingEditText) view.findViewById(R.id.country_list);
        countryRecycler = (RecyclerView) view.findViewById(R.id.recyclerview);
        if (pageModel != null) {
            headerView.setTitle(pageModel.getTitle());
            if (pageModel.getSearchField() != null) {
                searchField.setHint(pageModel.getSearchField().getHintText());
            }
        }
        // The adapter is built before the listener is added at the end of this method.
        // filterCountries calls countryAdapter, so a text change that came earlier would find the
        // adapter null.
        countryAdapter = new IntlCountryListAdapter2(allCountries, this);
        countryRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        countryRecycler.setAdapter(countryAdapter);
        searchField.addTextChangedListener(this);
    }

    @Override
    public int getLayout() {
        return R.layout.intl_country_list;
    }

    @Override
    public String getPageType() {
        // Returns null until loadFragmentArguments has read the list model.
        return listModel != null ? listModel.getPageType() : null;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Each change, including a deletion, filters the whole list again. Clearing the field
        // gives an empty filter text, which matches every named country, so the full list comes
        // back.
        filterCountries(charSequence.toString());
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * Case-insensitive match on the country name, keeping the list order; empty text shows every
     * country.
     */
    void filterCountries(String filterText) {
        List<IntlPlanCountryDetailsPageModel> matches = new ArrayList<>();
        for (IntlPlanCountryDetailsPageModel country : allCountries) {
            // Both sides are lowercased before the substring test. For example, the text "AN"
            // becomes "an", which matches "France" and "Andorra" in their list order. Countries
            // with a null name never match, even when the filter text is empty.
            if (country.getName() != null && country.getName().toLowerCase().contains(filterText.toLowerCase())) {
                matches.add(country);
            }
        }
        // The adapter receives a new list on each call, so it never shares the matches with
        // allCountries.
        countryAdapter.updateCountries(matches);
    }
}
