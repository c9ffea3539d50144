/*
 * Lets the user pick travel destinations from an autocomplete country list, shows the chosen ones
 * in a two-column grid, and sends their comma-joined keys with the footer's primary action.
 * bindPageData builds the per-page state from the page model: the country list, the limit, the
 * filtering adapter and the listeners. A pick arrives either through a suggestion click
 * (onCountrySelected) or when the dropdown closes (onInputFinished). Both add to
 * selectedCountries, the same list the grid adapter draws from. addCountryEntry records each
 * country's display-name status and rebuilds the data advisory, and onSelectionChanged keeps
 * selectedCountriesMap in step and refreshes the travel advisory lines. Typed text is checked in
 * onTextChanged, which posts delayed error or clear updates to the restriction banner.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanAdvisoryButtonModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanCountryDetailsPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanCountrySelectionPageModelNew;
import com.cybemex.mobilefirst.setup.models.plans.international.TravelAdvisoryMessageModel;
import com.cybemex.mobilefirst.setup.net.responses.plan.international.IntlPlanCountryErrorDetailsResponse;
import com.cybemex.mobilefirst.setup.presenters.IntlCountryListPresenter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DestinationSelectionFragment extends SetupBaseFragment implements TextWatcher, IntlCountrySelectionAdapter.SelectionListener {
    private RecyclerView.Adapter mAdapter;
    private RecyclerView recyclerView;
    public AutoCompleteTextView destinationEditText;
    private MFTextView seeDetailsLink;
    private MFTextView linkPostTitleText;
    private MFTextView topOneText;
    private MFTextView topTwoText;
    private ProgressBar progressBar;
    public HashMap<String, String> pageTypeMessages;
    private LinearLayout countryInputLayout;
    private IntlPlanCountrySelectionPageModelNew pageModel;
    SetupFooterModel footerModel;
    public List<String> selectedStatusCodes;
    private LinearLayout countryContainer;
    private MFTextView hintView;
    private MFTextView errorView;
    private ImageView advisoryIcon;
    private MFTextView errorInfoText;
    private RelativeLayout dataErrorLayout;
    public  LinearLayout restrictionErrorLayout;
    public MFTextView restrictionErrorText;
    /**
     * Working copy of the page model's country details, filled by bindPageData;
     * containsCountryName and onInputFinished look up against it.
     */
    private List<IntlPlanCountryDetailsPageModel> countryList = new ArrayList();
    /**
     * The grid adapter is built over this same list instance, so adding to it and calling
     * notifyDataSetChanged is enough to show a new country.
     */
    public List<IntlPlanCountryDetailsPageModel> selectedCountries = new ArrayList();

    private List<AutoCompleteTextView> autoCompleteViews;
    private List<MFTextView> hints = new ArrayList();
    private List<MFTextView> errors = new ArrayList();
    /**
     * Static, so one value is shared by every instance of this fragment; each bindPageData call
     * overwrites it with the page's selected count.
     */
    public static int maxDestinations;
    IntlCountryListPresenter countryListPresenter;

    private Pattern pattern;
    /**
     * Set by a suggestion click and read, then reset, by onInputFinished, so the dismissal that
     * follows a click does not add the top filtered match a second time.
     */
    private boolean itemClicked = false;

    private List<String> pendingNames;
    private List<String> cachedNames = new ArrayList();
    private List<String> cachedKeys = new ArrayList();
    private ShapeDrawable dropdownBackground;
    private String strokeWidth ="10f";

    /**
     * These three strings are compared with a country's display name or dialing code to decide
     * which advisory or restriction message applies.
     */
    private String dataUnavailableStatus = "DATA_UNAVAILABLE";
    private String dataSlowStatus = "DATA_SLOW";
    private String noServiceStatus = "NO_SERVICE";
    private String lastSelectedName = "";
    /**
     * Keyed by country name, so two selected entries with the same name share one slot; built
     * fresh in bindPageData and read when choosing travel advisories.
     */
    public HashMap<String, IntlPlanCountryDetailsPageModel> selectedCountriesMap;
    private String pendingInput = "";
    /**
     * Parses to 25, used as left, top and bottom padding in pixels on the input field; the right
     * padding stays 0.
     */
    private int padding = Integer.parseInt("25");
    /**
     * Stores the server response in the arguments bundle under the key BUNDLE_SCREEN_INFO, so it
     * survives the fragment being recreated by the framework.
     */
    public static DestinationSelectionFragment newInstance(BaseResponse baseResponse) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        DestinationSelectionFragment fragment = new DestinationSelectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initFragmentCreation(Bundle bundle){
        super.initFragmentCreation(bundle);
    }

    @Override
    public void initFragment(View view){
        super.initFragment(view);

        recyclerView = view.findViewById(AppResources10.Id.recycler_view_destination_list);
        recyclerView.setHasFixedSize(true);

        // The adapter receives this fragment as its SelectionListener, so selection changes made
        // from the grid come back through onSelectionChanged.
        mAdapter = new IntlCountrySelectionAdapter(selectedCountries, this);
        RecyclerView.LayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);

        // Replays addCountryEntry for any countries already in the list, so status codes and
        // advisory text are rebuilt to match the grid.
        for (IntlPlanCountryDetailsPageModel model : selectedCountries) {
            addCountryEntry(model);
        }
    }

    @Override
    protected void initViews(View view){
        super.initViews(view);

        countryInputLayout = (LinearLayout) view.findViewById(AppResources10.Id.countryInputItems);
        destinationEditText = (AutoCompleteTextView)view.findViewById(AppResources10.Id.destinationEditText);

        errorInfoText = (MFTextView) view.findViewById(AppResources10.Id.errorInfo);
        seeDetailsLink = (MFTextView) view.findViewById(AppResources10.Id.see_details_link);
        linkPostTitleText = (MFTextView) view.findViewById(AppResources10.Id.linkPostTitle);
        progressBar = (ProgressBar) view.findViewById(AppResources10.Id.bottomProgressBar);
        // Starts from errorInfoText's paint flags, not the link's own, and adds the underline bit.
        seeDetailsLink.setPaintFlags(errorInfoText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        hintView = (MFTextView)view.findViewById(AppResources10.Id.hint);
        errorView = (MFTextView)view.findViewById(AppResources10.Id.error);
        dataErrorLayout = (RelativeLayout) view.findViewById(AppResources10.Id.layout_data_error);
        restrictionErrorLayout = (LinearLayout) view.findViewById(AppResources10.Id.layout_restriction_error);
        restrictionErrorText = (MFTextView) view.findViewById(AppResources10.Id.restrictionError);
        countryContainer = (LinearLayout) view.findViewById(AppResources10.Id.country_container_autofill);
        advisoryIcon = (ImageView) view.findViewById(AppResources10.Id.advisoryIcon);
        topOneText = (MFTextView) view.findViewById(AppResources10.Id.text_topone);
        topTwoText = (MFTextView) view.findViewById(AppResources10.Id.text_toptwo);
        // Accepts zero or more letters, combining marks, spaces, apostrophes (straight or curly)
        // and hyphens. An empty string matches, while text such as "Fr4" does not.
        pattern = Pattern.compile("[\\p{L}\\p{M} '’-]*");
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> pageMap = new HashMap();
        if(pageModel != null && pageModel.getAnalyticsData() != null){
            pageMap.putAll(pageModel.getAnalyticsData());
        }
        return pageMap;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.setup_intl_plan_country_selection_new;
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        // Each bind starts with a new map and new view lists, so nothing from an earlier page
        // model carries over.
        selectedCountriesMap = new HashMap();
        pageModel = (IntlPlanCountrySelectionPageModelNew)pageData;

        autoCompleteViews = new ArrayList();
        hints = new ArrayList();
        errors = new ArrayList();

        maxDestinations = ((IntlPlanCountrySelectionPageModelNew)pageData).getSelectedCount();
        // The ArrayList copy constructor gives the filter adapter its own list, so filtering does
        // not change the page model's list.
        countryList = new ArrayList(((IntlPlanCountrySelectionPageModelNew)pageData).getCountryDetails());
        // Starts in state 3, the same state updatePrimaryButtonState sets while nothing is
        // selected; state 2 is used once a country is chosen.
        primaryButton.setButtonState(3);

        dropdownBackground = new ShapeDrawable();
        dropdownBackground.setShape(new RectShape());
        dropdownBackground.getPaint().setColor(Color.LTGRAY);
        // The string "10f" parses to a 10.0 stroke for the light-grey outlined rectangle behind
        // the input.
        dropdownBackground.getPaint().setStrokeWidth(Float.valueOf(strokeWidth));
        dropdownBackground.getPaint().setStyle(Paint.Style.STROKE);

        pendingNames = new ArrayList();

        // The single input field is the only entry, so the loop in updatePrimaryButtonState runs
        // exactly once.
        autoCompleteViews.add(destinationEditText);

        hintView.setText(((IntlPlanCountrySelectionPageModelNew)pageData).getSearchField().getHintText());
        hints.add(hintView);
        errors.add(errorView);

        progressBar.setProgress(10);
        progressBar.setVisibility(View.VISIBLE);

        IntlCountryFilterAdapter intlCountryAdapter = new IntlCountryFilterAdapter<IntlPlanCountryDetailsPageModel>(getContext(), android.R.layout.simple_list_item_1, countryList, this);
        intlCountryAdapter.setDropDownViewResource(AppResources10.Layout2.setup_custom_spinner_dropdown);
        destinationEditText.setAdapter(intlCountryAdapter);
        destinationEditText.setBackground(dropdownBackground);
        destinationEditText.setPadding(padding, padding, 0, padding);
        // Turns off the view's own state saving, so typed text is not restored when the view is
        // recreated.
        destinationEditText.setSaveEnabled(false);
        // Routes every edit to onTextChanged below, where the input is checked and error or clear
        // updates are posted.
        destinationEditText.addTextChangedListener(this);

        seeDetailsLink.setOnClickListener(this::onSeeDetailsClicked);
        destinationEditText.setOnItemClickListener(this::onSuggestionItemClick);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // On API 17 and above the public dismiss listener is used, and closing the dropdown
            // runs onInputFinished.
            destinationEditText.setOnDismissListener(this::onDropdownDismissed);
        } else {
            // Older platforms lack setOnDismissListener, so the internal popup is reached by reflection.
            try {
                Field field = AutoCompleteTextView.class.getDeclaredField("mPopup");
                field.setAccessible(true);
                ListPopupWindow popup = (ListPopupWindow) field.get(destinationEditText);
                // Both dismiss paths end in onInputFinished, so the typed-text handling is the
                // same on every platform level.
                popup.setOnDismissListener(this::onDropdownDismissedLegacy);
            } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
                Log.d("Intl plan suggession:", e.getMessage());
            }
        }

        // The map is still empty at this point, so both travel advisory lines start hidden.
        updateTravelAdvisories();
    }

    private void onSeeDetailsClicked(View view) {
        // Sends the advisory details page event built from the collected status codes.
        publishResponse();
    }

    private void onSuggestionItemClick(AdapterView<?> parent, View view, int position, long id) {
        onCountrySelected(parent, view, position, id);
    }


    private void onDropdownDismissed() {
        onInputFinished();
    }


    private void onDropdownDismissedLegacy() {
        onInputFinished();
    }

    @Override
    protected void updateFooter(SetupFooterModel footer) {
        super.updateFooter(footer);
        // Kept so the primary button handler can look up the PrimaryButton action.
        footerModel = footer;
    }

    @Override
    public void onPrimaryButtonClicked(View view) {
        // Joins the keys with commas and skips the separator after the last one. Keys A, B and C
        // give "A,B,C", and an empty selection sends an empty string as destinations.
        Action primaryAction = footerModel.getButtonActionMap().get("PrimaryButton");
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < selectedCountries.size(); i++) {
            IntlPlanCountryDetailsPageModel checkedCountryModel = new IntlPlanCountryDetailsPageModel();
            checkedCountryModel = selectedCountries.get(i);
            sb.append(checkedCountryModel.getKey());
            if (i != (selectedCountries.size() - 1))
                sb.append(",");
        }
        StringMapRequest request = new StringMapRequest();
        Map<String, String> data = new HashMap();
        data.put("destinations", sb.toString());
        request.setRequestParams(data);
        // The request map is built here and not in getRequestParams, which returns null for this
        // page.
        getPresenter().dispatchAction(primaryAction, request, false);
    }


    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }


    private void updateTravelAdvisories() {
        // Both lines are hidden when the page has no advisory messages or nothing is selected.
        // Otherwise each of the two keys drives its own fixed text view.
        if (pageModel.getTravelAdvisoryMessages() == null || selectedCountriesMap == null || selectedCountriesMap.size() <= 0) {
            topOneText.setText("");
            topOneText.setVisibility(View.GONE);
            topTwoText.setText("");
            topTwoText.setVisibility(View.GONE);
        } else {
            if (pageModel.getTravelAdvisoryMessages().containsKey("SYRIA_TEL")) {
                showAdvisoryForStatus("SYRIA_TEL", pageModel.getTravelAdvisoryMessages().get("SYRIA_TEL"), topOneText);
            }
            if (pageModel.getTravelAdvisoryMessages().containsKey("FRAUD_RISK")) {
                showAdvisoryForStatus("FRAUD_RISK", pageModel.getTravelAdvisoryMessages().get("FRAUD_RISK"), topTwoText);
            }
        }
    }

    /**
     * Gathers the names of preferred selected countries whose display name equals the status,
     * ignoring case, each followed by a comma, for example "A,B,". Names follow the HashMap's
     * iteration order, not the order of selection.
     */
    private void showAdvisoryForStatus(String status, TravelAdvisoryMessageModel advisory, MFTextView textView) {
        boolean countrySelected = false;
        String selectedCountryDisplayName = "";
        for (Map.Entry<String, IntlPlanCountryDetailsPageModel> entry: selectedCountriesMap.entrySet()) {
            if (entry.getValue().isPreferred() && StringUtils.hasText(entry.getValue().getDisplayName())
                    && entry.getValue().getDisplayName().equalsIgnoreCase(status)) {
                countrySelected = true;
                selectedCountryDisplayName = selectedCountryDisplayName + entry.getValue().getName() + ",";
            }
        }
        if (countrySelected) {
            // Reached only when at least one name was appended, so the name string is never empty
            // here.
            applyAdvisory(advisory, textView, selectedCountryDisplayName);
        } else {
            textView.setText("");
            textView.setVisibility(View.GONE);
        }
    }

    private void applyAdvisory(TravelAdvisoryMessageModel advisory, MFTextView textView, String selectedCountryDisplayName) {
        textView.setVisibility(View.VISIBLE);
        // Falls back to black text when there is no header color or its text color fails
        // isValidColorCode; the background is changed only when a valid background color is given.
        int trxColor =  (advisory.getHeaderColor() != null && isValidColorCode(advisory.getHeaderColor().getTextColor())) ?
                Color.parseColor(advisory.getHeaderColor().getTextColor()) : Color.BLACK;
        if (advisory.getHeaderColor() != null && isValidColorCode(advisory.getHeaderColor().getBackgroundColor())) {
            textView.setBackgroundColor(Color.parseColor(advisory.getHeaderColor().getBackgroundColor()));
        }
        showAdvisoryText(advisory, textView, trxColor, selectedCountryDisplayName);
    }

    /**
     * With both a title and a prefix, the line becomes prefix, linked title and subtitle, or a
     * single space when there is no subtitle. With only a prefix it becomes plain colored text.
     * Otherwise the view's text is left as it was.
     */
    private void showAdvisoryText(TravelAdvisoryMessageModel advisory, MFTextView textView, int trxColor, String selectedCountryDisplayName) {
        boolean hasLinkTitle = StringUtils.hasText(advisory.getTitle());
        boolean hasPrefix = StringUtils.hasText(advisory.getTitlePrefix());
        String postText =  StringUtils.hasText(advisory.getSubtitle()) ? advisory.getSubtitle() : " ";
        if (hasLinkTitle && hasPrefix) {
            String updatedTitlePrefix = "";
            if (StringUtils.hasText(advisory.getTitlePrefix())) {
                String titlePrefix = advisory.getTitlePrefix();
                // The country list ends with a trailing comma, which is cut off here.
                if(titlePrefix.contains("{placeholder for countries}")){
                    // With names "A,B," the placeholder becomes "A,B"; the string is non-empty
                    // here, so dropping its last character stays in range.
                    updatedTitlePrefix = titlePrefix.replace("{placeholder for countries}", selectedCountryDisplayName.substring(0, selectedCountryDisplayName.length() -1));
                }
                else {
                    updatedTitlePrefix = titlePrefix;
                }
            }
            // The lambda sends any interaction from the helper to onAdvisoryAction with this
            // advisory.
            LinkTextHelper.appendLinkTriple(updatedTitlePrefix, advisory.getTitle(), postText,
                    trxColor, textView, () -> onAdvisoryAction(advisory));
        } else if (StringUtils.isEmpty(advisory.getTitle()) && hasPrefix) {
            textView.setTextColor(trxColor);
            textView.setText(advisory.getTitlePrefix());
        }
    }

    private void onAdvisoryAction(TravelAdvisoryMessageModel model) {
        // Does nothing when the advisory has no action.
        if (model.getAction() != null) {
            countryListPresenter.executeAction(model.getAction());
        }
    }

    private void onCountrySelected(AdapterView<?> parent, View view, int position, long id) {
        // Set first, before any early return, so the dropdown dismissal that follows a click never
        // adds a country on its own.
        itemClicked = true;
        IntlPlanCountryDetailsPageModel selectedCountry = (IntlPlanCountryDetailsPageModel) parent.getItemAtPosition(position);
        String maxReached = pageModel.getLabels().get("MAX_DESTINATIONS_REACHED");
        // Returns only after the label lookup, and before any banner or selection state is
        // touched.
        if (selectedCountry == null)
            return;
        Log.i("on item click: ", selectedCountry.getName());
        restrictionErrorText.setText("");
        restrictionErrorLayout.setVisibility(View.GONE);
        // With maxDestinations 3 and three countries already chosen, a fourth click disables the
        // input and shows the MAX_DESTINATIONS_REACHED label instead of adding.
        if (selectedCountries.size() >= maxDestinations) {
            destinationEditText.setEnabled(false);
            restrictionErrorText.setText(maxReached);
            restrictionErrorLayout.setVisibility(View.VISIBLE);
            countryContainer.setBackgroundResource(AppResources10.Drawable.rectangle_thick_border_error_autotextview);
            destinationEditText.setBackgroundResource(0);

        } else if (!isAlreadySelected(selectedCountry)) {
            countryContainer.setBackgroundResource(AppResources10.Drawable.rectangle_thick_border_error_autotextview);
            destinationEditText.setBackgroundResource(0);
            destinationEditText.setEnabled(true);
            // A country whose dialing code equals NO_SERVICE is not added. The banner shows the
            // label stored under that code instead.
            if (selectedCountry.getDialingCode() != null && selectedCountry.getDialingCode().equals(noServiceStatus)) {
                restrictionErrorText.setText((CharSequence) pageModel.getLabels().get(selectedCountry.getDialingCode()));
                restrictionErrorLayout.setVisibility(View.VISIBLE);
                countryContainer.setBackgroundResource(AppResources10.Drawable.rectangle_thick_border_error_autotextview);
                destinationEditText.setBackgroundResource(0);
            } else {
                selectedCountries.add(selectedCountry);
                lastSelectedName = selectedCountry.getName();
                countryContainer.setBackgroundResource(0);
                destinationEditText.setBackgroundResource(AppResources10.Drawable.rectangle_thick_border_grey);
                view.clearFocus();
                restrictionErrorText.setText("");
                restrictionErrorLayout.setVisibility(View.GONE);
                // Clearing the text calls onTextChanged with "". Unless the limit was just
                // reached, that empty text matches the pattern and is shorter than 2, so an error
                // clear is posted.
                destinationEditText.setText("");
                // Puts the country into selectedCountriesMap and refreshes the travel advisories
                // before the grid redraws.
                onSelectionChanged(selectedCountry, true);
                mAdapter.notifyDataSetChanged();
            }
            // Runs for NO_SERVICE countries too, so their display name is recorded in
            // selectedStatusCodes even though they are not added to the grid.
            addCountryEntry(selectedCountry);
        } else {
            restrictionErrorText.setText((CharSequence) pageModel.getLabels().get("DUPLICATE_COUNTRY"),null);
            restrictionErrorLayout.setVisibility(View.VISIBLE);
            countryContainer.setBackgroundResource(AppResources10.Drawable.rectangle_thick_border_error_autotextview);
            destinationEditText.setBackgroundResource(0);
            destinationEditText.setEnabled(true);
        }
        // Runs on every branch, together with hiding the keyboard.
        updateDataErrorLayout();
        hideKeyboard();
    }

    private boolean isAlreadySelected(IntlPlanCountryDetailsPageModel country) {
        // Compares names exactly and case-sensitively.
        for (IntlPlanCountryDetailsPageModel model : selectedCountries) {
            if (model.getName().equals(country.getName()))
                return true;
        }
        return false;
    }

    public void addCountryEntry(IntlPlanCountryDetailsPageModel country) {

        // Only countries with a display name add a status code. The list and the message map are
        // created on first use, and the same code can be added more than once.
        if (country != null && country.getDisplayName() != null) {
            if(selectedStatusCodes == null){
                selectedStatusCodes = new ArrayList<>();
            }
            selectedStatusCodes.add(country.getDisplayName());

            if(pageTypeMessages == null){
                pageTypeMessages = new HashMap<>();
            }
            updateAdvisoryMessage(country);
        } else if ((country.getDialingCode() == null)) {
            destinationEditText.setText("");
        }
    }

    /**
     * Shows the data error layout when any selected country's display name is DATA_SLOW or
     * DATA_UNAVAILABLE, and hides it otherwise.
     */
    public void updateDataErrorVisibility(){
        if( selectedCountries != null) {
            boolean status = false;
            for (IntlPlanCountryDetailsPageModel model : selectedCountries) {
                if(null != model.getDisplayName()) {
                    if (model.getDisplayName().equals(dataUnavailableStatus) && model.getDisplayName().equals(dataSlowStatus)) {
                        status = true;
                    } else if (model.getDisplayName().equals(dataSlowStatus)) {
                        status = true;
                    } else if (model.getDisplayName().equals(dataUnavailableStatus)) {
                        status = true;
                    }
                }
            }
            if (status) {
                dataErrorLayout.setVisibility(View.VISIBLE);
            } else {
                dataErrorLayout.setVisibility(View.GONE);
            }
        }else{
            destinationEditText.setText("");
        }
    }

    private void updateAdvisoryMessage(IntlPlanCountryDetailsPageModel country) {

        String seeDetailsPageTitle = null;
        String prefixTitle = null;
        String postfixTitle = null;
        // Nothing changes when the page has no advisory buttons.
        if ( country == null || pageModel.getAdvisoryButtons() == null ) {
            return;
        }
        // Takes the first button, in page order, that fits the current mix of codes. A combined
        // button needs both statuses in its advisory lines, while single ones are matched by their
        // action's page type.
        for (IntlPlanAdvisoryButtonModel advisoryButton : pageModel.getAdvisoryButtons()) {
            if (hasSlowAndUnavailable(advisoryButton) && hasBothStatuses()) {
                seeDetailsPageTitle = advisoryButton.getAction().getTitle();
                prefixTitle = ((OpenPageLinkAction)advisoryButton.getAction()).getTitlePrefix();
                break;
            } else if ( isSlowPage(advisoryButton) && onlySlow()) {
                seeDetailsPageTitle = advisoryButton.getAction().getTitle();
                postfixTitle = ((OpenPageLinkAction)advisoryButton.getAction()).getTitlePostfix();
                break;
            } else if (isUnavailablePage(advisoryButton) && onlyUnavailable()) {
                seeDetailsPageTitle = advisoryButton.getAction().getTitle();
                prefixTitle = ((OpenPageLinkAction)advisoryButton.getAction()).getTitlePrefix();
                break;
            }
        }
        // The titles stay null when no button matched, and are passed on as they are.
        showRestrictionMessage(country, prefixTitle, seeDetailsPageTitle, postfixTitle);
    }

    private boolean hasSlowAndUnavailable(IntlPlanAdvisoryButtonModel advisoryButton) {
        // A button without advisory lines never counts as the combined one.
        if (advisoryButton.getAdvisoryLines() != null) {
            return advisoryButton.getAdvisoryLines().contains(dataSlowStatus) && advisoryButton.getAdvisoryLines().contains(dataUnavailableStatus);
        }
        return false;
    }

    private boolean isUnavailablePage(IntlPlanAdvisoryButtonModel advisoryButton) {
        return advisoryButton.getAction() != null && advisoryButton.getAction().getPageType().equals(dataUnavailableStatus);

    }

    private boolean isSlowPage(IntlPlanAdvisoryButtonModel advisoryButton) {
        return advisoryButton.getAction() != null && advisoryButton.getAction().getPageType().equals(dataSlowStatus);
    }

    /**
     * These three checks never overlap. For example, codes [DATA_SLOW] make only onlySlow true,
     * and codes with both statuses make only hasBothStatuses true.
     */
    private boolean hasBothStatuses() {
        return selectedStatusCodes.contains(dataSlowStatus) && selectedStatusCodes.contains(dataUnavailableStatus);
    }

    private boolean onlyUnavailable() {
        return !selectedStatusCodes.contains(dataSlowStatus) && selectedStatusCodes.contains(dataUnavailableStatus);
    }

    private boolean onlySlow() {
        return (selectedStatusCodes.contains(dataSlowStatus) && !selectedStatusCodes.contains(dataUnavailableStatus));
    }

    /**
     * Picks the note or disclaimer for the current mix of codes and stores it under the country's
     * name in pageTypeMessages. The value is null when none of the three cases apply.
     */
    private void showRestrictionMessage(IntlPlanCountryDetailsPageModel country, String titlePrefix, String seeDetailsTitle, String postfixTitle) {
        String countryErrorPageModel = null;
        if (hasBothStatuses()) {
            countryErrorPageModel = pageModel.getMultipleAdvisory().getNote();
            errorInfoText.setText(titlePrefix);
            seeDetailsLink.setText(seeDetailsTitle);
            linkPostTitleText.setVisibility(View.GONE);
            advisoryIcon.setVisibility(View.VISIBLE);
            errorInfoText.setVisibility(View.VISIBLE);

        } else if (onlySlow()) {
            countryErrorPageModel = pageModel.getSlowDataAdvisory().getNote();
            errorInfoText.setVisibility(View.GONE);
            linkPostTitleText.setVisibility(View.VISIBLE);
            seeDetailsLink.setText(seeDetailsTitle);
            linkPostTitleText.setText(postfixTitle);
            advisoryIcon.setVisibility(View.VISIBLE);
        } else if (onlyUnavailable()) {
            countryErrorPageModel = pageModel.getNoDataAdvisory().getDisclaimer();
            errorInfoText.setText(titlePrefix);
            seeDetailsLink.setText(seeDetailsTitle);
            linkPostTitleText.setVisibility(View.GONE);
            errorInfoText.setVisibility(View.VISIBLE);
            advisoryIcon.setVisibility(View.VISIBLE);
        } else {
            advisoryIcon.setVisibility(View.GONE);
        }
        pageTypeMessages.put(country.getName(), countryErrorPageModel);
        // Set visible on every call, including the branch that only hides the icon.
        dataErrorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Visible as soon as any selected country has a non-null display name, whatever its value.
     */
    private void updateDataErrorLayout() {
        boolean status = false;
        for (IntlPlanCountryDetailsPageModel model : selectedCountries) {
            if (model.getDisplayName() != null) {
                status = true;
            }
        }
        if (status) {
            dataErrorLayout.setVisibility(View.VISIBLE);
        } else {
            dataErrorLayout.setVisibility(View.GONE);
        }
    }

    private void publishResponse() {
        IntlPlanCountryErrorDetailsResponse errorDetailsResponse = null;
        // Tried in this order: both statuses, then slow only, then unavailable only, then
        // NO_SERVICE, which reuses the no-data advisory. When none match, null is published.
        if(selectedStatusCodes.contains(dataUnavailableStatus) && selectedStatusCodes.contains(dataSlowStatus)){
             errorDetailsResponse = new IntlPlanCountryErrorDetailsResponse(pageModel.getMultipleAdvisory().getPageType(), pageModel.getPageHeader(), pageModel.getMultipleAdvisory().getTitle(), pageTypeMessages);
        }else if(selectedStatusCodes.contains(dataSlowStatus)){
            errorDetailsResponse = new IntlPlanCountryErrorDetailsResponse(pageModel.getSlowDataAdvisory().getPageType(), pageModel.getPageHeader(), pageModel.getSlowDataAdvisory().getTitle(), pageTypeMessages);
        }else if(selectedStatusCodes.contains(dataUnavailableStatus)){
            errorDetailsResponse = new IntlPlanCountryErrorDetailsResponse(pageModel.getNoDataAdvisory().getPageType(), pageModel.getPageHeader(), pageModel.getNoDataAdvisory().getTitle(), pageTypeMessages);
        }else if(selectedStatusCodes.contains(noServiceStatus)){
            errorDetailsResponse = new IntlPlanCountryErrorDetailsResponse(pageModel.getNoDataAdvisory().getPageType(), pageModel.getPageHeader(), pageModel.getNoDataAdvisory().getTitle(), pageTypeMessages);
        }

        countryListPresenter.publishResponseEvent(errorDetailsResponse);
    }

    /**
     * Runs when the dropdown closes. With at least two typed characters, the first entry of the
     * filter's current results is taken as the typed country.
     */
    private void onInputFinished() {
        if (destinationEditText.getText().length() > 1 && (countryList.indexOf(lastSelectedName) != countryList.size() - 1 || lastSelectedName.equals(""))) {
            IntlPlanCountryDetailsPageModel inputCountry = null;
            if (((IntlCountryFilter) ((IntlCountryFilterAdapter) destinationEditText.getAdapter()).getFilter()).getFilteredCountries().size() > 0) {
                inputCountry = ((IntlCountryFilter) ((IntlCountryFilterAdapter) destinationEditText.getAdapter()).getFilter()).getFilteredCountries().get(0);
            }
            boolean isSelected = false;
            for (IntlPlanCountryDetailsPageModel model : selectedCountries) {
                if(inputCountry != null && model != null && inputCountry.getName().equals(model.getName())) {
                    isSelected = true;
                }
            }
            // Skipped when that country is already chosen by name, or when the dismissal follows a
            // suggestion click that already handled the pick.
            if (!isSelected && !itemClicked) {
                addSelectedCountry(inputCountry);
                restrictionErrorLayout.setVisibility(View.GONE);
            }
        }
        // Reset on every dismissal, so the next dismissal without a click can add a country again.
        itemClicked = false;
        updatePrimaryButtonState();
        mAdapter.notifyDataSetChanged();
    }

    private void addSelectedCountry(IntlPlanCountryDetailsPageModel inputCountry) {
        // Adds only while under the limit, and only a country with no dialing code, such as one
        // not marked NO_SERVICE.
        if (selectedCountries.size() < maxDestinations && inputCountry != null && inputCountry.getDialingCode() == null) {
            selectedCountries.add(inputCountry);
        }
    }

    private void hideKeyboard() {
        InputMethodManager inputMethodManager;
        if (getActivity() != null) {
            inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Acts only while the input method is accepting text. It uses the focused view's
            // window when there is one, and otherwise an unattached new view.
            if (inputMethodManager.isAcceptingText()) {
                if (getActivity().getCurrentFocus() != null) {
                    inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                } else {
                    inputMethodManager.hideSoftInputFromWindow(new View(getContext()).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Refreshes the button on every keystroke, before any early return.
        updatePrimaryButtonState();
        Matcher m = pattern.matcher(s.toString());
        // Parsed as (limit reached) or (text is exactly a known country name, case-sensitive), and
        // either case skips all validation.
        if (selectedCountries.size() > 0 && selectedCountries.size() == pageModel.getSelectedCount() || containsCountryName(s.toString())) {
            return;
        } else if (!m.matches()) {
            // Text outside the pattern, for example "Fr4", posts the INVALID_COUNTRY error, unless
            // the text equals a selected name or a banner is already showing.
            if (!containsSelected(s.toString()) && restrictionErrorLayout.getVisibility() == View.GONE) {
                scheduleInvalidCountry();
            }
        } else if (s.toString().length() < 2) {
            scheduleClearError();
        }
    }

    public void updatePrimaryButtonState() {
        // Only selectedCountries decides the state: 2 when anything is chosen, 3 when nothing is.
        // An empty view list leaves the button unchanged.
        for (int i = 0; i < autoCompleteViews.size(); i++) {
            if (!selectedCountries.isEmpty()) {
                primaryButton.setButtonState(2);
                break;
            } else {
                primaryButton.setButtonState(3);
            }
        }
    }

    private void scheduleInvalidCountry() {
        // Posted 10 ms later on the current thread's looper, so the banner update runs after the
        // current text-change callback has returned.
        new Handler().postDelayed(() -> showInvalidCountry(), 10);
    }

    private void showInvalidCountry() {
        String invalidCountryId = pageModel.getLabels().get("INVALID_COUNTRY");
        restrictionErrorText.setText(invalidCountryId);
        restrictionErrorLayout.setVisibility(View.VISIBLE);
        countryContainer.setBackgroundResource(AppResources10.Drawable.rectangle_thick_border_error_autotextview);
        destinationEditText.setBackgroundResource(0);
        destinationEditText.setEnabled(true);
    }

    private void scheduleClearError() {
        new Handler().postDelayed(() -> clearErrorState(), 10);
    }

    /**
     * Hides the banner and moves the grey border from the container back onto the input.
     */
    private void clearErrorState() {
        restrictionErrorLayout.setVisibility(View.GONE);
        countryContainer.setBackgroundResource(0);
        destinationEditText.setBackgroundResource(AppResources10.Drawable.rectangle_thick_border_grey);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Does nothing at the limit. Otherwise it posts an error clear when the filter has results, or
     * an invalid-country error when it has none and no banner is showing.
     */
    public void onDestinationCheck() {
        if (selectedCountries.size() == pageModel.getSelectedCount()) {
            return;
        } else if (((IntlCountryFilter) ((IntlCountryFilterAdapter) destinationEditText.getAdapter()).getFilter()).getFilteredCountries().size() > 0) {
            scheduleClearError();
        } else if (restrictionErrorLayout.getVisibility() == View.GONE) {
            scheduleInvalidCountry();
        }

    }

    /**
     * Exact, case-sensitive name match against the chosen countries; an empty selection gives
     * false at once.
     */
    private boolean containsSelected(String input) {
        if (selectedCountries.size() <= 0)
            return false;
        for (int i = 0; i < selectedCountries.size(); i++) {
            if (selectedCountries.get(i).getName().equals(input))
                return true;
        }
        return false;
    }

    /**
     * Exact, case-sensitive name match against the full country list, used to skip validation when
     * the text is a known country.
     */
    private boolean containsCountryName(String input) {
        if (countryList.size() <= 0)
            return false;
        for (int i = 0; i < countryList.size(); i++) {
            if (countryList.get(i).getName().equals(input))
                return true;
        }
        return false;
    }

    @Override
    protected <T> T getRequestParams(String buttonType) {
        // Returns null; onPrimaryButtonClicked builds its own request with the destinations.
        return null;
    }

    @Override
    protected boolean shouldTrackAction() {
        return false;
    }


    @Override
    public void onSelectionChanged(
            IntlPlanCountryDetailsPageModel selectedCountry, boolean isSelected) {
        if(isSelected) {
            selectedCountriesMap.put(selectedCountry.getName(), selectedCountry);
        } else {
            selectedCountriesMap.remove(selectedCountry.getName());
        }

        updateTravelAdvisories();
    }
}
