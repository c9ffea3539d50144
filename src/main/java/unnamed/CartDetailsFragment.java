/*
 * Shows a shopping cart screen built from a cart response. newInstance keeps the response and also
 * stores it as a parcelable argument under the page type key. initFragment then uses it to fill
 * the header text, the price breakdown list, the per-device list, the footer link and the checkout
 * and secondary buttons, and saves the cart key in the cache under that same key. Button models
 * are stored as view tags while binding, and the click handlers read them back and pass them to
 * the cart action handler. Refresh, update and server-response events replace cartResponse, from
 * the cache or from the event, and rebind some or all of the screen.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.CyclingEditText;
import com.cybemex.android.component.ui.MFDividerItemDecoration;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.models.DataDialog;
import com.cybemex.mobilefirst.commonviews.presenters.PageViewPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.events.OnConfirmDialogEvent;
import com.cybemex.mobilefirst.core.events.OnDataChangeEvent;
import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.CartResponseModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.CheckOutDetailsModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.EmptyCartAlertPageModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.ChooseColorFragmentPresenter;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.PriceBreakdownPresenterPRS;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.ShopGridWallPresenterPRS;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.ViewCartPresenterPRS;

import java.util.HashMap;
import java.util.Map;

public class CartDetailsFragment extends ShopBaseFragment implements CartDevicesAdapter.RemoveAlertListener, ConfirmDataDialogFragment.ConfirmActionListener {
    /**
     * Static, so every instance shares it. onBackPressed writes the cart icon's feature name,
     * parsed as an integer, into it. It stays 0 until a back press finds that value.
     */
    public static int lastCartIdOnBack = 0;
    BasePresenter basePresenter;
    /**
     * The current cart. newInstance sets it, loadFragmentArguments restores it, and the event
     * handlers and onLatestResponse replace it. The binding methods dereference it without a null
     * check, so they may run only after it is set.
     */
    CartResponseModelPRS cartResponse;
    PriceBreakdownPresenterPRS priceBreakdownPresenter;
    ChooseColorFragmentPresenter chooseColorPresenter;
    ShopGridWallPresenterPRS shopGridWallPresenter;
    ViewCartPresenterPRS viewCartPresenter;
    /**
     * Shared by saveCartToCache and the refresh, breakdown and update events, which all use
     * Key("cartDetailsPRS"). Each of those events replaces cartResponse with whatever the cache
     * returns for that key.
     */
    CacheRepository cacheRepository;
    protected EventBus2 stickyEventBus;
    RoundRectButton topRightButton;
    RoundRectButton topLeftButton;
    RoundRectButton addDeviceButton;
    MFTextView inventoryStatusText;
    MFTextView shopTitleText;
    MFTextView cartFooterText;
    MFTextView cartFooterLink;
    MFTextView shopSubTitleText;
    RoundRectButton checkoutButton;
    /**
     * Set in bindFooter only when the empty-cart details carry an emptyCartLink button. Otherwise
     * it stays null, and onEmptyCartLinkClicked still passes it to logAction.
     */
    ActionMapModel emptyCartAction;
    /**
     * Holds the price breakdown rows bound in bindCartItems. multiLineCartRecyclerView holds the
     * per-device rows bound in populateCart.
     */
    RecyclerView recyclerView;
    RecyclerView multiLineCartRecyclerView;
    /**
     * Receives the tagged button models: the checkout model through fetchCart and the secondary
     * model through fetchData.
     */
    ReviewCartPresenter cartActionHandler;
    PageViewPresenter pageViewPresenter;
    private View cartSearchLayout;
    private CyclingEditText cyclingSearchEditText;

    /**
     * Stores the response in two places: directly in the field, and as a parcelable argument keyed
     * by the page type. loadFragmentArguments reads the argument back when the fragment is built
     * from its arguments.
     */
    public static CartDetailsFragment newInstance(CartResponseModelPRS cartResponse) {
        CartDetailsFragment cartDetailsFragment = new CartDetailsFragment();
        cartDetailsFragment.setCartResponse(cartResponse);
        Bundle bundle = new Bundle();
        bundle.putParcelable(cartDetailsFragment.getPageType(), cartResponse);
        cartDetailsFragment.setArguments(bundle);
        return cartDetailsFragment;
    }

    /**
     * Reads back the parcelable saved by newInstance. With no arguments, cartResponse keeps
     * whatever value it already had.
     */
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        if (getArguments() != null) {
            cartResponse = (CartResponseModelPRS) getArguments().getParcelable(getPageType());
        }
    }

    /**
     * Binds the inflated layout first, then runs the superclass setup, then fills the screen.
     * Population and caching are skipped when there is no cart. The search bar is still bound in
     * that case and hides itself.
     */
    public void initFragment(View v) {
        bindViews(getLayout(ResourceIds5.Layout2.prs_fragment_purchasing_view_cart, (ViewGroup) v));
        super.initFragment(v);
        if (cartResponse != null) {
            populateCart();
            saveCartToCache();
        }
        bindSearchBar(v);
    }

    /**
     * Writes the cart key under the page-type key twice, once through save and once through
     * updateResponsesInCache. Requires a non-null cartResponse, which initFragment checks before
     * calling.
     */
    public void saveCartToCache() {
        cacheRepository.save(new Key("cartDetailsPRS"), cartResponse.getCartKey());
        cacheRepository.updateResponsesInCache(new Key("cartDetailsPRS"), cartResponse.getCartKey());
    }

    /**
     * Returns the superclass value when there is no cart or page model, and the page model's
     * progress percent otherwise.
     */
    protected int getProgressPercentage() {
        if (cartResponse == null || cartResponse.getPageModel() == null) {
            return super.getProgressPercentage();
        }
        return cartResponse.getPageModel().getProgressPercent();
    }

    /**
     * Looks up every widget and wires the clicks. The top-right and checkout buttons share
     * onCheckoutClicked, and the top-left and add-device buttons share onSecondaryClicked. Both
     * handlers read the tag of the header button only, so the lower button in each pair works
     * because the bind methods give it the same tag.
     */
    private void bindViews(View layout) {
        recyclerView = (RecyclerView) layout.findViewById(ResourceIds5.Id.recycler_view_cart);
        multiLineCartRecyclerView = (RecyclerView) layout.findViewById(ResourceIds5.Id.multi_line_cart_recycler_view);
        topRightButton = (RoundRectButton) layout.findViewById(ResourceIds5.Id.header_view).findViewById(ResourceIds5.Id.btn_top_right);
        topLeftButton = (RoundRectButton) layout.findViewById(ResourceIds5.Id.header_view).findViewById(ResourceIds5.Id.btn_top_left);
        // Shows the header's button row; the bind methods may later hide single buttons inside it.
        layout.findViewById(ResourceIds5.Id.header_view).findViewById(ResourceIds5.Id.header_button_view).setVisibility(View.VISIBLE);
        checkoutButton = (RoundRectButton) layout.findViewById(ResourceIds5.Id.btn_checkout_two);
        addDeviceButton = (RoundRectButton) layout.findViewById(ResourceIds5.Id.btn_add_device_two);
        inventoryStatusText = (MFTextView) layout.findViewById(ResourceIds5.Id.inventory_status_message_text);
        shopTitleText = (MFTextView) layout.findViewById(ResourceIds5.Id.shop_title);
        cartFooterText = (MFTextView) layout.findViewById(ResourceIds5.Id.cart_footer_text);
        cartFooterLink = (MFTextView) layout.findViewById(ResourceIds5.Id.cart_footer_link);
        // ORs the underline flag into the existing paint flags, so any flags already set are kept.
        cartFooterLink.setPaintFlags(cartFooterLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        shopSubTitleText = (MFTextView) layout.findViewById(ResourceIds5.Id.shop_sub_title);
        topRightButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CartDetailsFragment.this.onCheckoutClicked();
            }
        });
        topLeftButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CartDetailsFragment.this.onSecondaryClicked();
            }
        });
        addDeviceButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CartDetailsFragment.this.onSecondaryClicked();
            }
        });
        cartFooterLink.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CartDetailsFragment.this.onEmptyCartLinkClicked();
            }
        });
        checkoutButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CartDetailsFragment.this.onCheckoutClicked();
            }
        });
    }

    public void injectFragment() {
        InjectorLocator.fromContext(getContext().getApplicationContext()).inject(this);
    }

    /**
     * The click listener is attached before the visibility check, so it exists even when the
     * layout is hidden. The whole search layout is hidden unless the page model supplies cycle
     * texts. Clicks pass the fixed value 103 to openSupport.
     */
    private void bindSearchBar(View v) {
        cyclingSearchEditText = (CyclingEditText) v.findViewById(ResourceIds5.Id.cycling_edit_text);
        cartSearchLayout = v.findViewById(ResourceIds5.Id.cart_search_layout);
        cyclingSearchEditText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CartDetailsFragment.this.openSupport(103);
            }
        });
        if (cartResponse == null || cartResponse.getPageModel() == null || cartResponse.getPageModel().getSearchCycleTexts() == null) {
            cartSearchLayout.setVisibility(View.GONE);
            return;
        }
        cyclingSearchEditText.setCycleTexts(cartResponse.getPageModel().getSearchCycleTexts());
    }

    public void onCheckoutClicked() {
        // The tag is set in bindPrimaryCheckoutButtons. It is null when there is no primary
        // button, and fetchCart then receives null. A non-null tag requires getPageModel() to be
        // non-null.
        ActionMapModel action2Log = (ActionMapModel) topRightButton.getTag();
        // Adds checkout analytics entries to the button model's log map, creating the map if it is
        // absent. &&products is copied from the page string map, or set to an empty string when
        // that map or key is missing. The tag is the same object on every click, so these entries
        // stay on the model.
        if (action2Log != null) {
            if (action2Log.getLogMap() == null) {
                action2Log.setLogMap(new HashMap<>());
            }
            Map<String, String> pageInfo = cartResponse.getPageModel().getStringMap();
            action2Log.getLogMap().put("app.checkout.step5", "sccheckout");
            action2Log.getLogMap().put("&&products", pageInfo != null && pageInfo.containsKey("&&products") ? pageInfo.get("&&products") : "");
        }
        // Runs whether or not a tag exists.
        cartActionHandler.fetchCart(action2Log);
    }

    private void onSecondaryClicked() {
        // The tag is null when no SecondaryButton was bound, and then the click does nothing. Both
        // the top-left and add-device clicks end here.
        ActionMapModel action2Log = (ActionMapModel) topLeftButton.getTag();
        if (action2Log != null) {
            cartActionHandler.fetchData(action2Log);
        }
    }

    /**
     * Logs the footer action, then builds a confirm dialog from the page map's empty-cart alert.
     * The defaults are the first link for open and the second for cancel. A later link of type
     * cancel or openPage overrides them, and the last match wins. Example: links [openPage A,
     * cancel B, cancel C] give open A and cancel C. The alert needs at least two links. The dialog
     * gets this fragment as its ConfirmActionListener, so onConfirm and onCancel handle its
     * buttons.
     */
    public void onEmptyCartLinkClicked() {
        basePresenter.logAction(emptyCartAction);
        EmptyCartAlertPageModelPRS alertPageModel = cartResponse.getPageMap().getEmptyCartAlert();
        if (alertPageModel != null) {
            Action openAction = (Action) alertPageModel.getLinks().get(0);
            Action cancelAction = (Action) alertPageModel.getLinks().get(1);
            for (Action link : alertPageModel.getLinks()) {
                if (link.getActionType().equals("cancel")) {
                    cancelAction = link;
                } else if (link.getActionType().equals("openPage")) {
                    openAction = link;
                }
            }
            ConfirmOperation confirmOperation = new ConfirmOperation(alertPageModel.getPageType(), alertPageModel.getTitle(), openAction, cancelAction);
            confirmOperation.setMessage(alertPageModel.getMessage());
            // The id 101 ties this dialog to the check in onEventMainThread.
            confirmOperation.setConfirmationId(101);
            ConfirmDataDialogFragment.newInstance(new DataDialog.Builder(confirmOperation.getConfirmationId(), confirmOperation.getTitle(), confirmOperation.getMessage()).okLabel(openAction.getTitle()).cancelLabel(cancelAction.getTitle()).build(), this).show(getActivity().getSupportFragmentManager(), "confirmationDialogTag");
        }
    }

    public void onEventMainThread(OnConfirmDialogEvent onConfirmDialogEvent) {
        // Ignores every dialog event whose id is not 101.
        if (onConfirmDialogEvent.getActionId() != 101) {
            return;
        }

        EmptyCartAlertPageModelPRS alertPageModel = cartResponse.getPageMap().getEmptyCartAlert();
        // Calls the superclass version directly, because this class overrides unRegisterEventbus
        // with an empty body.
        super.unRegisterEventbus();
        // Runs the alert's first link by position, without the openPage search that onConfirm
        // does.
        basePresenter.executeAction((Action) alertPageModel.getLinks().get(0));

    }

    private void setCartResponse(CartResponseModelPRS cartResponse) {
        this.cartResponse = cartResponse;
    }

    /**
     * Fills the header only when a page model exists. The lists, footer, buttons and cart icon
     * event are bound either way. Update events and onLatestResponse call this again, so the bind
     * methods run many times on the same views.
     */
    private void populateCart() {
        if (cartResponse.getPageModel() != null) {
            setTitle(MfViewHelper.notNull(cartResponse.getPageModel().getScreenHeading()));
            shopTitleText.setText(MfViewHelper.notNull(cartResponse.getPageModel().getTitle()));
            // An empty subtitle hides the view; otherwise the view is shown and filled.
            if (MfViewHelper.notNull(cartResponse.getPageModel().getSubTitle()).length() == 0) {
                shopSubTitleText.setVisibility(View.GONE);
            } else {
                shopSubTitleText.setVisibility(View.VISIBLE);
                shopSubTitleText.setText(MfViewHelper.notNull(cartResponse.getPageModel().getSubTitle()));
            }
            // The primary text is the inventory message, and the secondary text is its color
            // string. An empty color falls back to #000000. A malformed color string makes
            // Color.parseColor throw IllegalArgumentException.
            if (!cartResponse.getPageModel().getPrimaryText().isEmpty()) {
                int secondaryTextColor;
                if (cartResponse.getPageModel().getSecondaryText().isEmpty()) {
                    secondaryTextColor = Color.parseColor("#000000");
                } else {
                    secondaryTextColor = Color.parseColor(cartResponse.getPageModel().getSecondaryText());
                }
                inventoryStatusText.setVisibility(View.VISIBLE);
                inventoryStatusText.setText(cartResponse.getPageModel().getPrimaryText());
                inventoryStatusText.setTextColor(secondaryTextColor);
            } else {
                inventoryStatusText.setVisibility(View.GONE);
            }
        }
        bindCartItems();
        bindFooter();
        bindPrimaryCheckoutButtons();
        bindSecondaryButtons();
        updateCartIcon();
        // Builds the device list only when the module map lists cart devices. The adapter gets
        // this fragment as its RemoveAlertListener, so rows call showRemoveAlert.
        if (!(cartResponse.getModuleMap() == null || cartResponse.getModuleMap().getCartDevices() == null)) {
            CartDevicesAdapter cartDevicesAdapter = new CartDevicesAdapter(cartResponse, getContext(), chooseColorPresenter, shopGridWallPresenter, viewCartPresenter, this, priceBreakdownPresenter);
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
            multiLineCartRecyclerView.setNestedScrollingEnabled(false);
            multiLineCartRecyclerView.setAdapter(cartDevicesAdapter);
            recyclerView.setNestedScrollingEnabled(false);
            multiLineCartRecyclerView.setLayoutManager(mLinearLayoutManager);
            recyclerView.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Posts a cart event with the icon's feature name parsed as an integer, plus the cartIconLink
     * action when a page model exists. A non-numeric feature name throws NumberFormatException.
     */
    private void updateCartIcon() {
        if (!(cartResponse.getModuleMap() == null || cartResponse.getModuleMap().getCartIconModel() == null || cartResponse.getModuleMap().getCartIconModel().getFeatureName() == null)) {
            ProductDetailUtils.postCartEvent(getEventBus(), Integer.valueOf(cartResponse.getModuleMap().getCartIconModel().getFeatureName()).intValue(), cartResponse.getPageModel() == null ? null : cartResponse.getPageModel().getActionMapByName("cartIconLink"));
        }
    }

    /**
     * Without a PrimaryButton, both checkout buttons are hidden and get no tag, so
     * onCheckoutClicked passes null to fetchCart. With a PrimaryButton, the same model object is
     * set as the tag on both buttons.
     */
    private void bindPrimaryCheckoutButtons() {
        if (cartResponse.getModuleMap() != null) {
            CheckOutDetailsModelPRS checkOutDetailsModel = cartResponse.getModuleMap().getCheckOutDetails();
            if (checkOutDetailsModel != null) {
                if (checkOutDetailsModel.getButtonMap() == null || checkOutDetailsModel.getButtonMap().get("PrimaryButton") == null) {
                    topRightButton.setVisibility(View.GONE);
                    checkoutButton.setVisibility(View.GONE);
                    return;
                }
                topRightButton.setText(MfViewHelper.notNull((checkOutDetailsModel.getButtonMap().get("PrimaryButton").getTitle())));
                topRightButton.setTag(checkOutDetailsModel.getButtonMap().get("PrimaryButton"));
                checkoutButton.setText(MfViewHelper.notNull((checkOutDetailsModel.getButtonMap().get("PrimaryButton").getTitle())));
                checkoutButton.setTag(checkOutDetailsModel.getButtonMap().get("PrimaryButton"));
            }
        }
    }

    /**
     * Mirrors bindPrimaryCheckoutButtons for the SecondaryButton. It then sets a button state: 3
     * for a disabled model, otherwise 2 followed by 1, so the final value is 1. The state is
     * applied even when the buttons were just hidden.
     */
    private void bindSecondaryButtons() {
        if (cartResponse.getModuleMap() != null) {
            CheckOutDetailsModelPRS checkOutDetailsModel = cartResponse.getModuleMap().getCheckOutDetails();
            if (checkOutDetailsModel != null) {
                if (!(checkOutDetailsModel.getButtonMap() == null || checkOutDetailsModel.getButtonMap().get("SecondaryButton") == null)) {
                    topLeftButton.setText(MfViewHelper.notNull((checkOutDetailsModel.getButtonMap().get("SecondaryButton").getTitle())));
                    topLeftButton.setTag(checkOutDetailsModel.getButtonMap().get("SecondaryButton"));
                    addDeviceButton.setText(MfViewHelper.notNull((checkOutDetailsModel.getButtonMap().get("SecondaryButton").getTitle())));
                    addDeviceButton.setTag(checkOutDetailsModel.getButtonMap().get("SecondaryButton"));
                } else {
                    topLeftButton.setVisibility(View.GONE);
                    addDeviceButton.setVisibility(View.GONE);
                }
                if (checkOutDetailsModel.getButtonMap() != null && checkOutDetailsModel.getButtonMap().get("SecondaryButton") != null && checkOutDetailsModel.getButtonMap().get("SecondaryButton").isDisabled()) {
                    topLeftButton.setButtonState(3);
                    addDeviceButton.setButtonState(3);
                } else {
                    topLeftButton.setButtonState(2);
                    addDeviceButton.setButtonState(2);
                    topLeftButton.setButtonState(1);
                    addDeviceButton.setButtonState(1);
                }
            }
        }
    }

    /**
     * Without empty-cart details, the footer text, the link text and emptyCartAction all keep
     * their earlier values.
     */
    private void bindFooter() {
        if (!(cartResponse.getModuleMap() == null || cartResponse.getModuleMap().getEmptyCartDetails() == null)) {
            cartFooterText.setText(MfViewHelper.notNull((cartResponse.getModuleMap().getEmptyCartDetails().getTitle())));
            if (!(cartResponse.getModuleMap().getEmptyCartDetails().getButtonMap() == null || cartResponse.getModuleMap().getEmptyCartDetails().getButtonMap().get("emptyCartLink") == null)) {
                emptyCartAction = cartResponse.getModuleMap().getEmptyCartDetails().getButtonMap().get("emptyCartLink");
                cartFooterLink.setText(MfViewHelper.notNull((emptyCartAction.getTitle())));
            }
        }
    }

    /**
     * Creates a new adapter and layout manager on every call. The decoration count check stops the
     * divider from being added again when the list is rebound.
     */
    private void bindCartItems() {
        if (!(cartResponse.getModuleMap() == null || cartResponse.getModuleMap().getCartItems() == null)) {
            PriceBreakdownAdapter priceBreakdownAdapter = new PriceBreakdownAdapter(cartResponse.getModuleMap().getCartItems(), priceBreakdownPresenter, cartResponse);
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new MFDividerItemDecoration(getContext(), getContext().getResources().getDrawable(ResourceIds5.DrawableRes.mf_recycler_view_divider)));
            }
            recyclerView.setAdapter(priceBreakdownAdapter);
            recyclerView.setLayoutManager(mLinearLayoutManager);
            recyclerView.requestLayout();
        }
    }

    /**
     * Reloads the cart from the cache but rebinds only the price list. It then pops every back
     * stack entry above the one named cartDetailsPRS, and flag 0 keeps that entry itself.
     */
    public void onEvent(CartRefreshEvent cartRefreshEvent) {
        setCartResponse((CartResponseModelPRS) cacheRepository.findByKey(new Key("cartDetailsPRS")));
        bindCartItems();
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStackImmediate("cartDetailsPRS", 0);
        }
    }

    /**
     * Replaces only the stored model and rebinds nothing, so the screen shows the old data until a
     * later populateCart.
     */
    public void onEvent(BreakdownDoneEvent breakDownDoneEvent) {
        setCartResponse((CartResponseModelPRS) cacheRepository.findByKey(new Key("cartDetailsPRS")));
    }

    /**
     * Takes the response from the event, not the cache, and pops the top back stack entry. It then
     * re-posts the same response on the event bus inside a ProcessServerResponseEvent.
     */
    public void onEvent(CartServerResponseEvent cartServerResponseEvent) {
        BaseResponse baseResponse = cartServerResponseEvent.getResponse();
        setCartResponse((CartResponseModelPRS) baseResponse);
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        }
        ProcessServerResponseEvent processServerResponseEvent = new ProcessServerResponseEvent();
        processServerResponseEvent.setData(baseResponse);
        getEventBus().post(processServerResponseEvent);
    }

    /**
     * Reloads the cart from the cache and repopulates the whole screen.
     */
    public void onEvent(CartUpdateEvent cartUpdateEvent) {
        setCartResponse((CartResponseModelPRS) cacheRepository.findByKey(new Key("cartDetailsPRS")));
        populateCart();
    }

    /**
     * Copies the page model's string map into a HashMap, so entry order is not kept. Returns an
     * empty map when the cart, page model or map is missing.
     */
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        HashMap<String, Object> linkedHashMap = new HashMap<>();
        if (cartResponse != null) {
            if (cartResponse.getPageModel() != null) {
                Map<String, String> pageModelMap = cartResponse.getPageModel().getStringMap();
                if (pageModelMap != null) {
                    linkedHashMap.putAll(pageModelMap);
                }
            }
        }
        return linkedHashMap;
    }

    public void onLatestResponse(BaseResponse baseResponse) {
        // Only cart responses are applied; every other response type is ignored.
        if (baseResponse instanceof CartResponseModelPRS) {
            setCartResponse((CartResponseModelPRS) baseResponse);
            populateCart();
        }
    }

    /**
     * Flags a cart back navigation for analytics and records the cart icon's feature name in
     * lastCartIdOnBack before delegating. The static value stays unchanged when any level of the
     * icon model is missing.
     */
    public void onBackPressed() {
        AnalyticsManager2.getInstance().setCartBackNavigation(true);
        if (!(cartResponse.getModuleMap() == null || cartResponse.getModuleMap().getCartIconModel() == null || cartResponse.getModuleMap().getCartIconModel().getFeatureName() == null)) {
            lastCartIdOnBack = Integer.valueOf(cartResponse.getModuleMap().getCartIconModel().getFeatureName()).intValue();
        }
        super.onBackPressed();
    }

    /**
     * Cancelling the empty-cart dialog does nothing.
     */
    @Override
    public void onCancel() {
    }

    /**
     * Confirm path of the dialog from onEmptyCartLinkClicked. It executes the alert's openPage
     * link, falling back to the first link; with several openPage links, the last one wins.
     */
    @Override
    public void onConfirm() {
        EmptyCartAlertPageModelPRS alertPageModel = cartResponse.getPageMap().getEmptyCartAlert();
        Action openAction = (Action) alertPageModel.getLinks().get(0);
        for (Action link : alertPageModel.getLinks()) {
            if (link.getActionType().equals("openPage")) {
                openAction = link;
            }
        }
        basePresenter.executeAction(openAction);
    }

    @Override
    public void showRemoveAlert(EmptyCartAlertPageModelPRS alertPageModel, ActionMapModel actionMapModel) {
        final Action okAction = (Action) alertPageModel.getLinks().get(0);
        okAction.setExtraParams(actionMapModel.getExtraParams());
        Action cancelAction = (Action) alertPageModel.getLinks().get(1);
        ConfirmationDialogFragment confirmationDialogFragment = ConfirmDataDialogFragment.newInstance(new DataDialog.Builder(102, alertPageModel.getTitle(), alertPageModel.getMessage()).okLabel(okAction.getTitle()).cancelLabel(cancelAction.getTitle()).build());
        confirmationDialogFragment.setOnConfirmationDialogEventListener(new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {
            Action confirmAction = okAction;

            public void onConfirmButtonPressed(BaseDialogFragment baseDialogFragment) {
                basePresenter.executeAction(confirmAction);
            }

            public void onCancelButtonPressed(BaseDialogFragment baseDialogFragment) {
            }
        });
        confirmationDialogFragment.show(getActivity().getSupportFragmentManager(), "confirmationDialogTag");
    }

    /**
     * Applies a data-change event only when the event reports the cart key as updated and both a
     * cached response and fragment arguments exist. It then repopulates the screen and re-posts
     * the event on the sticky bus.
     */
    private void refreshData(OnDataChangeEvent onDataChangeEvent) {
        Key key = new Key("cartDetailsPRS");
        if (onDataChangeEvent.isResponseUpdated(key)) {
            BaseResponse baseResponse = cacheRepository.findByKey(key);
            if (baseResponse != null && getArguments() != null) {
                setCartResponse((CartResponseModelPRS) baseResponse);
                populateCart();
                stickyEventBus.postSticky(onDataChangeEvent);
            }
        }
    }

    /**
     * Empty override, so calls to it on this fragment do nothing.
     */
    public void unRegisterEventbus() {
    }

    /**
     * This value is also used as the argument key, the cache key and the back stack name in this
     * class.
     */
    public String getPageType() {
        return "cartDetailsPRS";
    }
}
