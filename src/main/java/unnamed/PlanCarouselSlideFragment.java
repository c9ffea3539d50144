/*
 * Shows one plan from a parcelled explore-sizes response as a single carousel page. newInstance
 * stores the response and a page index in the arguments, loadFragmentArguments reads them back,
 * and initFragment inflates the slide layout, stores the response's action map and binds the plan
 * at that index. bindPlan fills in the image (or a text fallback), the installment message, a
 * styled price line, the feature rows and the caption. Feature strings that are keys in the action
 * map become a "see details" link, whose click goes to the injected presenter with the current
 * plan's footer text.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceMixMatchExploreSizesResponseModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDevicePlansData;

import java.util.ArrayList;
import java.util.HashMap;

public class PlanCarouselSlideFragment extends BaseProgressFragment2 implements ViewPager.OnPageChangeListener {

    private static final String TAG = "qix";
    MFTextView tagTextView, planTitleView, includesTitleView;
    ImageView planImageView;
    MFTextView message;
    MFTextView planPriceView;
    LinearLayout messageContainer;
    MFTextView seeDetailsLink;
    MFTextView subMessage;
    ScrollView scrollView;
    /**
     * Maps feature strings to actions. A feature found here as a key is not shown as a row; it is
     * turned into the see-details link instead. It is set in initFragment from the response.
     */
    HashMap<String, Action> actionMap;
    /**
     * Index into responseModel.getPlans() for this slide. It is restored from the arguments and
     * read again when the see-details link is clicked.
     */
    int position;

    ActivateDeviceMixMatchExploreSizesResponseModel responseModel;
    /**
     * Filled by the members injector when injectFragment runs; it receives the see-details click.
     */
    ExploreSizePresenter presenter;

    /**
     * The keys "screen_info" and "position" must match the ones read back in
     * loadFragmentArguments.
     */
    public static PlanCarouselSlideFragment newInstance(ActivateDeviceMixMatchExploreSizesResponseModel data, int position) {
        PlanCarouselSlideFragment fragment = new PlanCarouselSlideFragment();
        Bundle args = new Bundle();
        args.putParcelable("screen_info", data);
        args.putInt("position", position);
        fragment.setArguments(args);

        return fragment;


    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected int getProgressPercentage() {
        return 0;
    }

    @Override
    protected void hideProgressBar() {
        super.hideProgressBar();
    }

    @Override
    public void loadFragmentArguments() {
        // Without arguments responseModel stays null, and initFragment dereferences it, so the
        // fragment has to be built through newInstance.
        if (getArguments() != null) {
            responseModel = (ActivateDeviceMixMatchExploreSizesResponseModel) getArguments().getParcelable("screen_info");
            position = getArguments().getInt("position");


        }
    }

    private void initViews(View rootView) {
        // The view lookups below run on the view returned by getLayout, so every id must exist in
        // this slide layout.
        rootView = getLayout(AppResources10.Layout2.activate_device_mix_match_plan_carousel_slide_fragment, (ViewGroup) rootView);
        tagTextView = (MFTextView) rootView.findViewById(AppResources10.Id.tagText);
        planTitleView = (MFTextView) rootView.findViewById(AppResources10.Id.planTitle);
        planImageView = (ImageView) rootView.findViewById(AppResources10.Id.planImage);
        message = (MFTextView) rootView.findViewById(AppResources10.Id.message);
        planPriceView = (MFTextView) rootView.findViewById(AppResources10.Id.plan_price);
        includesTitleView = (MFTextView) rootView.findViewById(AppResources10.Id.includesTitle);
        messageContainer = (LinearLayout) rootView.findViewById(AppResources10.Id.messageContainer);
        subMessage = (MFTextView) rootView.findViewById(AppResources10.Id.sub_message_grey);
        scrollView = (ScrollView) rootView.findViewById(AppResources10.Id.scrollView);
        seeDetailsLink = (MFTextView) rootView.findViewById(AppResources10.Id.seeDetailsLink);


    }

    @Override
    public void initFragmentCreation(Bundle savedInstanceState) {
        super.initFragmentCreation(savedInstanceState);
    }

    @Override
    public void initFragment(View rootView) {


        // Must run before binding, because bindPlan and addMessages write to the view fields
        // assigned here.
        initViews(rootView);
        super.initFragment(rootView);
        // Set before bindPlan because addMessages and bindSeeDetailsLink consult the map to decide
        // which features become the link.
        setActionMap(responseModel.getActionMap());

        // Binds only when the list is non-empty, and position must be in range: with 3 plans,
        // position 3 would throw IndexOutOfBoundsException.
        if (responseModel.getPlans() != null && responseModel.getPlans().size() > 0)
            bindPlan(responseModel.getPlans().get(position));


        hideProgressBar();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Rebuilds the feature rows from scratch by clearing the container and inflating one row
     * layout per string. A row is added only when actionMap is non-null and the string is not one
     * of its keys, so a null map shows no rows. For example, features ["5GB", "details"] with
     * "details" as a key add a row for "5GB" and bind the link from "details".
     */
    private void addMessages(ArrayList<String> mMessages) {
        messageContainer.removeAllViews();

        for (int i = 0; i < mMessages.size(); i++) {

            LinearLayout messageLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(AppResources10.Layout2.activate_device_plan_details_message, null);
            MFTextView mfTextView = (MFTextView) messageLayout.findViewById(AppResources10.Id.message2String);


            if (actionMap != null && !actionMap.containsKey(mMessages.get(i))) {
                mfTextView.setText(mMessages.get(i));
                messageContainer.addView(messageLayout);
            }
            // A "spacer" entry still gets a row if it is not a key, but its text is hidden from
            // accessibility services. The setter needs API 16.
            if (mMessages.get(i).equals("spacer")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    mfTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                }

            }
            // Runs for the first message and for every message that is an action key, so the link
            // is shown when any message matches, and the last matching message sets its action.
            if (i == 0 || (actionMap != null && actionMap.containsKey(mMessages.get(i)))) {
                // At index 0 a message that is not a key hides the link, which resets it before
                // any later key can show it again.
                bindSeeDetailsLink(mMessages, i);
            }
        }
    }

    public void setActionMap(HashMap<String, Action> actionMap) {
        this.actionMap = actionMap;
    }

    private void bindPlan(final ActivateDevicePlansData plan) {

        // If there is no image, display the plan name instead
        if (!TextUtils.isEmpty(plan.getImageURL())) {
            // INVISIBLE rather than GONE keeps the title's space in the layout, so image and text
            // slides take the same room.
            planTitleView.setVisibility(View.INVISIBLE);
            planImageView.setVisibility(View.VISIBLE);

            // Loads asynchronously into planImageView. Both callbacks return false, so Glide still
            // sets the drawable or handles the failure itself. On success, the view and URL are
            // passed to ImageLoadHelper.setTagIfAbsent.
            Glide.with(getContext()).load(plan.getImageURL()).listener(
                    new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                            ImageLoadHelper.setTagIfAbsent(planImageView, plan.getImageURL());
                            return false;
                        }
                    }).into(planImageView);
        } else {
            planTitleView.setVisibility(View.VISIBLE);
            planImageView.setVisibility(View.INVISIBLE);
            // Without an image, the plan's warning text fills the title slot.
            planTitleView.setText(plan.getWarning());
        }


        // plan Message
        message.setText(plan.getInstallment());

        //plan price view
        bindPlanPrice(plan);

        // A null feature list leaves the rows and link as they were, whether from the layout or an
        // earlier bind.
        if (plan.getFeatures() != null) {
            addMessages(plan.getFeatures());
        }

        includesTitleView.setText(plan.getContractTerm());


        // An empty caption removes the grey sub-message entirely (GONE), so it takes no space.
        if (!TextUtils.isEmpty(plan.getCaption())) {
            subMessage.setText(plan.getCaption());
            subMessage.setVisibility(View.VISIBLE);
        } else {
            subMessage.setVisibility(View.GONE);
        }
    }

    /**
     * The parameter named position is the message index and shadows the field. The click handler
     * therefore uses PlanCarouselSlideFragment.this.position to reach this slide's plan.
     */
    private void bindSeeDetailsLink(ArrayList<String> mMessages, int position) {
        if ((actionMap != null) && (actionMap.containsKey(mMessages.get(position)))) {
            seeDetailsLink.setVisibility(View.VISIBLE);
            seeDetailsLink.setClickable(true);
            // Captured as final for the listener. Each matching call replaces the title and
            // listener, so the last matching message decides the action.
            final Action action = actionMap.get(mMessages.get(position));
            seeDetailsLink.setText(action.getTitle());

            seeDetailsLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the chosen action with the footer text of the plan this slide shows.
                    presenter.handleSeeDetailsAction(action, responseModel.getPlans().get(PlanCarouselSlideFragment.this.position).getFooterText());
                }
            });

        } else {
            // INVISIBLE keeps the link's space, so the layout does not shift between slides with
            // and without details.
            seeDetailsLink.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds "price discount offer" joined by single spaces, then marks the price bold and the
     * discount struck through in grey. Example: price " $30 ", discount "$40", offer "X" give "$30
     * $40 X", with bold on 0–3 and strike on 4–7.
     */
    private void bindPlanPrice(final ActivateDevicePlansData plan) {
        // Returns without changes if the price view is missing from the layout or there is no
        // plan.
        if (planPriceView == null || plan == null)
            return;
        // Create a string builder
        SpannableStringBuilder priceBuilder = new SpannableStringBuilder();

        // Append the price to the builder
        if (!TextUtils.isEmpty(plan.getPriceValue())) {
            priceBuilder.append(plan.getPriceValue().trim());
        }


        // Append the discount text to the builder
        if (!TextUtils.isEmpty(plan.getDiscountText())) {
            priceBuilder.append(" ").append(plan.getDiscountText().trim());
        }


        // Append the offer code to the string builder
        if (!TextUtils.isEmpty(plan.getOfferCode())) {
            priceBuilder.append(" ").append(plan.getOfferCode().trim());
        }

        // Make the price bold
        int priceLength = TextUtils.isEmpty(plan.getPriceValue()) ? 0 : plan.getPriceValue().trim().length();
        if (priceLength > 0) {
            priceBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, priceLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Apply strike styling if discount text exists
        if (!TextUtils.isEmpty(plan.getDiscountText())) {
            // These offsets use the trimmed price and discount, so they match the appended text.
            int startSpan = priceLength + 1;
            // With no price, startSpan is 1 and the text is " $40", so the span 1–4 still covers
            // exactly the discount after its leading space.
            int endSpan = startSpan + plan.getDiscountText().trim().length();
            priceBuilder.setSpan(new StrikethroughSpan(), startSpan, endSpan, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            priceBuilder.setSpan(new ForegroundColorSpan(ResourceUtils2.getColor(planPriceView.getContext(), AppResources10.Color2.battleshipGrey)), startSpan, endSpan, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        }

        // Set the price text
        planPriceView.setText(priceBuilder, TextView.BufferType.SPANNABLE);
    }


    @Override
    public String getPageType() {
        // This slide reports an empty page type.
        return "";
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
