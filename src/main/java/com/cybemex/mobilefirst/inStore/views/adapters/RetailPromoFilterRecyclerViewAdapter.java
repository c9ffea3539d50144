/*
 * Shows a sort-and-filter list as one flat RecyclerView: a sort drop-down at position 0, a chip
 * row at position 1, then each filter key as a collapsible header followed by one checkbox row per
 * category. Positions after the first two become a flat index by subtracting 2. The lookup helpers
 * walk the presenter's filter key order, counting one header plus that key's list size per group,
 * to map an index back to a key, group name or category model. A boolean array indexed by flat
 * index holds expand state; tapping a header toggles its whole group and asks the presenter to
 * refresh, so its child rows rebind shown or collapsed. Checkbox changes go into the
 * presenter-supplied pre-selection map, while sort type, applied selections and chip setup are
 * handled through the presenter.
 */
package com.cybemex.mobilefirst.inStore.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.cybemex.android.component.ui.MFDropDown;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.mobilefirst.inStore.model.promotion.RetailPromoFilterCategoryModel;
import com.cybemex.mobilefirst.inStore.presenters.RetailPromoLandingPresenter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import unnamed.AppResources10;

/**
 * Uses the raw adapter type, so each setup method casts the holder back to the class that
 * onCreateViewHolder built for that view type.
 */
public class RetailPromoFilterRecyclerViewAdapter extends RecyclerView.Adapter {


    /**
     * View type codes returned by getItemViewType and used by onCreateViewHolder to pick the
     * layout and holder.
     */
    public static final int VIEWTYPE_DROPDOWN = 0;

    public static final int VIEWTYPE_CHIPS = 1;

    public static final int VIEWTYPE_GROUP = 2;

    public static final int VIEWTYPE_CHILD = 3;
    RetailPromoLandingPresenter mPresenter;
    /**
     * Categories per filter key; each list's order sets the order of that key's child rows, and
     * its size sets how many rows follow the key's header.
     */
    private Map<String, ArrayList<RetailPromoFilterCategoryModel>> mFilterCategoriesMap;
    /**
     * Expand state per flat index (position minus 2), covering headers and children alike; a
     * header's entry picks its plus or minus icon and a child's entry decides whether it is shown.
     */
    private boolean[] isVisibleArray;
    private Context mContext;
    private int sizeOfFiltersData = 0;
    /**
     * Categories ticked in this list, keyed by filter key; when null, checkbox changes are not
     * recorded here.
     */
    private Map<String, Set<RetailPromoFilterCategoryModel>> preSelectedFilterCategories;

    public RetailPromoFilterRecyclerViewAdapter(Map<String, ArrayList<RetailPromoFilterCategoryModel>> mFilterCategoriesMap, RetailPromoLandingPresenter mPresenter, Context mContext) {
        this.mFilterCategoriesMap = mFilterCategoriesMap;
        this.mPresenter = mPresenter;
        this.mContext = mContext;
        preSelectedFilterCategories = mPresenter.getPreFilledPreSelectedFilterCategories();

        // The array is sized once, leaving out the two fixed rows; e.g. keys with 2 and 1
        // categories give getItemCount 7 and an array of 5, all false so every group starts
        // collapsed, and the map's row total must not grow afterwards.
        isVisibleArray = new boolean[getItemCount() - 2];
        for(int i = 0 ; i < isVisibleArray.length ; ++i){
            isVisibleArray[i] = false;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Each of the four view types inflates its own layout and matching holder, which the setup
        // methods later cast back.
        if(viewType == VIEWTYPE_DROPDOWN){
            View v = LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.retail_promo_filter_dropdown_layout, parent , false);
            holder = new RetailFilterDropDownViewHolder(v);

        }else if(viewType == VIEWTYPE_CHIPS){
            View v = LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.retail_promo_filter_chip_flexbox, parent , false);
            holder = new RetailFilterChipsViewHolder(v);
        }else if(viewType == VIEWTYPE_GROUP){
            View v = LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.retail_promo_filter_group_item, parent , false);
            holder = new RetailFilterGroupViewHolder(v);
        }
        else if(viewType == VIEWTYPE_CHILD){
            View v = LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.retail_promo_filter_child_item, parent , false);

            holder = new RetailFilterChildViewHolder(v);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 are fixed to the drop-down and chips rows; later positions are a
        // header or a child according to isGroupOrChild.
        if(position == 0){
            return VIEWTYPE_DROPDOWN;
        }else if(position == 1){
            return VIEWTYPE_CHIPS;
        }else if(isGroupOrChild(position) == false){
            return VIEWTYPE_GROUP;
        }else if (isGroupOrChild(position) == true){
            return VIEWTYPE_CHILD;
        }
        return VIEWTYPE_DROPDOWN;
    }

    // This method will take position value (taking sort and filter chips ahead) and calculate the index value
    // in the generated filter categories map.
    // This method will decide whether the position is the group item or child item in the expanding view group.
    // True represents Child
    // False represents Group
    private boolean isGroupOrChild(int position){
        boolean result = false;
        String[] keys = mPresenter.getFilterKeys();

        // Only reached for positions above 1, since getItemViewType answers 0 and 1 before calling
        // this.
        if(position > 1){
            position -= 2;
        }
        int count = 0;
        for(int i = 0; i < keys.length; ++i){
            int groupCount = count + mFilterCategoriesMap.get(keys[i]).size();
            ++count;
            // With keys A (2 categories) and B (1), flat indices are 0 header A, 1-2 A children, 3
            // header B, 4 B child; for index 3, A gives groupCount 2 and fails both tests, count
            // moves to 3, then B gives groupCount 4 and count 4, and count-1 equals 3, so it is a
            // group.
            if(count-1 == position){
                result = false;
                break;
            }else if( groupCount >= position && count <= position){
                result = true;
                break;
            }
            ++groupCount; // for start the counting from next key group.
            count = groupCount;
        }
        return result;
    }

    /**
     * Returns the category for a child position by the same walk as isGroupOrChild; a header
     * position falls in no range and gives null.
     */
    public RetailPromoFilterCategoryModel getFilterCategoryModelAt(int position){
        RetailPromoFilterCategoryModel model = null;
        String[] keys = mPresenter.getFilterKeys();

        if(position > 1){
            position -= 2;
        }
        int count = 0;
        for(int i = 0; i < keys.length; ++i){
            int groupCount = count + mFilterCategoriesMap.get(keys[i]).size();
            ++count;
            if( groupCount >= position && count <= position){

                // count is the first child's flat index, so position-count is the list index; e.g.
                // flat 4 in the example above reaches B with count 4 and returns B's item 0.
                model = mFilterCategoriesMap.get(keys[i]).get((position-count));
                break;
            }
            ++groupCount;
            count = groupCount;
        }

        return model;
    }

    /**
     * Returns the key owning a header or child position: count is not advanced before the test, so
     * the range count through groupCount includes the header; e.g. flat 3 misses A's range 0..2
     * and falls in B's 3..4.
     */
    public String getFilterGroupNameAt(int position){
        String groupName = null;

        String[] keys = mPresenter.getFilterKeys();
        if(position > 1){
            position -= 2;
        }
        int count = 0;
        for(int i = 0; i < keys.length; ++i){
            int groupCount = count + mFilterCategoriesMap.get(keys[i]).size();
            if( groupCount >= position && count <= position){
                groupName = keys[i];
                break;
            }
            count = groupCount;
            ++count;
        }
        return groupName;
    }

    /**
     * Walks like getFilterCategoryModelAt, so it returns the key only for child positions and null
     * for a header.
     */
    public String getFilterKeyForChildAt(int position){
        String key = null;

        String[] keys = mPresenter.getFilterKeys();
        if(position > 1){
            position -= 2;
        }
        int count = 0;
        for(int i = 0; i < keys.length; ++i){
            int groupCount = count + mFilterCategoriesMap.get(keys[i]).size();
            ++count;
            if( groupCount >= position && count <= position){
                key = keys[i];
                break;
            }
            count = groupCount;
            ++count;
        }
        return key;
    }

    /**
     * Flips every entry from the group's header through its last child, whichever position in the
     * group is given; headers and children start equal and only change here together, so a
     * header's entry stays in step with its children.
     */
    public void setVisibilityForGroup(int position){
        String[] keys = mPresenter.getFilterKeys();
        if(position > 1){
            position -=2;
        }
        int count = 0;
        for(int i = 0 ; i < keys.length; ++i){
            int groupCount = count + mFilterCategoriesMap.get(keys[i]).size();
            if( groupCount >= position && count <= position) { // indicates that this group contains the changed indicator. And change its visibilities.
                for(int j = count; j <= groupCount; ++j ){
                    isVisibleArray[j] = !isVisibleArray[j];
                }
                break;
            }

            count = groupCount;
            ++count;
        }

    }

    private void setupDropDownView(final RecyclerView.ViewHolder viewHolder, final int position){
        final RetailFilterDropDownViewHolder holder = (RetailFilterDropDownViewHolder) viewHolder;
        holder.rootView.setVisibility(View.VISIBLE);
        final MFDropDown dropDown = ((RetailFilterDropDownViewHolder)viewHolder).dropDown;

        // A new adapter from the presenter is set on every bind.
        ArrayAdapter<String> sortDropDownAdapter = mPresenter.getSortDropDownAdapter(mContext);
        dropDown.setAdapter(sortDropDownAdapter);

        // Set the default value.
        String activeSortType = mPresenter.getActiveDropDownSortType();
        // Matches the stored sort type to an item ignoring case; a null, empty or unmatched value
        // leaves the drop-down's current selection.
        if(activeSortType != null && activeSortType.length() > 0){
            for(int i = 0 ; i < sortDropDownAdapter.getCount() ; ++i){
                if(activeSortType.equalsIgnoreCase(sortDropDownAdapter.getItem(i))){
                    dropDown.setSelection(i);
                    break;
                }
            }
        }

        // Only stores the chosen item's text in the presenter.
        dropDown.setOnItemSelectedListener(new MFDropDown.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                String sortType = dropDown.getSelectedItem().toString();
                mPresenter.setActiveDropDownSortType(sortType);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

            @Override
            public void onItemTappedWhenDisabled(View v) {

            }
        });
    }

    private void setupChipsView(final RecyclerView.ViewHolder viewHolder, final int position){

        final RetailFilterChipsViewHolder holder = (RetailFilterChipsViewHolder) viewHolder;
        holder.rootView.setVisibility(View.VISIBLE);
        // The root view must be a FlexboxLayout; the presenter fills it and is given this adapter
        // as well.
        mPresenter.setupChipController(mContext, (FlexboxLayout) holder.rootView, this);

    }


    private void setupGroupView(final RecyclerView.ViewHolder viewHolder , final int position){


        final RetailFilterGroupViewHolder holder = (RetailFilterGroupViewHolder) viewHolder;
        holder.rootView.setVisibility(View.VISIBLE);

        final MFTextView title = holder.title;

        // Icon and click area are looked up on each bind rather than held by the holder.
        final ImageView dropDownIcon = holder.rootView.findViewById(AppResources10.Id.expandable_list_custom_indicator);
        final FrameLayout frameLayout = holder.rootView.findViewById(AppResources10.Id.expandable_list_invisible_clicker);

        title.setText(getFilterGroupNameAt(position));

        // The header's own array entry, which it shares state with its children, chooses plus when
        // collapsed and minus when expanded.
        int getIndex = position;
        if(position > 1){
            getIndex -= 2;
        }

        if(isVisibleArray[getIndex] == false){
            dropDownIcon.setImageDrawable(dropDownIcon.getResources().getDrawable(AppResources10.DrawableIds.accordian_plus));
        }else{
            dropDownIcon.setImageDrawable(dropDownIcon.getResources().getDrawable(AppResources10.DrawableIds.accordian_minus));
        }

        // The click toggles the group, updates the icon at once, then asks the presenter to
        // refresh so child rows rebind and read the new state.
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibilityForGroup(position);
                int getIndex = position;
                if(position > 1){
                    getIndex -= 2;
                }

                if(isVisibleArray[getIndex] == false){
                    dropDownIcon.setImageDrawable(dropDownIcon.getResources().getDrawable(AppResources10.DrawableIds.accordian_plus));
                }else{
                    dropDownIcon.setImageDrawable(dropDownIcon.getResources().getDrawable(AppResources10.DrawableIds.accordian_minus));
                }

                mPresenter.notifyFilterRecyclerView(); // re-render the view.
            }
        });

    }
    private void setupChildView(final RecyclerView.ViewHolder viewHolder, final int position){

        final RetailFilterChildViewHolder holder = (RetailFilterChildViewHolder) viewHolder;

        int getIndex = position;
        if(position > 1){
            getIndex -= 2;
        }

        final MFTextView title = holder.title;
        final RoundRectCheckBox childCheckbox = holder.childCheckBox;

        // For a child position model and key are non-null; model is only dereferenced in the
        // visible branch.
        RetailPromoFilterCategoryModel model = getFilterCategoryModelAt(position);

        String key = getFilterKeyForChildAt(position);

        // Collapsed children are hidden and also given zero height so the row takes no space in
        // the list.
        if(isVisibleArray[getIndex] == false){
            holder.rootView.setVisibility(View.GONE);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.rootView.getLayoutParams();
            params.height = 0;
            holder.rootView.setLayoutParams(params);
        }else{
            // A recycled holder may still carry height 0 from a collapsed bind, so the height is
            // restored before showing it.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.rootView.getLayoutParams();
            params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            holder.rootView.setLayoutParams(params);

            holder.rootView.setVisibility(View.VISIBLE);
            title.setText(model.getName() + " "+ "(" + model.getCount() + ")");

            // The old listener is removed first; otherwise setChecked on a recycled holder would
            // fire a listener bound to another position and change that category's pre-selection.
            childCheckbox.setOnCheckedChangeListener(null);
            if(shouldFilterCategoryBeChecked(key, model))
                childCheckbox.setChecked(true);
            else
                childCheckbox.setChecked(false);
        }

        // Key and model are read again from the bound position; the clear-filter button state is
        // refreshed even when there is no pre-selection map.
        childCheckbox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RoundRectCheckBox view, boolean isChecked) {

                String key = getFilterKeyForChildAt(position);
                RetailPromoFilterCategoryModel categoryModel = getFilterCategoryModelAt(position);
                if(preSelectedFilterCategories != null){
                    if(isChecked){
                        addPreSelection(key, categoryModel);
                    }else{
                        removePreSelection(key, categoryModel);
                    }
                }
                mPresenter.updateClearFilterButtonState();
            }
        });
    }


    /**
     * Checked when the presenter's selected set for the key holds the model, otherwise when the
     * pre-selection map does; set membership relies on the model's equals and hashCode.
     */
    private boolean shouldFilterCategoryBeChecked(String key, RetailPromoFilterCategoryModel model){
        boolean result = false;
        if(mPresenter.doesSelectedCategoriesContainKey(key) && mPresenter.doesSelectedCategorySetContainCategoryByKeyAndModel(key, model)){
            result = true;
        }else {
            if( preSelectedFilterCategories != null && preSelectedFilterCategories.containsKey(key) && preSelectedFilterCategories.get(key).contains(model)){

                result = true;
            }

        }
        return result;
    }

    /**
     * Creates a set when the key is missing or maps to null; adding a model already in the set
     * changes nothing.
     */
    private void addPreSelection(String key, RetailPromoFilterCategoryModel model){
        if(preSelectedFilterCategories.containsKey(key) && preSelectedFilterCategories.get(key) != null)
            preSelectedFilterCategories.get(key).add(model);
        else{
            Set<RetailPromoFilterCategoryModel> set = new HashSet<>();
            set.add(model);
            preSelectedFilterCategories.put(key, set);
        }
    }
    /**
     * Drops the key once its set is empty, so a key emptied through here does not remain with an
     * empty set; a missing key or model is ignored.
     */
    private void removePreSelection(String key, RetailPromoFilterCategoryModel model){
        if(preSelectedFilterCategories.containsKey(key)){
            if(preSelectedFilterCategories.get(key) != null && preSelectedFilterCategories.get(key).contains(model)){
                preSelectedFilterCategories.get(key).remove(model);
            }

            if(preSelectedFilterCategories.get(key) != null && preSelectedFilterCategories.get(key).size() < 1){
                preSelectedFilterCategories.remove(key); // removing the key from the map. as No categories of this key is selected.
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Binding the data on based on their viewTypes.
        if(getItemViewType(position) == VIEWTYPE_DROPDOWN ){
            // getItemViewType is recomputed for each branch tested, and for header and child rows
            // each call walks the filter keys.
            setupDropDownView(viewHolder, position);
        }else if(getItemViewType(position) == VIEWTYPE_CHIPS ){
            setupChipsView(viewHolder, position);
        }else if(getItemViewType(position) == VIEWTYPE_GROUP){
            setupGroupView(viewHolder, position);
        }else if(getItemViewType(position) == VIEWTYPE_CHILD){
            setupChildView(viewHolder, position);
        }
    }

    @Override
    public int getItemCount() {
        // Counts one header row plus one row per category for each key; e.g. keys with 2 and 1
        // categories give 5, and adding 2 gives 7.
        int count = 0;
        for(String key: mFilterCategoriesMap.keySet()){
            ++count; // for main filter group
            count += mFilterCategoriesMap.get(key).size(); // for there sub categories.
        }
        // +2 for accounting the dropdown and chips recycler view item in the list.
        return count + 2;
    }


    /**
     * Holds the title and checkbox of one category row; rootView is what setupChildView hides or
     * resizes.
     */
    class RetailFilterChildViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        MFTextView title;
        RoundRectCheckBox childCheckBox;
        RetailFilterChildViewHolder(View v){
            super(v);
            rootView = v;
            title = (MFTextView) v.findViewById(AppResources10.Id.promotions_expanding_child_title);
            childCheckBox = (RoundRectCheckBox) v.findViewById(AppResources10.Id.filter_promotion_checkbox);
        }
    }

    /**
     * Holds only the header title; the icon and click area are found in setupGroupView.
     */
    class RetailFilterGroupViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        MFTextView title;
        RetailFilterGroupViewHolder(View v){
            super(v);
            rootView = v;
            title = (MFTextView) v.findViewById(AppResources10.Id.promotions_expanding_group_title);
        }
    }

    /**
     * Holds the sort drop-down; its adapter and listener are set in setupDropDownView.
     */
    class RetailFilterDropDownViewHolder extends RecyclerView.ViewHolder{

        View rootView;
        MFDropDown dropDown;

        RetailFilterDropDownViewHolder(View rootView){
            super(rootView);
            this.rootView = rootView;
            dropDown = (MFDropDown) rootView.findViewById(AppResources10.Id.retail_promo_sort_dropdown);
        }
    }

    /**
     * Keeps only the root, which setupChipsView passes to the presenter as a FlexboxLayout.
     */
    class RetailFilterChipsViewHolder extends RecyclerView.ViewHolder{
        View rootView;

        RetailFilterChipsViewHolder(View rootView){
            super(rootView);
            this.rootView = rootView;
        }
    }
}
