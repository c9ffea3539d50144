/*
 * Shows the mix-and-match "your lines" landing page: a header, a list of line entries, up to two
 * buttons, optional footer text and an optional bottom promotion with a clickable link.
 * newInstance puts the landing model in the arguments and also sets it on the field. initViews
 * finds the views, configures the bottom locking footer and calls bindLandingModel. A landing
 * model delivered later to onLatestResponse is bound into the same views. Button taps go to the
 * base presenter, and the promotion link goes to the injected presenter.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActionMapModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceMixAndMatchYourLinesLandingModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceMixAndMatchYourLinesPageModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.PageModel;
import com.cybemex.mobilefirst.ubiquitous.views.layouts.ActivateDeviceBottomLockingFooter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YourLinesFragment extends BaseProgressFragment2 {

    /**
     * Injected by the members injector. It is passed to the line adapter and receives the
     * promotion link click.
     */
    ActivateDeviceActionListener presenter;
    /**
     * Replaced with a new adapter every time bindLandingModel runs.
     */
    ActivateDeviceLinesAdapter yourLinesAdapter;
    MFTextView discountText;
    ImageView promotionImage;
    RoundRectButton primaryButton, secondaryButton;
    MFTextView militaryDiscountText;
    View promoView;
    private RecyclerView recyclerView;
    private MFHeaderView headerView;

    /**
     * Set by newInstance or setLandingModel. onLatestResponse binds a newer model without storing
     * it here, so progress and analytics keep reading this one.
     */
    private ActivateDeviceMixAndMatchYourLinesLandingModel landingModel;

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void initFragment(View rootView) {
        initViews(getLayout(AppResources10.Layout2.fragment_activate_device_your_lines, (ViewGroup) rootView));
        super.initFragment(rootView);
    }

    public static YourLinesFragment newInstance(ActivateDeviceMixAndMatchYourLinesLandingModel mixAndMatchYourLines) {
        YourLinesFragment fragment = new YourLinesFragment();
        Bundle args = new Bundle();
        args.putParcelable("eligibleLines", mixAndMatchYourLines);
        fragment.setArguments(args);
        // Setting the field directly lets initViews bind the model without reading it back from
        // the arguments.
        fragment.setLandingModel(mixAndMatchYourLines);
        return fragment;
    }

    public void setLandingModel(ActivateDeviceMixAndMatchYourLinesLandingModel mixAndMatchYourLines) {
        this.landingModel = mixAndMatchYourLines;
    }

    @Override
    protected int getProgressPercentage() {
        // Uses the page's progress when the model and page exist; otherwise it falls back to the
        // superclass value.
        if (landingModel != null && landingModel.getPage() != null) {
            return landingModel.getPage().getProgressPercent();
        }
        return super.getProgressPercentage();
    }

    private void initViews(View rootView) {

        recyclerView = (RecyclerView) rootView.findViewById(AppResources10.Id.your_lines_overview_list);
        headerView = (MFHeaderView) rootView.findViewById(AppResources10.Id.header);
        primaryButton = (RoundRectButton) rootView.findViewById(AppResources10.Id.primaryButton);
        secondaryButton = (RoundRectButton) rootView.findViewById(AppResources10.Id.secondaryButton);

        promotionImage = (ImageView) rootView.findViewById(AppResources10.Id.promotionImage);
        discountText = (MFTextView) rootView.findViewById(AppResources10.Id.discount_text);
        promoView = rootView.findViewById(AppResources10.Id.promo_view);
        militaryDiscountText = (MFTextView) rootView.findViewById(AppResources10.Id.military_discount_text);

        ActivateDeviceBottomLockingFooter footer = (ActivateDeviceBottomLockingFooter) rootView.findViewById(AppResources10.Id.activate_device_bottomlocking_footer);
        footer.setLockedView(rootView.findViewById(AppResources10.Id.activate_device_bottomlocking_footer_spacer));
        footer.setHeightCheck(true);
        footer.setHeight(5);

        matchParentWidth = true;
        // Binding runs here, after every view field has been assigned, because bindLandingModel
        // writes to them.
        bindLandingModel(landingModel);

    }

    private void bindLandingModel(ActivateDeviceMixAndMatchYourLinesLandingModel landingModel) {
        // With no model or no page list nothing is bound, and the views keep their layout
        // defaults.
        if (landingModel == null || landingModel.getPages() == null) {
            return;
        }


        // Without a page, the buttons and subtitle are left as they are.
        if (landingModel.getPage() != null) {
            bindButtons(landingModel.getPage());
        }
        setTitle(landingModel.getHeader());
        headerView.setTitle(landingModel.getmPageTitle());
        if (landingModel.getPage() != null) {
            headerView.setMessage(landingModel.getPage().getSubTitle());
        }

        List<ActivateDeviceMixAndMatchYourLinesPageModel> models = landingModel.getPages();
        yourLinesAdapter = new ActivateDeviceLinesAdapter(getContext(),
                landingModel.getmPageTitle(), models, presenter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(yourLinesAdapter);
        ListDividerDecoration itemDecor = new ListDividerDecoration(getContext(), 1, (short) 1);
        // Stops dividers from stacking when bindLandingModel runs again from onLatestResponse.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(itemDecor);
        }

        // The footer text is shown only when present, and a later bind without a footer does not
        // hide it again.
        if (landingModel.getFooter() != null) {
            militaryDiscountText.setVisibility(View.VISIBLE);
            militaryDiscountText.setText(CommonUtils.notNull(landingModel.getFooter()));
        }
        bindPromotion(landingModel);
    }

    private void bindPromotion(final ActivateDeviceMixAndMatchYourLinesLandingModel landingModel) {
        // Leaves promoView untouched when there is no page or bottom promotion.
        if (landingModel.getPage() == null
                || landingModel.getPage().getBottomPromo() == null)
            return;

        promoView.setVisibility(View.VISIBLE);
        discountText.setText(landingModel.getPage().getBottomPromo().getMessage());
        // Both callbacks return false, so Glide sets the drawable or handles the failure itself.
        // On success, the view is passed to ImageLoadHelper.setTagIfAbsent.
        Glide.with(getContext()).load(landingModel.getPage().getBottomPromo().getMessage()).listener(
                new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        ImageLoadHelper.setTagIfAbsent(promotionImage, landingModel.getPage().getBottomPromo().getMessage());
                        return false;
                    }
                }).into(promotionImage);
        // When the promotion has an action, linkifyTitle replaces the plain text set above with a
        // linked version.
        if (landingModel.getPage().getBottomPromo().getActionMap() != null) {
            linkifyTitle(discountText, landingModel.getPage().getBottomPromo().getMessage(), landingModel.getPage().getBottomPromo().getActionMap());
        }
    }

    /**
     * Appends the action title to the promo text and makes the span from the title's first
     * occurrence to the end a white, underlined link. For example, "Save now. " + "Learn more"
     * gives a 20-character sentence with the link covering 10–20.
     */
    private void linkifyTitle(TextView textView, String pretitle, final ActionMapModel actionMap) {

        String linkText = CommonUtils.notNull(actionMap.getTitle());
        String sentence = pretitle + linkText;
        int startPosition = sentence.indexOf(linkText);

        int endPosition = sentence.length();
        SpannableString ss = new SpannableString(sentence);

        // indexOf always finds at least the trailing copy of linkText, so this branch is taken.
        if (startPosition >= 0) {
            final int linkColor = ResourceUtils2.getColor(getContext(), AppResources10.Color2.white);
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (actionMap != null) {
                        presenter.executeAction(actionMap);
                    }

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(linkColor);
                    ds.setUnderlineText(true);
                }
            }, startPosition, endPosition, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            textView.setClickable(true);
            // LinkMovementMethod is what delivers taps to the ClickableSpan.
            textView.setMovementMethod(LinkMovementMethod.getInstance());

        }
        textView.setText(ss);
        // The full sentence, link included, becomes the content description.
        textView.setContentDescription(ss);
        // A transparent highlight hides the colored background that is otherwise drawn while the
        // link is pressed.
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        // Copies the page's custom fields. It returns an empty map when the model, page or fields
        // are missing.
        Map<String, Object> additionalData = new HashMap<>();
        if (landingModel != null && landingModel.getPage() != null) {
            Map<String, String> map = landingModel.getPage().getCustomFields();
            if (map != null) {
                additionalData.putAll(map);
            }
        }
        return additionalData;
    }

    @Override
    public String getPageType() {
        return "byodLineOverview";
    }


    /**
     * Shows each button only when the page defines an action under that exact name; otherwise the
     * button is removed with GONE.
     */
    private void bindButtons(PageModel pageModel) {

        // Bind primary button
        final ActionMapModel primaryAction = pageModel.getButtonByName("PrimaryButton");
        if (primaryAction != null) {
            primaryButton.setVisibility(View.VISIBLE);
            primaryButton.setText(primaryAction.getTitle());


            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the action's tracking map into its log map before execution, on every
                    // tap.
                    primaryAction.setLogMap(primaryAction.getActionTrackingMap());
                    executeButtonAction(primaryAction);
                }
            });
        } else {
            primaryButton.setVisibility(View.GONE);
        }

        // Bind secondary button
        final ActionMapModel secondaryAction = pageModel.getButtonByName("SecondaryButton");
        if (secondaryAction != null) {
            secondaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setText(secondaryAction.getTitle());

            secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    secondaryAction.setLogMap(secondaryAction.getActionTrackingMap());
                    executeButtonAction(secondaryAction);
                }
            });
        } else {
            secondaryButton.setVisibility(View.GONE);
        }
    }

    private void executeButtonAction(final ActionMapModel actionMapModel) {
        // Uses the base presenter, not the injected presenter field.
        getBasePresenter().executeAction(actionMapModel);
    }

    @Override
    public void onLatestResponse(BaseResponse response) {
        super.onLatestResponse(response);
        // Only a landing model is rebound; other response types are left to the superclass.
        if (response instanceof ActivateDeviceMixAndMatchYourLinesLandingModel) {
            bindLandingModel(((ActivateDeviceMixAndMatchYourLinesLandingModel) response));
        }
    }

}
