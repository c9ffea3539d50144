/*
 * Shows a cart from a CartResponseModel: header texts, a price breakdown list, a list of cart
 * device details, an empty-cart footer link, and pairs of checkout and add-device buttons whose
 * actions are kept in the buttons' view tags. The model comes from newInstance or from the
 * arguments. initFragment inflates the layout and wires the listeners, then bindCartData fills the
 * content. bindCartData runs again when a new cart response arrives through onLatestResponse or
 * PromoRemovedEvent. The injected presenters carry out the button actions. Emptying the cart
 * either submits an empty item list straight away on "cartRtl" pages or first shows a confirmation
 * dialog; the dialog's answer returns through the listener callbacks or an OnConfirmDialogEvent
 * with id 101.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.models.DataDialog;
import com.cybemex.mobilefirst.core.events.OnConfirmDialogEvent;
import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.visitus.models.cart.CartResponseModel;
import com.cybemex.mobilefirst.visitus.models.cart.CheckOutDetailsModel;
import com.cybemex.mobilefirst.visitus.models.cart.EmptyCartALertPageModel;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.PriceBreakdownPresenterRetail;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ScanAccessoryPresenter;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ViewCartPresenterRetail;

import java.util.HashMap;
import java.util.Map;

public class CartFragment extends ProgressContainerFragment implements CartConfirmationDialog.ConfirmationListener {

    /**
     * Shows the price breakdown rows filled by bindLineItems.
     */
    RecyclerView recyclerView;
    /**
     * Shows the cart device details; it gets an adapter only when the module map has cart device
     * details.
     */
    RecyclerView multiLineCartRecyclerView;
    /**
     * checkoutButton and checkoutButtonTwo always carry the same text and tag, and
     * onCheckoutClicked reads the action from this one only.
     */
    RoundRectButton checkoutButton;
    /**
     * Likewise, onAddDeviceClicked reads the add-device action from this button's tag, not from
     * addDeviceButtonTwo.
     */
    RoundRectButton addDeviceButton;
    RoundRectButton addDeviceButtonTwo;
    MFTextView cartHeaderText, footerText, footerLinkText, shippingInfoText;
    RoundRectButton checkoutButtonTwo;
    /**
     * Set by bindFooter only when an "emptyCartLink" button exists; until then it stays null.
     */
    ActionMapModel emptyCartLinkAction;
    CartResponseModel cartResponseModel;

    /**
     * These presenter fields are package-private so CartFragmentMembersInjector can assign them;
     * they are empty until injectFragment has run.
     */
    ScanAccessoryPresenter scanAccessoryPresenter;
    ActionPresenter4 cartItemPresenter;
    ViewCartPresenterRetail viewCartPresenter;
    ActionSubmitHandler cartActionPresenter;
    PriceBreakdownPresenterRetail priceBreakdownPresenter;
    BasePresenter basePresenter;

    /**
     * setCartResponse must run before getPageType(), because the page type used as the argument
     * key is read from the model.
     */
    public static CartFragment newInstance(CartResponseModel cartResponseModel) {
        CartFragment fragment = new CartFragment();
        fragment.setCartResponse(cartResponseModel);

        Bundle args = new Bundle();
        args.putParcelable(fragment.getPageType(), cartResponseModel);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * getPageType() dereferences cartResponseModel, so it is only used as the key when the field is
     * already set (newInstance does this). Otherwise the model is found among the argument values.
     */
    @Override
    public void loadFragmentArguments() {
        // The argument scan stops at the first CartResponseModel found, because the key it was
        // stored under can't be computed without a model.
        super.loadFragmentArguments();
        if (getArguments() != null) {
            if (cartResponseModel == null) {
                for (String key : getArguments().keySet()) {
                    Object value = getArguments().get(key);
                    if (value instanceof CartResponseModel) {
                        cartResponseModel = (CartResponseModel) value;
                        break;
                    }
                }
            } else {
                // With the field already set, its page type gives the key, and the model is read
                // back from the arguments under that key.
                cartResponseModel = getArguments().getParcelable(getPageType());
            }
        }
    }

    @Override
    public String getPageType() {
        // Precondition: cartResponseModel must be set; there is no null check here.
        return cartResponseModel.getPageType();
    }

    @Override
    public void initFragment(View rootView) {
        View view = getLayout(R.layout.fragment_accessories_purchasing_view_cart, (ViewGroup) rootView);
        // View references must exist before bindCartData runs, which only happens after the base
        // class setup.
        bindViews(view);
        super.initFragment(rootView);
        bindCartData();
    }

    @Override
    protected int getProgressPercentage() {
        // Falls back to the base class's percentage when there is no model or no page.
        if (cartResponseModel == null || cartResponseModel.getPage() == null) {
            return super.getProgressPercentage();
        }
        return cartResponseModel.getPage().getProgressPercent();
    }

    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recycler_view_cart);

        multiLineCartRecyclerView = view.findViewById(R.id.multi_line_cart_recycler_view);
        checkoutButton = view.findViewById(R.id.btn_checkout);
        addDeviceButton = view.findViewById(R.id.btn_add_device);
        checkoutButtonTwo = view.findViewById(R.id.btn_checkout_two);
        addDeviceButtonTwo = view.findViewById(R.id.btn_add_device_two);

        cartHeaderText = view.findViewById(R.id.textView_cart_header);
        footerText = view.findViewById(R.id.cart_footer_text);
        footerLinkText = view.findViewById(R.id.cart_footer_link);
        // The underline flag is ORed in so the view's other paint flags are kept.
        footerLinkText.setPaintFlags(footerLinkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        shippingInfoText = view.findViewById(R.id.textView_cart_shipping_info);

        checkoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCheckoutClicked();
            }
        });

        addDeviceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddDeviceClicked();
            }
        });
        addDeviceButtonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddDeviceClicked();
            }
        });
        footerLinkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEmptyCartLinkClicked();
            }
        });

        checkoutButtonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCheckoutClicked();
            }
        });
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    public void onCheckoutClicked() {
        // The tag is set by bindPrimaryButtons; when it is null the log map is not attached, but
        // submitCheckout is still called.
        ActionMapModel actionMapModel = (ActionMapModel) checkoutButton.getTag();
        Map<String, String> logMap = new HashMap<>();
        logMap.put("app.checkout.step5", "scCheckout");
        // The products entry is ";" followed by the installment plan held in the session.
        logMap.put("&&products", ";" + VisitUsSession.getInstance().getInstallmentPlan());
        if (actionMapModel != null) {
            actionMapModel.setLogMap(logMap);
        }
        cartActionPresenter.submitCheckout(actionMapModel);
    }

    private void onAddDeviceClicked() {
        ActionMapModel actionMapModel = ((ActionMapModel) addDeviceButton.getTag());
        // Without a tagged action, the click does nothing.
        if (actionMapModel != null) {
            cartActionPresenter.submitAddDevice(actionMapModel);
        }
    }

    public void onEmptyCartLinkClicked() {
        // The tap is logged before either branch runs.
        basePresenter.logAction(emptyCartLinkAction);
        // On "cartRtl" pages no dialog is shown, and the empty list is submitted with the link's
        // action right away.
        if (getPageType().equalsIgnoreCase("cartRtl")) {
            scanAccessoryPresenter.addCartItemsSimple(emptyCartLinkAction, RetailUtils.createEmptyList());
        } else {
            EmptyCartALertPageModel emptyCartALertPageModel = cartResponseModel.getPageMap().getEmptyCartAlert();
            if (emptyCartALertPageModel != null) {
                // The alert needs at least two links; link 0 is also the one onEventMainThread
                // runs when the confirmation with id 101 comes back.
                ConfirmOperation confirmOperation = new ConfirmOperation(emptyCartALertPageModel.getPageType(), emptyCartALertPageModel.getTitle(), emptyCartALertPageModel.getLinks().get(1), emptyCartALertPageModel.getLinks().get(0));
                confirmOperation.setMessage(emptyCartALertPageModel.getMessage());
                // 101 identifies the empty-cart confirmation in onEventMainThread
                confirmOperation.setConfirmationId(101);
                Action positiveAction = confirmOperation.getPrimaryAction();
                Action negativeAction = confirmOperation.getSecondaryAction();

                DataDialog dataDialog = new DataDialog.Builder(confirmOperation.getConfirmationId(),
                        confirmOperation.getTitle(),
                        confirmOperation.getMessage())
                        .okLabel(positiveAction.getTitle())
                        .cancelLabel(negativeAction.getTitle())
                        .build();
                // This fragment is passed in as the dialog's listener, so onOkClicked and
                // onCancelClicked here receive the dialog's button callbacks.
                CartConfirmationDialog dialog = CartConfirmationDialog.newInstance8(dataDialog, this);
                dialog.show(getActivity().getSupportFragmentManager(), "confirmationDialogTag");
            }
        }
    }

    public void onEventMainThread(OnConfirmDialogEvent event) {
        // Events with any other id are ignored.
        if (event.getActionId() == 101) {
            EmptyCartALertPageModel emptyCartALertPageModel = cartResponseModel.getPageMap().getEmptyCartAlert();
            // The class overrides unRegisterEventbus as a no-op, so the base class version is
            // called directly before the alert's first link runs.
            super.unRegisterEventbus();
            basePresenter.executeAction(emptyCartALertPageModel.getLinks().get(0));
        }
    }

    private void setCartResponse(CartResponseModel cartResponse) {
        this.cartResponseModel = cartResponse;
    }

    private void bindCartData() {
        // The heading, title and subtitle are set only when a page exists, and notNull is applied
        // to each value before it is set.
        if (cartResponseModel.getPage() != null) {
            setTitle(CommonUtils.notNull(cartResponseModel.getPage().getScreenHeading()));
            cartHeaderText.setText(CommonUtils.notNull(cartResponseModel.getPage().getTitle()));
            shippingInfoText.setText(CommonUtils.notNull(cartResponseModel.getPage().getSubTitle()));
        }

        // The list, footer and button binders each check the module map themselves, so any of them
        // can run with a partial response.
        bindLineItems();
        bindFooter();
        bindPrimaryButtons();
        bindSecondaryButtons();

        bindCartIconLink();

        // Without cart device details the method returns early, leaving the device list without an
        // adapter; everything above has already been bound.
        if (cartResponseModel.getModuleMap() == null || cartResponseModel.getModuleMap().getCartDeviceDetails() == null) {
            return;
        }

        CartAccessoryAdapter cartAccessoryAdapter = new CartAccessoryAdapter(cartResponseModel, getContext(), scanAccessoryPresenter, cartItemPresenter, viewCartPresenter, getEventBus());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        multiLineCartRecyclerView.setAdapter(cartAccessoryAdapter);
        multiLineCartRecyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is turned off for both lists.
        recyclerView.setNestedScrollingEnabled(false);
        multiLineCartRecyclerView.setNestedScrollingEnabled(false);
    }

    private void bindCartIconLink() {
        // All four checks must pass: module map, cart, order id and page.
        if (cartResponseModel.getModuleMap() != null && cartResponseModel.getModuleMap().getCart() != null && cartResponseModel.getModuleMap().getCart().getOrderId() != null && cartResponseModel.getPage() != null) {
            RetailUtils.sendCartEvent(getEventBus(), cartResponseModel.getModuleMap().getCart(), cartResponseModel.getPage().getButtonByName("cartIconLink"));
        }
    }

    private void bindPrimaryButtons() {
        if (cartResponseModel.getModuleMap() != null) {
            CheckOutDetailsModel checkOutDetailsModel = cartResponseModel.getModuleMap().getCheckOutDetails();
            if (checkOutDetailsModel != null) {
                // One PrimaryButton action drives both checkout buttons; if it is missing, both
                // are hidden, but if the checkout details are null neither is touched.
                if (checkOutDetailsModel.getButtonMap() != null && checkOutDetailsModel.getButtonMap().get("PrimaryButton") != null) {
                    checkoutButton.setText(CommonUtils.notNull(checkOutDetailsModel.getButtonMap().get("PrimaryButton").getTitle()));
                    checkoutButton.setTag(checkOutDetailsModel.getButtonMap().get("PrimaryButton"));

                    checkoutButtonTwo.setText(CommonUtils.notNull(checkOutDetailsModel.getButtonMap().get("PrimaryButton").getTitle()));
                    checkoutButtonTwo.setTag(checkOutDetailsModel.getButtonMap().get("PrimaryButton"));
                } else {
                    checkoutButton.setVisibility(View.GONE);
                    checkoutButtonTwo.setVisibility(View.GONE);
                }
            }
        }
    }

    private void bindSecondaryButtons() {
        if (cartResponseModel.getModuleMap() != null) {
            CheckOutDetailsModel checkOutDetailsModel = cartResponseModel.getModuleMap().getCheckOutDetails();
            if (checkOutDetailsModel != null) {
                // The SecondaryButton action is shared by both add-device buttons in the same way.
                if (checkOutDetailsModel.getButtonMap() != null && checkOutDetailsModel.getButtonMap().get("SecondaryButton") != null) {
                    addDeviceButton.setText(CommonUtils.notNull(checkOutDetailsModel.getButtonMap().get("SecondaryButton").getTitle()));
                    addDeviceButton.setTag(checkOutDetailsModel.getButtonMap().get("SecondaryButton"));
                    addDeviceButtonTwo.setText(CommonUtils.notNull(checkOutDetailsModel.getButtonMap().get("SecondaryButton").getTitle()));
                    addDeviceButtonTwo.setTag(checkOutDetailsModel.getButtonMap().get("SecondaryButton"));
                } else {
                    addDeviceButton.setVisibility(View.GONE);
                    addDeviceButtonTwo.setVisibility(View.GONE);
                }
                // A disabled SecondaryButton puts both buttons in state 3; otherwise they are set
                // to state 2 and then to state 1.
                if (checkOutDetailsModel.getButtonMap() != null && checkOutDetailsModel.getButtonMap().get("SecondaryButton") != null && checkOutDetailsModel.getButtonMap().get("SecondaryButton").isDisabled()) {
                    addDeviceButton.setButtonState(3);
                    addDeviceButtonTwo.setButtonState(3);
                } else {
                    addDeviceButton.setButtonState(2);
                    addDeviceButtonTwo.setButtonState(2);
                    addDeviceButton.setButtonState(1);
                    addDeviceButtonTwo.setButtonState(1);
                }


            }
        }
    }

    private void bindFooter() {
        // The footer text and link are set only when empty-cart details exist; otherwise they keep
        // their layout values.
        if (cartResponseModel.getModuleMap() != null && cartResponseModel.getModuleMap().getEmptyCartDetails() != null) {
            footerText.setText(CommonUtils.notNull(cartResponseModel.getModuleMap().getEmptyCartDetails().getTitle()));

            if (cartResponseModel.getModuleMap().getEmptyCartDetails().getButtonMap() != null && cartResponseModel.getModuleMap().getEmptyCartDetails().getButtonMap().get("emptyCartLink") != null) {
                emptyCartLinkAction = cartResponseModel.getModuleMap().getEmptyCartDetails().getButtonMap().get("emptyCartLink");
                footerLinkText.setText(CommonUtils.notNull(emptyCartLinkAction.getTitle()));
            }
        }
    }

    private void bindLineItems() {
        if (cartResponseModel.getModuleMap() != null && cartResponseModel.getModuleMap().getPriceBreakDownDetails() != null) {
            PriceBreakdownAdapter3 priceBreakDownViewAdapter = new PriceBreakdownAdapter3(cartResponseModel.getModuleMap().getPriceBreakDownDetails(), priceBreakdownPresenter, cartResponseModel);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());

            recyclerView.setAdapter(priceBreakDownViewAdapter);
            recyclerView.setLayoutManager(layoutManager);
            // bindLineItems runs again on each rebind, so the divider is added only once instead
            // of stacking.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
            }
            recyclerView.setHasFixedSize(false);
            recyclerView.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Reloads the model from the in-memory store under "cart" without rebinding views, then pops
     * the back stack back to the "cart" entry; flag 0 keeps that entry.
     */
    @SuppressWarnings("unused")
    public void onEvent(MonthlyBillRefreshEvent event) {
        setCartResponse((CartResponseModel) new InMemoryBaseResponseDAO().findByKey(new Key("cart")));
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStackImmediate("cart", 0);
        }
    }

    public void onEvent(RetailCartRefreshEvent event) {
        // Only the model is swapped, here from the "cartRtl" cache entry; the views are not
        // rebound.
        setCartResponse((CartResponseModel) new InMemoryBaseResponseDAO().findByKey(new Key("cartRtl")));
    }

    /**
     * The response is cast to CartResponseModel, the top back stack entry is popped, and the same
     * response is posted again as a ProcessServerResponseEvent.
     */
    public void onEvent(PromoSubmittedEvent event) {
        BaseResponse baseResponse = event.getResponse();
        setCartResponse((CartResponseModel) baseResponse);
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        }
        ProcessServerResponseEvent processServerResponseEvent = new ProcessServerResponseEvent();
        processServerResponseEvent.setData(baseResponse);
        getEventBus().post(processServerResponseEvent);
    }

    public void onEvent(PromoRemovedEvent event) {
        // Unlike the refresh events above, this one rebinds all cart views after reloading the
        // "cart" entry.
        setCartResponse((CartResponseModel) new InMemoryBaseResponseDAO().findByKey(new Key("cart")));
        bindCartData();
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> additionalInfo = new HashMap<>();
        additionalInfo.put("pageName", "/mf/in store/cart");
        return additionalInfo;
    }

    @Override
    public void onLatestResponse(BaseResponse data) {
        // Responses of other types are ignored.
        if (data instanceof CartResponseModel) {
            setCartResponse((CartResponseModel) data);
            bindCartData();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The session's pricing flag is set only after the base class has handled the back press.
        VisitUsSession.getInstance().setPricingVisible(true);
        if (cartResponseModel.getModuleMap() != null && cartResponseModel.getModuleMap().getCart() != null && cartResponseModel.getModuleMap().getCart().getOrderId() != null) {
            // The order id is parsed as an integer, so a non-numeric id throws
            // NumberFormatException; the static field keeps the value after this fragment is gone.
            lastCartId = Integer.valueOf(cartResponseModel.getModuleMap().getCart().getOrderId());
        }
    }

    /**
     * Confirming in the dialog does nothing here.
     */
    @Override
    public void onOkClicked() {

    }

    @Override
    public void onCancelClicked() {
        // The retail items are cleared first, so the list passed with the alert's "emptyCartLink"
        // action is the one after clearing.
        EmptyCartALertPageModel emptyCartALertPageModel = cartResponseModel.getPageMap().getEmptyCartAlert();
        RetailUtils.clearItems();
        scanAccessoryPresenter.addCartItemsSimple(emptyCartALertPageModel.getButtonByName("emptyCartLink"), RetailUtils.getItems());
    }

    /**
     * This empty override means only a direct super call, as in onEventMainThread, unregisters
     * this fragment from the event bus.
     */
    @Override
    public void unRegisterEventbus() {

    }

    /**
     * Shared by all instances; it stays 0 until a back press happens while the cart has an order
     * id.
     */
    public static int lastCartId = 0;
}
