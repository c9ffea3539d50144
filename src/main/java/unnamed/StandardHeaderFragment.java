/*
 * Builds the header of a reward detail page from a parceled header model and reward detail, and
 * runs a countdown that fires an action when the header's expiry time runs out. Arguments are read
 * into fields first, then initFragment looks up the widgets, binds text, images, history rows and
 * one or two spinners, and starts the timer. Spinner picks, the notice checkbox and the timer all
 * drive the claim button state and the reward detail's sub page type. The header model is shared
 * by the binders and the timer, which writes the remaining time and a pending flag back into it.
 * The timer's finish and onResume use that flag so the secondary action runs once.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.cybemex.android.component.ui.MFSpinner;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.BodyDetail;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.BodyDetailResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.HeaderDetail;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.HeaderDetailResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardDetail;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardDetailSection;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.TravelPassDataViewModel;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.TravelPassMdnDetailsModel;
import com.cybemex.mobilefirst.loyalty.models.useRewards.detail.RewardDetailSectionAboveDividerModel;
import com.cybemex.mobilefirst.loyalty.models.useRewards.detail.RewardHistorySectionModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public class StandardHeaderFragment extends RewardDetailFragment implements AdapterView.OnItemSelectedListener, RoundRectCheckBox.OnCheckedChangeListener {

    /**
     * Reward id this page was opened for; it is compared with the header's own reward id to choose
     * between the animated and the immediate sold-out display.
     */
    private String currentRewardId;
    private RewardDetail rewardDetail;
    private LinearLayout checkboxContainer;
    private MFTextView checkboxText;
    private RoundRectCheckBox checkbox;
    /**
     * True between onResume and onPause; the timer's onFinish reads it to decide whether to act
     * now or defer to the next resume.
     */
    private boolean isResumed;
    /**
     * Options from the header model, filled by showSpinner; updateClaimButton and
     * trackMdnSelection index it with the spinner position.
     */
    List<TravelPassMdnDetailsModel> travelPassMdnDetails;
    protected MFTextView travelPassLabel;
    protected MFSpinner spinner;
    private RoundRectButton claimButton;
    protected MFTextView header_title;
    protected MFTextView header_subtitle;
    protected MFTextView headerSubtitle2;
    protected MFTextView header_sub_subtitle;
    private MFTextView descriptionView;
    private MFTextView spinnerSubMessageView;
    private MFTextView spinnerDescriptionView;
    private LinearLayout rewardHistoryLayout;
    private RelativeLayout sectionAboveDivider;
    private RelativeLayout headerTopLayout;
    /**
     * At most one live timer; cancelCountDown cancels and clears it, and startTimer calls that
     * before creating a new one.
     */
    private RewardCountDownTimer countDownTimer;
    private View lineDivider;
    protected MFTextView useByDateView;
    /**
     * Header model that every binder reads and the timer writes; it is null until
     * loadFragmentArguments runs with arguments present.
     */
    protected HeaderDetail headerDetail2;
    private ImageView headerLogo;
    private MFTextView headerLogoText;
    /**
     * Options from the body's travel pass data, filled by setupMdnSpinner; it is a different list
     * from travelPassMdnDetails even though both are used with the same spinner position.
     */
    private List<TravelPassMdnDetailsModel> spinnerOptions;
    /**
     * Position of the last spinner pick; onCheckedChanged uses it to pick the option title once
     * the notice box is ticked.
     */
    private int selectedIndex = 0;
    ImageLoader3 imageConsumer;
    protected HeaderDetailResponse headerDetailResponse;
    private Animation slideInAnimation;
    private ImageView soldOutBackground;

    private BodyDetail bodyDetail;
    private MFTextView visaCardTitle;

    /**
     * Attached to the background image's animator once the image loads; only the start callback
     * does work, revealing the subtitle and, for a locked header, the sold-out overlay.
     */
    Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(final Animator animation) {
            animateSubtitle();
            showSoldOutBackground();
        }

        @Override
        public void onAnimationEnd(final Animator animation) {

        }

        @Override
        public void onAnimationCancel(final Animator animation) {

        }

        @Override
        public void onAnimationRepeat(final Animator animation) {

        }
    };

    /**
     * Shows the overlay only for locked headers; it is reached from the animator start, so it
     * waits for the background image to load.
     */
    private void showSoldOutBackground() {
        if (headerDetail2.isLocked()) {
            soldOutBackground.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keys written here must match those read in loadFragmentArguments; a mismatch leaves the
     * fields null and the binders fail.
     */
    public static StandardHeaderFragment newInstance(String id, RewardDetail detail, HeaderDetailResponse headerDetailResponse) {
        Bundle b = new Bundle();
        b.putParcelable("detailHeader", headerDetailResponse);
        b.putString("currentRewardId", id);
        b.putParcelable("rewardDetailKey", detail);
        StandardHeaderFragment fragment = new StandardHeaderFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.reward_detail_standard_header_fragment;
    }

    @Override
    public void loadFragmentArguments() {
        // Without arguments every model field stays null, while the later binders dereference
        // headerDetail2 and rewardDetail.
        if (getArguments() != null) {
            headerDetailResponse = getArguments().getParcelable("detailHeader");
            currentRewardId = getArguments().getString("currentRewardId");
            rewardDetail = getArguments().getParcelable("rewardDetailKey");
            // The body detail is looked up before the header model is taken, and it may be null
            // when the reward has no body section.
            bodyDetail = findBodyDetail(rewardDetail);
            headerDetail2 = headerDetailResponse.getHeaderDetail();
        }
    }

    /**
     * Walks the sections in order and returns the body of the first BodyDetailResponse; for
     * sections [header, body A, body B] it returns body A, and with none it returns null.
     */
    private BodyDetail findBodyDetail(RewardDetail rewardDetail) {
        BodyDetail bodyDetail = null;
        List<RewardDetailSection> sections = rewardDetail.getSections();
        for (RewardDetailSection section : sections) {
            if (section instanceof BodyDetailResponse) {
                bodyDetail = ((BodyDetailResponse)section).getBodyDetail();
                break;
            }
        }
        return bodyDetail;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position-based model update runs only when the body's options exist; picks from the
        // header-driven string adapter yield String items and so skip applyMdnSelection.
        if (spinnerOptions != null && spinnerOptions.size() > 0) {
            selectedIndex = position;
            Object selectedItem = parent.getSelectedItem();
            if (rewardDetail.getAction().isActive() && selectedItem instanceof TravelPassMdnDetailsModel) {
                applyMdnSelection((TravelPassMdnDetailsModel) selectedItem, position);
            }
        }
        // Runs for every pick and works on the header list; with no header options both calls do
        // nothing.
        updateClaimButton(position);
        trackMdnSelection(position);
    }

    /**
     * Uses the header option at the picked position: a non-empty browser URL replaces the URL of
     * an OpenURLAction, and the secondary flag, null counting as false, sets the button. Without a
     * footer the flag picks state 3 or 2; with a footer the button is either styled inactive and
     * made unclickable, or enabled with a click handler.
     */
    private void updateClaimButton(int position) {
        if (travelPassMdnDetails != null && travelPassMdnDetails.size() > 0) {
            TravelPassMdnDetailsModel mdnObj = travelPassMdnDetails.get(position);
            String browserUrl = mdnObj.getBrowserUrl();
            Action action = rewardDetail.getAction();
            if (!TextUtils.isEmpty(browserUrl)) {
                if (action instanceof OpenURLAction) {
                    ((OpenURLAction) action).setUrl(browserUrl);
                }
                rewardDetail.setAction(action);
            }
            boolean isSecondaryFlag = mdnObj.getSecondaryFlag() != null ? mdnObj.getSecondaryFlag() : false;
            if (!headerDetail2.isShowFooter()) {
                if (isSecondaryFlag) {
                    claimButton.setButtonState(3);
                } else {
                    claimButton.setButtonState(2);
                }
            } else {
                if (isSecondaryFlag) {
                    styleInactiveButton(claimButton, rewardDetail.getAction());
                    claimButton.setClickable(false);
                } else {
                    enableButton(claimButton);
                    // The handler reads rewardDetail's action when tapped, so it uses the URL set
                    // above or by a later pick.
                    claimButton.setOnClickListener(view -> onClaimClicked(view));
                    claimButton.setClickable(true);
                }
            }
        }
    }

    /**
     * Runs whatever action rewardDetail holds at tap time.
     */
    private void onClaimClicked(View view) {
        handleAction(this.rewardDetail.getAction());
    }

    private void trackMdnSelection(int position) {
        if (travelPassMdnDetails != null && travelPassMdnDetails.size() > 0) {
            TravelPassMdnDetailsModel mdnObj = travelPassMdnDetails.get(position);
            String extraText = mdnObj.getExtraText();
            if (!TextUtils.isEmpty(extraText)) {
                // The option's extra text becomes the calendar event key; an empty one falls back
                // to the literal "default", so a previous option's key never lingers.
                CalendarSectionFragment.Companion.setEventKey(extraText);
            } else {
                CalendarSectionFragment.Companion.setEventKey("default");
            }
        }
    }

    /**
     * A primary option needs consent: the notice box is shown unticked with this fragment as
     * listener and the button is put in state 3 until onCheckedChanged sees a tick. Other options
     * hide the box and drop the listener so a stale tick cannot change the button.
     */
    private void applyMdnSelection(TravelPassMdnDetailsModel mdnObj, int position) {
        if (mdnObj.getPrimaryFlag() != null && mdnObj.getPrimaryFlag()) {
            checkboxContainer.setVisibility(View.VISIBLE);
            if (bodyDetail.getTravelPassData() != null && !TextUtils.isEmpty(bodyDetail.getTravelPassData().getNotice())) {
                checkboxText.setText(bodyDetail.getTravelPassData().getNotice());
            }
            checkbox.setChecked(false);
            checkbox.setOnCheckedChangeListener(this);
            claimButton.setButtonState(3);
        } else {
            checkboxContainer.setVisibility(View.GONE);
            checkbox.setOnCheckedChangeListener(null);
            if (mdnObj.getSecondaryFlag() != null && mdnObj.getSecondaryFlag()) {
                claimButton.setButtonState(3);
            } else {
                // Only a plain option, neither primary nor secondary, records its title as the sub
                // page type here.
                rewardDetail.setSubPageType(spinnerOptions.get(position).getTitle());
                claimButton.setButtonState(2);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        if (bodyDetail.getTravelPassData() != null && bodyDetail.getTravelPassData().getPassName() != null) {
            rewardDetail.setSubPageType(bodyDetail.getTravelPassData().getPassName());
        }
    }

    @Override
    public void injectFragment() {
        // Hands this fragment to the application's dependency graph; it needs a context, so it can
        // run only while attached.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    public void initFragment(View view) {
        initializeWidgets(view);
        loadHeaderInfo(view);
        disableGlobalAnimation();
        startTimer();
    }

    /**
     * Lets the parent class bind the shared reward detail parts before this class binds its own
     * header parts.
     */
    private void bindHeaderDetails(View view, RewardDetail rewardDetail, HeaderDetail headerDetail2) {
        super.bindRewardDetail(view, rewardDetail, headerDetail2);
    }

    protected void setHeaderTitle(final MFTextView headerTitle, final String text) {
        // A missing view or empty text leaves the view as the layout set it, so absent titles stay
        // hidden.
        if (headerTitle == null || TextUtils.isEmpty(text)) {
            return;
        }
        headerTitle.setText(text);
        headerTitle.setContentDescription(text);
        headerTitle.setVisibility(View.VISIBLE);
        // The header's column count is used as the title text size; for example columns 24 sets
        // size 24, while 0 keeps the layout's size.
        setHeaderTextSize(headerTitle, headerDetail2.getColumns());
    }

    protected void setHeaderTextSize(MFTextView textView, int columnNum) {
        // Only positive values change the size, so the default 0 of the model keeps the layout
        // size.
        if (columnNum > 0) {
            textView.setTextSize(columnNum);
        }
    }

    protected void setHeaderSubTitle(final MFTextView headerSubTitle, final String text) {
        if (headerSubTitle == null || TextUtils.isEmpty(text)) {
            return;
        }
        headerSubTitle.setText(text);
        headerSubTitle.setContentDescription(text);
        headerSubTitle.setVisibility(View.VISIBLE);
        // Subtitles take their size from the header's row count instead of its column count.
        setHeaderTextSize(headerSubTitle, headerDetail2.getRows());
    }

    /**
     * A cancel action takes priority over body status text. Its text is prefix, title and postfix
     * joined, with the clickable span starting at the prefix pair's number and running for the
     * title pair's number; start 4 and length 6 make characters 4 to 10 tappable. Without a cancel
     * action, a highlighted body with warning text shows that warning, otherwise the status text.
     */
    protected void bindHeaderSubSubtitle(final MFTextView headerSubTitle) {
        Action cancelAction = headerDetail2.getCancelAction();
        if (cancelAction != null) {
            headerSubTitle.setVisibility(View.VISIBLE);
            Pair<String, Integer> titlePair = ActionTextHelper.INSTANCE.getTitlePair(cancelAction);
            Pair<String, Integer> prefixPair = ActionTextHelper.INSTANCE.getTitlePrefixPair(cancelAction);
            Pair<String, Integer> postfixPair = ActionTextHelper.INSTANCE.getTitlePostfixPair(cancelAction);
            int indexToHighlight = prefixPair.getSecond();
            int colorToHighlight = ContextColors.getColor(getContext(), AppResources10.Color2.black);
            LinkTextHelper.setClickableRange(headerSubTitle, prefixPair.getFirst() + titlePair.getFirst() + postfixPair.getFirst(), indexToHighlight, indexToHighlight + titlePair.getSecond(), colorToHighlight,
                    false, () -> executeHeaderAction(cancelAction));
        } else if (bodyDetail != null && bodyDetail.hasStatusText()) {
            if (bodyDetail.isHighlighted() && bodyDetail.hasWarningText()) {
                headerSubTitle.setText(bodyDetail.getWarningText());
            } else {
                headerSubTitle.setText(bodyDetail.getStatusText());
            }
            headerSubTitle.setVisibility(View.VISIBLE);
        }
    }

    private void executeHeaderAction(Action cancelAction) {
        handleAction(cancelAction);
    }

    /**
     * Binding order matters: the parent binds first, then header text and images, and
     * headerDetail2.bindView runs last, so anything it sets wins.
     */
    private void loadHeaderInfo(final View v) {
        if (v == null) {
            return;
        }
        bindHeaderDetails(v, rewardDetail, headerDetail2);
        loadHeader();
        loadBackgroundImage(v);
        if (headerDetail2.accessoryImageIncluded()) {
            loadAccessoryImage(v);
        }
        // When the header belongs to another reward, the sold-out overlay is shown at once instead
        // of waiting for the background animation.
        if (!StringUtils2.areEqual(this.currentRewardId, headerDetail2.getRewardId().getID())) {
            soldOutBackground.setVisibility(View.VISIBLE);
        }
        headerDetail2.bindView(v, getContext());
    }

    /**
     * bindTravelPassData runs before showSpinner, so when the header also has options the header's
     * string adapter replaces the body's plan adapter on the same spinner.
     */
    protected void loadHeader() {
        loadHeaderImage();
        setHeaderText();
        bindDescription();
        bindRewardHistory();
        bindAboveDividerSection();
        bindTravelPassData();
        showSpinner();
        applyHeaderStyle();
        showVisaCardTitle();
    }

    /**
     * The logo is loaded from the header's footer URL while the header text is its content
     * description; the Glide request starts only while the fragment is added.
     */
    protected void loadHeaderImage() {
        headerLogo.setVisibility(View.VISIBLE);
        if (headerDetail2.getHeader() != null) {
            headerLogo.setContentDescription(headerDetail2.getHeader());
        }
        if (FragmentUtils.isFragmentAdded(this)) {
            Glide.with(headerLogo.getContext()).asBitmap()
                    .load(headerDetail2.getFooter())
                    .error(AppResources10.DrawableIds.mf_imageload_error)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            headerLogo.setImageBitmap(resource);
                            ImageLoadHelper.setTagIfAbsent(headerLogo, headerDetail2.getFooter());
                            ActionTextHelper.INSTANCE.setAppiumContentDescription(headerLogo,headerDetail2.getFooter());
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            Log.e("StandardHeaderFragment", "onLoadFailed errorDrawable "+errorDrawable);
                            String header = headerDetail2.getHeader();
                            if (!TextUtils.isEmpty(header)) {
                                headerLogoText.setText(header);
                                headerLogoText.setVisibility(View.VISIBLE);
                                headerLogo.setVisibility(View.GONE);
                            }
                        }
                    });
        }
    }

    /**
     * Plain lookups from the inflated layout; the slide-in animation is loaded once here and
     * reused by animateSubtitle.
     */
    protected void initializeWidgets(View view) {
        slideInAnimation = AnimationUtils.loadAnimation(getContext(), AppResources10.Anim.slide_right_in);

        soldOutBackground = view.findViewById(AppResources10.Id.soldOutHeaderBackground);
        headerLogo = view.findViewById(AppResources10.Id.headerTitleLogo);
        headerLogoText = view.findViewById(AppResources10.Id.headerTitleLogoText);
        useByDateView = view.findViewById(AppResources10.Id.use_by_date);
        header_title = view.findViewById(AppResources10.Id.header_title);
        header_subtitle = view.findViewById(AppResources10.Id.header_subtitle);
        headerSubtitle2 = view.findViewById(AppResources10.Id.header_subtitle2);
        header_sub_subtitle = view.findViewById(AppResources10.Id.header_sub_subtitle);
        claimButton = view.findViewById(AppResources10.Id.claim_reward);
        checkbox = view.findViewById(AppResources10.Id.checkbox);
        checkboxText = view.findViewById(AppResources10.Id.checkboxText);
        checkboxContainer = view.findViewById(AppResources10.Id.checkboxContainer);
        travelPassLabel = view.findViewById(AppResources10.Id.travelPassLbl);
        spinner = view.findViewById(AppResources10.Id.spinner);
        spinnerDescriptionView = view.findViewById(AppResources10.Id.travelPassSpinnerDescription);
        spinnerSubMessageView = view.findViewById(AppResources10.Id.travelPassSubMessage);
        descriptionView = view.findViewById(AppResources10.Id.descriptionView);
        rewardHistoryLayout = view.findViewById(AppResources10.Id.rewardHistoryLayout);
        sectionAboveDivider = view.findViewById(AppResources10.Id.sectionAboveDivider);
        headerTopLayout = view.findViewById(AppResources10.Id.headerTopLinLayout);
        lineDivider = view.findViewById(AppResources10.Id.line_divider_thin);
        visaCardTitle = view.findViewById(AppResources10.Id.visaCardTitle);
    }

    /**
     * A required header hides the thin divider and removes the history block's bottom margin; the
     * cast assumes the history layout sits in a LinearLayout.
     */
    private void applyHeaderStyle() {
        if (headerDetail2.isRequired()) {
            lineDivider.setVisibility(View.GONE);
            LinearLayout.LayoutParams linParams = (LinearLayout.LayoutParams) rewardHistoryLayout.getLayoutParams();
            linParams.bottomMargin = 0;
            rewardHistoryLayout.setLayoutParams(linParams);
        }
        String footerNote = headerDetail2.getFooterNote();
        // The footer note colours the divider only when it passes the colour-code check, which
        // keeps Color.parseColor from throwing on bad input.
        if (ColorCodeValidator.isValidColorCode(footerNote)) {
            lineDivider.setBackgroundColor(Color.parseColor(footerNote));
        }
    }

    /**
     * The card title shows only for a selectable header with a non-empty caption, and only if the
     * layout has that view.
     */
    private void showVisaCardTitle() {
        String caption = getHeaderDetail().getCaption();
        if (getHeaderDetail().isSelectable() && !TextUtils.isEmpty(caption)) {
            if (visaCardTitle != null) {
                visaCardTitle.setVisibility(View.VISIBLE);
                visaCardTitle.setText(caption);
            }
        }
    }

    /**
     * Builds one title per header option; text is black on non-expanded headers and white on
     * expanded ones. The header's rank is the starting pick only when it is a valid position: with
     * three options, rank 1 picks the second, while rank 3 makes no call and the spinner keeps its
     * default.
     */
    private void showSpinner() {
        travelPassMdnDetails = headerDetail2.getTravelPassMdnDetails();
        if (travelPassMdnDetails != null && travelPassMdnDetails.size() > 0) {
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < travelPassMdnDetails.size(); i++) {
                TravelPassMdnDetailsModel mdnObj = travelPassMdnDetails.get(i);
                titles.add(mdnObj.getTitle());
            }
            StringSpinnerAdapter adapter;
            if (!headerDetail2.isExpanded()) {
                adapter = new StringSpinnerAdapter(getContext(), AppResources10.Layout2.reward_activity_details_spinner_item, titles,
                        Color.BLACK);
            } else {
                adapter = new StringSpinnerAdapter(getContext(), AppResources10.Layout2.reward_activity_details_spinner_item, titles,
                        Color.WHITE);
            }

            spinner.setVisibility(View.VISIBLE);
            spinner.setAdapter(adapter);
            spinner.setOnItemSelectedListener(this);
            int rank = headerDetail2.getRank();
            if (rank < travelPassMdnDetails.size()) {
                spinner.setSelection(rank);
            }
        }
    }

    /**
     * An empty button label means a pass picker is shown; otherwise the label is shown as a sub
     * message. The description line is bound either way.
     */
    private void bindTravelPassData() {
        TravelPassDataViewModel travelPassData = null;
        if (bodyDetail != null) {
            travelPassData = bodyDetail.getTravelPassData();
        }
        if (travelPassData != null) {
            if (TextUtils.isEmpty(travelPassData.getButtonLabel())) {
                setupMdnSpinner(travelPassData);
            } else {
                bindSpinnerSubMessage(travelPassData);
            }
            bindSpinnerDescription(travelPassData);
        }
    }

    /**
     * A null option list leaves the spinner hidden; otherwise the spinner shows with the plan
     * adapter and, when a pass name is given, starts on the matching option.
     */
    private void setupMdnSpinner(TravelPassDataViewModel travelPassData) {
        spinnerOptions = travelPassData.getMdnDetails();
        if (spinnerOptions != null) {
            PlanSpinnerAdapter planSpinnerAdapter = new PlanSpinnerAdapter(getContext(), AppResources10.Layout2.setup_plan_mix_match_compare_spinner_item, spinnerOptions);
            spinner.setAdapter(planSpinnerAdapter);
            spinner.setOnItemSelectedListener(this);
            if (travelPassData.getPassName() != null) {
                String passName = travelPassData.getPassName();
                if (!TextUtils.isEmpty(passName)) {
                    int selectedIdx = findSelectedIndex(planSpinnerAdapter, passName);
                    spinner.setSelection(selectedIdx);
                }
            }
            if (!TextUtils.isEmpty(travelPassData.getPassDescription())) {
                this.travelPassLabel.setText(travelPassData.getPassDescription());
                this.travelPassLabel.setVisibility(View.VISIBLE);
            }
            spinner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The description is the action's title prefix followed by its title in bold as a tappable
     * link; for action types other than the two checked, the prefix stays empty.
     */
    private void bindSpinnerDescription(TravelPassDataViewModel travelPassData) {
        Action action = travelPassData.getAction();
        if (action != null) {
            spinnerDescriptionView.setVisibility(View.VISIBLE);
            String titlePrefix = "";
            if (action instanceof OpenURLAction) {
                titlePrefix = ((OpenURLAction) action).getTitlePrefix();
            } else if (action instanceof OpenPageLinkAction) {
                titlePrefix = ((OpenPageLinkAction) action).getTitlePrefix();
            }
            spinnerDescriptionView.setText(titlePrefix);
            int colorToHighlight = ContextColors.getColor(getContext(), AppResources10.Color2.black);
            LinkTextHelper.appendBoldClickable(spinnerDescriptionView, action.getTitle(), false,
                    colorToHighlight, () -> executeSpinnerAction(action));

        }
    }

    private void executeSpinnerAction(Action action) {
        handleAction(action);
    }

    /**
     * The data limit is used as the start of a styled tappable span and the line count as its
     * length; a limit of 5 and a count of 3 style characters 5 to 8. If either is 0 the label is
     * shown as plain text.
     */
    private void bindSpinnerSubMessage(TravelPassDataViewModel travelPassData) {
        String buttonLabel = travelPassData.getButtonLabel();
        int startIdx = travelPassData.getDataLimit();
        int endIdx = travelPassData.getMdnCount();
        if (!TextUtils.isEmpty(buttonLabel)) {
            spinnerSubMessageView.setVisibility(View.VISIBLE);
            if (startIdx != 0 && endIdx != 0) {
                LinkTextHelper.setStyledClickableRange(spinnerSubMessageView, buttonLabel, 0, 0, null, startIdx, startIdx + endIdx);
            } else {
                spinnerSubMessageView.setText(buttonLabel);
            }

        }
    }

    /**
     * Matches the pass name to option titles ignoring case and returns the first hit; with no
     * match it returns 0, so the first option is picked. The local selectedIndex is separate from
     * the field of the same name.
     */
    private int findSelectedIndex(PlanSpinnerAdapter planSpinnerAdapter, String passName) {
        int selectedIndex = 0;
        for (int i = 0; i < planSpinnerAdapter.getCount(); i++) {
            TravelPassMdnDetailsModel itemAtIndex = planSpinnerAdapter.getItem(i);
            if (passName != null && passName.equalsIgnoreCase(itemAtIndex.getTitle())) {
                selectedIndex = i;
                break;
            }
        }
        return selectedIndex;
    }

    public HeaderDetail getHeaderDetail() {
        return headerDetail2;
    }

    /**
     * Each setter hides nothing itself: a view stays as the layout set it when its text is empty.
     */
    public void setHeaderText() {
        setHeaderTitle(header_title, headerDetail2.getTitle());
        setHeaderSubTitle(header_subtitle, headerDetail2.getMessage());
        setHeaderSubTitle(headerSubtitle2, headerDetail2.getSubMessage());
        bindHeaderSubSubtitle(header_sub_subtitle);
        setColoredText(useByDateView, headerDetail2.getSecondaryMessage());
    }

    /**
     * The header's code is the link and text colour, replaced by a fallback resource colour when
     * it fails the colour-code check. A primary action becomes a tappable span, built the same way
     * as the cancel action; otherwise a non-empty description is shown as HTML.
     */
    public void bindDescription() {
        Action action = headerDetail2.getPrimaryAction();
        String hexColor = headerDetail2.getCode();
        if (!ColorCodeValidator.isValidColorCode(hexColor))
            hexColor = getResources().getString(AppResources10.Font2.black);
        if (action != null) {
            descriptionView.setVisibility(View.VISIBLE);
            Pair<String, Integer> titlePair = ActionTextHelper.INSTANCE.getTitlePair(action);
            Pair<String, Integer> prefixPair = ActionTextHelper.INSTANCE.getTitlePrefixPair(action);
            Pair<String, Integer> postfixPair = ActionTextHelper.INSTANCE.getTitlePostfixPair(action);
            int indexToHighlight = prefixPair.getSecond();
            int colorToHighlight = Color.parseColor(hexColor);
            LinkTextHelper.setClickableRange(descriptionView, prefixPair.getFirst() + titlePair.getFirst() + postfixPair.getFirst(), indexToHighlight, indexToHighlight + titlePair.getSecond(), colorToHighlight,
                    false, () -> executeDescriptionAction(action));
        } else if (!TextUtils.isEmpty(headerDetail2.getDescription())) {
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(Html.fromHtml(headerDetail2.getDescription()));
        }
        // The colour is set even when neither branch showed the view.
        descriptionView.setTextColor(Color.parseColor(hexColor));
    }

    private void executeDescriptionAction(Action action) {
        handleAction(action);
    }

    /**
     * A null list leaves the block as the layout set it; a non-null list, even an empty one, shows
     * it and clears old rows first so rebinding does not duplicate them. Each section gets one row
     * with title, subtitle and description, each shown only when non-empty.
     */
    private void bindRewardHistory() {
        List<RewardHistorySectionModel> rewardHistorySectionList = headerDetail2.getHistorySections();
        if (rewardHistorySectionList != null) {
            rewardHistoryLayout.setVisibility(View.VISIBLE);
            rewardHistoryLayout.removeAllViews();
            for (RewardHistorySectionModel rewardHistorySection : rewardHistorySectionList) {
                View historyView = LayoutInflater.from(getContext()).inflate(AppResources10.Layout2.reward_detail_header_history_layout, null);
                MFTextView leftTextView = historyView.findViewById(AppResources10.Id.leftTextView);
                String title = rewardHistorySection.getSectionTitle();
                if (!TextUtils.isEmpty(title)) {
                    leftTextView.setVisibility(View.VISIBLE);
                    leftTextView.setText(title);
                    leftTextView.setMFTypeface(AppResources10.Font2.fonts_VerizonNHGeTX_Bold);
                }
                MFTextView rightTextView = historyView.findViewById(AppResources10.Id.rightTextView);
                String subtitle = rewardHistorySection.getSectionSubtitle();
                if (!TextUtils.isEmpty(subtitle)) {
                    rightTextView.setVisibility(View.VISIBLE);
                    rightTextView.setText(subtitle);
                }
                MFTextView descriptionTextView = historyView.findViewById(AppResources10.Id.descriptionView);
                String description = rewardHistorySection.getDescription();
                if (!TextUtils.isEmpty(description)) {
                    descriptionTextView.setVisibility(View.VISIBLE);
                    descriptionTextView.setText(description);
                }
                rewardHistoryLayout.addView(historyView);
            }
        }
    }

    /**
     * Only when the header asks for it and the model is present does this section replace the top
     * layout, which is then hidden.
     */
    private void bindAboveDividerSection() {
        RewardDetailSectionAboveDividerModel aboveDivider = headerDetail2.getAboveDividerSection();
        if (headerDetail2.isShowHeader() && aboveDivider != null) {
            headerTopLayout.setVisibility(View.GONE);
            sectionAboveDivider.setVisibility(View.VISIBLE);
            MFTextView titleView = sectionAboveDivider.findViewById(AppResources10.Id.titleView);
            titleView.setText(aboveDivider.getTitle());
            MFTextView messageView = sectionAboveDivider.findViewById(AppResources10.Id.messageView);
            messageView.setText(aboveDivider.getMessage());
        }
    }

    /**
     * The header hint, when present, is parsed as the text colour.
     */
    protected void setColoredText(MFTextView mfTextView, String text) {
        if (!TextUtils.isEmpty(text) && mfTextView != null) {
            mfTextView.setVisibility(View.VISIBLE);
            mfTextView.setText(text);
            if (headerDetail2.getHint() != null)
                mfTextView.setTextColor(Color.parseColor(headerDetail2.getHint()));
        }
    }


    /**
     * Nothing happens if the layout lacks the accessory view; the image URL gets a fixed query
     * string appended, with a card drawable as the fallback.
     */
    private void loadAccessoryImage(final View v) {
        ImageView accessoryImageView = v.findViewById(AppResources10.Id.accessoryImage);
        if (accessoryImageView == null) {
            return;
        }
        accessoryImageView.setVisibility(View.VISIBLE);
        String imageURL = headerDetail2.getAccessoryImage() + "?&fmt=png-alpha";
        imageConsumer.loadImage(this, accessoryImageView, imageURL, AppResources10.DrawableIds.vzup_reward_card_black_large);
    }

    /**
     * An active header hides the background and skips loading. An expanded header lowers the image
     * alpha to 200 of 255 and a locked one is greyed before the image arrives.
     */
    private void loadBackgroundImage(final View v) {
        final ImageView img = v.findViewById(AppResources10.Id.backgroundDetailHeader);
        if (getHeaderDetail().isActive()) {
            img.setVisibility(View.GONE);
            return;
        }
        if (getHeaderDetail().isExpanded()) {
            img.setImageAlpha(200);
        }
        if (getHeaderDetail().isLocked()) {
            ImageUtils3.grayOutImage(img);
        }
        // The Glide request is made only while the fragment is active, so a detached fragment does
        // not start one.
        if (FragmentUtils.isFragmentActive(this)) {
            Glide.with(getContext()).load(headerDetail2.getImageURL())
                    .error(AppResources10.DrawableIds.vzup_reward_card_black_large)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(final GlideException e, final Object model, final Target<Drawable> target, final boolean isFirstResource) {
                            // Returning false lets Glide show its error drawable.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(final Drawable resource, final Object model, final Target<Drawable> target, final DataSource dataSource,
                                                       final boolean isFirstResource) {
                            boolean animate = false;
                            // The animator is started only for the reward this page was opened
                            // for; starting it is what fires animatorListener's start callback.
                            if (StringUtils2.areEqual(currentRewardId, headerDetail2.getRewardId().getID())) {
                                img.animate().setListener(animatorListener).start();
                            }
                            ImageLoadHelper.setTagIfAbsent(img, headerDetail2.getImageURL());
                            ActionTextHelper.INSTANCE.setAppiumContentDescription(img, headerDetail2.getImageURL());
                            // This returns false, so Glide still sets the loaded drawable on the
                            // image.
                            return animate;
                        }
                    }).into(img);
        }
    }

    /**
     * The subtitle slides in only when the header has a message and the view exists.
     */
    private void animateSubtitle() {
        if (header_subtitle != null && !TextUtils.isEmpty(headerDetail2.getMessage())) {
            header_subtitle.setVisibility(View.VISIBLE);
            header_subtitle.startAnimation(slideInAnimation);
        }
    }

    /**
     * Spinner adapter for the header's option titles; all rows use the one text colour chosen by
     * showSpinner.
     */
    public class StringSpinnerAdapter extends ArrayAdapter<String> {
        List<String> items;
        LayoutInflater inflater;
        int layoutResId;
        int textColor;

        private class StringSpinnerViewHolder {
            MFTextView titleView;
        }

        public StringSpinnerAdapter(Context ctx, int layoutResId, List<String> items, int textColor) {
            super(ctx, layoutResId, items);
            this.items = items;
            inflater = LayoutInflater.from(ctx);
            this.layoutResId = layoutResId;
            this.textColor = textColor;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;

            // Recycled rows keep their holder in the view tag, so the title view is looked up only
            // when a row is first inflated.
            StringSpinnerViewHolder holder;
            String item = items.get(position);
            if (convertView == null) {
                holder = new StringSpinnerViewHolder();
                view = inflater.inflate(layoutResId, parent, false);
                holder.titleView = view.findViewById(AppResources10.Id.title);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (StringSpinnerViewHolder) view.getTag();
            }
            if (!TextUtils.isEmpty(item)) {
                holder.titleView.setText(item);
                holder.titleView.setTextColor(textColor);
            }
            return view;
        }
    }

    /**
     * Spinner adapter for the body's option models; the closed spinner and the drop-down list
     * share one binding path.
     */
    public class PlanSpinnerAdapter extends ArrayAdapter<TravelPassMdnDetailsModel> {
        LayoutInflater inflater;
        private final int layoutResId;


        private class PlanViewHolder {
            ImageView imageView;

            MFTextView planNameView;
        }

        public PlanSpinnerAdapter(Context ctx, int layoutResId, List<TravelPassMdnDetailsModel> items) {
            super(ctx, layoutResId, 0, items);
            inflater = LayoutInflater.from(ctx);
            this.layoutResId = layoutResId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return bindView(convertView, position, parent);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return bindView(convertView, position, parent);
        }

        /**
         * Shows "message title" and hides the icon; for message "Daily" and title "Pass" the row
         * reads "Daily Pass". Options without a title keep whatever the row already shows.
         */
        private View bindView(View convertView, int position, ViewGroup parent) {
            View view;

            TravelPassMdnDetailsModel travelPassMdnDetailsModel = getItem(position);

            PlanViewHolder holder;
            if (convertView == null) {
                holder = new PlanViewHolder();
                view = inflater.inflate(layoutResId, parent, false);
                holder.planNameView = view.findViewById(AppResources10.Id.planNameText);
                holder.imageView = view.findViewById(AppResources10.Id.planIcon);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (PlanViewHolder) view.getTag();
            }

            if (travelPassMdnDetailsModel.getTitle() != null) {
                holder.imageView.setVisibility(View.GONE);
                holder.planNameView.setVisibility(View.VISIBLE);
                holder.planNameView.setText(travelPassMdnDetailsModel.getMessage() + " " + travelPassMdnDetailsModel.getTitle());
                holder.planNameView.setMFTypefaceDyamically(getContext().getResources().getString(AppResources10.Font2.fonts_NHaasGroteskDSStd_55Rg));
            }
            return view;
        }
    }

    @Override
    public void onCheckedChanged(RoundRectCheckBox RoundRectCheckBox, boolean isChecked) {
        if (spinnerOptions.size() > 0) {
            if (isChecked) {
                rewardDetail.setSubPageType(spinnerOptions.get(selectedIndex).getTitle());
                claimButton.setButtonState(2);
            } else {
                claimButton.setButtonState(3);
            }
        }
    }

    /**
     * Starts only when the footer is shown, time remains and no expiry is already pending. It
     * ticks every 1000 ms.
     */
    private void startTimer() {
        long expiryTime = headerDetail2.getExpiryTime();
        if (headerDetail2.isShowFooter() && expiryTime > 0 && !headerDetail2.isHighlighted()) {
            cancelCountDown();
            countDownTimer = new RewardCountDownTimer(expiryTime, 1000);
            countDownTimer.start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        if (headerDetail2.isHighlighted()) {
            executeOnResumeAction();
            headerDetail2.setHighlighted(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // From here until the next resume a finishing timer marks the header instead of acting.
        isResumed = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Stops the countdown once the page is gone for good. While the page only waits on the back
     * stack the timer keeps running, and a finish there is deferred to onResume.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelCountDown();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        cancelCountDown();
    }

    /**
     * Clearing the field after cancelling lets startTimer and onFinish call this repeatedly
     * without effect.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Counts down from the header's expiry time in one-second ticks. The remaining time is written
     * back into the header model.
     */
    class RewardCountDownTimer extends CountDownTimer {
        /**
         * Kept from the constructor; the tick logic does not use it.
         */
        private long totalMillis;

        RewardCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            totalMillis = millisInFuture;
        }

        /**
         * Example: with totalMillis 60000, a tick at 45000 remaining stores 45000 as the expiry
         * time.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            Log.d("StandardHeaderFragment", "onTick: " + millisUntilFinished);
            // stores the time remaining until the countdown finishes
            headerDetail2.setExpiryTime(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            Log.d("StandardHeaderFragment", "onFinish: ");
            // Storing 0 keeps startTimer from starting a new countdown for this header.
            headerDetail2.setExpiryTime(0L);
            cancelCountDown();
            // While the page is visible the secondary action runs at once; otherwise the flag
            // makes onResume run it and makes startTimer skip.
            if (isResumed) {
                executeOnResumeAction();
            } else {
                headerDetail2.setHighlighted(true);
            }
        }
    }

    /**
     * Runs the header's secondary action, if any, through the parent class's action handler.
     */
    private void executeOnResumeAction() {
        Action action = headerDetail2.getSecondaryAction();
        if (action != null) {
            handleAction(action);
        }
    }

    @Override
    public String getPageType() {
        return null;
    }

}
