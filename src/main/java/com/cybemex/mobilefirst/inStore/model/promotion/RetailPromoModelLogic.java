/*
 * Builds search, filter and sort state for the promotions landing screen from one landing
 * response, then keeps a mutable list of active deals that filter and sort calls reshape. The
 * constructor does several things: it indexes deal keywords into a search trie and a lowercase
 * keyword-to-deals map, groups filter categories under their filter header, maps filter strings to
 * deals, makes every deal active and sorts by the first sort option. Filter edits go into a
 * pending map, and applyFilter copies them into the applied map, intersects deals across filter
 * groups and re-sorts. The maps, the active list and the active sort name are shared live state
 * that the getters hand out directly.
 */
package com.cybemex.mobilefirst.inStore.model.promotion;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.inStore.model.SearchTrie;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailPromoLandingFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import unnamed.FileLogger2;

public class RetailPromoModelLogic {
    public static String TAG = RetailPromoLandingFragment.TAG;
    public static final String SORT_ORDER_ASCENDING = "asc";
    public static final String SORT_ORDER_DESCENDING = "desc";
    /**
     * Splits on runs of whitespace after trimming, so "red  running shoes" gives three words and
     * no empty pieces.
     */
    private static String WHITE_SPACE_REGEX_CHAR = "\\s+";

    RetailPromoLandingResponseModel mPromoModel;
    private SearchTrie mSearchTrie;
    private ProductFilterListMap mFilterListMap;
    private String[] mFilterArray;

    /**
     * Filter header to its categories in response order; getFilterCategoryModelAt indexes into
     * these lists through mFilterArray.
     */
    private Map<String, ArrayList<RetailPromoFilterCategoryModel>> mFilterCategoriesMap;
    /**
     * Applied selection, keyed by filter header. getFilteredSet unions the categories within one
     * header and intersects the results across headers.
     */
    private HashMap<String, Set<RetailPromoFilterCategoryModel>> mSelectedFilterCategories;
    private Map<String, Set<RetailPromoFilterCategoryModel>> mPreSelectedFilterCategories;
    /**
     * Final so a list obtained from getActiveDealsList reflects every later clear, refill and sort
     * made in place.
     */
    private final ArrayList<RetailPromoLandingDealModel> activeDealsList = new ArrayList<RetailPromoLandingDealModel>();
    /**
     * A deal is appended once per phrase or word that maps to it, so a list can hold the same deal
     * more than once, e.g. keywords "red shoes" and "red" both add it under "red".
     */
    private Map<String, ArrayList<RetailPromoLandingDealModel>> keywordDealMap;

    private RetailPromoFilterModel[] filters;
    private RetailPromoLandingDealModel[] deals;
    private RetailPromoSortDataModel[] sortDataModels;

    RetailPromoFilterPageModel mFilterModel;
    private Map<String, RetailPromoSortDataModel> sortDataModelMap;
    private ArrayList<String> sortTypeList;
    private String activeSortName;

    /**
     * Runs four stages, each in its own try that logs and swallows a NullPointerException, so a
     * missing part of the response leaves only that stage's fields unset or partly built while
     * later stages still run. For example, a null filters array leaves mFilterArray and
     * mFilterCategoriesMap null, but deals are still indexed and sorted.
     */
    public RetailPromoModelLogic(RetailPromoLandingResponseModel model){
        try {
            mPromoModel = model;
            mSearchTrie = new SearchTrie();
            mFilterListMap = new ProductFilterListMap();

            mFilterArray = new String[mPromoModel.getModuleMapModel().getFilters().length];
            for (int i = 0; i < mPromoModel.getModuleMapModel().getFilters().length; i++) {
                mFilterArray[i] = mPromoModel.getModuleMapModel().getFilters()[i].getHeader();
            }

            mFilterCategoriesMap = new HashMap<String, ArrayList<RetailPromoFilterCategoryModel>>();
            for (int k = 0; k < mPromoModel.getModuleMapModel().getFilters().length; k++) {
                RetailPromoFilterModel filterModel = mPromoModel.getModuleMapModel().getFilters()[k];
                for (int l = 0; l < filterModel.getFilterCategories().length; l++) {
                    // Two filters sharing a header merge their categories into one list here,
                    // while mFilterArray still lists the header twice.
                    if (mFilterCategoriesMap.containsKey(filterModel.getHeader())) {
                        mFilterCategoriesMap.get(filterModel.getHeader()).add(filterModel.getFilterCategories()[l]);
                    } else {
                        ArrayList<RetailPromoFilterCategoryModel> category = new ArrayList<RetailPromoFilterCategoryModel>();
                        category.add(filterModel.getFilterCategories()[l]);
                        mFilterCategoriesMap.put(filterModel.getHeader(), category);
                    }
                }
            }
        } catch(NullPointerException e){
            FileLogger2.error(TAG, e.getMessage());
        }

        try{
            if (mPromoModel.getModuleMapModel().getDeals() != null && mPromoModel.getModuleMapModel().getDeals().length > 0) {
                for (RetailPromoLandingDealModel deal : mPromoModel.getModuleMapModel().getDeals()) {
                    if (deal.getKeywords() != null && deal.getKeywords().length > 0) {
                        for (String wordOrPhrase : deal.getKeywords()) {
                            // Adds the whole phrase and, when it has two or more words, each word,
                            // so "red shoes" adds "red shoes", "red" and "shoes". Case is kept
                            // here, unlike keywordDealMap.
                            mSearchTrie.insert(wordOrPhrase);

                            // then split up the phrase for better string searching
                            String[] splicedWordsFromPhrase = wordOrPhrase.trim().split(WHITE_SPACE_REGEX_CHAR);
                            if (splicedWordsFromPhrase != null && splicedWordsFromPhrase.length > 1) {
                                for (int i = 0; i < splicedWordsFromPhrase.length; i++) {
                                    mSearchTrie.insert(splicedWordsFromPhrase[i]);
                                }
                            }
                        }
                    }

                    for (String filterData : deal.getFilters()) {
                        // getFilteredSet looks these entries up by category id, so a deal is found
                        // by a filter only when the string here equals that category's id.
                        mFilterListMap.insertDealToFilter(filterData, deal);
                    }
                }
            }
        } catch(NullPointerException e){
            FileLogger2.error(TAG, e.getMessage());
        }

        try{
            if (mSelectedFilterCategories == null) {
                mSelectedFilterCategories = new HashMap<String, Set<RetailPromoFilterCategoryModel>>();
            }
            if (mPromoModel.getModuleMapModel().getDeals() != null) {
                activeDealsList.addAll(Arrays.asList(mPromoModel.getModuleMapModel().getDeals()));
            }


            // sort maps
            sortDataModelMap = new HashMap<>();
            sortTypeList = new ArrayList<>();
            // A repeated name appears twice in the list while the map keeps only the last model
            // with that name.
            for (RetailPromoSortDataModel sortModelItem : mPromoModel.getModuleMapModel().getSortDataModels()) {
                sortTypeList.add(sortModelItem.getName());
                sortDataModelMap.put(sortModelItem.getName(), sortModelItem);
            }

        } catch(NullPointerException e){
            FileLogger2.error(TAG, e.getMessage());

        }

        try{
            // keyword -> deal model map
            keywordDealMap = new HashMap<String, ArrayList<RetailPromoLandingDealModel>>();
            for (int m = 0; m < mPromoModel.getModuleMapModel().getDeals().length; m++) {
                RetailPromoLandingDealModel keywordDealModel = getmPromoModel().getModuleMapModel().getDeals()[m];
                String[] dealKeywords = keywordDealModel.getKeywords();
                if (dealKeywords == null) {
                    continue;
                }
                for (String dealKeywordPhrase : dealKeywords) {
                    // Keys are lowercased, so only lowercase lookups match this map.
                    String lowerKeyword = dealKeywordPhrase.toLowerCase();

                    if (keywordDealMap.containsKey(lowerKeyword)) {
                        keywordDealMap.get(lowerKeyword).add(keywordDealModel);
                    } else {
                        ArrayList<RetailPromoLandingDealModel> dealsWithKeywords = new ArrayList<RetailPromoLandingDealModel>();
                        dealsWithKeywords.add(keywordDealModel);
                        keywordDealMap.put(lowerKeyword, dealsWithKeywords);
                    }

                    // then split up the phrase and map each word to the deal as well
                    String[] splicedWordsFromPhrase = lowerKeyword.trim().split(WHITE_SPACE_REGEX_CHAR);
                    if (splicedWordsFromPhrase != null && splicedWordsFromPhrase.length > 1) {
                        for (int i = 0; i < splicedWordsFromPhrase.length; i++) {
                            String keywordToSearch = splicedWordsFromPhrase[i];

                            if (keywordDealMap.containsKey(keywordToSearch)) {
                                keywordDealMap.get(keywordToSearch).add(keywordDealModel);
                            } else {
                                ArrayList<RetailPromoLandingDealModel> dealsWithKeywords = new ArrayList<RetailPromoLandingDealModel>();
                                dealsWithKeywords.add(keywordDealModel);
                                keywordDealMap.put(keywordToSearch, dealsWithKeywords);
                            }
                        }
                    }
                }
            }
        } catch(NullPointerException e){
            FileLogger2.error(TAG, e.getMessage());
        }

        // Makes the first sort option the default and orders the initial list with it; this needs
        // the response to carry at least one sort data model.
        setActiveSortName(sortTypeList.get(0));
        applySortActive();
    }

    public RetailPromoLandingDealModel[] getDeals() {
        return deals;
    }

    public void setDeals(RetailPromoLandingDealModel[] deals) {
        this.deals = deals;
    }

    public RetailPromoFilterModel[] getFilters() {
        return filters;
    }

    public void setFilters(RetailPromoFilterModel[] filters) {
        this.filters = filters;
    }

    public RetailPromoSortDataModel[] getSortDataModels() {
        return sortDataModels;
    }

    public void setSortDataModels(RetailPromoSortDataModel[] sortDataModels) {
        this.sortDataModels = sortDataModels;
    }

    public Map<String, ArrayList<RetailPromoLandingDealModel>> getKeywordDealMap() {
        return keywordDealMap;
    }

    public void setKeywordDealMap(HashMap<String, ArrayList<RetailPromoLandingDealModel>> keywordDealMap) {
        this.keywordDealMap = keywordDealMap;
    }

    public void setmFilterModel(RetailPromoFilterPageModel mFilterModel) {
        this.mFilterModel = mFilterModel;
    }

    public String getFilterPageType() {
        return mPromoModel.getPageModel().getFilterButton().getPageType();
    }

    /**
     * Example: Brand={A,B}, Size={M} with A→{d1,d2}, B→{d3}, M→{d2,d3} gives the union {d1,d2,d3}
     * for Brand, then the intersection {d2,d3} after Size. With no selection it returns an empty
     * set. A category id with no mapped deals adds nothing to its group.
     */
    public Set<RetailPromoLandingDealModel> getFilteredSet() {
        //this should grab a finalized list to operate against the current main list and reduce it by the excess
        //  note: the final list should be an intersecting combination of all the sub-lists that have grabbed matching keys

        Set<RetailPromoLandingDealModel> finalFilteredSet = new HashSet<RetailPromoLandingDealModel>();
        boolean firstGroup = true;

        for (String filterLabel : mSelectedFilterCategories.keySet().toArray(new String[]{})) {
            Set<RetailPromoLandingDealModel> filteredSet = new HashSet<>();
            for (RetailPromoFilterCategoryModel category : mSelectedFilterCategories.get(filterLabel).toArray(new RetailPromoFilterCategoryModel[]{})) {
                if (mFilterListMap != null && mFilterListMap.getDeals(category.getId()) != null) {
                    filteredSet.addAll(mFilterListMap.getDeals(category.getId()));
                }
            }

            // The first header seeds the result, since intersecting with the initially empty set
            // would always yield nothing.
            if (firstGroup) {
                finalFilteredSet.addAll(filteredSet);
                firstGroup = false;
            } else {
                finalFilteredSet.retainAll(filteredSet);
            }
        }

        for (RetailPromoLandingDealModel filterSetObject : finalFilteredSet.toArray(new RetailPromoLandingDealModel[]{})) {
            FileLogger2.debug(TAG, "deal filtered list: " + filterSetObject.getTitle());
        }

        return finalFilteredSet;
    }

    /**
     * Keeps the given set's iteration order; the list is not re-sorted until applySortActive runs.
     */
    public void updateActiveDealsWithSet(Set<RetailPromoLandingDealModel> filteredSet) {
        activeDealsList.clear();
        activeDealsList.addAll(filteredSet);
    }

    public void clearActiveDeals() {
        activeDealsList.clear();
    }

    /**
     * Restores every deal from the response and re-sorts with the active option, leaving both
     * selection maps untouched.
     */
    public void resetActiveDeals() {
        clearActiveDeals();
        if (mPromoModel.getModuleMapModel().getDeals() != null) {
            activeDealsList.addAll(Arrays.asList(mPromoModel.getModuleMapModel().getDeals()));
        }
        applySortActive();
    }

    public String retrieveDefaultSearchText() {
        return getmPromoModel().getPageModel().getSearchBarDefault();
    }

    public void applyFilter() {
        // Restores the full list first, so the new selection is intersected against all deals
        // rather than an already narrowed list.
        resetActiveDeals();
        applyPreSelectedFiltersToSelectedFilters();
        updateIntersectingActiveSet();
    }

    /**
     * Runs the same three steps as applyFilter.
     */
    public void chipUpdateFilter() {
        resetActiveDeals();
        applyPreSelectedFiltersToSelectedFilters();
        updateIntersectingActiveSet();
    }

    /**
     * Per header, replaces the applied categories with the pending ones; applied headers absent
     * from the pending map stay as they were. The pending map is emptied afterward.
     */
    public void applyPreSelectedFiltersToSelectedFilters() {
        if (mPreSelectedFilterCategories != null && mPreSelectedFilterCategories.keySet() != null) {
            for (String preselectedFilterKey : mPreSelectedFilterCategories.keySet()) {
                if (getmSelectedFilterCategories().containsKey(preselectedFilterKey)) {
                    // Refills the existing set in place, so anyone holding that set sees the new
                    // categories.
                    getmSelectedFilterCategories().get(preselectedFilterKey).clear();
                    getmSelectedFilterCategories().get(preselectedFilterKey).addAll(mPreSelectedFilterCategories.get(preselectedFilterKey));
                } else {
                    // Copies into a new HashSet, so the applied entry does not share the pending
                    // set object.
                    Set<RetailPromoFilterCategoryModel> selectedPreselectedFiltersList = new HashSet<RetailPromoFilterCategoryModel>();
                    selectedPreselectedFiltersList.addAll(mPreSelectedFilterCategories.get(preselectedFilterKey));
                    getmSelectedFilterCategories().put(preselectedFilterKey, selectedPreselectedFiltersList);
                }
            }
            getmPreSelectedFilterCategories().clear();
        }
    }

    // narrows the active deal list down to the deals of the filtered set
    public void updateIntersectingActiveSet() {
        Set<RetailPromoLandingDealModel> filteredListSet = getFilteredSet();


        // With no selection, the list goes back to all deals. With a selection but no match, the
        // list is emptied. The narrowed list is rebuilt from a HashSet and then sorted again
        // here.
        if (getmSelectedFilterCategories() != null &&
                getmSelectedFilterCategories().size() > 0) {
            if (filteredListSet != null && filteredListSet.size() > 0) {
                Set<RetailPromoLandingDealModel> firstSet = new HashSet<>(getActiveDealsList());
                // retainAll matches deals through their equals and hashCode.
                firstSet.retainAll(filteredListSet);
                clearActiveDeals();
                activeDealsList.addAll(firstSet);
                applySortActive();
            } else {
                clearActiveDeals();
            }
        } else {
            resetActiveDeals();
        }
    }

    /**
     * Shows all deals again and drops both the applied and the pending selections.
     */
    public void resetFilters() {
        resetActiveDeals();
        clearFilters();
    }

    public void clearFilters() {
        getmSelectedFilterCategories().clear();
        getmPreSelectedFilterCategories().clear();
    }

    public RetailPromoLandingResponseModel getmPromoModel() {
        return mPromoModel;
    }

    public SearchTrie getmSearchTrie() {
        return mSearchTrie;
    }

    public String[] getmFilterArray() {
        return mFilterArray;
    }

    public HashMap<String, Set<RetailPromoFilterCategoryModel>> getmSelectedFilterCategories() {
        return mSelectedFilterCategories;
    }

    public ArrayList<RetailPromoLandingDealModel> getActiveDealsList() {
        return activeDealsList;
    }

    public Map<String, ArrayList<RetailPromoFilterCategoryModel>> getmFilterCategoriesMap() {
        return mFilterCategoriesMap;
    }

    /**
     * Only "FilterButton", in any letter case, maps to an action; every other key gives null.
     */
    public Action retrievePageButtonAction(String actionKey) {
        if ("FilterButton".equalsIgnoreCase(actionKey)) {
            return getmPromoModel().getPageModel().getFilterButton();
        }
        return null;
    }

    public String getFilterKeyAt(int index) {
        return mFilterArray[index];
    }

    /**
     * filterIndex picks the header through mFilterArray, and categoryIndex picks a position within
     * that header's merged category list.
     */
    public RetailPromoFilterCategoryModel getFilterCategoryModelAt(int filterIndex, int categoryIndex) {
        return mFilterCategoriesMap.get(mFilterArray[filterIndex]).get(categoryIndex);
    }

    public boolean doesSelectedCategoriesContainFilterByKey(String filterKey) {
        return mSelectedFilterCategories.containsKey(filterKey);
    }

    /**
     * filterKey must already be in the selection, since its set is read without a null check;
     * removeFilterSelectionFromSet checks the key first.
     */
    public boolean doesSelectedCategorySetContainCategoryByKeyAndModel(String filterKey, RetailPromoFilterCategoryModel categoryModel) {
        return mSelectedFilterCategories.get(filterKey).contains(categoryModel);
    }

    /**
     * Removes the category from both the applied and pending maps and drops a header once its set
     * is empty, so getFilteredSet never intersects with an empty group that would clear the whole
     * result.
     */
    public void removeFilterSelectionFromSet(String filterKey, RetailPromoFilterCategoryModel categoryModel) {
        if (doesSelectedCategoriesContainFilterByKey(filterKey) &&
                doesSelectedCategorySetContainCategoryByKeyAndModel(filterKey, categoryModel)) {
            mSelectedFilterCategories.get(filterKey).remove(categoryModel);
            if (mSelectedFilterCategories.get(filterKey).size() < 1) {
                mSelectedFilterCategories.remove(filterKey);
            }
        }
        if (getmPreSelectedFilterCategories().containsKey(filterKey) &&
                getmPreSelectedFilterCategories().get(filterKey).contains(categoryModel)) {
            getmPreSelectedFilterCategories().get(filterKey).remove(categoryModel);
            if (getmPreSelectedFilterCategories().get(filterKey).size() < 1) {
                getmPreSelectedFilterCategories().remove(filterKey);
            }
        }
    }


    public ArrayList<String> getSortTypeList() {
        return sortTypeList;
    }

    /**
     * Sorts the active list in place by the active option's field. Example: ascending with lhs 5
     * and rhs 2 returns 1, so lhs goes after rhs; descending returns -1 instead. Equal values, or
     * an order that is neither asc nor desc, give 0, and Collections.sort is stable, so such deals
     * keep their current relative order.
     */
    public void applySortActive() {
        final String sortKey = getActiveSortName();
        Collections.sort(activeDealsList, new Comparator<RetailPromoLandingDealModel>() {

            @Override
            public int compare(RetailPromoLandingDealModel lhs, RetailPromoLandingDealModel rhs) {
                RetailPromoSortDataModel sortDataModel = sortDataModelMap.get(sortKey);

                // Each deal's sortIndexMap must hold a value for the sort field, since both sides
                // are unboxed for the comparison.
                if (lhs.getSortIndexMap().get(sortDataModel.getSortField()) > rhs.getSortIndexMap().get(sortDataModel.getSortField())) {
                    if (SORT_ORDER_ASCENDING.equalsIgnoreCase(sortDataModel.getSortOrder())) {
                        return 1;
                    } else if (SORT_ORDER_DESCENDING.equalsIgnoreCase(sortDataModel.getSortOrder())) {
                        return -1;
                    }
                } else if (lhs.getSortIndexMap().get(sortDataModel.getSortField()) < rhs.getSortIndexMap().get(sortDataModel.getSortField())) {
                    if (SORT_ORDER_ASCENDING.equalsIgnoreCase(sortDataModel.getSortOrder())) {
                        return -1;
                    } else if (SORT_ORDER_DESCENDING.equalsIgnoreCase(sortDataModel.getSortOrder())) {
                        return 1;
                    }
                }

                return 0;
            }
        });
    }

    public Action getFilterButtonByKey(String actionKey) {
        // Reads the page model given through setmFilterModel, which must be called first.
        return mFilterModel.getButtonHashMap().get(actionKey);
    }

    public String getActiveSortName() {
        return activeSortName;
    }

    public void setActiveSortName(String activeSortName) {
        this.activeSortName = activeSortName;
    }


    /**
     * Creates the pending map lazily, so callers never receive null.
     */
    public Map<String, Set<RetailPromoFilterCategoryModel>> getmPreSelectedFilterCategories() {
        if (mPreSelectedFilterCategories == null) {
            mPreSelectedFilterCategories = new HashMap<>();
        }
        return mPreSelectedFilterCategories;
    }

    /**
     * Clears the same map instance instead of replacing it, so a reference handed out earlier also
     * becomes empty.
     */
    public Map<String, Set<RetailPromoFilterCategoryModel>> getEmptyPreSelectedFilterCategories() {
        if (mPreSelectedFilterCategories == null) {
            mPreSelectedFilterCategories = new HashMap<>();
        } else {
            mPreSelectedFilterCategories.clear();
        }
        return mPreSelectedFilterCategories;
    }

    /**
     * Seeds the pending map with a copy of each applied set, so edits to the pending selection
     * leave the applied one unchanged until applyPreSelectedFiltersToSelectedFilters copies them
     * back.
     */
    public Map<String, Set<RetailPromoFilterCategoryModel>> getPreFilledPreSelectedFilterCategories() {
        getEmptyPreSelectedFilterCategories();
        if (getmSelectedFilterCategories() != null) {
            for (String key : getmSelectedFilterCategories().keySet()) {
                Set<RetailPromoFilterCategoryModel> categoryList = new HashSet<>();
                categoryList.addAll(getmSelectedFilterCategories().get(key));
                mPreSelectedFilterCategories.put(key, categoryList);
            }
        }
        return mPreSelectedFilterCategories;
    }

    public String getNoResultsFoundHeaderString() {
        return getmPromoModel().getPageModel().getNoResultsHeader();
    }

    public String getNoResultsFoundFooterString() {
        return getmPromoModel().getPageModel().getNoResultsFooter();
    }
}
