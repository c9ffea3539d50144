/*
 * Shows one international plan offer from a parcelable page model and sends taps on its links to
 * the injected presenter. newInstance packs the page model, the FAQ list, two advisory lists and
 * an offer name into the arguments, and loadFragmentArguments unpacks them into fields.
 * initFragment then binds views and fills them in loadData, so the arguments must be loaded before
 * initFragment runs. A tap either builds an Action for presenter.executeWithCache or finds a
 * destination-rate model by page type and publishes a response event through the presenter. The
 * inner IncludesAdapter draws the list of included offers.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.NotificationModel;
import com.cybemex.android.component.ui.NotificationOverlay;
import com.cybemex.android.component.ui.TopNotificationEvent;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPickPlanIncludeOffersPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPickPlanOfferFaqMapPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPickPlanOffersPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanOffersAdvisoryListPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanPickDeviceAdvisoryModel;
import com.cybemex.mobilefirst.setup.net.responses.plan.international.IntlPickPlanDestinationRatesResponse;
import com.cybemex.mobilefirst.setup.net.responses.plan.international.IntlPickPlanTravelPassResponse;
import com.cybemex.mobilefirst.setup.net.responses.plan.international.IntlPlanPickOffersDetailsResponse;
import com.cybemex.mobilefirst.setup.presenters.NewPlanStartDatePresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntlPickPlanFragment extends BaseFragment implements View.OnClickListener {

    private MFHeaderView headerContainer;
    private MFTextView recommendedTitle;
    private MFTextView intlPlanTitle;
    private MFTextView linePerDay;
    private MFTextView coveredTitle;
    private MFTextView countriesLink;
    private MFTextView learnMoreLink;
    private MFTextView footerText;
    private MFTextView countryRatesLink;
    private LinearLayout seaAndSkyContent;
    private MFTextView seaSkyTitle;
    private MFTextView seaSkyMessage;
    private MFTextView includesHeading;
    private MFRecyclerView includesList;
    /**
     * Every section reads from this model. A null field leaves its section hidden or its link
     * without a listener, and loadData needs it to be non-null.
     */
    public IntlPickPlanOffersPageModel pageModel;

    private boolean ready;

    /**
     * The members injector sets this field together with presenter.
     */
    protected EventBus2 stickyEventBus;
    private MFTextView ratesLink;
    private LinearLayout countryRatesContent;
    private MFTextView payGoTitle;

    /**
     * countryRatesLink is added here each time showMixedSection gets a linked advisory, so the
     * same view can appear more than once.
     */
    private List<MFTextView> mixedLinks = new ArrayList<>();
    private MFTextView strikedOutPlan;

    /**
     * Every publish and execute call goes through this presenter, so it must be injected before
     * any link is tapped.
     */
    NewPlanStartDatePresenter presenter;
    /**
     * openDestinationRates and findDestinationModel search this list by page type.
     */
    List<IntlPlanPickDeviceAdvisoryModel> destinationRates;
    private List<IntlPickPlanOfferFaqMapPageModel> faqList;
    List<IntlPlanPickDeviceAdvisoryModel> countryList;
    /**
     * performAction sends this value as the "offerName" request parameter. It stays null when no
     * offer name was passed.
     */
    String offerName = null;

    public IntlPickPlanFragment() {
    }

    /**
     * Each list is cast to Serializable, so the List implementations passed in must be
     * serializable or the cast throws ClassCastException. exploreS is stored under
     * "DESTINATION_RATES" and advisoryListPageModels under "COUNTRY_LIST". The offer name goes
     * under "offferName", the same key loadFragmentArguments reads back.
     */
    public static IntlPickPlanFragment newInstance(Parcelable parcelable,
            List<IntlPickPlanOfferFaqMapPageModel> faqMapPageModel,
            List<IntlPlanPickDeviceAdvisoryModel> advisoryListPageModels,
            List<IntlPlanPickDeviceAdvisoryModel> exploreS, String offerName) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("EXPLORE_PLANS_PAGE", parcelable);
        bundle.putSerializable("FAQ", (Serializable) faqMapPageModel);
        bundle.putSerializable("DESTINATION_RATES", (Serializable) exploreS);
        bundle.putSerializable("COUNTRY_LIST", (Serializable) advisoryListPageModels);
        bundle.putSerializable("offferName", offerName);
        IntlPickPlanFragment fragment = new IntlPickPlanFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        // Without arguments every field keeps its default, and pageModel stays null.
        if (getArguments() != null) {
            pageModel = getArguments().getParcelable("EXPLORE_PLANS_PAGE");
            // These are unchecked casts, so each stored value must be a list of the named element
            // type.
            faqList = (List<IntlPickPlanOfferFaqMapPageModel>)getArguments()
                    .getSerializable("FAQ");
            destinationRates = (List<IntlPlanPickDeviceAdvisoryModel>)getArguments()
                    .getSerializable("DESTINATION_RATES");
            countryList = (List<IntlPlanPickDeviceAdvisoryModel>) getArguments()
                    .getSerializable("COUNTRY_LIST");
            offerName = (String) getArguments()
                    .getSerializable("offferName");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.intl_pick_plan_item;
    }

    @Override
    public void initFragment(View view) {
        // bindViews must run first because loadData writes into the bound views.
        // super.initFragment runs only after the content is filled in.
        bindViews(view);
        loadData();
        super.initFragment(view);
    }

    @Override
    public void injectFragment() {
        // Asks the application's dependency graph to inject this fragment, which fills
        // stickyEventBus and presenter.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    public String getPageType() {
        return null;
    }

    @Override
    public void hideTopNotification() {
        // Builds a model that only hides the top-aligned notification and posts it as a sticky
        // event. It then clears the persistent-alert flag.
        NotificationModel model = new NotificationModel.Builder()
                .alignment(NotificationOverlay.ViewAlignment.Top)
                .withViewMode(NotificationOverlay.ViewMode.CloseWithoutAnimationEmptyQueue)
                .withViewType(NotificationOverlay.ViewType.FamilyBase)
                .hideNotification(true)
                .build();

        TopNotificationEvent notifier = new TopNotificationEvent();
        notifier.setNotificationModel(model);
        getStickyEventBus().postSticky(notifier);

        isPersistentTopAlertVisible = false;
    }

    private void bindViews(View view) {
        headerContainer = view.findViewById(R.id.headerContainer);
        recommendedTitle = view.findViewById(R.id.recommended_title);
        intlPlanTitle = view.findViewById(R.id.intl_plan_title);
        linePerDay = view.findViewById(R.id.line_per_day);
        strikedOutPlan = view.findViewById(R.id.strickedout_plan);
        coveredTitle = view.findViewById(R.id.intl_covered_title);
        countriesLink = view.findViewById(R.id.intl_countries_link);
        learnMoreLink = view.findViewById(R.id.learn_more_link);
        footerText = view.findViewById(R.id.plan_footer_text);
        ratesLink = view.findViewById(R.id.ratesLink);
        payGoTitle = view.findViewById(R.id.payGoTitle);
        countryRatesContent = view.findViewById(R.id.countryRatesContent);
        countryRatesLink = view.findViewById(R.id.countryRatesLink);
        seaAndSkyContent = view.findViewById(R.id.seaAndSkyContent);
        seaSkyMessage = view.findViewById(R.id.seaSkyMessage);
        seaSkyTitle = view.findViewById(R.id.seaSkyTitle);
        includesHeading = view.findViewById(R.id.includesHeading);
        includesList = view.findViewById(R.id.rv_include_details);
    }

    private void loadData() {


        // Title text is set for every offer. Caption, footer, description and include offers each
        // appear only when their model field is non-null.
        recommendedTitle.setText(pageModel.getSubtitle());
        // When a caption exists, it is shown struck through above the title and the title size is
        // set to 22sp. Without a caption, the view's layout state and text size are left
        // unchanged.
        if (pageModel.getCaption() != null) {
            strikedOutPlan.setText(pageModel.getCaption());
            strikedOutPlan.setPaintFlags(
                    linePerDay.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG
            );
            strikedOutPlan.setVisibility(View.VISIBLE);
            intlPlanTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        }

        intlPlanTitle.setText(pageModel.getTitle());

        if (pageModel.getFooter() != null) {
            linePerDay.setText(pageModel.getFooter());
            linePerDay.setVisibility(View.VISIBLE);
        }

        // The description is shown only when there is no continue action. That keeps this method
        // from showing it together with the countries link that setupLinks adds for a continue
        // action.
        if (pageModel.getDescription() != null && pageModel.getContinueAction() == null) {
            coveredTitle.setText(pageModel.getDescription());
            coveredTitle.setVisibility(View.VISIBLE);
        }

        footerText.setText(pageModel.getCode());

        // Nested scrolling is turned off, so the RecyclerView does not scroll on its own inside
        // the page and moves with its parent instead.
        if (pageModel.getIncludeOffers() != null) {

            IncludesAdapter adapter = new IncludesAdapter(pageModel.getIncludeOffers());
            includesList.setAdapter(adapter);
            includesList.setLayoutManager(new LinearLayoutManager(getContext()));
            includesList.setNestedScrollingEnabled(false);
        }

        setupLinks();
        if (pageModel.getBackAction() != null) {
            // Appends " >" to the back action's title. For a title of "Learn more" the link reads
            // "Learn more >".
            learnMoreLink.setText(pageModel.getBackAction().getTitle() + " >");
        }
        // The listener is set even without a back action, but openOffersDetails reads the back
        // action's page type. A tap without a back action is therefore ignored.
        learnMoreLink.setOnClickListener(view -> onLearnMoreClick(view));
    }

    private void onLearnMoreClick(View view) {
        if (pageModel.getBackAction() != null) {
            openOffersDetails();
        }
    }

    private void setupLinks() {
        // The countries link is built from the action's prefix, title and postfix, and a tap runs
        // performAction with the current offer name.
        if (pageModel.getContinueAction() != null) {
            countriesLink.setVisibility(View.VISIBLE);

            LinkTextHelper.appendLinkTriple(
                    pageModel.getContinueAction().getTitlePrefix(),
                    pageModel.getContinueAction().getTitle(),
                    pageModel.getContinueAction().getTitlePostfix(),
                    Color.BLACK,
                    countriesLink,
                    () -> onCountryRatesClick());
        }

        // Advisories are applied before the skip action. A skip action therefore replaces any text
        // and listener that an advisory link put on ratesLink.
        setupAdvisories();

        if (pageModel.getSkipAction()!=null){
            ratesLink.setPaintFlags(
                    ratesLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG
            );
            ratesLink.setText(pageModel.getSkipAction().getTitle());
            ratesLink.setVisibility(View.VISIBLE);
            ratesLink.setOnClickListener(view -> onRatesLinkClick(view));
        }

        // The pay-go section is shown only when its device advisory has at least one include
        // offer. Each nested check guards one level that may be null.
        if(pageModel.getPayGoRates() != null){
            if(pageModel.getPayGoRates().getDeviceAdvisory() != null){
                if(pageModel.getPayGoRates().getDeviceAdvisory().getIncludeOffers() != null
                        && pageModel.getPayGoRates().getDeviceAdvisory().getIncludeOffers().size() > 0){
                    countryRatesContent.setVisibility(View.VISIBLE);
                    payGoTitle.setVisibility(View.VISIBLE);
                    payGoTitle.setText(pageModel.getPayGoRates().getTitle());
                }
            }
        }
    }

    private void onCountryRatesClick() {
        performAction(pageModel.getContinueAction().getPageType(),
                pageModel.getContinueAction(), offerName);
    }

    private void onRatesLinkClick(View view) {
        // Looks up the destination-rate model whose page type matches the skip action's page type.
        openDestinationRates(pageModel.getSkipAction().getPageType());
    }

    private void setupAdvisories() {
        // Advisories with a null or empty title are skipped. The rest are applied in list order,
        // so a later advisory overwrites shared views that an earlier one set.
        if (pageModel.getAdvisoryList() != null && pageModel.getAdvisoryList().size() > 0) {
            for (IntlPlanOffersAdvisoryListPageModel advisory : pageModel.getAdvisoryList()) {
                if (advisory != null && advisory.getTitle() != null && !advisory.getTitle().equals("")) {
                    applyAdvisory(advisory, resolveAdvisoryType(advisory));
                }
            }
        }
    }

    private void applyAdvisory(IntlPlanOffersAdvisoryListPageModel advisory, String type) {
        // Popup advisories and advisories without a type are not shown inline
        if (type == null || type.equals("popup")) {
            return;
        }
        // The three MIXED_ titles fill the shared mixed section. Any other title puts its link on
        // ratesLink.
        switch (advisory.getTitle()) {
            case "MIXED_MONTHLY":
            case "MIXED_TRAVELPASS":
            case "MIXED_PAYGO":
                showMixedSection(advisory);
                break;
            default:
                setupLinkAction(advisory);
                break;
        }
    }


    /**
     * Message type wins over body. With messageType null and body "popup" the result is "popup",
     * and applyAdvisory skips that advisory. With both null the result is null and the advisory is
     * skipped as well.
     */
    public String resolveAdvisoryType(IntlPlanOffersAdvisoryListPageModel advisory) {
        if (advisory.getMessageType() != null) return advisory.getMessageType();
        if (advisory.getBody() != null) return advisory.getBody();
        return null;
    }
    /**
     * Puts the advisory's link title on ratesLink, underlined, and routes a tap to
     * openDestinationRates with the link's page type. An advisory without a link changes nothing.
     */
    private void setupLinkAction(IntlPlanOffersAdvisoryListPageModel advisory) {
        if (advisory != null && advisory.getLink() != null) {
            ratesLink.setPaintFlags(ratesLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            ratesLink.setText(advisory.getLink().getTitle());
            ratesLink.setVisibility(View.VISIBLE);
            ratesLink.setOnClickListener(view -> onLinkClick(advisory, view));
        }
    }

    private void onLinkClick(IntlPlanOffersAdvisoryListPageModel advisory, View view) {
        openDestinationRates(advisory.getLink().getPageType());
    }
    /**
     * All mixed advisories share the same views, so the last one applied decides the subtitle and
     * link that remain.
     */
    private void showMixedSection(IntlPlanOffersAdvisoryListPageModel advisory) {
        countryRatesContent.setVisibility(View.VISIBLE);
        payGoTitle.setVisibility(View.VISIBLE);
        payGoTitle.setText(advisory.getSubtitle());
        payGoTitle.setTypeface(payGoTitle.getTypeface(), Typeface.BOLD);

        if (advisory.getLink() != null) {
            countryRatesLink.setVisibility(View.VISIBLE);
            countryRatesLink.setPaintFlags(ratesLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            countryRatesLink.setText(advisory.getLink().getTitle());
            countryRatesLink.setOnClickListener(view -> onMixedLinkClick(advisory, view));
            mixedLinks.add(countryRatesLink);
        }
    }

    private void onMixedLinkClick(IntlPlanOffersAdvisoryListPageModel advisory, View view) {
        openDestinationRates(advisory.getLink().getPageType());
    }

    /**
     * The response's page type comes from the argument, while its heading and title come from the
     * advisory model.
     */
    private void publishDestinationRates(String pageType, IntlPlanPickDeviceAdvisoryModel advisory) {
        IntlPickPlanDestinationRatesResponse destinationRatesResponse =
                new IntlPickPlanDestinationRatesResponse(pageType,
                        advisory.getScreenHeading(), advisory.getTitle(), advisory);

        presenter.publishResponseEvent(destinationRatesResponse);
    }

    /**
     * Works the same as publishDestinationRates but publishes a travel-pass response type.
     */
    private void publishTravelPass(String pageType, IntlPlanPickDeviceAdvisoryModel advisory) {
        IntlPickPlanTravelPassResponse destinationRatesResponse = new
                IntlPickPlanTravelPassResponse(pageType, advisory.getScreenHeading(),
                        advisory.getTitle(), advisory);
        presenter.publishResponseEvent(destinationRatesResponse);
    }


    /**
     * Copies six fields of the button action into a new Action. Only the offer name is sent as an
     * extra request parameter, and it may be null because HashMap accepts null values.
     */
    private void performAction(String interactionType, ButtonActionWithExtraParams buttonAction, String offerCurrent) {
        Action action = new Action(buttonAction.getActionType(),
                buttonAction.getPageType(),
                buttonAction.getTitle(),
                buttonAction.getApplicationContext(),
                buttonAction.getPresentationStyle(),
                buttonAction.getImgName());

        Map<String, Object> extraParams = new HashMap<>();
        ObjectMapRequest request = new ObjectMapRequest();
        extraParams.put("offerName", offerCurrent);

        request.setRequestParams(extraParams);
        presenter.executeWithCache(action, request, false);
    }

    private void openDestinationRates(String pageType) {
        // Linear search in which the first model with a matching page type wins. Nothing is
        // published when no model matches. Each non-null model needs a non-null page type, because
        // equals is called on it.
        for (IntlPlanPickDeviceAdvisoryModel model : destinationRates) {
            if (model != null && model.getPageType().equals(pageType)) {
                IntlPickPlanDestinationRatesResponse ratesResponse =
                        new IntlPickPlanDestinationRatesResponse(model.getPageType(),
                                model.getScreenHeading(), model.getTitle(), model);
                presenter.publishResponseEvent(ratesResponse);
                return;
            }
        }
    }

    /**
     * Returns null when nothing matches; onTopNotificationAction then publishes nothing.
     */
    private IntlPlanPickDeviceAdvisoryModel findDestinationModel(String pageType) {
        for (IntlPlanPickDeviceAdvisoryModel model : destinationRates) {
            if (model != null && model.getPageType().equals(pageType)) {
                return model;
            }
        }
        return null;
    }

    /**
     * The page title is passed as both the heading and the title, along with the FAQ list and
     * note. This method needs a back action, which onLearnMoreClick checks before calling it.
     */
    private void openOffersDetails() {
        IntlPlanPickOffersDetailsResponse ratesResponse =
                new IntlPlanPickOffersDetailsResponse(pageModel.getBackAction().getPageType(),
                        pageModel.getTitle(), pageModel.getTitle(), faqList, pageModel.getNote());
        presenter.publishResponseEvent(ratesResponse);
    }

    @Override
    public void onClick(View v) {

    }

    public void markReady() {
        ready = true;
    }


    // Only the first advisory with a type is used to route the action
    public void onTopNotificationAction(Action action) {
        // The loop ends at the first advisory with a non-empty title, whether or not anything is
        // published.
        if (pageModel.getAdvisoryList() != null && pageModel.getAdvisoryList().size() > 0) {
            for (IntlPlanOffersAdvisoryListPageModel advisory : pageModel.getAdvisoryList()) {
                if (advisory != null && advisory.getTitle() != null && !advisory.getTitle().equals("")) {
                    // The travel pass response is used only when both the action's page type and
                    // the advisory title are "TPPERK". The model is looked up by the action's page
                    // type, while the response's page type comes from the advisory's link. Nothing
                    // is published when the model or the link is missing.
                    IntlPlanPickDeviceAdvisoryModel model = findDestinationModel(action.getPageType());
                    if (model == null || advisory.getLink() == null) {
                        return;
                    }
                    if(action.getPageType().equals("TPPERK") && advisory.getTitle().equals("TPPERK")){
                        publishTravelPass(advisory.getLink().getPageType(), model);
                    } else {
                        publishDestinationRates(advisory.getLink().getPageType(), model);
                    }
                    return;
                }
            }
        }
    }


    /**
     * Keeps the list reference it was given. loadData creates it only when the include-offer list
     * is non-null, so getItemCount can read its size.
     */
    public class IncludesAdapter extends RecyclerView.Adapter<IncludesAdapter.IncludesViewHolder> {

        private List<IntlPickPlanIncludeOffersPageModel> items;

        IncludesAdapter(List<IntlPickPlanIncludeOffersPageModel> include) {
            items = include;
        }

        @Override
        public IncludesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches item views itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.intl_include_list_item, parent, false);
            return new IncludesViewHolder(view);
        }

        @Override
        public void onBindViewHolder(IncludesViewHolder holder, int position) {
            IntlPickPlanIncludeOffersPageModel item = items.get(position);

            holder.titleView.setText(item.getText());

            if (item.getOfferList() != null && item.getOfferList().size() > 0) {
                // Each offer becomes a bullet line ending in a newline, so ["A", "B"] becomes "•
                // A\n•  B\n". An empty or null offer list clears the content text.
                String content = "";
                for (String str : item.getOfferList()) {
                    content += "\u2022  " + str + "\n";
                }
                holder.contentView.setText(content);
            } else {
                holder.contentView.setText("");
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Looks up the two text views once per holder, so binding a recycled row needs no further
         * findViewById calls.
         */
        public class IncludesViewHolder extends RecyclerView.ViewHolder {
            MFTextView titleView;
            MFTextView contentView;

            public IncludesViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.includes_title);
                contentView = itemView.findViewById(R.id.intl_includes_content);
            }
        }
    }

}
