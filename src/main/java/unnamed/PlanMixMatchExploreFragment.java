/*
 * Renders one plan card from the plan model passed in the arguments under "screen_info".
 * loadFragmentArguments reads the model, and initViews finds the card's views and applies the
 * pending border flag and message text. initScreenData then calls renderPlan, which fills the tag,
 * logo or name, message, price, feature rows, disclaimers and links. Link taps go through
 * performAction, except the call-to-action link, which runs on the presenter injected by
 * PlanMixMatchMembersInjector. Feature rows are inflated into one container that is cleared each
 * time it is filled.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.FGPlanDetailsListModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPriceModel;
import com.cybemex.mobilefirst.setup.models.plans.MixMatchVerizonPlansDataModel;

import java.util.ArrayList;
import java.util.List;

public class PlanMixMatchExploreFragment extends SetupBaseFragment implements MobileFirstImageUtils.OnLinkClickListener{

    private static final String TAG = PlanMixMatchExploreFragment.class.getSimpleName();


    MFTextView priceText;
    MFTextView includesTitleText;
    MFTextView planTitleText;
    MFTextView tagText;
    ImageView planImage;
    LinearLayout messageContainer;
    MFTextView disclaimerText;
    MFTextView bottomText;
    MFTextView titleLink;
    MFTextView seeWhyText;
    ScrollView scrollView;
    MFTextView message;
    MixMatchVerizonPlansDataModel planModel;
    private LinearLayout seeAllDetailsContainer;
    private MFTextView seeDetailsLink;
    /**
     * Set by hideRightBorder and read only in initViews.
     */
    private boolean rightBorderHidden;
    View rightBorderLine;
    /**
     * When it is non-null before initViews, this text is made visible in the message view.
     */
    String messageText;

    /**
     * Filled by PlanMixMatchMembersInjector; only the call-to-action link uses it.
     */
    BasePresenter presenter;

    public PlanMixMatchExploreFragment() {
    }

    /**
     * Stores the model under "screen_info", the key loadFragmentArguments reads back.
     */
    public static PlanMixMatchExploreFragment newInstance(MixMatchVerizonPlansDataModel model) {
        PlanMixMatchExploreFragment pmmsf = new PlanMixMatchExploreFragment();
        Bundle args = new Bundle();
        args.putParcelable("screen_info", model);
        pmmsf.setArguments(args);
        return pmmsf;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.setup_plan_mix_match_explore_card;
    }

    @Override
    public void loadFragmentArguments() {
        // Without arguments planModel stays null, and renderPlan reads it without a null check.
        if (getArguments() != null) {
            planModel = getArguments().getParcelable("screen_info");
        }
    }

    @Override
    protected <T> T getRequestParams(String action) {
        return null;
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData model) {

    }

    @Override
    public void injectFragment() {
        // Injection goes through the application's dependency graph, which is where presenter gets
        // its value.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        tagText = (MFTextView) view.findViewById(AppResources10.Id.tagText);
        seeWhyText = (MFTextView) view.findViewById(AppResources10.Id.recommendSeeWhy);
        planTitleText = (MFTextView) view.findViewById(AppResources10.Id.planTitle);
        planImage = (ImageView) view.findViewById(AppResources10.Id.planImage);
        message = (MFTextView) view.findViewById(AppResources10.Id.message);
        priceText = (MFTextView) view.findViewById(AppResources10.Id.plan_price);
        includesTitleText = (MFTextView) view.findViewById(AppResources10.Id.includesTitle);
        messageContainer = (LinearLayout) view.findViewById(AppResources10.Id.messageContainer);
        disclaimerText = (MFTextView) view.findViewById(AppResources10.Id.disclaimer);
        bottomText = (MFTextView) view.findViewById(AppResources10.Id.bottomText);
        scrollView = (ScrollView) view.findViewById(AppResources10.Id.scrollView);
        rightBorderLine = view.findViewById(AppResources10.Id.right_border_vert_line);
        // The flag only takes effect if hideRightBorder ran before the views were looked up here.
        if(rightBorderHidden){
            rightBorderLine.setVisibility(View.GONE);
        }
        titleLink = (MFTextView)view.findViewById(AppResources10.Id.titleLink);
        if(messageText != null){
            message.setVisibility(View.VISIBLE);
            message.setText(messageText);
        }

        seeAllDetailsContainer = (LinearLayout)view.findViewById(AppResources10.Id.seeAllDetailsContainer);
        seeDetailsLink = (MFTextView)view.findViewById(AppResources10.Id.seeDetailsLink);

    }

    /**
     * Only sets a flag; it must be called before initViews to hide the border.
     */
    public void hideRightBorder(){
        rightBorderHidden = true;
    }



    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        initViews(view);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public String getPageType() {
        // Returns an empty page type.
        return "";
    }

    @Override
    protected void initScreenData() {
        renderPlan(planModel);
    }



    private void addMessageViews(ArrayList<String> messages) {
        // Clearing first makes a second fill replace the earlier rows instead of adding to them.
        messageContainer.removeAllViews();
        RelativeLayout message2;
        for (int i = 0; i < messages.size(); i++) {
            // Each string gets its own row, inflated without a parent and then added to the
            // container.
            message2 = (RelativeLayout) LayoutInflater.from(getContext()).inflate(AppResources10.Layout2.setup_mix_match_plan_details_message, null);
            MFTextView messageText = message2.findViewById(AppResources10.Id.message2String);
            messageText.setText(messages.get(i));
            // spacer rows are skipped by accessibility services
            if (messages.get(i).equals("spacer") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                messageText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }

            messageContainer.addView(message2);
        }
    }

    private void addPlanDetailSections(List<FGPlanDetailsListModel> planDetails){
        // Fills the same container as addMessageViews, so whichever runs last wins; each section
        // adds a header row and then one row per item.
        messageContainer.removeAllViews();
        RelativeLayout message2;
        for (FGPlanDetailsListModel item : planDetails) {
            message2 = (RelativeLayout) LayoutInflater.from(getContext()).inflate(AppResources10.Layout2.setup_mix_match_plan_details_message, null);
            // With a title, the header row shows only the section title; without one the row is
            // still added, with its message view left as inflated.
            if(!TextUtils.isEmpty(item.getTitle())){
                MFTextView sectionTitle = (MFTextView) message2.findViewById(AppResources10.Id.includesTitle);
                sectionTitle.setText(item.getTitle());
                sectionTitle.setVisibility(View.VISIBLE);
                MFTextView messageText = message2.findViewById(AppResources10.Id.message2String);
                messageText.setVisibility(View.GONE);
            }
            messageContainer.addView(message2);
            ArrayList<String> items = item.getItems();
            // A null or empty item list adds just the header row.
            if (items != null && items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    message2 = (RelativeLayout) LayoutInflater.from(getContext()).inflate(AppResources10.Layout2.setup_mix_match_plan_details_message, null);
                    MFTextView messageText = message2.findViewById(AppResources10.Id.message2String);
                    messageText.setText(items.get(i));
                    if (items.get(i).equals("spacer") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        messageText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                    }
                    messageContainer.addView(message2);
                }
            }
        }
    }


    private void renderPlan(MixMatchVerizonPlansDataModel plan) {
        // An empty description hides the tag with INVISIBLE, which keeps its space in the layout.
        if (!TextUtils.isEmpty(plan.getPlanDescription())) {
            tagText.setVisibility(View.VISIBLE);
            tagText.setText(plan.getPlanDescription());
        }else{
            tagText.setVisibility(View.INVISIBLE);
        }

        bindSeeWhyLink(plan);

        // A non-empty subMessage is passed to the image loader as the image source; the card then
        // shows the image, with the plan name as its content description, instead of the name
        // text.
        if(!TextUtils.isEmpty(plan.getSubMessage())){
           planTitleText.setVisibility(View.INVISIBLE);
            planImage.setVisibility(View.VISIBLE);
            planImage.setContentDescription(plan.getPlanName());
            // The image loads at height 70, and the view is then resized to 42 for removable plans
            // or 25 otherwise.
            MobileFirstImageUtils.loadImageWithHeight(planImage, plan.getSubMessage(), 70);
            int height;
            if(plan.isRemovable()){
                height = 42;
            }else{
                height = 25;
            }

            MobileFirstImageUtils.setImageHeight(planImage, height);

        }else{
            planTitleText.setVisibility(View.VISIBLE);
            planImage.setVisibility(View.INVISIBLE);
            planTitleText.setText(plan.getPlanName());
        }
        message.setText(plan.getMessage());

        // With a "link" action, the message text just set is passed along with the link's title,
        // so the link is built inside the message and taps reach onLinkClicked.
        if (plan.getButtonActionMap() != null && plan.getButtonActionMap().get("link") != null) {
            MobileFirstImageUtils.setLinkText(message, plan.getButtonActionMap().get("link"), message.getText().toString(),
                    plan.getButtonActionMap().get("link").getTitle(), "", this, AppResources10.Color2.black);
        }

        bindPrice(plan.getPrice());

        // Non-empty plan details take priority: sections fill the rows and the includes title is
        // hidden. Otherwise the features fill the rows and the includes title shows the legal
        // text.
        if (plan.getPlanDetails() != null && plan.getPlanDetails().size() > 0) {
            addPlanDetailSections(plan.getPlanDetails());
            includesTitleText.setVisibility(View.GONE);
        } else {

            // Null features leave the container as it was.
            if (plan.getFeatures() != null) {
                addMessageViews(plan.getFeatures());
            }

            includesTitleText.setText(plan.getLegalText());
            includesTitleText.setVisibility(View.VISIBLE);

        }


        // The plan code fills the disclaimer and the plan type fills the bottom text; each view is
        // GONE when its text is empty.
        if (!TextUtils.isEmpty(plan.getPlanCode())) {
            disclaimerText.setVisibility(View.VISIBLE);
            disclaimerText.setText(plan.getPlanCode());
        } else {
            disclaimerText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(plan.getPlanType())) {
            bottomText.setVisibility(View.VISIBLE);
            bottomText.setText(plan.getPlanType());
        } else {
            bottomText.setVisibility(View.GONE);
        }

        bindDetailsLink(plan);

        // The learn-more link shows its prefix and title in battleship grey, and a tap runs the
        // learn-more action through openTitleLink.
        if (plan.getLearnMoreAction() != null) {
            titleLink.setVisibility(View.VISIBLE);
            LinkTextHelper.appendLinkTriple(plan.getLearnMoreAction().getTitlePrefix(),
                    plan.getLearnMoreAction().getTitle(), null,
                    ResourceUtils2.getColor(getContext(), AppResources10.Color2.battleshipGrey), titleLink,
                    () -> openTitleLink(plan));
        }

    }

    private void openTitleLink(MixMatchVerizonPlansDataModel plan){
        performAction(plan.getLearnMoreAction());
    }

    private void bindSeeWhyLink(MixMatchVerizonPlansDataModel mixMatchVerizonPlansDataModel) {
        // Without a call-to-action action the see-why text is GONE.
        if (mixMatchVerizonPlansDataModel.getCtaAction() != null) {
            seeWhyText.setVisibility(View.VISIBLE);
            // Only OpenPageLinkAction and OpenURLAction supply a prefix; any other action type
            // starts from empty text before the title is appended.
            if (mixMatchVerizonPlansDataModel.getCtaAction() instanceof OpenPageLinkAction) {
                seeWhyText.setText(((OpenPageLinkAction) mixMatchVerizonPlansDataModel.getCtaAction()).getTitlePrefix());
            } else if (mixMatchVerizonPlansDataModel.getCtaAction() instanceof OpenURLAction) {
                seeWhyText.setText(((OpenURLAction) mixMatchVerizonPlansDataModel.getCtaAction()).getTitlePrefix());
            } else {
                seeWhyText.setText("");
            }

            // ctaText becomes the link colour when ViewHelper2 accepts it as a colour code;
            // otherwise the link stays black.
            int colorCode = Color.BLACK;
            if (ViewHelper2.isValidColorCode(mixMatchVerizonPlansDataModel.getCtaText())) {
                colorCode = Color.parseColor(mixMatchVerizonPlansDataModel.getCtaText());
            }

            LinkTextHelper.appendColoredClickable(seeWhyText,
                    mixMatchVerizonPlansDataModel.getCtaAction().getTitle(),
                    Color.BLACK, colorCode, false,
                    () -> openPlanAction(mixMatchVerizonPlansDataModel));
        } else {
            seeWhyText.setVisibility(View.GONE);
        }
    }

    private void openPlanAction(MixMatchVerizonPlansDataModel mixMatchVerizonPlansDataModel){
        // Runs on the injected presenter, unlike the other links, which use performAction.
        presenter.executeAction(mixMatchVerizonPlansDataModel.getCtaAction());
    }

    private void bindDetailsLink(MixMatchVerizonPlansDataModel plan) {
        // The details link shows only when there is a "detailLink" action, and the click listener
        // looks that action up again at tap time.
        if (plan != null &&  plan.getButtonActionMap() != null && plan.getButtonActionMap().get("detailLink") != null) {
            seeAllDetailsContainer.setVisibility(View.VISIBLE);
            seeDetailsLink.setText(plan.getButtonActionMap().get("detailLink").getTitle());
            seeDetailsLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    performAction(plan.getButtonActionMap().get("detailLink"));
                }
            });
        }else {
            seeAllDetailsContainer.setVisibility(View.GONE);
        }
    }

    private void bindPrice(MixAndMatchPriceModel price) {
        // A missing price view or price model leaves the price text untouched.
        if (priceText == null || price == null) {
            return;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        // Trimmed price, discount and note are joined with single spaces: price "$30", discount
        // "$45" and note "/mo" give "$30 $45 /mo".
        if (!TextUtils.isEmpty(price.getPriceText())) {
            ssb.append(price.getPriceText().trim());
        }

        if (!TextUtils.isEmpty(price.getDiscountText())) {
            ssb.append(" ").append(price.getDiscountText().trim());
        }
        if (!TextUtils.isEmpty(price.getPriceNote())) {
            ssb.append(" ").append(price.getPriceNote().trim());
        }
        // The bold range is the length of the trimmed price text, and empty when there is no price
        // text.
        final int priceLength = TextUtils.isEmpty(price.getPriceText()) ? 0 : price.getPriceText().trim().length();
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, priceLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // the discounted (old) price is shown struck through in grey
        if (!TextUtils.isEmpty(price.getDiscountText())) {
            // The discount starts after the price and one space. In "$30 $45 /mo", priceLength is
            // 3, so start is 4 and end is 7, covering "$45". With no price text the string begins
            // with the space, so start 1 still lands on the discount.
            final int start = priceLength + 1;
            final int end = start + price.getDiscountText().trim().length();
            ssb.setSpan(new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(ResourceUtils2.getColor(priceText.getContext(), AppResources10.Color2.battleshipGrey)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        // The SPANNABLE buffer type keeps the bold, strikethrough and colour spans attached to the
        // text.
        priceText.setText(ssb, TextView.BufferType.SPANNABLE);
    }

    @Override
    protected void bindHeaderViews(View view) {

    }

    @Override
    public void onLinkClicked(Action action) {
        // Reached from the link that setLinkText builds inside the message.
        performAction(action);
    }

}
