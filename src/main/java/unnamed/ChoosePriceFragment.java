/*
 * Shows a price-choice screen built from a ChoosePriceResponseModel that arrives as a parcelable
 * argument or is replaced by a later response. initFragment inflates the layout, binds the views
 * and fills them with header texts, up to two buttons from the page model, and a RecyclerView of
 * DevicePrice rows whose initial selection is the last discounted entry. That selection is written
 * into the shared VisitUsSession singleton. Button clicks later refresh the session from the
 * adapter and pass the chosen plan to the injected action handler. Discount banners are shown for
 * the initial row and for each DiscountEvent received in onEventMainThread, with a promo animation
 * that plays on its own once per sku and position key.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.price.ChoosePriceResponseModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.price.DevicePrice;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ChoosePriceFragment extends ProgressContainerFragment {


    @Inject
    ChoosePricePresenter presenter;

    @Inject
    PricingActionHandler actionHandler;

    @Inject
    DeviceInfo deviceInfo;

    ChoosePriceResponseModel pricingResponse;
    RecyclerView recyclerView;
    TextView headerTextView;
    ImageView discountImage;
    TextView discountTextView;
    MFTextView subHeaderTextView;
    RoundRectButton primaryButton;
    RoundRectButton secondaryButton;
    ActionMapModel primaryButtonModel;
    ActionMapModel secondaryButtonModel;
    PricingAdapter pricingAdapter;
    List<DevicePrice> devicePrices;
    /**
     * Index into devicePrices of the row preselected in the adapter. It stays 0 when no row is
     * discounted, and every button click overwrites it from the adapter.
     */
    int selectedPosition = 0;


    /**
     * Stores the model under "productPricingDetails", the key that loadFragmentArguments reads
     * back, so the two strings must match.
     */
    public static ChoosePriceFragment newInstance(ChoosePriceResponseModel responseModel) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("productPricingDetails", responseModel);
        ChoosePriceFragment fragment = new ChoosePriceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initFragment(View view) {
        // Views are bound and filled before the superclass init runs. setValues reads
        // pricingResponse, so the model must already be set when this method is called.
        View fragmentView = getLayout(AppResources10.Layout2.fragment_purchasing_choose_price, (ViewGroup) view);
        bindViews(fragmentView);
        setValues();
        super.initFragment(view);
    }

    @Override
    protected int getProgressPercentage() {
        // Uses the page model's progress percent when both the response and page model exist,
        // otherwise the superclass default.
        if (pricingResponse != null && pricingResponse.getPageModel() != null) {
            return pricingResponse.getPageModel().getProgressPercent();
        } else {
            return super.getProgressPercentage();
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.getAppComponent(getContext().getApplicationContext()).inject(this);
    }

    private void bindViews(View view) {
        recyclerView = view.findViewById(AppResources10.Id.pricing_recycler_view);
        headerTextView = view.findViewById(AppResources10.Id.textView_pricing_header);
        primaryButton = view.findViewById(AppResources10.Id.btn_right);
        secondaryButton = view.findViewById(AppResources10.Id.btn_left);
        discountTextView = view.findViewById(AppResources10.Id.discount_text);
        discountImage = view.findViewById(AppResources10.Id.discount_image);
        subHeaderTextView = view.findViewById(AppResources10.Id.textView_sub_header);
        (view.findViewById(AppResources10.Id.discount_parent)).setVisibility(View.VISIBLE);
    }

    private void setValues() {


        // With no response nothing is filled, so the buttons keep their layout state and the list
        // gets no adapter.
        if (pricingResponse != null) {
            if (pricingResponse.getPageModel() != null) {
                setTitle(CommonUtils.notNull(pricingResponse.getPageModel().getScreenHeading()));
                headerTextView.setText(CommonUtils.notNull(pricingResponse.getPageModel().getTitle()));
                subHeaderTextView.setText(CommonUtils.notNull(pricingResponse.getPageModel().getSubTitle()));
            }
            setupPrimaryButton();
            setupSecondaryButton();
            devicePrices = pricingResponse.getPriceInfo().getPriceMap().getPrices();
            if (devicePrices != null && devicePrices.size() > 0) {
                // The loop never breaks, so when several rows are discounted the last one wins:
                // discounted rows at 1 and 3 give selectedPosition 3.
                for (int index = 0; index < devicePrices.size(); index++) {
                    if (devicePrices.get(index).isDiscounted()) {
                        selectedPosition = index;
                    }
                }
            }

            // Seeds the session with the preselected row's storage as region and its sku id as
            // installment plan. handleButtonClick later compares the adapter's sku against this
            // plan.
            if (devicePrices != null && devicePrices.size() > 0 && devicePrices.get(selectedPosition) != null) {
                VisitUsSession.getInstance().setRegion(devicePrices.get(selectedPosition).getStorage());
                VisitUsSession.getInstance().setInstallmentPlan(devicePrices.get(selectedPosition).getSkuId());

            }

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(mLayoutManager);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
            recyclerView.addItemDecoration(dividerItemDecoration);
            // The adapter gets the same list, which may be null, plus the preselected index, so
            // its initial selection matches the session values written above.
            pricingAdapter = new PricingAdapter(getContext(), devicePrices, selectedPosition);
            recyclerView.setAdapter(pricingAdapter);
            if (devicePrices != null && devicePrices.size() > 0) {
                showDiscountForPosition(selectedPosition);
            }

        }


    }

    private void setupSecondaryButton() {
        // The button is looked up by name. A missing entry hides the button instead of leaving it
        // with layout text.
        if (pricingResponse.getPageModel() != null && pricingResponse.getPageModel().getButtonByName("SecondaryButton") != null) {
            secondaryButton.setText(CommonUtils.notNull(pricingResponse.getPageModel().getButtonByName("SecondaryButton").getTitle()));
            // The model is kept in a field, and the click listener reads it when the click
            // happens.
            secondaryButtonModel = pricingResponse.getPageModel().getButtonByName("SecondaryButton");
            secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleButtonClick(secondaryButtonModel);
                }
            });

        } else {
            secondaryButton.setVisibility(View.GONE);
        }
    }

    private void setupPrimaryButton() {
        if (pricingResponse.getPageModel() != null && pricingResponse.getPageModel().getButtonByName("PrimaryButton") != null) {
            primaryButton.setText(CommonUtils.notNull(pricingResponse.getPageModel().getButtonByName("PrimaryButton").getTitle()));
            primaryButton.setButtonState(2);
            // The model is kept in a field, and the listener below hands it to handleButtonClick
            // when clicked.
            primaryButtonModel = pricingResponse.getPageModel().getButtonByName("PrimaryButton");
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleButtonClick(primaryButtonModel);
                }
            });

        } else {
            primaryButton.setVisibility(View.GONE);
        }

    }

    @Override
    public void loadFragmentArguments() {
        // Without arguments, pricingResponse keeps its current value, either null or whatever
        // onLatestResponse stored.
        if (getArguments() != null)
            pricingResponse = getArguments().getParcelable("productPricingDetails");
    }

    public void handleButtonClick(ActionMapModel actionMapModel) {

        // Both buttons land here. Nothing happens until setValues has created the adapter.
        if (pricingAdapter != null) {
            VisitUsSession.getInstance().setRegion(pricingAdapter.getStorage());
            VisitUsSession.getInstance().setLineOfBusiness(pricingAdapter.getLineOfBusiness());
            // Records the row the user ended on, which may differ from the discounted row
            // preselected in setValues.
            selectedPosition = pricingAdapter.getSelectedItemPosition();

            // A storage value equal to "0", compared ignoring case, adds the "edge" option to the
            // session.
            if (pricingAdapter.getStorage() != null && pricingAdapter.getStorage().equalsIgnoreCase("0")) {
                VisitUsSession.getInstance().addSelectedOption("edge");
            }

            // The upgrade flag is cleared only when the adapter's sku differs from the installment
            // plan stored in the session; a null sku leaves it unchanged. This method does not
            // update that plan, so the handler below receives the session value.
            if (pricingAdapter.getSkuId() != null && !pricingAdapter.getSkuId().equalsIgnoreCase(VisitUsSession.getInstance().getInstallmentPlan()))
                VisitUsSession.getInstance().setUpgradeFlag(false);

            if (actionMapModel != null) {
                // The log map's link name joins the line of business and the button title from
                // RetailUtils.toLowerCaseOrNull with a colon.
                HashMap linkMap = new HashMap();
                linkMap.put("vzdl.page.linkName", pricingAdapter.getLineOfBusiness() +":"+RetailUtils.toLowerCaseOrNull(actionMapModel.getTitle()));
                actionMapModel.setLogMap(linkMap);
            }
            actionHandler.onPriceSelected(VisitUsSession.getInstance().getInstallmentPlan(), pricingAdapter.getStorage(), actionMapModel);
        }
    }

    /**
     * Uses the position carried by the event, not selectedPosition, as part of the saved-offer
     * key.
     */
    public void onEventMainThread(DiscountEvent discountEvent) {
        updateDiscount(discountEvent, discountEvent.getPosition());
    }

    /**
     * Builds an event only when the row's discount flag string equals "true", ignoring case.
     * Otherwise nothing is called and the banner keeps its current state.
     */
    private void showDiscountForPosition(int position) {
        DiscountEvent discountEvent = new DiscountEvent();
        if (devicePrices.get(position) != null && "true".equalsIgnoreCase(devicePrices.get(position).getDiscountFlag())) {
            discountEvent.setDiscountText(devicePrices.get(position).getDiscountText());
            discountEvent.setDiscountFlag(true);
            // The event is marked as having a monthly price when the row's monthly price text is
            // non-empty. updateDiscount then keeps the banner hidden.
            discountEvent.setHasMonthlyPrice(!TextUtils.isEmpty(devicePrices.get(position).getMonthlyPrice()));
            discountEvent.setSkuId(devicePrices.get(position).getSkuId());
            updateDiscount(discountEvent, position);
        }
    }

    private void updateDiscount(DiscountEvent discountEvent, int position) {
        // Stops any running animations first so a new event never leaves an earlier promo still
        // playing.
        discountImage.clearAnimation();
        discountTextView.clearAnimation();
        if (discountEvent != null && discountEvent.isDiscountFlag()) {
            discountImage.setVisibility(View.VISIBLE);
            discountTextView.setVisibility(View.INVISIBLE);
            discountTextView.setText(discountEvent.getDiscountText());
            // With a monthly price, both the image and the text stay hidden even though the
            // discount flag is set.
            if (discountEvent.hasMonthlyPrice()) {
                discountImage.setVisibility(View.INVISIBLE);
                discountTextView.setVisibility(View.INVISIBLE);
            } else {
                // Play the promo animation automatically only the first time this offer is shown
                if (!VisitUsSession.getInstance().isSavedOffer(discountEvent.getSkuId() + position)) {
                    animate(discountImage);
                    VisitUsSession.getInstance().addSavedOffer(discountEvent.getSkuId() + position);

                }
                // After the first showing, tapping the image replays the promo.
                discountImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        animate(v);
                    }
                });
            }
        } else {
            // The no-discount path removes the listener so a tap cannot replay an old promo.
            discountImage.setOnClickListener(null);
            discountImage.setVisibility(View.INVISIBLE);
            discountTextView.setVisibility(View.INVISIBLE);
            discountImage.clearAnimation();
            discountTextView.clearAnimation();
        }

    }

    private void animate(View view) {
        // The given view gets the image animation, but the text animation always runs on
        // discountTextView whichever view is passed.
        view.startAnimation(AnimationUtils.loadAnimation(getContext(), AppResources10.Anim.promot_image_animation));
        discountTextView.startAnimation(createTextAnimation(discountTextView));
    }

    private Animation createTextAnimation(final View textView) {
        Animation textAnim = AnimationUtils.loadAnimation(getContext(), AppResources10.Anim.promot_text_animation);
        // The text is visible only while its animation runs. It returns to INVISIBLE at the end,
        // matching the state updateDiscount sets before animating.
        textAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                textView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                textView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return textAnim;
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> map = new HashMap<>();
        // The page name puts the session's device name between fixed path segments.
        String pageName = "/mf/shop/customize/" + VisitUsSession.getInstance().getDeviceName() + "/edit_payment";
        map.put("pageName", pageName);
        return map;
    }

    @Override
    public void onLatestResponse(BaseResponse response) {
        // Other response types are ignored. Storing a new model here does not redraw views that
        // are already bound.
        if (response instanceof ChoosePriceResponseModel) {
            pricingResponse = (ChoosePriceResponseModel) response;
        }
    }

    @Override
    public String getPageType() {
        // Same string as the argument key used in newInstance and loadFragmentArguments.
        return "productPricingDetails";
    }


}
