/*
 * Renders the body of a reward detail page from a BodyDetail model. newInstance stores the model
 * in the arguments, loadFragmentArguments restores it, and injectFragment hands the fragment to
 * the application's dependency graph. initFragment then runs one bind method per section in a
 * fixed order. Each bind method looks up its own views and shows them only when the model has data
 * for that section; otherwise the views keep their layout visibility. Taps on links and rows go to
 * basePresenter, which this class reads but never assigns itself.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.BodyDetail;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.DetailsItemModel;
import com.cybemex.mobilefirst.loyalty.models.track.CreditPoints;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RewardDetailBodyFragment extends BaseFragment {
    private static final String TAG = "kne";

    /**
     * Receives every action tapped in this fragment. It is package-visible and set from outside
     * the class.
     */
    BasePresenter basePresenter;

    protected EventBus2 eventBus;

    /**
     * Kept as a field because bindTicketItems uses it after bindTicketDetails has looked it up.
     */
    MFTextView ticketDetailsView;
    private MFTextView fullDetailsView;
    private View offerDetailsDivider;
    private BodyDetail bodyDetail;
    private RecyclerView paymentRecyclerView;

    public static RewardDetailBodyFragment newInstance(BodyDetail bodyDetail) {
        Bundle arg = new Bundle();
        RewardDetailBodyFragment mFragment = new RewardDetailBodyFragment();
        arg.putParcelable("rewardDetailsBody", bodyDetail);
        mFragment.setArguments(arg);
        return mFragment;
    }

    @Override
    public int getLayout() {
        return R.layout.reward_detail_body_fragment;
    }

    @Override
    public void injectFragment() {
        // Uses the application context, so the dependency graph lookup is not tied to the hosting
        // activity.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null)
            bodyDetail = getArguments().getParcelable("rewardDetailsBody");
    }

    // No layout animation for this fragment.
    @Override
    public void initLayoutAnimation() {
    }

    @Override
    public void initFragment(View view) {
        // Sections are bound top to bottom. bindTicketDetails must run before any use of
        // ticketDetailsView, and every bind method assumes bodyDetail was loaded from the
        // arguments.
        disableGlobalAnimation();
        bindEligibilityDisclaimer(view);
        bindTicketDetails(view);
        bindDescription(view);
        bindDescriptionLink(view);
        bindBottomMessage(view);
        bindFullDetails(view);
        bindTransactionDetails(view);
        bindUpgradeEligibility(view);

    }


    private void bindTicketDetails(View view) {
        ticketDetailsView = view.findViewById(R.id.rewardTicketDetails);

        // Items are rendered only when the list is non-null and non-empty; otherwise the ticket
        // view keeps its layout visibility.
        if (bodyDetail.getDetailsItems() != null && bodyDetail.getDetailsItems().size() > 0) {
            bindTicketItems(bodyDetail.getDetailsItems());
        }

        // The hint line is bound separately from the items, so it can appear even when there are
        // no items.
        if (bodyDetail.hasHintText()) {
            MFTextView ticketAdditionalDetails = view.findViewById(R.id.ticketAdditionalDetails);
            setTextIfNotEmpty(ticketAdditionalDetails, bodyDetail.getHintText());
        }
    }


    /**
     * Builds one line per item and joins them with newlines. An item with an action becomes "label
     * title", where only the title is clickable and coloured black. An item without an action is
     * its plain label, and only the first such item is bolded. Example: items [plain "Seats",
     * label "Row" with action "View map", plain "Gate"] give "Seats\nRow View map\nGate\n", with
     * "Seats" bold and "View map" a link.
     */
    private void bindTicketItems(List<DetailsItemModel> detailsItems) {
        List<Spannable> spannableList = new ArrayList<>();
        Boolean anyLinks = false;
        boolean isFirst = true;
        for (DetailsItemModel detailsItem : detailsItems) {
            if (detailsItem.getAction() != null) {
                anyLinks = true;
                StringBuilder todayString = new StringBuilder("");
                todayString.append(detailsItem.getLabel() != null ? detailsItem.getLabel() : "");
                // A separating space is added only after a label that StringUtils2 does not report
                // as empty, so an item with no label starts directly with its link.
                if (!StringUtils2.isEmpty(detailsItem.getLabel()) && detailsItem.getLabel() != null) {
                    todayString.append(" ");
                }
                // The link covers only the action title that follows the label.
                int linkStart = todayString.length();
                todayString.append(detailsItem.getAction().getTitle());
                Spannable spannable = new SpannableString(todayString.toString());
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // The anonymous span captures its own item, so each link runs that item's
                        // action through basePresenter.
                        basePresenter.executeAction(detailsItem.getAction());
                    }
                }, linkStart, todayString.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The colour span covers the same range as the click span, so only the link text
                // is recoloured.
                spannable.setSpan(new ForegroundColorSpan(ResourceUtils2.getColor(ticketDetailsView.getContext(), R.color.black)), linkStart, todayString.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableList.add(spannable);
            } else {
                SpannableString spannableString = new SpannableString(detailsItem.getLabel());
                if (isFirst) {
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, detailsItem.getLabel().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    isFirst = false;
                }
                spannableList.add(spannableString);
            }
        }
        // TextUtils.concat keeps each piece's spans, which plain String concatenation would drop.
        // Every line, including the last, ends with a newline.
        CharSequence charSequence = "";
        for (Spannable s : spannableList) {
            charSequence = TextUtils.concat(charSequence, s, "\n");
        }

        if (!TextUtils.isEmpty(charSequence)) {
            ticketDetailsView.setVisibility(View.VISIBLE);
            ticketDetailsView.setText(charSequence);
        }

        // ClickableSpans only receive taps when a LinkMovementMethod is set, so it is added only
        // if at least one item carried an action.
        if (anyLinks) {
            ticketDetailsView.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }

    private void bindDescription(View rootView) {
        MFTextView bodyMessage = rootView.findViewById(R.id.bodyMessage);
        String description = bodyDetail.getDescription();
        // The description is treated as HTML, and any links in it are made tappable. A null or
        // empty description leaves the view at its layout visibility.
        if (!TextUtils.isEmpty(description)) {
            bodyMessage.setVisibility(View.VISIBLE);
            bodyMessage.setText(Html.fromHtml(description));
            bodyMessage.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * The bottom message is set as plain text, with no HTML parsing.
     */
    private void bindBottomMessage(View view) {
        MFTextView bottomMessage = view.findViewById(R.id.bottomMessageView);
        String message = bodyDetail.getBottomMessage();
        if (!TextUtils.isEmpty(message)) {
            bottomMessage.setText(message);
            bottomMessage.setVisibility(View.VISIBLE);
        }
    }

    private void bindDescriptionLink(View view) {
        MFTextView descriptionLinkView = view.findViewById(R.id.descriptionLinkView);
        Action action = bodyDetail.getSecondaryAction();
        if (action != null) {
            descriptionLinkView.setVisibility(View.VISIBLE);
            // Unlike the ticket items, the prefix is used exactly as the action returns it. Action
            // types other than the two checked here get an empty prefix, with the title appended
            // after it.
            String titlePrefix = "";
            if (action instanceof OpenURLAction) {
                OpenURLAction openUrlAction = (OpenURLAction) action;
                titlePrefix = openUrlAction.getTitlePrefix();
            } else if (action instanceof OpenPageLinkAction) {
                OpenPageLinkAction openPageLinkAction = (OpenPageLinkAction) action;
                titlePrefix = openPageLinkAction.getTitlePrefix();
            }
            descriptionLinkView.setText(titlePrefix);
            // The prefix is set first and the title goes through the helper after it, so only the
            // title is meant as the clickable part.
            LinkTextHelper.appendClickableIfNonEmpty(descriptionLinkView, action.getTitle(),
                    ResourceUtils2.getColor(getContext(), R.color.black), false, () ->
                            onLinkClicked(action));
        }
    }

    private void onLinkClicked(Action action) {
        basePresenter.executeAction(action);
    }

    private void bindEligibilityDisclaimer(View view) {
        // The disclaimer appears only when hasSubHintText is true and the string itself is
        // non-empty.
        if (bodyDetail.hasSubHintText()) {
            MFTextView eligibilityDisclaimer = view.findViewById(R.id.eligibilityDisclaimer);
            String subHintText = bodyDetail.getSubHintText();
            if (!TextUtils.isEmpty(subHintText)) {
                eligibilityDisclaimer.setText(subHintText);
                eligibilityDisclaimer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A null or empty string leaves the view untouched, including its visibility.
     */
    private void setTextIfNotEmpty(MFTextView messageView, String text) {
        if (!TextUtils.isEmpty(text)) {
            messageView.setText(text);
            messageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A set bottom flag hides the divider; otherwise the divider keeps its layout visibility. When
     * an action is present it takes precedence: the link text becomes plain leading text and the
     * action title is appended after it. With only link text, that text is appended with a null
     * listener, so no action is attached to it.
     */
    private void bindFullDetails(View view) {
        fullDetailsView = view.findViewById(R.id.bodyFullDetails);
        offerDetailsDivider = view.findViewById(R.id.offerDetailsDivider);
        if (bodyDetail.getBottomFlag()) {
            offerDetailsDivider.setVisibility(View.GONE);
        }

        if (bodyDetail.hasAction()) {
            fullDetailsView.setVisibility(View.VISIBLE);
            bindFullDetailsLink(bodyDetail.getLinkText(), bodyDetail.getAction());
        } else if (bodyDetail.hasLinkText()) {
            fullDetailsView.setVisibility(View.VISIBLE);
            int color = getContext().getResources().getColor(R.color.mf_styleguide_black);
            LinkTextHelper.appendClickableIfNonEmpty(fullDetailsView, bodyDetail.getLinkText(), color, false, null);

        }
    }

    private void bindUpgradeEligibility(View view) {
        LinearLayout upgradeEligibility = view.findViewById(R.id.upgradeEligibility);
        MFTextView rewardEligibilityDetail = view.findViewById(R.id.reward_eligibility);
        if (bodyDetail.getOpenPageAction() != null) {
            upgradeEligibility.setVisibility(View.VISIBLE);
            rewardEligibilityDetail.setText(bodyDetail.getOpenPageAction().getTitle());
            upgradeEligibility.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    basePresenter.executeAction(bodyDetail.getOpenPageAction());
                }
            });
        } else {
            upgradeEligibility.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the transaction list into its container, then hides title, message and divider up
     * front. They become visible only when there is a transaction description. If that description
     * exists but there are no monthly activities, title and message are hidden again, leaving just
     * the divider.
     */
    private void bindTransactionDetails(View view) {
        LinearLayout dudTrnsactionLayout = view.findViewById(R.id.dud_container_dtl);
        View child = LayoutInflater.from(getContext()).inflate(R.layout.dud_transaction_details_list, null, false);
        dudTrnsactionLayout.addView(child);
        MFTextView titleView = view.findViewById(R.id.title);
        MFTextView messageView = view.findViewById(R.id.message);
        View dividerView = view.findViewById(R.id.dividerView);
        titleView.setVisibility(View.GONE);
        messageView.setVisibility(View.GONE);
        dividerView.setVisibility(View.GONE);
        if (bodyDetail.getTransactionDescription() != null) {
            titleView.setText(bodyDetail.getTransactionDescription().getTitle());
            messageView.setText(bodyDetail.getTransactionDescription().getDescription());
            titleView.setVisibility(View.VISIBLE);
            messageView.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
            if (bodyDetail.getMonthlyActivities() != null && bodyDetail.getMonthlyActivities().size() > 0) {
                dudTrnsactionLayout.setVisibility(View.VISIBLE);
                bindPaymentRecycler(view);
            } else {
                titleView.setVisibility(View.GONE);
                messageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Nested scrolling is turned off so the list moves with the surrounding page instead of
     * scrolling on its own. The adapter is attached only when monthly activities exist, but the
     * layout manager is set either way.
     */
    private void bindPaymentRecycler(View view) {
        paymentRecyclerView = view.findViewById(R.id.paymentActivityRecyclerView);
        LinearLayoutManager eipsRecyclerLayout = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        eipsRecyclerLayout.setAutoMeasureEnabled(true);
        paymentRecyclerView.setNestedScrollingEnabled(false);
        paymentRecyclerView.setHasFixedSize(true);
        if (bodyDetail.getMonthlyActivities() != null) {
            paymentRecyclerView.setAdapter(createPaymentAdapter());
            paymentRecyclerView.setVisibility(View.VISIBLE);
        }
        paymentRecyclerView.setLayoutManager(eipsRecyclerLayout);
    }

    /**
     * Wraps the monthly activities in a CreditPoints built with null so CreditActivityAdapter can
     * display them. The method is protected so a subclass can supply a different adapter.
     */
    protected RecyclerView.Adapter createPaymentAdapter() {
        CreditPoints creditPoints = new CreditPoints(null);
        creditPoints.setMonthlyActivities(bodyDetail.getMonthlyActivities());
        return new CreditActivityAdapter( creditPoints);
    }

    /**
     * The link text is plain and the action title is the clickable part. If terms and conditions
     * are present, a tap is tracked and the terms are published as a response event instead of
     * running the action; otherwise the action runs through basePresenter.
     */
    private void bindFullDetailsLink(String bodyLinkText, Action action) {

        fullDetailsView.setText(bodyLinkText);
        LinkTextHelper.appendClickableIfNonEmpty(fullDetailsView, action.getTitle(),
                getContext().getResources().getColor(R.color.mf_styleguide_black), false,
                new LinkTextHelper.ClickListener() {
                    @Override
                    public void onClick() {
                        if (bodyDetail.hasTermsAndConditions()) {
                            trackLinkAction(action);
                            basePresenter.publishResponseEvent(bodyDetail.getTermsAndConditions());
                        } else {
                            basePresenter.executeAction(action);
                        }
                    }
                });
    }

    /**
     * Sends an analytics event named after the lowercased action title, along with the title and a
     * "page|title" link name. Example: page "rewards" and title "Full Details" give event "full
     * details" and link name "rewards|Full Details".
     */
    private void trackLinkAction(Action action) {
        HashMap<String, String> tempMap = new HashMap<>();
        tempMap.put("vzdl.page.linkName", action.getTitle());
        tempMap.put("vzdl.page.pageLinkName", getAnalyticsUtil().getCurrentPageName() + "|" + action.getTitle());
        getAnalyticsUtil().trackAction(action.getTitle().toLowerCase(), new HashMap<String, Object>(tempMap));
    }

    @Override
    public String getPageType() {
        return null;
    }
}
