/*
 * Shows an international plan: its amount and currency, icon, duration, description and a
 * per-country price list. bindPageData fills the views, then registers a one-shot layout listener.
 * That listener compares the description's on-screen top and height with the bottom footer's
 * position, which decides whether to clip the description to three lines under a fade and which of
 * the two footers to show. Tapping the fade expands the text, switches to the footer buttons and
 * scrolls to them. Tapping a country that has an action stores it in selectedCountry, and
 * getRequestParams then sends that country's id.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.CountryPriceListModel;
import com.cybemex.mobilefirst.setup.models.plans.international.InternationalPlanDetailPageModel;

/**
 * 국제 플랜 상세 프래그먼트
 */
public class InternationalPlanDetailFragment2 extends SetupBaseFragment implements ViewTreeObserver.OnGlobalLayoutListener {

    private static final String TAG = "qsp";
    private ImageView planIconView;
    private MFTextView amountView;
    private ImageView currencySymbolView;
    private MFTextView amountDescriptionView;
    private MFTextView descriptionView;
    private MFTextView bottomTextHeaderView;
    private RelativeLayout fadeTextContainer;
    private View fadedView;
    private RelativeLayout countryListContainer;
    private LinearListView pricePerCountryList;
    private LinearLayout amountContainer;
    /**
     * Stays null until a country row that has an action is tapped; getRequestParams returns null
     * while it is null.
     */
    private CountryPriceListModel selectedCountry;
    private View footerButtonContainer;
    private View footerBottomContainer;
    private ScrollView scrollView;
    private boolean layoutDone = false;
    /**
     * This flag and footerBottomShown are kept opposite by showFooterButtons and showFooterBottom.
     */
    boolean footerButtonsShown = false;
    boolean footerBottomShown = false;

    public static InternationalPlanDetailFragment2 newInstance(BaseResponse basePageModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_SCREEN_INFO", basePageModel);

        InternationalPlanDetailFragment2 fragment = new InternationalPlanDetailFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        planIconView = (ImageView) view.findViewById(AppResources10.Id.planIcon);
        amountView = (MFTextView) view.findViewById(AppResources10.Id.amount);
        currencySymbolView = (ImageView) view.findViewById(AppResources10.Id.currencySymbol);
        amountContainer = (LinearLayout) view.findViewById(AppResources10.Id.amountValueAndDescContainer);
        amountDescriptionView = (MFTextView) view.findViewById(AppResources10.Id.amountDescription);
        bottomTextHeaderView = (MFTextView) view.findViewById(AppResources10.Id.bottomTextHeader);
        countryListContainer = (RelativeLayout) view.findViewById(AppResources10.Id.countryListContainer);
        descriptionView = (MFTextView) view.findViewById(AppResources10.Id.description);
        scrollView = (ScrollView) view.findViewById(AppResources10.Id.scrollView);
        fadedView = view.findViewById(AppResources10.Id.fadedView);
        footerButtonContainer = view.findViewById(AppResources10.Id.footerButtonContainer);
        footerBottomContainer = view.findViewById(AppResources10.Id.footerBottomContainer);
        pricePerCountryList = (LinearListView) view.findViewById(AppResources10.Id.pricePerCountryList);
        fadeTextContainer = (RelativeLayout) view.findViewById(AppResources10.Id.fadeViewTextContainer);
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.setup_international_plan_detail;
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {

        // The cast throws if the page is not an InternationalPlanDetailPageModel, and a null page
        // throws at the next line.
        final InternationalPlanDetailPageModel model = (InternationalPlanDetailPageModel) pageData;

        // A null or empty amount hides the whole amount block, including the currency code.
        if (TextUtils.isEmpty(model.getAmount())) {
            amountContainer.setVisibility(View.GONE);
        } else {
            amountContainer.setVisibility(View.VISIBLE);
            BillViewHelper.setBillAmount(model.getAmount(), amountView, currencySymbolView, ResourceUtils2.getColor(getContext(), AppResources10.Color2.mf_styleguide_black), getActivity());
            amountDescriptionView.setText(model.getCurrencyCode());
        }
        loadPlanIcon(model.getImageName(), planIconView);
        setupCountryList(model);

        bottomTextHeaderView.setText(model.getDuration());
        descriptionView.setText(model.getDescription());

        // The listener removes itself after the first tap, so the description can be expanded only
        // once per bind.
        fadeTextContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandDescription();
                fadeTextContainer.setOnClickListener(null);
            }
        });

        // Positions and line counts are only valid after layout, so the fade decision waits for
        // the next layout pass and then unregisters itself so it runs only once.
        descriptionView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int[] coordinates = new int[2];
                Rect scrollBounds = new Rect();
                scrollView.getHitRect(scrollBounds);
                descriptionView.getLocationOnScreen(coordinates);

                boolean shouldFade = shouldDisplayFadedDescription(coordinates);
                MobileFirstApplication.getLogHandler().v(TAG, " shouldDisplayFadedDescription " + shouldFade);
                updateDescriptionFade(shouldFade);

                // Calling remove on an observer that is no longer alive throws
                // IllegalStateException.
                if (descriptionView.getViewTreeObserver().isAlive()) {
                    // removeOnGlobalLayoutListener exists from API 16; older versions only have
                    // the deprecated removeGlobalOnLayoutListener.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        descriptionView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        descriptionView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            }
        });
    }

    private void loadPlanIcon(String imageName, ImageView planIconView) {
        // A result of 0, Android's "no resource" id, hides the icon instead of showing an empty
        // image.
        int resId = IconHelper.getResourceId(getContext(), imageName);
        if (resId != 0) {
            planIconView.setImageResource(resId);
            planIconView.setVisibility(View.VISIBLE);
        } else {
            planIconView.setVisibility(View.GONE);
        }
    }

    private void setupCountryList(final InternationalPlanDetailPageModel detailModel) {
        // A null or empty price list hides the container; the negated size test is true only when
        // the size is 0.
        if (detailModel.getCountryPrices() == null || !(detailModel.getCountryPrices().size() != 0)) {
            countryListContainer.setVisibility(View.GONE);
        } else {
            CountryPriceListAdapter countryListAdapter = new CountryPriceListAdapter(getContext());
            countryListAdapter.setData(detailModel.getCountryPrices());
            pricePerCountryList.setAdapter(countryListAdapter);
            pricePerCountryList.setOnItemClickListener(new LinearListView.OnItemClickListener() {
                @Override
                public void onItemClick(LinearListView parent, View view, int position, long id) {
                    // Looks the country up by position in the same list the adapter was given, so
                    // rows and models line up; rows without an action are ignored and keep the
                    // earlier selection.
                    CountryPriceListModel country = detailModel.getCountryPrices().get(position);
                    if (country.getAction() != null) {
                        selectedCountry = country;
                        performAction(country.getAction());
                    }
                }
            });
        }
    }

    private void updateDescriptionFade(boolean shouldDisplayFadeDescription) {
        // Clips only when a fade is requested and the text really exceeds three lines; for
        // example, 5 lines become 3 with the fade shown, while 2 lines stay in full.
        if (shouldDisplayFadeDescription && descriptionView.getLineCount() > 3) {
            descriptionView.setMaxLines(3);
            fadedView.setVisibility(View.VISIBLE);
        } else {
            descriptionView.setMaxLines(Integer.MAX_VALUE);
            fadedView.setVisibility(View.GONE);
        }
        // Marks that the first fade decision has been made.
        layoutDone = true;
    }

    /**
     * Compares the description's screen top, coordinates[1], with the bottom footer's Y. With top
     * 400 and footer 800, a height of 600 reaches 1000, past 800, so the bottom footer is shown
     * with a fade. A height of 300 ends at 700, so the bottom footer is shown without a fade. A
     * top of 795 fails the 10px margin test (805 is not below 800), so the footer buttons are
     * shown. A bottom exactly equal to the footer passes neither test and also falls through to
     * the buttons.
     */
    private boolean shouldDisplayFadedDescription(int[] coordinates) {
        float topCoordinate = coordinates[1];
        float displayHeight = descriptionView.getHeight();
        float footerCoordinate = footerBottomContainer.getY();
        float margin = 10;
        if((topCoordinate+margin < footerCoordinate) && (topCoordinate + displayHeight) > footerCoordinate){
            showFooterBottom();
            return true;
        }
        if(topCoordinate+margin < footerCoordinate && topCoordinate + displayHeight < footerCoordinate){
            showFooterBottom();
            return false;
        }
        showFooterButtons();
        return false;
    }

    /**
     * Does nothing; the layout work is done by the anonymous listener registered in bindPageData.
     */
    @Override
    public void onGlobalLayout() {

    }

    /**
     * Shows the button footer and hides the bottom footer, keeping the two flags in step.
     */
    private void showFooterButtons() {
        footerButtonContainer.setVisibility(View.VISIBLE);
        footerBottomContainer.setVisibility(View.GONE);
        restoreViews(footerButtonContainer);
        footerButtonsShown = true;
        footerBottomShown = false;
    }

    private void showFooterBottom() {
        footerButtonContainer.setVisibility(View.GONE);
        footerBottomContainer.setVisibility(View.VISIBLE);
        restoreViews(footerBottomContainer);
        footerBottomShown = true;
        footerButtonsShown = false;
    }

    private void expandDescription() {
        // Acts only while the fade is shown, so a description that was never clipped is left
        // alone.
        if (fadedView.getVisibility() == View.VISIBLE) {
            descriptionView.setMaxLines(Integer.MAX_VALUE);
            fadedView.setVisibility(View.GONE);
            showFooterButtons();
            // Scrolls to the button footer's X/Y, which are relative to its parent view.
            scrollView.smoothScrollTo((int) footerButtonContainer.getX(), (int) footerButtonContainer.getY());
        }
    }

    @Override
    protected <T> T getRequestParams(String action) {
        if (selectedCountry == null) {
            return null;
        }
        // The unchecked cast means callers must expect an AccountUpdateParams that carries only
        // the selected country id.
        AccountUpdateParams intlPlanSelectionParams = new AccountUpdateParams();
        intlPlanSelectionParams.setCountryId(selectedCountry.getCountryId());
        return (T) intlPlanSelectionParams;
    }
}
