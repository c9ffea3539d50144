/*
 * Renders an order review screen from one ReviewCartResponseModelPRS: a device list, address,
 * shipping, payment and price rows, agreement checkboxes, a search box, and the place-order and
 * edit-cart actions. initFragment inflates the layout. When a response is present it runs
 * bindReviewContent, which fills each section from the response's module map and hides sections
 * whose data is absent, then caches the review id and posts the response on the event bus. The
 * agreement checkboxes drive the place-order button through updatePlaceOrderState, which also runs
 * on every resume. Later responses arrive through onEvent and onLatestResponse, which replace the
 * stored response.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cybemex.android.component.ui.CyclingEditText;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.mobilefirst.commonviews.models.DataDialog;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.EmptyCartAlertPageModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.AgreementModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.OrderSummaryModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.PaymentMethodModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.ReviewCartResponseModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.ReviewPriceDetailItemModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.ShippingAddressModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.TermsConditionsModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.PriceBreakdownPresenterPRS;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Acts as the confirm listener for the downgrade alert dialog built in showDowngradeAlertDialog,
 * so onConfirm and onCancel map the dialog buttons to the first and second links of the empty-cart
 * alert page.
 */
public class ReviewCartFragment extends ShopBaseFragment implements View.OnClickListener,
        ConfirmDataDialogFragment.ConfirmActionListener {
    CacheRepository cacheRepository;
    LinearLayout termsContainer;
    RoundRectButton placeOrderButton;
    PageActionPresenter buttonActionHandler;
    boolean hasPendingChange = false;
    int pendingCount = 0;

    /**
     * getPageType runs before setResponse here, so reviewCartResponse is still null and the bundle
     * key is always the default "reviewOrderPRS". The response is stored both in the arguments and
     * directly in the field.
     */
    public static ReviewCartFragment newInstance(ReviewCartResponseModelPRS response) {
        ReviewCartFragment fragment = new ReviewCartFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(fragment.getPageType(), response);
        fragment.setArguments(bundle);
        fragment.setResponse(response);
        return fragment;
    }

    public void setResponse(ReviewCartResponseModelPRS reviewCartResponse) {
        this.reviewCartResponse = reviewCartResponse;
    }

    @Override
    public String getPageType() {
        // Falls back to "reviewOrderPRS" when there is no response yet or it carries no page type.
        return reviewCartResponse != null && reviewCartResponse.getPageType() != null ? reviewCartResponse.getPageType() : "reviewOrderPRS";
    }

    @Override
    public void injectFragment() {
        InjectorLocator.fromContext(getContext().getApplicationContext())
                .inject(this);
    }

    @Override
    public void initFragment(View view) {
        // The review layout is inflated into the container passed in. Binding, caching and the
        // event post are skipped entirely when no response has been set, and super.initFragment
        // runs only after the sections are bound.
        View fragmentView = getLayout(ResourceIds5.Layout2.prs_fragment_review_cart_purchasing_part, (ViewGroup) view);
        if (reviewCartResponse != null) {
            bindReviewContent(fragmentView);
            saveReviewCartToCache();
            postReviewCartEvent();
        }
        super.initFragment(view);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Stores the review id under the fixed key "reviewOrderPRS", then updates the cached responses
     * for the same key. It dereferences reviewCartResponse, so it is only reached from the
     * non-null branch of initFragment.
     */
    public void saveReviewCartToCache() {
        cacheRepository.save(new Key("reviewOrderPRS"), this.reviewCartResponse.getReviewId());
        cacheRepository.updateResponsesInCache(new Key("reviewOrderPRS"), this.reviewCartResponse.getReviewId());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes the place-order button from the current checkbox states each time the
        // fragment returns to the foreground. Before initFragment has run, termsContainer is null
        // and the call does nothing.
        updatePlaceOrderState();
    }

    @Override
    protected int getProgressPercentage() {
        // Uses the review page's progress value when the page exists and otherwise defers to the
        // base class.
        return reviewCartResponse != null && reviewCartResponse.getReviewPage() != null ? reviewCartResponse.getReviewPage().getProgressPercent() : super.getProgressPercentage();
    }

    @Override
    public void unRegisterEventbus() {

    }

    /**
     * Assumes getReviewPage() is non-null, because the title, subtitle, template and button texts
     * below all read from it. Binders run in a fixed order, and each one reads the module map
     * directly and fills or hides its own container.
     */
    private void bindReviewContent(View fragmentView) {
        setTitle(reviewCartResponse.getReviewPage().getScreenHeading());
        RecyclerView itemsList = fragmentView.findViewById(ResourceIds5.Id.recyclerview_review_cart);
        // The response is already known to be non-null here. The list is set up only when the
        // module map exists; otherwise it keeps its inflated state.
        if (reviewCartResponse != null && reviewCartResponse.getModuleMap() != null) {
            setupItemsList(itemsList);
        }

        ((MFTextView) fragmentView.findViewById(ResourceIds5.Id.title)).setText(reviewCartResponse.getReviewPage().getTitle());
        //set Subtitle if exist
        if (reviewCartResponse.getReviewPage().getSubTitle() != null) {
            ((MFTextView) fragmentView.findViewById(ResourceIds5.Id.subtitle)).setText(reviewCartResponse.getReviewPage().getSubTitle());
        } else {
            fragmentView.findViewById(ResourceIds5.Id.subtitle).setVisibility(View.GONE);
        }

        // For the "iconic" template, in any letter case, the order summary block is removed and
        // reinserted one slot earlier, e.g. from index 4 to index 3, so it swaps places with the
        // view before it. At index 0, addView receives -1 and appends the block at the end.
        if (reviewCartResponse.getReviewPage().getTemplate() != null && reviewCartResponse.getReviewPage().getTemplate().equalsIgnoreCase("iconic")) {
            View orderSummary = fragmentView.findViewById(ResourceIds5.Id.order_summary_container);
            LinearLayout container = fragmentView.findViewById(ResourceIds5.Id.container);
            int orderSummaryIndex = container.indexOfChild(orderSummary);
            container.removeView(orderSummary);
            //move order summary up by one position
            container.addView(orderSummary, orderSummaryIndex - 1);
        }

        bindDevicesSection(fragmentView);
        bindShippingAddress(fragmentView);
        bindShippingSection(fragmentView);
        bindPaymentSection(fragmentView);
        bindServiceAddress(fragmentView);
        // Each address binder overwrites selectedShippingAddress, even with null. The trade-in
        // binder then restores the shipping address, and that is what trackCheckoutState reports.
        bindTradeInAddress(fragmentView);
        bindPriceBreakdown(fragmentView);
        bindSearchBox(fragmentView);
        LayoutInflater inflater = LayoutInflater.from(getActivity());

        // Each agreement becomes one checkbox row in termsContainer, and updatePlaceOrderState
        // later scans exactly these rows.
        final TermsConditionsModelPRS termsConditionsModelPRS = reviewCartResponse.getModuleMap().getTermsConditions();
        inflater = LayoutInflater.from(getActivity());
        placeOrderButton = (RoundRectButton)fragmentView.findViewById(ResourceIds5.Id.place_order_button);
        termsContainer = (LinearLayout) fragmentView.findViewById(ResourceIds5.Id.terms_and_conditions_container);
        if (termsConditionsModelPRS != null && termsConditionsModelPRS.getAgreements() != null) {
            for (final AgreementModelPRS agreementModelPRS : termsConditionsModelPRS.getAgreements()) {
                // The agreementLink page type decides a row's special handling. devicePmtAgmtPRS
                // gets an extra top margin and an embedded web view; vzwBroadBandAgreementPRS gets
                // a pre-checked, hidden box.
                ActionMapModel actionMapModel = agreementModelPRS.getButtonMap().get("agreementLink");
                // The row is inflated with attachToRoot false, so its XML layout params already
                // exist and can be adjusted before addView.
                LinearLayout rowRoot = (LinearLayout) inflater.inflate(ResourceIds5.Layout2.prs_mf2_review_cart_checkbox_item, termsContainer, false);
                LinearLayout.LayoutParams rowParams = (LinearLayout.LayoutParams) rowRoot.getLayoutParams();

                if ("devicePmtAgmtPRS".equalsIgnoreCase(actionMapModel.getPageType())) {
                    // 10dp converted to pixels for the current display and rounded, e.g. 30 px at
                    // a density of 3.0.
                    final int newMarginPixel = Math.round(ImageUtils4.convertDIPToPixels(getActivity(), 10f));
                    rowParams.setMargins(0, newMarginPixel, 0, 0);
                }
                RoundRectCheckBox checkBox = (RoundRectCheckBox) rowRoot.findViewById(ResourceIds5.Id.review_cart_checkbox_item_check);
                MFTextView mfTextView = (MFTextView) rowRoot.findViewById(ResourceIds5.Id.review_cart_checkbox_item_check_label);
                // The agreement is kept as the label's tag because the clickable span later
                // receives this label as its view, and openAgreementTerms reads the agreement back
                // from it.
                mfTextView.setTag(agreementModelPRS);
                setupSpannableText(mfTextView, agreementModelPRS.getAgreementDescription(), "#000000", buttonActionHandler, agreementModelPRS);
                termsContainer.addView(rowRoot);
                // This box is checked before the listener below is attached, so pre-checking it
                // does not trigger updatePlaceOrderState. Once hidden, it stays checked and never
                // holds the button back.
                if(actionMapModel.getPageType().equalsIgnoreCase("vzwBroadBandAgreementPRS")){
                    checkBox.setChecked(true);
                    checkBox.setVisibility(View.GONE);
                }
                checkBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RoundRectCheckBox checkBox, boolean isChecked) {
                        updatePlaceOrderState();
                    }
                });
                if ("devicePmtAgmtPRS".equalsIgnoreCase(actionMapModel.getPageType())) {
                    setupWebView(agreementModelPRS, rowRoot);
                }

            }
            // The initial button state is 3 when any agreements were listed, even if all of them
            // were pre-checked, and 2 when there are none. onResume then recomputes it from the
            // actual boxes.
            placeOrderButton.setButtonState(3);
        }else{
            placeOrderButton.setButtonState(2);
        }

        placeOrderButton.setText(reviewCartResponse.getReviewPage().getButtonTitleByName("PrimaryButton"));
        fragmentView.findViewById(ResourceIds5.Id.place_order_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the primary action's tracking map into its log map and records shipping
                // analytics before any navigation happens.
                ActionMapModel actionMapModel1 = reviewCartResponse.getReviewPage().getButtonMap().get("PrimaryButton");
                actionMapModel1.setLogMap(actionMapModel1.getActionTrackingMap());
                trackCheckoutState();
                // The downgrade alert appears only when the primary button points to
                // deviceDowngradeAlertPRS and the page map carries an empty cart alert page. Any
                // other combination fetches the primary button's page directly.
                if (Objects.requireNonNull(reviewCartResponse.getReviewPage().getButtonMap().get("PrimaryButton")).getPageType().equalsIgnoreCase("deviceDowngradeAlertPRS") && reviewCartResponse.getPageMap().getEmptyCartAlertPage() != null) {
                    showDowngradeAlertDialog();
                } else {
                    buttonActionHandler.fetchPage(reviewCartResponse.getReviewPage().getActionMapByName("PrimaryButton"));
                }
            }
        });

        MFTextView editCartLink = (MFTextView) fragmentView.findViewById(ResourceIds5.Id.edit_cart_link);
        // ORs the underline flag into the existing paint flags rather than replacing them, so the
        // link keeps its other text styling.
        editCartLink.setPaintFlags(editCartLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        editCartLink.setText(reviewCartResponse.getReviewPage().getButtonTitleByName("screenFooterLink"));
        editCartLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackCheckoutState();
                buttonActionHandler.fetchPage(reviewCartResponse.getReviewPage().getActionMapByName("screenFooterLink"));
            }
        });
    }

    /**
     * Link 0 becomes the negative action and labels the dialog's OK button; link 1 becomes the
     * positive action and labels Cancel. onConfirm and onCancel use the same indices, so each
     * button runs the action whose title it shows. The alert page must carry at least two links.
     */
    private void showDowngradeAlertDialog() {
        EmptyCartAlertPageModelPRS emptyCartAlertPageModel = reviewCartResponse.getPageMap().getEmptyCartAlertPage();
        if (emptyCartAlertPageModel != null) {
            Action negativeAction = (Action) emptyCartAlertPageModel.getLinks().get(0);
            Action positiveAction = (Action) emptyCartAlertPageModel.getLinks().get(1);
            ConfirmOperation confirmOperation = new ConfirmOperation(emptyCartAlertPageModel.getPageType(), emptyCartAlertPageModel.getTitle(), negativeAction, positiveAction);
            confirmOperation.setMessage(emptyCartAlertPageModel.getMessage());
            ConfirmDataDialogFragment.newInstance(new DataDialog.Builder(confirmOperation.getConfirmationId(), confirmOperation.getTitle(), confirmOperation.getMessage()).okLabel(negativeAction.getTitle()).cancelLabel(positiveAction.getTitle()).build(), this).show(getActivity().getSupportFragmentManager(), "confirmationDialogTag");
        }
    }
    private CyclingEditText searchEditText;
    private View searchLayout;
    /**
     * The click listener that opens support is attached even when no cycle texts exist and the
     * whole search layout is hidden.
     */
    private void bindSearchBox(View fragmentView) {
        searchEditText = fragmentView.findViewById(ResourceIds5.Id.cycling_edit_text);
        searchLayout = fragmentView.findViewById(ResourceIds5.Id.cart_search_layout);
        searchEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSupport(103);
            }
        });

        //Show cycling search hints when provided
        if (reviewCartResponse != null &&  reviewCartResponse.getReviewPage() != null && reviewCartResponse.getReviewPage().getSearchCycleTexts() != null) {
            searchEditText.setCycleTexts(reviewCartResponse.getReviewPage().getSearchCycleTexts());
        } else {
            searchLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Rows are rebuilt from scratch: removeAllViews drops anything already in the container, so
     * binding twice does not duplicate rows. A null, missing or empty item list hides the
     * container instead.
     */
    private void bindDevicesSection(View fragmentView) {
        LinearLayout devicesContainer = fragmentView.findViewById(ResourceIds5.Id.devices_container);
        if (reviewCartResponse.getModuleMap().getInfoSectionModel() != null
                && reviewCartResponse.getModuleMap().getInfoSectionModel().getItems() != null
                && reviewCartResponse.getModuleMap().getInfoSectionModel().getItems().size() != 0
        ) {
            devicesContainer.removeAllViews();
            for (InfoSectionModel.InfoItemModel item : reviewCartResponse.getModuleMap().getInfoSectionModel().getItems()) {
                // Inflated with a null parent, so the row root's XML layout params are not applied
                // and the container supplies default ones when the row is added.
                LinearLayout ddItemView = (LinearLayout) LayoutInflater.from(fragmentView.getContext()).inflate(ResourceIds5.Layout2.prs_item_title_desc,null);
                MFTextView title = ddItemView.findViewById(ResourceIds5.Id.title);
                title.setText(item.getTitle());
                if (item.getTitle() != null) {
                    title.setText(item.getTitle());
                }
                MFTextView desc = ddItemView.findViewById(ResourceIds5.Id.desc);
                // A null description leaves whatever text the row layout defines.
                if (item.getDesc() != null) {
                    desc.setText(item.getDesc());
                }
                devicesContainer.addView(ddItemView);
            }
        } else {
            devicesContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Each price detail item is routed to one of five fixed rows by its breakDownLink page type. A
     * row stays hidden until an item makes its parent visible, and a later item for the same row
     * overwrites the earlier text. An item whose link page type matches none of the five leaves
     * priceBreakdownItem null and gets no click handler.
     */
    private void bindPriceBreakdown(final View fragmentView) {
        MFTextView priceBreakdownItem;
        OrderSummaryModelPRS orderSummaryModelPRS = reviewCartResponse.getModuleMap().getOrderSummary();
        if (orderSummaryModelPRS != null) {
            for (int i = 0; i < orderSummaryModelPRS.getPriceDetailItems().size(); i++) {
                final ReviewPriceDetailItemModelPRS priceBreakDownItem = orderSummaryModelPRS.getPriceDetailItems().get(i);
                if (priceBreakDownItem.getButtonMap() != null && priceBreakDownItem.getButtonMap().get("breakDownLink") != null) {
                    String pageType = priceBreakDownItem.getButtonMap().get("breakDownLink").getPageType();
                    priceBreakdownItem = null;
                    if (pageType.equalsIgnoreCase("reviewDueTodayBreakdownPRS")) {
                        priceBreakdownItem = (MFTextView) fragmentView.findViewById(ResourceIds5.Id.due_today_title);
                        ((View) priceBreakdownItem.getParent()).setVisibility(View.VISIBLE);
                        priceBreakdownItem.setText(priceBreakDownItem.getTitle());
                        // Only the due-today subtitle is also handed to analytics.
                        AnalyticsManager2.getInstance().setDueToday(priceBreakDownItem.getSubtitle());
                        ((MFTextView) fragmentView.findViewById(ResourceIds5.Id.due_value)).setText(priceBreakDownItem.getSubtitle());
                    } else if (pageType.equalsIgnoreCase("reviewMonthlyBillBreakdownPRS") || pageType.equalsIgnoreCase("monthlyCostDetailsMergeLinePR")) {
                        priceBreakdownItem = (MFTextView) fragmentView.findViewById(ResourceIds5.Id.monthly_bill_title);
                        ((View) priceBreakdownItem.getParent()).setVisibility(View.VISIBLE);
                        priceBreakdownItem.setText(priceBreakDownItem.getTitle());
                        ((MFTextView) fragmentView.findViewById(ResourceIds5.Id.monthly_value_value)).setText(priceBreakDownItem.getSubtitle());
                    } else if (pageType.equalsIgnoreCase("reviewEstTradeInBreakdownPRS")) {
                        priceBreakdownItem = (MFTextView) fragmentView.findViewById(ResourceIds5.Id.trade_in_value_title);
                        ((View) priceBreakdownItem.getParent()).setVisibility(View.VISIBLE);
                        priceBreakdownItem.setText(priceBreakDownItem.getTitle());
                        ((MFTextView) fragmentView.findViewById(ResourceIds5.Id.trade_in_value)).setText(priceBreakDownItem.getSubtitle());
                    } else if (pageType.equalsIgnoreCase("reviewActivationFeeBreakdownPRS")) {
                        priceBreakdownItem = (MFTextView) fragmentView.findViewById(ResourceIds5.Id.activation_fee_title);
                        ((View) priceBreakdownItem.getParent()).setVisibility(View.VISIBLE);
                        priceBreakdownItem.setText(priceBreakDownItem.getTitle());
                        ((MFTextView) fragmentView.findViewById(ResourceIds5.Id.activation_fee_value)).setText(priceBreakDownItem.getSubtitle());
                    } else if (pageType.equalsIgnoreCase("reviewMonthlyPlanBillBreakdownPRS")) {
                        priceBreakdownItem = (MFTextView) fragmentView.findViewById(ResourceIds5.Id.monthly_planonly_bill_title);
                        ((View) priceBreakdownItem.getParent()).setVisibility(View.VISIBLE);
                        priceBreakdownItem.setText(priceBreakDownItem.getTitle());
                        ((MFTextView) fragmentView.findViewById(ResourceIds5.Id.monthly_planonly_value_value)).setText(priceBreakDownItem.getSubtitle());
                    }
                    // The parent row, not the title, takes the tap. The listener captures this
                    // iteration's item, so each row opens the breakdown for the item that last
                    // filled it.
                    if (priceBreakdownItem != null) {
                        ((View) priceBreakdownItem.getParent()).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                priceBreakdownPresenter.handleReviewBreakdownLink(reviewCartResponse, priceBreakDownItem);
                            }
                        });
                    }
                } else if (priceBreakDownItem.getTitle().contains("cycle estimate")) {
                    // Items without a breakdown link whose title contains "cycle estimate"
                    // (case-sensitive) reuse the monthly bill row as plain text. No listener is
                    // attached, and the arrow is made INVISIBLE rather than GONE so the row keeps
                    // its layout.
                    priceBreakdownItem = (MFTextView) fragmentView.findViewById(ResourceIds5.Id.monthly_bill_title);
                    ((View) priceBreakdownItem.getParent()).setVisibility(View.VISIBLE);
                    priceBreakdownItem.setText(priceBreakDownItem.getTitle());
                    ((MFTextView) fragmentView.findViewById(ResourceIds5.Id.monthly_value_value)).setText(priceBreakDownItem.getSubtitle());
                    fragmentView.findViewById(ResourceIds5.Id.monthly_bill_rightArrow).setVisibility(View.INVISIBLE);
                }
            }
        }
    }

  
    /**
     * Nested scrolling is turned off so the list moves with the outer page scroll instead of
     * scrolling on its own. The adapter receives the whole response plus the review presenter.
     */
    private void setupItemsList(RecyclerView itemsList) {
        if (reviewCartResponse.getModuleMap().getReviewOrderMain() != null && reviewCartResponse.getModuleMap().getReviewOrderMain().getDevices() != null) {
            ReviewCartAdapter adapter = new ReviewCartAdapter(reviewCartResponse, getContext(), actionExecutor);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
            itemsList.setNestedScrollingEnabled(false);
            itemsList.setAdapter(adapter);
            itemsList.setLayoutManager(layoutManager);
        } else {
            // Hidden when there is no order main module or it has no device list.
            itemsList.setVisibility(View.GONE);
        }
    }

    /**
     * Touches on the web view ask the parent not to intercept, so drags scroll the agreement text
     * rather than the page. Returning false lets the web view still handle the event itself.
     */
    private void setupWebView(AgreementModelPRS agreementModelPRS, View rowRoot) {
        if (agreementModelPRS != null) {
            final WebView webView = rowRoot.findViewById(ResourceIds5.Id.webview);
            webView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });
            // Text is shown at 60 percent of normal size, and the agreement code is loaded as
            // inline HTML in UTF-8.
            webView.getSettings().setTextZoom(60);
            rowRoot.findViewById(ResourceIds5.Id.webviewparent).setVisibility(View.VISIBLE);
            webView.loadData(agreementModelPRS.getAgreementCode(), "text/html", "utf-8");
        }
    }

    /**
     * The state and company come from selectedShippingAddress, and the shipping method's selected
     * option is recorded when the module map has one. Each part is skipped on its own when its
     * data is absent.
     */
    private void trackCheckoutState() {
        // Reports the shipping address that the last address binder restored.
        if (this.selectedShippingAddress != null) {
            AnalyticsManager2.getInstance().setShippingState(this.selectedShippingAddress.getState());
            AnalyticsManager2.getInstance().setShippingCompany(this.selectedShippingAddress.getCompany());
        }
        if (reviewCartResponse.getModuleMap() != null && reviewCartResponse.getModuleMap().getShippingMethod() != null) {
            AnalyticsManager2.getInstance().setShippingMethod(reviewCartResponse.getModuleMap().getShippingMethod().getSelectedOption());
        }
    }

    protected PriceBreakdownPresenterPRS priceBreakdownPresenter;
    protected StorePickupPresenter shippingActionHandler;
    protected ChoosePaymentPresenter paymentActionHandler;
    /**
     * Scratch field shared by the address binders. After bindReviewContent it holds the module
     * map's shipping address, which may be null.
     */
    ShippingAddressModelPRS selectedShippingAddress;


    /**
     * The view is the label whose tag holds the agreement, and the agreementLink page type picks
     * the page model. The response returned by normalizeBusinessError is relabelled
     * "ReviewCartTerms" before being posted as an add-fragment event.
     */
    private void openAgreementTerms(View view) {
        AgreementModelPRS agreementModelPRS = (AgreementModelPRS) view.getTag();
        ActionMapModel actionMapModel = agreementModelPRS.getButtonMap().get("agreementLink");
        PageModel pageModel = reviewCartResponse.getPageModel(actionMapModel.getPageType());
        BaseResponse response = reviewCartResponse.normalizeBusinessError();
        response.setPageType("ReviewCartTerms");
        getEventBus().post(ResponseHandlingEvent.createEventToAddFragment(UsageInjector2.newInstance(pageModel, agreementModelPRS), response));
    }

    /**
     * Rows without a checkbox count as checked, so the button gets state 2 only when every box,
     * visible or hidden, is ticked, and state 3 as soon as any one is clear. An empty container,
     * as with no agreements, yields state 2.
     */
    private void updatePlaceOrderState() {
        if (termsContainer != null) {
            boolean allChecked = true;
            for (int i = 0; i < termsContainer.getChildCount(); i++) {
                RoundRectCheckBox checkBox = termsContainer.getChildAt(i).findViewById(ResourceIds5.Id.review_cart_checkbox_item_check);
                if (checkBox == null || checkBox.isChecked()) {

                } else {
                    allChecked = false;
                }
            }
            if (allChecked) {
                placeOrderButton.setButtonState(2);
            } else {
                placeOrderButton.setButtonState(3);
            }
        }
    }

    private void setupSpannableText(
            MFTextView spannableText,
            String message,
            String colorCode,
            BasePresenter actionExecutor,
            AgreementModelPRS agreementModelPRS) {

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        String remaining = message;
        // These arrays hold the offsets of every brace pair in the message; k grows by one
        // for each pair found.
        int startPosition[] = new int[message != null ? message.length() : 0];
        int endPosition[] = new int[message != null ? message.length() : 0];
        // A null message leaves the view untouched, with zero-length offset arrays.
        if (message != null) {
            if (MfViewHelper.hasBraces(message) || MfViewHelper.hasAngleMarkers(message)) {
                spannableText.setVisibility(View.VISIBLE);
                String link_color = MfConstants.BLACK_COLOR;

                if (colorCode != null) {
                    link_color = colorCode;
                }
                int count = message.length();
                String original = message.replace("{", "");
                original = original.replace("}", "");
                SpannableString ss = new SpannableString(original);
                int k = 0;

                // Walks every character of the unmodified message. Each "{" that still has a "}"
                // somewhere after it consumes the next pair from remaining, and the first "{"
                // without one ends the scan.
                for (int j = 0; j < count; j++) {

                    // finding first occurance of starting tag
                    String firstString = String.valueOf(message.charAt(j));
                    if (firstString.equals("{")) {

                        // finding last occurance of Ending tag
                        String lastTag = message.substring(j, count);
                        if (lastTag.contains("}")) {

                            // Offsets come from remaining, from which all earlier pairs are
                            // already removed, so they match the brace-free text except for this
                            // pair's own "{"; that is why the end is reduced by one. E.g. for "{A}
                            // and {Bc}", the second pair is found in "A and {Bc}" at 6 and 9,
                            // which gives "Bc" at 6 to 8 in "A and Bc".
                            startPosition[k] = remaining.indexOf("{");
                            endPosition[k] = remaining.indexOf("}");

                            //removing tags
                            remaining = remaining.replaceFirst("[{]", "");
                            remaining = remaining.replaceFirst("[}]", "");

                            // link text without whitespace is the button map key
                            String buttonName = original.substring(startPosition[k], endPosition[k] - 1).replaceAll("\\s", "");
                            final ActionMapModel tocAction = agreementModelPRS.getButtonMap().get(buttonName);

                            ss.setSpan(
                                    createClickableSpan(actionExecutor, tocAction, tocAction.getPageType(), link_color),
                                    ((startPosition[k] - (MfViewHelper.hasAngleMarkers(message) ? 4 : 0))),
                                    (endPosition[k] - (MfViewHelper.hasAngleMarkers(message) ? 5 : 1)),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            );
                            k++;

                        } else {
                            break;
                        }


                    }

                }

                spannableText.setText(ss, TextView.BufferType.SPANNABLE);
                spannableText.setMovementMethod(LinkMovementMethod.getInstance());

            } else {
                // Text with neither braces nor angle markers is shown whole in bold, with no
                // links.
                stringBuilder.append(message);
                stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, message.length(), 0);
                spannableText.setText(stringBuilder);
            }

        }
    }

    /**
     * Analytics run whenever a toggle link is given, but navigation needs both a model and an
     * executor. openURL actions go through MfViewHelper.executeActionSafely; every other action
     * type opens the agreement terms page for the tapped label.
     */
    public ClickableSpan createClickableSpan(final BasePresenter actionExecutor, final ActionMapModel actionMapModel, final String toggleLink, final String link_color) {
        return new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (toggleLink != null) {
                    MfViewHelper.addLinkAnalytics(actionMapModel, toggleLink);
                }
                if (actionMapModel != null && actionExecutor != null) {
                    if (actionMapModel.getActionType().equalsIgnoreCase("openURL")) {
                        MfViewHelper.executeActionSafely(actionMapModel, actionExecutor);
                    } else {
                        ReviewCartFragment.this.openAgreementTerms(view);
                    }
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so link_color must be a valid color such as "#000000".
                ds.setColor(Color.parseColor(link_color));
                ds.setUnderlineText(true);
            }
        };
    }

    /**
     * Review presenter handed to the item adapter and used to run the alert dialog's link actions.
     */
    protected ReviewCartPresenter actionExecutor;
    /**
     * The current response. It is set by newInstance, onEvent and onLatestResponse and read by
     * every binder.
     */
    private ReviewCartResponseModelPRS reviewCartResponse;

    /**
     * Builds the second line by appending address2, then ",city", ",state" and " company" for each
     * non-null part. E.g. with address2 null, city "Austin" and state "TX", the suffix is
     * ",Austin,TX", placed after address1 as returned by MfViewHelper.notNull. A null shipping
     * address hides the whole address container.
     */
    private void bindShippingAddress(View fragmentView) {
        this.selectedShippingAddress = reviewCartResponse.getModuleMap().getShippingAddress();
        if (this.selectedShippingAddress != null) {
            String address = "";
            if (this.selectedShippingAddress.getAddress2() != null) {
                address = this.selectedShippingAddress.getAddress2();
            }
            if (this.selectedShippingAddress.getCity() != null) {
                address = address + "," + this.selectedShippingAddress.getCity();
            }
            if (this.selectedShippingAddress.getState() != null) {
                address = address + "," + this.selectedShippingAddress.getState();
            }
            if (this.selectedShippingAddress.getCompany() != null) {
                address = address + " " + this.selectedShippingAddress.getCompany();
            }
            MFTextView title = (MFTextView) fragmentView.findViewById(ResourceIds5.Id.address_title);
            MFTextView value = (MFTextView) fragmentView.findViewById(ResourceIds5.Id.address_value);
            title.setText(this.selectedShippingAddress.getTitle());

            value.setText(MfViewHelper.notNull(reviewCartResponse.getModuleMap().getShippingAddress().getAddress1()) + address);
            // The row is tappable only when a button map exists. The changeLink action is looked
            // up at tap time and handed to the price breakdown presenter.
            if(reviewCartResponse.getModuleMap().getShippingAddress().getButtonMap() != null) {
                ((View) title.getParent()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActionMapModel actionMapModel = reviewCartResponse.getModuleMap().getShippingAddress().getButtonMap().get("changeLink");
                        priceBreakdownPresenter.consumeResource(actionMapModel);
                    }
                });
            }
        } else {
            fragmentView.findViewById(ResourceIds5.Id.address_container).setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same suffix rules as the shipping address, applied to the pickup address. Its
     * container is made visible only when that address exists and is never hidden here, so
     * otherwise it keeps its layout visibility.
     */
    private void bindTradeInAddress(View fragmentView) {
        this.selectedShippingAddress = reviewCartResponse.getModuleMap().getPickupAddress();
         if (this.selectedShippingAddress != null) {
            String s2 = "";
            if (this.selectedShippingAddress.getAddress2() != null) {
                s2 = this.selectedShippingAddress.getAddress2();
            }
            if (this.selectedShippingAddress.getCity() != null) {
                s2 = s2 + "," + this.selectedShippingAddress.getCity();
            }
            if (this.selectedShippingAddress.getState() != null) {
                s2 = s2 + "," + this.selectedShippingAddress.getState();
            }
            if (this.selectedShippingAddress.getCompany() != null) {
                s2 = s2 + " " + this.selectedShippingAddress.getCompany();
            }
            fragmentView.findViewById(ResourceIds5.Id.tradein_ispu_container).setVisibility(View.VISIBLE);
            final MFTextView title2 = (MFTextView) fragmentView.findViewById(ResourceIds5.Id.tradein_ispu_address_title);
            final MFTextView value2 = (MFTextView) fragmentView.findViewById(ResourceIds5.Id.tradein_ispu_address_value);
            title2.setText(this.selectedShippingAddress.getTitle());

            value2.setText(MfViewHelper.notNull(reviewCartResponse.getModuleMap().getPickupAddress().getAddress1()) + s2);
             if(reviewCartResponse.getModuleMap().getPickupAddress().getButtonMap() != null) {
                 ((View) title2.getParent()).setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         ActionMapModel actionMapModel = reviewCartResponse.getModuleMap().getPickupAddress().getButtonMap().get("changeLink");
                         priceBreakdownPresenter.consumeResource(actionMapModel);
                     }
                 });
             }
        }
        // The listeners above read the pickup address from the module map at tap time, not from
        // this field, so resetting the field here does not change what they open.
        this.selectedShippingAddress = reviewCartResponse.getModuleMap().getShippingAddress();
    }

    /**
     * Fills the service address row from the billing address with the same suffix rules. It leaves
     * selectedShippingAddress pointing at the billing address until bindTradeInAddress resets it.
     */
    private void bindServiceAddress(View fragmentView) {
        this.selectedShippingAddress = reviewCartResponse.getModuleMap().getBillingAddress();
        if (this.selectedShippingAddress != null) {
            String s = "";
            if (this.selectedShippingAddress.getAddress2() != null) {
                s = this.selectedShippingAddress.getAddress2();
            }
            if (this.selectedShippingAddress.getCity() != null) {
                s = s + "," + this.selectedShippingAddress.getCity();
            }
            if (this.selectedShippingAddress.getState() != null) {
                s = s + "," + this.selectedShippingAddress.getState();
            }
            if (this.selectedShippingAddress.getCompany() != null) {
                s = s + " " + this.selectedShippingAddress.getCompany();
            }
            fragmentView.findViewById(ResourceIds5.Id.service_address_container).setVisibility(View.VISIBLE);
            final MFTextView title2 = (MFTextView) fragmentView.findViewById(ResourceIds5.Id.service_address_title);
            final MFTextView value2 = (MFTextView) fragmentView.findViewById(ResourceIds5.Id.service_address_value);
            title2.setText(this.selectedShippingAddress.getTitle());

            value2.setText(MfViewHelper.notNull(reviewCartResponse.getModuleMap().getBillingAddress().getAddress1()) + s);
            if(reviewCartResponse.getModuleMap().getBillingAddress().getButtonMap() != null) {
                ((View) title2.getParent()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActionMapModel actionMapModel = reviewCartResponse.getModuleMap().getBillingAddress().getButtonMap().get("changeLink");
                        priceBreakdownPresenter.consumeResource(actionMapModel);
                    }
                });
            }
        }
    }

    /**
     * The shipping row is filled only when a shipping method exists. Its button map is checked at
     * tap time, so a method without one gives a row that ignores taps.
     */
    private void bindShippingSection(View fragmentView) {
        if (reviewCartResponse.getModuleMap().getShippingMethod() != null) {
            MFTextView title = (MFTextView) fragmentView.findViewById(ResourceIds5.Id.shipping_title);
            MFTextView value = (MFTextView) fragmentView.findViewById(ResourceIds5.Id.shipping_value);
            title.setText(reviewCartResponse.getModuleMap().getShippingMethod().getTitle());
            value.setText(reviewCartResponse.getModuleMap().getShippingMethod().getSelectedOption());
            ((View) title.getParent()).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (reviewCartResponse.getModuleMap().getShippingMethod().getButtonMap() != null) {
                        shippingActionHandler.performSimpleAction((Action) reviewCartResponse.getModuleMap().getShippingMethod().getButtonMap().get("changeLink"));
                    }
                }
            });
        }
    }

  
    /**
     * The payment expiry field selects the icon. A value starting with "http" is loaded with Glide
     * as an image 20dp high with proportional width, any other non-empty value becomes a card icon
     * resource through IconUtils, and an empty or null value hides the icon. When an icon shows,
     * otherValue carries the text and value is hidden; otherwise it is the reverse.
     */
    private void bindPaymentSection(View fragmentView) {
        final MFTextView title = (MFTextView) fragmentView.findViewById(ResourceIds5.Id.payment_title);
        final MFTextView value = (MFTextView) fragmentView.findViewById(ResourceIds5.Id.payment_value);
        final MFTextView otherValue = (MFTextView) fragmentView.findViewById(ResourceIds5.Id.other_value);
        final ImageView paymentImage = (ImageView) fragmentView.findViewById(ResourceIds5.Id.payment_type_image);
        final PaymentMethodModelPRS paymentMethod = reviewCartResponse.getModuleMap().getPaymentMethod();
        if (paymentMethod != null) {
            // The payment type reaches analytics at bind time, before any button is pressed.
            AnalyticsManager2.getInstance().setPaymentType(MfViewHelper.notNull(paymentMethod.getPaymentType()));
            title.setText(paymentMethod.getTitle());
            if (paymentMethod.getPaymentExpiry() != null && !paymentMethod.getPaymentExpiry().isEmpty()) {

                if (paymentMethod.getPaymentExpiry().startsWith("http")) {
                    // 20dp in pixels for the current display, truncated by the int cast, e.g. 60
                    // at a density of 3.0.
                    int h = (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            20,
                            getResources().getDisplayMetrics()
                    );
                    ViewGroup.LayoutParams params = paymentImage.getLayoutParams();
                    params.height = h;
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    paymentImage.setLayoutParams(params);
                    paymentImage.setAdjustViewBounds(true);
                    paymentImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    paymentImage.setVisibility(View.VISIBLE);
                    paymentImage.setBackgroundResource(android.R.color.transparent);

                    Glide.with(getContext())
                            .load(paymentMethod.getPaymentExpiry())
                            .fitCenter()
                            .into(paymentImage);

                    paymentImage.refreshDrawableState();
                    otherValue.setVisibility(View.VISIBLE);
                    value.setVisibility(View.GONE);
                } else {
                    paymentImage.setVisibility(View.VISIBLE);
                    paymentImage.setImageResource(IconUtils.getCardIconId(paymentMethod.getPaymentExpiry()));
                    otherValue.setVisibility(View.VISIBLE);
                    value.setVisibility(View.GONE);
                }
            } else {
                paymentImage.setVisibility(View.GONE);
                otherValue.setVisibility(View.GONE);
                value.setVisibility(View.VISIBLE);
            }

            // Both text views get the same text: the payment type, or the payment number when the
            // type is null or empty. Example: type "" with number "1234" shows "1234", and because
            // the type is not null, otherValue keeps its visibility. A null type hides otherValue.
            if (TextUtils.isEmpty(paymentMethod.getPaymentType())) {
                value.setText(paymentMethod.getPaymentNumber());
                otherValue.setText(paymentMethod.getPaymentNumber());
            } else {
                value.setText(paymentMethod.getPaymentType());
                otherValue.setText(paymentMethod.getPaymentType());
            }

            if (paymentMethod.getPaymentType() == null) {
                otherValue.setVisibility(View.GONE);
            }
            ((View) title.getParent()).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    paymentActionHandler.submitAction((Action)paymentMethod.getButtonMap().get("changeLink"));
                }
            });
        }
    }

    /**
     * Posts the stored response, wrapped in a ResponseWrapper, on the event bus right after
     * binding.
     */
    private void postReviewCartEvent() {
        ResponseWrapper wrapper = new ResponseWrapper(this.reviewCartResponse);
        getEventBus().post(wrapper);
    }

    /**
     * Replaces the stored response and pops the back stack down to the entry named by the new
     * response's page type; flag 0 keeps that entry itself on the stack. No views are rebound
     * here.
     */
    public void onEvent(ResponseEvent reponseEvent) {
        setResponse((ReviewCartResponseModelPRS) reponseEvent.getResponse());
        getActivity().getSupportFragmentManager().popBackStack(reponseEvent.getResponse().getPageType(), 0);
    }

    /**
     * Returns an empty map rather than null when there is no review page or string map; otherwise
     * it returns the review page's string entries.
     */
    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        HashMap<String, Object> additionalInfo = new HashMap<>();
        if (reviewCartResponse != null && reviewCartResponse.getReviewPage() != null) {
            Map<String, String> stringMap = reviewCartResponse.getReviewPage().getStringMap();
            if (stringMap != null) {
                additionalInfo.putAll(stringMap);
            }
        }
        return additionalInfo;
    }

    @Override
    public void onLatestResponse(BaseResponse response) {
        // Responses of any other type are ignored. Only the field is replaced, and no view is
        // touched.
        if (response instanceof ReviewCartResponseModelPRS) {
            setResponse((ReviewCartResponseModelPRS) response);
        }
    }

    @Override
    public void onCancel() {
        // Runs the second alert link unless its action type equals MfConstants.CANCEL, in which
        // case nothing is executed.
        if (reviewCartResponse.getPageMap().getEmptyCartAlertPage() != null && reviewCartResponse.getPageMap().getEmptyCartAlertPage().getLinks() != null && reviewCartResponse.getPageMap().getEmptyCartAlertPage().getLinks().size() > 0) {
            if (!reviewCartResponse.getPageMap().getEmptyCartAlertPage().getLinks().get(1).getActionType().equalsIgnoreCase(MfConstants.CANCEL)) {
                actionExecutor.executeAction((Action) reviewCartResponse.getPageMap().getEmptyCartAlertPage().getLinks().get(1));
            }
        }
    }

    @Override
    public void onConfirm() {
        // Runs the first alert link, the one whose title labels the dialog's OK button.
        if (reviewCartResponse.getPageMap().getEmptyCartAlertPage() != null && reviewCartResponse.getPageMap().getEmptyCartAlertPage().getLinks() != null && reviewCartResponse.getPageMap().getEmptyCartAlertPage().getLinks().size() > 0) {
            actionExecutor.executeAction((Action) reviewCartResponse.getPageMap().getEmptyCartAlertPage().getLinks().get(0));
        }
    }

}
