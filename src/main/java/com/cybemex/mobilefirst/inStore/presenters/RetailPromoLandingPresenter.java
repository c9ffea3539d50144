/*
 * Presents a list of in-store promotional deals and lets the user narrow it by free-text search,
 * by filter categories chosen on a separate filter page, and by a sort choice from a dropdown. All
 * list, filter and sort state lives in one RetailPromoModelLogic built by setupModelLogic from the
 * landing response, and most public methods delegate to it, so setupModelLogic must run before
 * them. applySearch intersects keyword hits across the typed words, then re-sorts and refreshes
 * the list. Selected filters are also shown as removable chips; removing a chip drops that
 * selection from the model and refreshes the list adapter and the clear-filter button.
 */
package com.cybemex.mobilefirst.inStore.presenters;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.inStore.model.promotion.RetailPromoFilterCategoryModel;
import com.cybemex.mobilefirst.inStore.model.promotion.RetailPromoFilterPageModel;
import com.cybemex.mobilefirst.inStore.model.promotion.RetailPromoLandingDealModel;
import com.cybemex.mobilefirst.inStore.model.promotion.RetailPromoLandingResponseModel;
import com.cybemex.mobilefirst.inStore.model.promotion.RetailPromoModelLogic;
import unnamed.ImageLoaderProvider;
import com.cybemex.mobilefirst.inStore.views.adapters.RetailPromoDetailRecyclerViewAdapter;
import com.cybemex.mobilefirst.inStore.views.adapters.RetailPromoFilterRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import unnamed.FileLogger2;
import unnamed.AppResources10;
import unnamed.FilterPair;
import unnamed.EventBus2;

public class RetailPromoLandingPresenter extends BasePresenter {
    /**
     * Log tag used by the search trace in applySearch.
     */
    public static String TAG = "inStoreDealsRtl";

    /**
     * Holds every list, map and setting this presenter reads; stays null until setupModelLogic
     * runs.
     */
    private RetailPromoModelLogic mModelLogic;
    /**
     * Built on the first getSortDropDownAdapter call and reused after that.
     */
    private ArrayAdapter<String> dropdownAdapter;
    private ImageLoader mImageLoader;
    /**
     * Replaced on each setupChipController call.
     */
    private RetailPromoChipController mChipController;
    /**
     * Only the adapter from the latest getFilterRecyclerViewAdapter call is kept, so
     * notifyFilterRecyclerView refreshes just that one.
     */
    private RetailPromoFilterRecyclerViewAdapter mFilterRecyclerViewAdapter;
    /**
     * May stay null, in which case updateClearFilterButtonState does nothing.
     */
    private RoundRectButton mClearFilterButton;

    public RetailPromoLandingPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
                                       AnalyticsReporter analyticsUtil, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsUtil, stickyEventBus, requestCache);
    }

    public void setupModelLogic(RetailPromoLandingResponseModel response) {
        // Each call replaces the whole model, so search, filter and sort state held in the old one
        // is dropped.
        mModelLogic = new RetailPromoModelLogic(response);
    }

    public void setFilterModelLogic(RetailPromoFilterPageModel pageModel) {
        // Writes into the existing model, so setupModelLogic must have run first.
        mModelLogic.setmFilterModel(pageModel);
    }

    // return ArrayList of *active* deals from the model
    public ArrayList<RetailPromoLandingDealModel> getActiveDealsList() {
        return mModelLogic.getActiveDealsList();
    }

    public ArrayList<String> retrieveSuperStrings(String inputString) {
        // applySearch treats each returned string as one more keyword, so a typed word also
        // matches deals filed under the longer keywords the trie returns for it.
        return mModelLogic.getmSearchTrie().findSuperString(inputString);
    }

    public ArrayList<RetailPromoLandingDealModel> retrieveDealsByKeyword(String input) {
        // Exact key lookup; a missing key yields null rather than an empty list, so callers must
        // check for null.
        if (mModelLogic.getKeywordDealMap().containsKey(input)) {
            return mModelLogic.getKeywordDealMap().get(input);
        } else {
            return null;
        }
    }

    public void updateActiveDealsWithSet(Set<RetailPromoLandingDealModel> setOfDeals) {
        mModelLogic.updateActiveDealsWithSet(setOfDeals);
    }

    public void clearActiveDeals() {
        mModelLogic.clearActiveDeals();
    }

    public void resetActiveDeals() {
        mModelLogic.resetActiveDeals();
    }

    public String retrieveDefaultSearchText() {
        return mModelLogic.retrieveDefaultSearchText();
    }

    // Method to perform search: keeps only deals matching every word of the input
    public void applySearch(RecyclerView rv, String chars) {
        // Search always starts over: filters are cleared and the active list reset, so a new query
        // is never applied on top of an earlier search or filter result.
        mModelLogic.clearFilters();
        mModelLogic.resetActiveDeals();

        // Whitespace-only input passes this check, because the length is measured before trimming,
        // and is then searched as one empty word.
        if (chars.length() > 0) {
            chars = chars.toLowerCase().trim();
            // Trimming first means the split yields no leading empty word; for example "Red  Phone
            // " becomes the words red and phone.
            String[] splitstring = chars.split("\\s+");

            // stock begins as the whole reset active list and shrinks with every word, so a deal
            // survives only if each word hits it.
            Set<RetailPromoLandingDealModel> stock = new HashSet<>();
            Set<RetailPromoLandingDealModel> searchResults;

            stock.addAll(getActiveDealsList());
            FileLogger2.d(TAG, "string input: " + chars);

            ArrayList<RetailPromoLandingDealModel> temp;

            for (String aSplitstring : splitstring) {
                // A fresh set per word holds the union of deals under the word itself and under
                // each of its superstrings.
                searchResults = new HashSet<>();
                temp = retrieveDealsByKeyword(aSplitstring);
                if (temp != null && temp.size() > 0) {
                    searchResults.addAll(temp);
                }
                FileLogger2.d(TAG, "splitstring input: " + aSplitstring);

                // get Superstrings
                ArrayList<String> superstrings = retrieveSuperStrings(aSplitstring);
                if (superstrings != null && superstrings.size() > 0) {
                    for (String superstring : superstrings) {
                        FileLogger2.d("SearchTrie in Fragment", "string found: " + superstring.toLowerCase());
                        temp = retrieveDealsByKeyword(superstring);
                        if (temp != null && temp.size() > 0) {
                            searchResults.addAll(temp);
                        }
                    }
                }

                // The intersection makes the search an AND across words. Example: if red hits
                // deals A and B, and phone with its superstrings hits B and C, stock ends as just
                // B.
                stock.retainAll(searchResults);
            }

            // An empty intersection empties the active list instead of leaving the reset list in
            // place.
            if (stock.size() > 0) {
                updateActiveDealsWithSet(stock);
            } else {
                clearActiveDeals();
            }

        } else {
            resetActiveDeals();
        }
        // Sorting runs after the list changes and before the adapter is notified, so the refreshed
        // rows appear in the dropdown order.
        sortByDropDown();
        // getAdapter() is null until setActiveListRecyclerView has run on this view, and the call
        // would then throw.
        rv.getAdapter().notifyDataSetChanged();
    }

    public ImageLoader getmImageLoader(Context mContext) {
        // Fetched from the shared provider on first use and cached; the context matters only on
        // that first call.
        if (mImageLoader == null) {
            mImageLoader = ImageLoaderProvider.getInstance(mContext).getImageLoader();
        }
        return mImageLoader;
    }

    public void setmImageLoader(ImageLoader mImageLoader) {
        // Setting null makes the next getmImageLoader call fetch from the provider again.
        this.mImageLoader = mImageLoader;
    }

    public void setActiveListRecyclerView(RecyclerView rv, Context mContext) {
        rv.setAdapter(new RetailPromoDetailRecyclerViewAdapter(getActiveDealsList(), this, mContext));
    }

    public boolean shouldClearSearchEditableText(EditText editText) {
        // True only when the box text equals the page's default search-bar text exactly, so typed
        // input is never cleared.
        return mModelLogic.getmPromoModel().getPageModel().getSearchBarDefault()
                .equals(editText.getText().toString());
    }

    public void openFilterPage() {
        // The spinner is shown before the action lookup; when no FilterButton action exists, no
        // request is made.
        displayProgressSpinner();
        Action action = mModelLogic.retrievePageButtonAction("FilterButton");

        if (action != null) {
            requestExecutor.executeRequest(getResourceToConsume(action, new Key( action.getPageType() )));
        }
    }

    public void applyFilter(){
        mModelLogic.applyFilter();
    }

    public Map<String, Set<RetailPromoFilterCategoryModel>> getPreSelectedFilterCategories() {
        return mModelLogic.getmPreSelectedFilterCategories();
    }

    public Map<String, Set<RetailPromoFilterCategoryModel>> getEmptyPreSelectedFilterCategories() {
        return mModelLogic.getEmptyPreSelectedFilterCategories();
    }

    public Map<String, Set<RetailPromoFilterCategoryModel>> getPreFilledPreSelectedFilterCategories() {
        return mModelLogic.getPreFilledPreSelectedFilterCategories();
    }

    public void clearAllFilters() {
        mModelLogic.resetFilters();
    }

    public void fragmentApplyFilter() {
        // Filtering replaces the active list, so it is re-sorted right after to keep the dropdown
        // order.
        applyFilter();
        sortByDropDown();
    }

    public void fragmentClearFilter() {
        clearAllFilters();
    }

    public Action getFilterButtonActionByKey(String key) {
        return mModelLogic.getFilterButtonByKey(key);
    }

    public String getNoResultsFoundHeaderString(){
        return mModelLogic.getNoResultsFoundHeaderString();
    }

    public String getNoResultsFoundFooterString() {
        return mModelLogic.getNoResultsFoundFooterString();
    }

    public Map<String, Set<RetailPromoFilterCategoryModel>> getSelectedFilters(){
        return mModelLogic.getmSelectedFilterCategories();
    }

    public void notifyFilterRecyclerView() {
        if (mFilterRecyclerViewAdapter != null) {
            mFilterRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    public RetailPromoFilterRecyclerViewAdapter getFilterRecyclerViewAdapter(Context context) {
        // Builds a new adapter over the model's filter category map on every call and stores it
        // for notifyFilterRecyclerView.
        mFilterRecyclerViewAdapter = new RetailPromoFilterRecyclerViewAdapter(mModelLogic.getmFilterCategoriesMap(), this, context);
        return mFilterRecyclerViewAdapter;
    }

    public void setClearFilterButton(RoundRectButton clearFilterButton) {
        mClearFilterButton = clearFilterButton;
    }

    public void updateClearFilterButtonState() {
        if (mClearFilterButton != null) {
            // size counts map keys, so a key mapped to an empty set still enables the button.
            if ((getSelectedFilters() != null && getSelectedFilters().size() > 0) ||
                    (getPreSelectedFilterCategories() != null && getPreSelectedFilterCategories().size() > 0)) {
                mClearFilterButton.setEnabled(true);
            } else {
                mClearFilterButton.setEnabled(false);
            }
        }
    }

    public String[] getFilterKeys(){
        return mModelLogic.getmFilterArray();
    }

    public boolean doesSelectedCategoriesContainKey(String key) {
        return mModelLogic.doesSelectedCategoriesContainFilterByKey(key);
    }

    public boolean doesSelectedCategorySetContainCategoryByKeyAndModel(String key,
                                                                       RetailPromoFilterCategoryModel model) {
        return mModelLogic.doesSelectedCategorySetContainCategoryByKeyAndModel(key, model);
    }

    public ArrayAdapter<String> getSortDropDownAdapter(Context mContext) {
        // Built once with the sort names and context of the first call; later calls return that
        // same adapter.
        if (dropdownAdapter == null) {
            dropdownAdapter = new ArrayAdapter<>(mContext, AppResources10.layout.spinner_list_item_dropdown,
                    mModelLogic.getSortTypeList());
        }
        return dropdownAdapter;
    }

    public void sortByDropDown() {
        mModelLogic.applySortActive();
    }

    public void setActiveDropDownSortType(String sortName) {
        mModelLogic.setActiveSortName(sortName);
    }

    public String getActiveDropDownSortType() {
        return mModelLogic.getActiveSortName();
    }

    @TargetApi(Build.VERSION_CODES.N)
    public void setupChipController(Context mContext, ViewGroup chipLayout, RecyclerView.Adapter RVadapter) {
        // The controller and chip row are rebuilt from scratch each call, from the selected
        // categories only.
        HashMap<String, Set<RetailPromoFilterCategoryModel>> filterCatsMap =
                mModelLogic.getmSelectedFilterCategories();
        mChipController = new RetailPromoChipController(mContext, chipLayout, RVadapter);
        // Old chips are removed first because the new controller tracks only the chips it adds
        // itself.
        chipLayout.removeAllViews();

        ArrayList<FilterPair<String, RetailPromoFilterCategoryModel>> list = new ArrayList<>();

        for (String key :
                filterCatsMap.keySet()) {
            if (filterCatsMap.get(key) != null && filterCatsMap.get(key).size() > 0) {
                for (RetailPromoFilterCategoryModel model :
                        filterCatsMap.get(key)) {
                    FilterPair<String, RetailPromoFilterCategoryModel> storage = new FilterPair<>(key, model);
                    list.add(storage);
                }
            }
        }

        if (list.size() > 0) {
            // The cast requires chipLayout to carry RecyclerView layout params; any other kind
            // throws ClassCastException.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) chipLayout.getLayoutParams();
            params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            chipLayout.setLayoutParams(params);
            chipLayout.setVisibility(View.VISIBLE);

            // Ordered by category name alone, ignoring the filter key, in case-sensitive String
            // order; for example Zoom sorts before apps.
            Collections.sort(list, (o1, o2) -> o1.second.getName().compareTo(o2.second.getName()));

            for (FilterPair<String, RetailPromoFilterCategoryModel> check :
                    list) {
                // addChip skips a name it already has, so two categories with the same name under
                // different keys show one chip, tied to the first reached.
                mChipController.addChip(check.first, check.second);
            }

        } else {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) chipLayout.getLayoutParams();
            // With no chips the row collapses to zero height as well as going GONE.
            params.height = 0;
            chipLayout.setLayoutParams(params);
            chipLayout.setVisibility(View.GONE);
        }
    }

    // inner class for handling view creation and data management for the chips
    public class RetailPromoChipController {
        Context mContext;
        ViewGroup mParent;
        RecyclerView.Adapter RVadapter;
        HashMap<String, View> keyViewHashMap;
        /**
         * Model name to the filter key and model behind that chip; removeChip finds entries by the
         * chip's displayed text.
         */
        HashMap<String, FilterPair<String, RetailPromoFilterCategoryModel>> viewFilterDataHashMap;

        RetailPromoChipController(Context mContext, ViewGroup mParent,
                                  RecyclerView.Adapter RVadapter) {
            this.mParent = mParent;
            this.mContext = mContext;
            viewFilterDataHashMap = new HashMap<>();
            keyViewHashMap = new HashMap<>();
            this.RVadapter = RVadapter;
        }

        @SuppressWarnings("unchecked")
        public void addChip(String key, RetailPromoFilterCategoryModel model) {
            // Chips are unique by model name; a repeated name adds nothing.
            if (viewFilterDataHashMap != null &&
                    viewFilterDataHashMap.containsKey(model.getName())) {
                return;
            } else {
                // Inflated without attaching; it is added to mParent explicitly below.
                View tagChip = LayoutInflater.from(mContext)
                        .inflate(AppResources10.layout.retail_promo_tag_chip_item,
                                mParent,
                                false);

                MFTextView tv = (MFTextView) tagChip.findViewById(AppResources10.id.chip_text);
                tv.setText(model.getName());

                ImageView xView = (ImageView) tagChip.findViewById(AppResources10.id.delete_chip_iv);
                xView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void onClick(View view) {

                        // view is the delete icon, and its parent is handed to removeChip as the
                        // chip.
                        if(view.getParent() instanceof ViewGroup){
                            ViewGroup parent = (ViewGroup) view.getParent();
                            if(parent != null){
                                // The model selection is removed before the button state is
                                // recomputed, so the button sees the updated selections; the view
                                // is detached last.
                                removeChip(parent);
                                updateClearFilterButtonState();
                                mParent.removeView(parent);
                            }
                        }
                    }
                });

                // Stored under the same name set as the chip text, which is how removeChip finds
                // the entry again.
                viewFilterDataHashMap.put(model.getName(), new FilterPair<>(key, model));
                mParent.addView(tagChip);
                keyViewHashMap.put(model.getName(), tagChip);
            }
        }

        public void removeChip(View chip) {
            // The displayed name is the lookup key, so chip text must stay identical to
            // model.getName().
            String key = ((MFTextView) chip.findViewById(AppResources10.id.chip_text)).getText().toString();
            FilterPair<String, RetailPromoFilterCategoryModel> storedItem = viewFilterDataHashMap.get(key);
            mModelLogic.removeFilterSelectionFromSet(storedItem.first, storedItem.second);
            mModelLogic.chipUpdateFilter();
            RVadapter.notifyDataSetChanged();
        }
    }
}
