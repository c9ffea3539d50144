/*
 * Builds a destination picker in which each row holds a country spinner, and preset destinations
 * are bound before one empty row is appended. Each row's spinner tag holds the country chosen in
 * it, and its remove link's tag holds the row index. Every selection change or row removal calls
 * refreshSelections. That method rebuilds selectedDestinations from those tags, renumbers the
 * rows, puts the price total on the primary button and then trims or restores spinner entries, so
 * that a country appears only in the row that owns it. The primary button sends the chosen
 * destinations' footnotes as offer ids in the request.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cybemex.android.component.ui.MFSpinner;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.DestinationListItemModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlCountrySelectionTemplateModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlCountrySelectionTemplatePageModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IntlCountrySelectionFragment2 extends SetupBaseFragment {

    private ProgressBar progressBar;
    private IntlCountrySelectionTemplateModel templateModel;
    private IntlCountrySelectionTemplatePageModel pageModel;
    private LinearLayout destinationListContainer;
    private List<DestinationListItemModel> countryList;
    private MFTextView countryHeader;
    private MFTextView countryLink;
    private MFTextView destinationLink;
    private MFTextView advisoryMessage;
    /**
     * Row-ordered list of the chosen countries. bindSelectedDestinations fills it, and
     * refreshSelections rebuilds it from the spinner tags. addDestinationRow reads it to leave
     * chosen countries out of a new row's list.
     */
    private List<DestinationListItemModel> selectedDestinations;
    /**
     * Marks an unchosen row. It is recognised by a country name equal to the page's placeholder
     * text, not by identity.
     */
    private DestinationListItemModel placeholderItem;
    /**
     * Row titles are numbered from 1, so the first row reads description + "1".
     */
    private int countryIndexOffset = 1;
    /**
     * Index of the first editable row, set once by the first non-locked row added. While the page
     * has no locked preset, that row's remove link stays hidden.
     */
    private int firstRemovableIndex = -1;
    /**
     * Set when any preset destination is locked. It allows the remove link on the first editable
     * row.
     */
    private boolean hasFixedEntry = false;
    /**
     * Kept from updateFooter. onSecondaryButtonClicked needs it, so the secondary button fails if
     * the footer was never passed in.
     */
    private SetupFooterModel footerModel;

    public static IntlCountrySelectionFragment2 newInstance(final BaseResponse baseResponse) {
        Bundle bundle = new Bundle();
        // loadFragmentArguments reads the response back under this same key.
        bundle.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        IntlCountrySelectionFragment2 fragment = new IntlCountrySelectionFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            // The same parcelable is read into both fields, so templateModel is the response
            // viewed as the template type.
            responseModel = getArguments().getParcelable("BUNDLE_SCREEN_INFO");
            templateModel = getArguments().getParcelable("BUNDLE_SCREEN_INFO");
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);

        progressBar = view.findViewById(R.id.bottomProgressBar);
        countryHeader = view.findViewById(R.id.tv_country_header);
        countryLink = view.findViewById(R.id.tv_country_link);
        destinationListContainer = view.findViewById(R.id.destination_list_container);
        destinationLink = view.findViewById(R.id.tv_destination_link);
        advisoryMessage = view.findViewById(R.id.tvAdvisoryMessage);
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);

        // Shows a business error only when it has a message style and a user or error message that
        // passes isMeaningfulText.
        if (templateModel != null && templateModel.getBusinessError() != null) {
            hideTopNotification();
            if (templateModel.getBusinessError() != null && !TextUtils.isEmpty(templateModel.getBusinessError().getMessageStyle())) {
                if (isMeaningfulText(templateModel.getBusinessError().getUserMessage()) || isMeaningfulText(templateModel.getBusinessError().getErrorMessage())) {
                    templateModel.getBusinessError().setHideNotificationLogo(true);
                    showTopNotification(templateModel.getBusinessError());
                }
            }
        }
    }

    private boolean isMeaningfulText(String value) {
        // Treats "0" (in any case) like an empty message.
        return !TextUtils.isEmpty(value) && !"0".equalsIgnoreCase(value);
    }

    @Override
    protected void updateFooter(SetupFooterModel footerModel) {
        super.updateFooter(footerModel);
        this.footerModel=footerModel;
    }

    @Override
    public int getLayout() {
        return R.layout.intl_country_selection_template_layout;
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        pageModel = (IntlCountrySelectionTemplatePageModel) pageData;
        // Starts empty before the preset rows are bound, because bindSelectedDestinations appends
        // to it.
        selectedDestinations = new ArrayList<>();

        countryHeader.setText(pageModel.getHeadline());
        countryList = pageModel.getCountryList();
        // Only the country name is set; the other four fields are empty strings.
        placeholderItem = new DestinationListItemModel(pageModel.getPlaceHolder(), "", "", "", "");

        // Preset rows come first, and each one joins selectedDestinations before the next row is
        // built, so later rows never offer it. One empty editable row is then always appended.
        bindSelectedDestinations(pageModel.getCombinedCountries());
        addDestinationRow(false);
        if(pageModel.getTertiaryAction()!=null) {
            // The add link calls addRowIfNeeded, so it cannot grow the list past the limit in
            // getNote.
            LinkTextHelper.appendBoldClickable(destinationLink, pageModel.getTertiaryAction().getTitle(), false, Color.BLACK, () -> addRowIfNeeded());
        }
        if(pageModel.getPrimaryAction()!=null && pageModel.getSecondaryAction()!=null && pageModel.getPrimaryAction() instanceof OpenPageLinkAction) {
            // Braces mark the clickable parts. For example, prefix "See ", titles "rates" and
            // "terms" and postfix "or " give "See {rates} or {terms}".
            String linkText=((OpenPageLinkAction) pageModel.getPrimaryAction()).getTitlePrefix()+"{"+pageModel.getPrimaryAction().getTitle()+"} "+((OpenPageLinkAction) pageModel.getPrimaryAction()).getTitlePostfix()+"{"+pageModel.getSecondaryAction().getTitle()+"}";
            countryLink.setText(linkText);
            // Keys are the trimmed titles in insertion order. If the two titles trim to the same
            // text, the secondary action replaces the primary.
            HashMap<String, Action> actions = new LinkedHashMap<>();
            String action1Key = pageModel.getPrimaryAction().getTitle().trim();
            String action2Key = pageModel.getSecondaryAction().getTitle().trim();
            actions.put(action1Key, pageModel.getPrimaryAction());
            actions.put(action2Key, pageModel.getSecondaryAction());
            LinkTextHelper.linkifyActions(linkText, actions, countryLink, Color.BLACK, false, action -> executeLinkAction(action));
        }
        // A numeric percent shows the bar at that value, and a non-numeric one hides it. A null
        // percent leaves the bar as the layout set it.
        if(pageModel.getProgressPercent()!=null){
            try {
                progressBar.setProgress(Integer.parseInt(pageModel.getProgressPercent()));
                progressBar.setVisibility(View.VISIBLE);
            }catch(NumberFormatException e){
                progressBar.setVisibility(View.GONE);
            }
        }
        // Uses the footer value as a colour only when ViewHelper2 accepts it, and falls back to
        // white otherwise.
        int appliedColor = Color.WHITE;
        if (ViewHelper2.isValidColorCode(pageModel.getFooter())) {
            appliedColor = Color.parseColor(pageModel.getFooter());
        }
        if(pageModel.getSecondaryButton()!=null){
            LinkTextHelper.bindAction(pageModel.getSecondaryButton(), () -> noOp(),appliedColor,advisoryMessage);
        }
    }
    private void addRowIfNeeded() {
        // getNote must hold an integer string, since it is the maximum row count here and in
        // addDestinationRow and onRemoveClicked; Integer.parseInt throws otherwise.
        if(destinationListContainer.getChildCount() < Integer.parseInt(pageModel.getNote())) {
            addDestinationRow(false);
        }
    }
    private void executeLinkAction(Action action) {
        getPresenter().executeAction(action);
    }

    private void addDestinationRow(boolean selected) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The row is inflated without attaching, and it is added only after its spinner is wired.
        // Until then, getChildCount still counts the earlier rows and serves as this row's index.
        LinearLayout destinationView = (LinearLayout) inflater.inflate(R.layout.destination_list_item_layout, destinationListContainer, false);

        MFTextView removeView = destinationView.findViewById(R.id.tv_remove);
        if (!selected) {
            if (firstRemovableIndex == -1) {
                firstRemovableIndex = destinationListContainer.getChildCount();
            }
            // The tag holds the row index used when removing the row.
            removeView.setTag(destinationListContainer.getChildCount());
            // The remove link stays hidden until updateRemoveVisibility sees a real country
            // chosen.
            removeView.setVisibility(View.GONE);
            if(pageModel.getQuaternaryAction()!=null) {
                LinkTextHelper.appendBoldClickable(removeView, pageModel.getQuaternaryAction().getTitle(), false, Color.BLACK, () -> onRemoveClicked(removeView));
            }
        }

        MFSpinner countrySpinner = destinationView.findViewById(R.id.country_spinner);
        MFTextView titleView = destinationView.findViewById(R.id.tv_title);
        MFTextView messageView = destinationView.findViewById(R.id.tv_message);
        MFTextView titleCountryView = destinationView.findViewById(R.id.tv_country_title);

        // With two rows already present, the new title is description + "3".
        titleCountryView.setText(pageModel.getDescription() + (destinationListContainer.getChildCount() + countryIndexOffset));
        // Copies countryList so that filtering this row does not change the shared list. An
        // editable row puts the placeholder at position 0.
        List<DestinationListItemModel> availableCountries = new ArrayList<>(countryList);
        if (!selected) {
            availableCountries.add(0, placeholderItem);
        }

        // Drops countries already chosen in other rows, so each country is offered in only one
        // row.
        if (selectedDestinations.size() > 0) {
            for (DestinationListItemModel item : selectedDestinations) {
                if (pageModel.indexOfDestination(item, availableCountries) > -1) {
                    availableCountries.remove(pageModel.indexOfDestination(item, availableCountries));
                }
            }
        }

        DestinationSpinnerAdapter adapter = new DestinationSpinnerAdapter(getContext(),
                android.R.layout.simple_spinner_item, availableCountries);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        countrySpinner.setAdapter(adapter);

        // Locked rows get no listener and a disabled spinner. Their remove link keeps no tag and
        // so is never shown.
        if (selected) {
            countrySpinner.setOnItemSelectedListener(null);
            destinationListContainer.addView(destinationView);
            countrySpinner.setEnabled(false);
        } else {
            countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> spinner, View view, int position, long l) {
                    DestinationListItemModel selectedItem = (DestinationListItemModel) spinner.getAdapter().getItem(position);
                    updateDestinationText(selectedItem, titleView, messageView);
                    updateRemoveVisibility(selectedItem, removeView);

                    // The tag still holds the country chosen before this event, and it is needed
                    // to hand that country back to the other rows.
                    DestinationListItemModel previousItem = (DestinationListItemModel) countrySpinner.getTag();
                    // A real country becomes the row's tag. It is removed from every other
                    // spinner, and a different previous choice is then returned to them.
                    if (selectedItem != null && !selectedItem.getCountryName().equals(pageModel.getPlaceHolder())) {
                        trackDestinationSelection(selectedItem);

                        countrySpinner.setTag(selectedItem);

                        refreshSelections(true, null);
                        if (previousItem != null && previousItem != selectedItem) {
                            refreshSelections(false, previousItem);
                        }
                    } else {
                        countrySpinner.setTag(null);

                        // Choosing the placeholder clears the tag and returns the previous
                        // country, if there was one, to the other rows.
                        refreshSelections(false, previousItem);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            destinationListContainer.addView(destinationView);
            // Hides the add link once the row count reaches the limit. onRemoveClicked shows it
            // again.
            if(destinationListContainer.getChildCount() == Integer.parseInt(pageModel.getNote())){
                destinationLink.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void onRemoveClicked(MFTextView removeView) {
        removeDestinationRow(removeView);
        // Removing a row always puts the count below the limit again, so the add link reappears.
        if(destinationListContainer.getChildCount() < Integer.parseInt(pageModel.getNote())) {
            destinationLink.setVisibility(View.VISIBLE);
        }
    }

    private void trackDestinationSelection(DestinationListItemModel selectedItem) {
        HashMap<String, Object> extra = new HashMap<>();
        String linkLabel = selectedItem.getCountryName();
        extra.put("vzdl.page.linkName", selectedItem.getCountryName());
        // For example, a page named "Plans" and country "Spain" give "Plans|Spain".
        extra.put("vzdl.page.pageLinkName", getAnalyticsUtil().getCurrentPageName() + "|" + linkLabel);
        getAnalyticsUtil().trackAction(linkLabel, extra);
    }

    private void updateRemoveVisibility(DestinationListItemModel selectedItem, MFTextView removeView) {
        // Rows without an index tag are locked presets, and their link is left hidden.
        if (removeView.getTag() != null) {
            if (selectedItem == null || selectedItem.getCountryName().equals(pageModel.getPlaceHolder())) {
                removeView.setVisibility(View.GONE);
            } else if ((int) removeView.getTag() == firstRemovableIndex && !hasFixedEntry) {
                removeView.setVisibility(View.GONE);
            } else {
                removeView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void updateDestinationText(DestinationListItemModel selectedItem, MFTextView titleView, MFTextView messageView) {
        // Hides the country header and description for no choice or the placeholder, and shows
        // them for a real country.
        if (selectedItem == null || selectedItem.getCountryName().equals(pageModel.getPlaceHolder())) {
            titleView.setVisibility(View.GONE);
            messageView.setVisibility(View.GONE);
        } else {
            titleView.setText(selectedItem.getHeader());
            messageView.setText(selectedItem.getDescription());
            titleView.setVisibility(View.VISIBLE);
            messageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Uses the page's BackButton action when present, and otherwise falls back to normal back
        // handling.
        if(getButtonAction2("BackButton")!=null) {
            performAction(getButtonAction2("BackButton"));
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void onPrimaryButtonClicked(View v) {
        // Reads the primary action from the template's footer, not from footerModel.
        if (templateModel.getFooter().getButtonActionMap().get("PrimaryButton") != null) {
            executePrimaryAction(templateModel.getFooter().getButtonActionMap().get("PrimaryButton"));
        }
    }


    private void executePrimaryAction(Action action) {
        // Rebuilds the request from the action's extra params. The "mtnList" entry is a JSON array
        // of MtnItem, and each item gets the selected footnotes as offer ids. Any other key with a
        // non-null value sets isGc, and the last such key wins.
        ProcessMtnParams requestParams = new ProcessMtnParams();

        if (action.getExtraParams() != null) {
            for (Map.Entry<String, String> params : action.getExtraParams().entrySet()) {
                if ("mtnList".equals(params.getKey())) {
                    List<MtnItem> mtnItemList = new ArrayList<>(Arrays.asList(JsonHelper.deserializeObject(MtnItem[].class, params.getValue())));
                    for (MtnItem mtn : mtnItemList) {
                        mtn.setOfferIdentifier(mtn.getOfferIdentifier());
                        mtn.setMtn(mtn.getMtn());
                        mtn.setOfferIds(getSelectedDestinationIds());
                    }
                    requestParams.setMtnList(mtnItemList);
                } else if (params.getValue() != null) {
                    requestParams.setIsGc(Boolean.parseBoolean(params.getValue()));
                }
            }
        }

        ProcessMtnRequest processMtnRequest = new ProcessMtnRequest();
        processMtnRequest.setRequestParams(requestParams);
        // The extra params are cleared once they have been moved into the request.
        action.setExtraParams(null);

        getPresenter().executeAction(action, processMtnRequest);
    }

    private List<String> getSelectedDestinationIds() {
        // Each chosen destination's footnote, in row order, serves as an offer id.
        List<String> footnotes = new ArrayList<>();
        if (selectedDestinations != null) {
            for (DestinationListItemModel item : selectedDestinations)
                footnotes.add(item.getFootnote());
        }
        return footnotes;
    }

    @Override
    public void onSecondaryButtonClicked(View v) {
        Action action = footerModel.getButtonActionMap().get("SecondaryButton");
        getPresenter().executeAction(action);
    }
    @Override
    public void addextraAnalytics(HashMap<String, String> extraVariables) {
        super.addextraAnalytics(extraVariables);

    }
    @Override
    protected <T> T getRequestParams(String keyId) {
        // No request params are supplied by key on this page.
        return null;
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        // Returns a fresh map, so callers may change it without touching the page's analytics
        // data.
        Map<String, Object> hash = new HashMap<>();
        if (pageModel != null && pageModel.getAnalyticsData() != null) {
            hash.putAll(pageModel.getAnalyticsData());
        }
        return hash;
    }

    // Renumbers the rows, collects the chosen destinations and shows their total price on the primary button.
    private void refreshSelections(boolean addSelection, DestinationListItemModel lastItem) {
        // Rebuilt from scratch on every call. Rows without a spinner tag add nothing.
        selectedDestinations = new ArrayList<>();

        if (destinationListContainer.getChildCount() > 0) {
            float totalCost = 0;
            boolean disablePrimaryButton = false;
            for (int i = 0; i < destinationListContainer.getChildCount(); i++) {
                LinearLayout container = (LinearLayout) destinationListContainer.getChildAt(i);
                MFSpinner spinner = container.findViewById(R.id.country_spinner);
                String title = pageModel.getDescription() + (i + countryIndexOffset);
                MFTextView titleView = container.findViewById(R.id.tv_country_title);
                MFTextView removeView = container.findViewById(R.id.tv_remove);
                // Renumbers the remove link tags to match the current row positions, so
                // removeDestinationRow removes the right row after an earlier removal. Locked rows
                // keep a null tag.
                if (removeView.getTag() != null) {
                    removeView.setTag(i);
                }
                titleView.setText(title);
                if (spinner.getTag() != null) {
                    DestinationListItemModel item = (DestinationListItemModel) spinner.getTag();
                    if (!item.isHighlighted()) {
                        disablePrimaryButton = true;
                    }
                    selectedDestinations.add(item);
                    // Prices must parse as floats. For example, chosen prices "10.0" and "5.5"
                    // make totalCost 15.5, and the button reads query + "15.5".
                    totalCost = totalCost + Float.parseFloat(item.getPrice());
                }
            }

            String query = pageModel.getQuery() + totalCost;
            primaryButton.setText(query);
            // State 2 is set if any chosen country is not highlighted, and state 3 otherwise.
            if (disablePrimaryButton) {
                primaryButton.setButtonState(2);
            } else {
                primaryButton.setButtonState(3);
            }
            // The adapters are trimmed or restored only after the selection list is rebuilt,
            // because updateSpinnerAdapters reads it.
            updateSpinnerAdapters(addSelection, lastItem);
        }
    }

    private void updateSpinnerAdapters(boolean addSelection, DestinationListItemModel item) {
        if (destinationListContainer.getChildCount() > 0) {
            for (int i = 0; i < destinationListContainer.getChildCount(); i++) {
                LinearLayout container = (LinearLayout) destinationListContainer.getChildAt(i);
                MFSpinner spinner = container.findViewById(R.id.country_spinner);
                DestinationSpinnerAdapter adapter = (DestinationSpinnerAdapter) spinner.getAdapter();
                // Adding a selection removes every chosen country from each spinner except the one
                // whose tag is that country. Untagged spinners lose all of them.
                if (addSelection) {
                    for (DestinationListItemModel addedItem : selectedDestinations) {
                        if (spinner.getTag() == null || (spinner.getTag() != null && addedItem == spinner.getTag())) {
                            if (spinner.getTag() == null) {
                                adapter.remove(addedItem);
                            }
                        } else {
                            adapter.remove(addedItem);
                        }
                    }
                } else {
                    // Returning an item appends it, matched by country name, to every spinner that
                    // lacks it. It is also added to countryList, so rows added later offer it
                    // again.
                    if (item != null && !item.getCountryName().equals(pageModel.getPlaceHolder())) {
                        if (!containsCountry(adapter.getList(), item)) {
                            adapter.add(item);
                        }
                        addToCountryList(item);
                    }
                }
                // Removal shifts positions, so each tagged spinner is moved to its country's new
                // index.
                syncSpinnerSelection(spinner, adapter);
                adapter.notifyDataSetChanged();
            }
        }
    }
    private void syncSpinnerSelection(MFSpinner spinner, DestinationSpinnerAdapter adapter) {
        if (spinner.getTag() != null && spinner.getTag() instanceof DestinationListItemModel) {
            // For example, if the tagged country was at position 3 and the item at position 1 was
            // removed, it is now at 2 and the spinner is set to 2.
            int selectedIndex = adapter.getPosition((DestinationListItemModel) spinner.getTag());
            if (selectedIndex != spinner.getSelectedItemPosition()) {
                spinner.setSelection(selectedIndex);
            }
        }
    }

    private boolean containsCountry(List<DestinationListItemModel> adapterList, DestinationListItemModel inputItem) {
        // Matches by country name, not object identity.
        for (DestinationListItemModel country : adapterList) {
            if (country.getCountryName().equals(inputItem.getCountryName())) {
                return true;
            }
        }
        return false;
    }

    private void bindSelectedDestinations(List<DestinationListItemModel> combinedCountries) {
        // Null or empty lists add no rows.
        if (combinedCountries != null && combinedCountries.size() > 0) {
            for (int i = 0; i < combinedCountries.size(); i++) {
                DestinationListItemModel item = combinedCountries.get(i);
                addDestinationRow(item.isHighlighted());
                LinearLayout container = (LinearLayout) destinationListContainer.getChildAt(i);
                MFSpinner spinner = container.findViewById(R.id.country_spinner);
                MFTextView titleCountry = container.findViewById(R.id.tv_country_title);
                MFTextView titleView = container.findViewById(R.id.tv_title);
                MFTextView messageView = container.findViewById(R.id.tv_message);
                View divider = container.findViewById(R.id.bottomDivider);

                MFTextView removeView = container.findViewById(R.id.tv_remove);
                if (item.isSelected()) {
                    removeView.setVisibility(View.GONE);
                }
                List<DestinationListItemModel> destinationAdapterList = ((DestinationSpinnerAdapter) spinner.getAdapter()).getList();
                // Replaces the adapter's first entry with the preset. In an editable row that
                // entry is the placeholder, so the preset takes its place at the top.
                destinationAdapterList.remove(0);
                destinationAdapterList.add(0, item);
                ((DestinationSpinnerAdapter) spinner.getAdapter()).notifyDataSetChanged();
                // Recorded right away, so the rows built for later presets leave this country out.
                selectedDestinations.add(item);
                // Highlighted presets are locked: a disabled style, no listener, the tag set
                // directly and the totals refreshed at once. Editable presets are tagged by their
                // listener once the selection below fires.
                if (item.isHighlighted()) {
                    hasFixedEntry = true;
                    spinner.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.spinner_border_disable_country));
                    spinner.setOnItemSelectedListener(null);
                    spinner.setTag(item);
                    if (ViewHelper2.isValidColorCode(pageModel.getButtonLabel())) {
                        titleCountry.setTextColor(Color.parseColor(pageModel.getButtonLabel()));
                        divider.setBackgroundColor(Color.parseColor(pageModel.getButtonLabel()));
                    }
                    titleView.setText(item.getHeader());
                    messageView.setText(item.getDescription());
                    titleView.setVisibility(View.VISIBLE);
                    messageView.setVisibility(View.VISIBLE);
                    refreshSelections(true, null);
                }
                // Selects the preset's position in the adapter, so the spinner shows it.
                int indexToSelect = pageModel.indexOfDestination(item,((DestinationSpinnerAdapter) spinner.getAdapter()).getList());
                if (indexToSelect > -1) {
                    spinner.setSelection(indexToSelect);
                }
            }
        }
    }

    /**
     * Spinner adapter that shows each item's country name in black instead of its toString text.
     */
    static class DestinationSpinnerAdapter extends ArrayAdapter {
        private List<DestinationListItemModel> values;

        @SuppressWarnings("unchecked")
        DestinationSpinnerAdapter(Context context, int textViewResourceId, List objects) {
            super(context, textViewResourceId, objects);
            // Keeps the list passed to the superclass. ArrayAdapter changes that same list on add
            // and remove, so getCount and getItemAt stay in step with them.
            this.values = objects;
        }
        @Override
        public long getItemId(int position) {
            return position;
        }
        @Override
        public Object getItem(int position) {
            return getItemAt(position);
        }
        @Override
        public int getCount() {
            return values.size();
        }

        public DestinationListItemModel getItemAt(int position) {
            return values.get(position);
        }
        public List<DestinationListItemModel> getList(){
            return values;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView label = (TextView) super.getView(position, convertView, parent);
            label.setTextColor(Color.BLACK);
            label.setText(values.get(position).getCountryName());
            return label;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView label = (TextView) super.getDropDownView(position, convertView, parent);
            label.setTextColor(Color.BLACK);
            label.setText(values.get(position).getCountryName());
            return label;
        }
    }

    private void removeDestinationRow(MFTextView removeView) {
        // The tag is the row's current index, kept up to date by refreshSelections.
        LinearLayout removableView = (LinearLayout) destinationListContainer.getChildAt((int) removeView.getTag());
        if (removableView != null) {
            MFSpinner removableSpinner = removableView.findViewById(R.id.country_spinner);
            destinationListContainer.removeView(removableView);
            // Renumbers the remaining rows and returns the removed row's country, if it had one,
            // to the other spinners.
            refreshSelections(false, (DestinationListItemModel) removableSpinner.getTag());
        }
    }

    private void addToCountryList(DestinationListItemModel item) {
        // Adds a returned country to the master list only when it is missing, so a repeated return
        // adds no duplicate.
        if (pageModel.indexOfDestination(item, countryList) == -1) {
            countryList.add(item);
        }
    }

    /**
     * Empty callback for the advisory message binding.
     */
    private static void noOp() {

    }
}
