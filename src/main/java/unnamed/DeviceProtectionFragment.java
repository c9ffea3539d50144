/*
 * Shows a device protection page from a ShopDeviceProtectionResponseModel: header texts, a list of
 * protection items, a primary button that submits the chosen action, an optional secondary button
 * that expands the list, and an optional footer link that opens a details page. initFragment
 * restores the model if needed, binds the views, and then populateContent fills them and picks
 * which items to list. The primary button's enabled state follows the module's item-selected flag.
 * A tap on it routes by the action's page type to one of three cart presenter calls, passing the
 * session promo code and then clearing it. The button is kept in a static field, so
 * updatePrimaryButtonState can be called without an instance.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.shopdeviceprotection.DeviceProtectionItemModel;
import com.cybemex.mobilefirst.visitus.models.shopdeviceprotection.ShopDeviceProtectionResponseModel;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ViewCartPresenterRetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Device Protection Fragment
 */

public class DeviceProtectionFragment extends ProgressContainerFragment {

    /**
     * The model goes into the arguments and straight into the field. When the field is empty,
     * as after the system recreates the fragment, initFragment restores it from the arguments.
     */
    public static DeviceProtectionFragment newInstance(ShopDeviceProtectionResponseModel deviceProtection) {
        Bundle args = new Bundle();
        args.putParcelable("deviceProtection", deviceProtection);
        DeviceProtectionFragment deviceProtectionFragment = new DeviceProtectionFragment();
        deviceProtectionFragment.setDeviceProtectionResponse(deviceProtection);
        deviceProtectionFragment.setArguments(args);
        return deviceProtectionFragment;
    }

    private void setDeviceProtectionResponse(ShopDeviceProtectionResponseModel deviceProtectionResponse) {
        this.deviceProtectionResponse = deviceProtectionResponse;
    }

    /**
     * Not assigned in this class, so it has to come from the dependency-graph injection in
     * injectFragment; onPrimaryButtonClick dereferences it.
     */
    ViewCartPresenterRetail viewCartPresenter;

    /**
     * Also left to injection; trackLinkClick sends footer link taps through it.
     */
    BasePresenter basePresenter;

    MFTextView headerTextView;
    MFTextView subHeaderTextView;
    MFTextView footerTextView;
    MFTextView infoTextView;
    MFTextView seeMoreTextView;

    RecyclerView recyclerView;
    /**
     * Static, so it refers to the button from the most recent bindViews call across all instances;
     * updatePrimaryButtonState acts on it and needs bindViews to have run first.
     */
    static RoundRectButton primaryButton;
    RoundRectButton secondaryButton;

    DeviceProtectionAdapter2 deviceProtectionAdapter;
    ShopDeviceProtectionResponseModel deviceProtectionResponse;
    /**
     * Starts empty, and selectItems returns this same empty list when the response has no modules,
     * so the adapter then shows no rows.
     */
    List<DeviceProtectionItemModel> deviceProtectionItems = new ArrayList<>();

    @Override
    public void initFragment(View view) {
        // The model has to be in place before populateContent, which dereferences it with no null
        // check.
        if (deviceProtectionResponse == null && getArguments() != null) {
            deviceProtectionResponse = getArguments().getParcelable("deviceProtection");
        }
        View container = getLayout(AppResources10.Layout2.fragment_purchasing_device_protection, (ViewGroup) view);

        bindViews(container);

        populateContent();

        // start with the primary button disabled
        updatePrimaryButtonState(false);

        // Replaces the disabled default only when both modules and a device protection module
        // exist; otherwise the button stays disabled.
        refreshPrimaryButtonState();

        super.initFragment(view);
    }

    private void bindViews(View container) {
        headerTextView = (MFTextView) container.findViewById(AppResources10.Id.textView_device_protection_header);
        subHeaderTextView = (MFTextView) container.findViewById(AppResources10.Id.textView_sub_header);
        footerTextView = (MFTextView) container.findViewById(AppResources10.Id.textView_device_protection_footer);
        infoTextView = (MFTextView) container.findViewById(AppResources10.Id.textView_device_protection_info);
        seeMoreTextView = (MFTextView) container.findViewById(AppResources10.Id.seemore_device_protection_text);

        recyclerView = (RecyclerView) container.findViewById(AppResources10.Id.recycler_view_device_protection);
        primaryButton = (RoundRectButton) container.findViewById(AppResources10.Id.btn_primary_device_protection);
        secondaryButton = (RoundRectButton) container.findViewById(AppResources10.Id.btn_secondary_device_protection);
        // The listener is attached even when populateContent later hides the button, but a GONE
        // view receives no taps, so onPrimaryButtonClick only runs from here when a PrimaryButton
        // entry exists.
        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPrimaryButtonClick();
            }
        });
    }

    private void navigateToDetails() {
        // response is the same object as the field, so the page type set here stays changed on the
        // field after navigation.
        BaseResponse response = deviceProtectionResponse;
        response.setPageType("deviceProtectionDetails");
        // Builds a replace-fragment event from a fragment made from the details model, with the
        // response as its data, and posts it on the event bus.
        ResponseHandlingEvent event = ResponseHandlingEvent.createEventToReplaceFragment(
                PageFragmentFactory.newInstance(deviceProtectionResponse.getDetailsModel()),
                response
        );
        getEventBus().post(event);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    public void onPrimaryButtonClick() {
        // Assumes page info and a PrimaryButton entry exist; getPageType below is called on
        // actionMapModel unconditionally.
        ActionMapModel actionMapModel = deviceProtectionResponse.getPageInfo().
                getButtonMap().get("PrimaryButton");

        if (deviceProtectionAdapter != null) {
            Map<String, String> attributeMap = new HashMap<>();
            // The log entry joins the adapter's selected text and the button title, each passed
            // through toLowerCaseOrNull, with a colon between them; it is only set once an adapter
            // exists.
            String selectedFlow = RetailUtils.toLowerCaseOrNull(deviceProtectionAdapter.getSelectedText());
            attributeMap.put("vzdl.page.linkName",
                    selectedFlow + ":" +
                    RetailUtils.toLowerCaseOrNull(actionMapModel.getTitle()));
            actionMapModel.setLogMap(attributeMap);
        }


        // Page types are compared ignoring case: choosePhoneNumber and cart each get their own
        // presenter call, and any other value, including null, goes to consumeResource. Each call
        // receives the current session promo code.
        String pageType = actionMapModel.getPageType();
        if ("choosePhoneNumber".equalsIgnoreCase(pageType)) {
            viewCartPresenter.consumeChooseNumberResource(
                    VisitUsSession.getInstance().getPromoCode(), actionMapModel);
        } else if ("cart".equalsIgnoreCase(pageType)) {
            viewCartPresenter.consumeActionResource(VisitUsSession.getInstance().getPromoCode(),
                    actionMapModel);
        } else {
            viewCartPresenter.consumeResource(
                    VisitUsSession.getInstance().getPromoCode(), actionMapModel);
        }

        // Cleared only after the dispatch above has read it, so that call still receives the code
        // and later reads of the session get null.
        VisitUsSession.getInstance().setPromoCode(null);
    }

    private void setupFooterLink(final ActionMapModel footerLink, TextView textView) {
        String title = footerLink.getTitle();
        // Each braced span is wrapped in a font tag with a fixed color, which Html.fromHtml then
        // renders as colored text.
        title = title.replace("{", "<font color=\"#2D81D5\">");
        title = title.replace("}", "</font>");
        textView.setText(Html.fromHtml(title));
        // The whole TextView is the click target: a tap first logs the link name and then opens
        // the details page.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackLinkClick(footerLink);
                navigateToDetails();
            }
        });
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // No highlight shows when the text is tapped.
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    private void trackLinkClick(ActionMapModel footerLink) {
        if (footerLink == null || footerLink.getTitle() == null) return;
        // This takes the text between the first "{" and the first "}", e.g. "See {details}" gives
        // "details". A title without "{" before "}" uses the whole title.
        int start = footerLink.getTitle().indexOf("{") + 1;
        int end = footerLink.getTitle().indexOf("}");
        // With "}" but no "{", start is 0 and the text before "}" is used, so "ab}c" gives "ab".
        // With no braces at all, end is -1, below start, so the whole title is used.
        String linkName = end >= start
                ? footerLink.getTitle().substring(start, end)
                : footerLink.getTitle();
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("vzdl.page.linkName", linkName);
        footerLink.setLogMap(attributeMap);
        // The log map is stored on the model before trackAction receives it.
        basePresenter.trackAction(footerLink);
    }

    private void populateContent() {
        // Without page info, the title, headers, buttons and footer keep their layout defaults.
        if (deviceProtectionResponse.getPageInfo() != null) {
            String heading = deviceProtectionResponse.getPageInfo().getScreenHeading();
            setTitle(CommonUtils.notNull(heading));
            headerTextView.setText(CommonUtils.notNull(deviceProtectionResponse.getPageInfo().getTitle()));
            subHeaderTextView.setText(CommonUtils.notNull(deviceProtectionResponse.getPageInfo().getSubTitle()));

            Map<String, ActionMapModel> buttonMap = deviceProtectionResponse.getPageInfo().getButtonMap();
            if (buttonMap != null && buttonMap.get("PrimaryButton") != null) {
                primaryButton.setText(buttonMap.get("PrimaryButton").getTitle());
                // The footer link is set up only when a PrimaryButton entry exists; without one,
                // the footer keeps its layout text and gets no listener.
                if (buttonMap.get("screenFooterLink") != null) {
                    setupFooterLink(buttonMap.get("screenFooterLink"), footerTextView);
                }
            } else {
                // hide the primary button
                primaryButton.setVisibility(View.GONE);
            }
        }

        recyclerView.setNestedScrollingEnabled(false);

        //  adding a divider after each item for it to look good
        ListDividerDecoration itemDivider = new ListDividerDecoration(getContext(), 1);
        recyclerView.addItemDecoration(itemDivider);

        // default layout manager, which places items top to bottom
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // Featured items are listed when there are any; otherwise all items are.
        deviceProtectionItems = selectItems(deviceProtectionItems);

        refreshPrimaryButtonState();

        // When there are no modules or no item has been selected yet, the list starts with the
        // featured or all items and the secondary button offers the full list. Once an item is
        // selected, the full list and the info text show at once. When modules exist, a device
        // protection module is assumed here.
        if (deviceProtectionResponse.getModules() == null
                || !deviceProtectionResponse.getModules().getDeviceProtectionModule().isItemSelected()) {
            deviceProtectionAdapter = new DeviceProtectionAdapter2(getContext(), deviceProtectionItems);
            recyclerView.setAdapter(deviceProtectionAdapter);
            Map<String, ActionMapModel> buttonMap = deviceProtectionResponse.getPageInfo() != null
                    ? deviceProtectionResponse.getPageInfo().getButtonMap() : null;

            if (buttonMap != null && buttonMap.get("SecondaryButton") != null) {
                secondaryButton.setVisibility(View.VISIBLE);
                secondaryButton.setText(buttonMap.get("SecondaryButton").getTitle());
                secondaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAllItems();
                    }
                });
            }
        } else {
            showDeviceInfo();
            deviceProtectionAdapter = new DeviceProtectionAdapter2(
                    getContext(),
                    deviceProtectionResponse.getModules().getDeviceProtectionModule().getAllItems());
            recyclerView.setAdapter(deviceProtectionAdapter);
        }

        // A cart event goes out only when the modules, the cart module and its item count are all
        // present.
        if (deviceProtectionResponse.getModules() != null
                && deviceProtectionResponse.getModules().getCartModule() != null
                && deviceProtectionResponse.getModules().getCartModule().getItemCount() != null) {
            RetailUtils.sendCartEvent(getEventBus(), deviceProtectionResponse.getModules().getCartModule(), null);
        }
    }

    private void showAllItems() {
        // Stays null when modules are absent, and the adapter is then given null.
        List<DeviceProtectionItemModel> list = null;
        if (deviceProtectionResponse.getModules() != null) {
            list = deviceProtectionResponse.getModules().getDeviceProtectionModule().getAllItems();
        }

        // Hidden after one use, since the list is then already complete.
        secondaryButton.setVisibility(View.GONE);

        deviceProtectionAdapter = new DeviceProtectionAdapter2(getContext(), list);
        recyclerView.setAdapter(deviceProtectionAdapter);
        deviceProtectionAdapter.notifyDataSetChanged();

        // Re-applies the selection-based enabled state after the list changes.
        refreshPrimaryButtonState();

        showDeviceInfo();
    }

    private void showDeviceInfo() {
        // Info text comes from page info; without page info the info view is left as it was.
        if (deviceProtectionResponse == null || deviceProtectionResponse.getPageInfo() == null) {
            return;
        }

        infoTextView.setText(CommonUtils.notNull(deviceProtectionResponse.getPageInfo().getInfoText()));
        infoTextView.setVisibility(View.VISIBLE);
    }

    private List<DeviceProtectionItemModel> selectItems(List<DeviceProtectionItemModel> deviceProtectionItems) {
        List<DeviceProtectionItemModel> selectedLoi = deviceProtectionItems;

        if (deviceProtectionResponse.getModules() != null) {
            // When modules exist, this needs a device protection module with a non-null featured
            // list.
            if (deviceProtectionResponse.getModules().getDeviceProtectionModule().getFeaturedItems().size() > 0) {
                selectedLoi = deviceProtectionResponse.getModules().getDeviceProtectionModule().getFeaturedItems();
            } else {
                // prepare all items
                selectedLoi = deviceProtectionResponse.getModules().getDeviceProtectionModule().getAllItems();
            }
        }

        return selectedLoi;
    }

    private void refreshPrimaryButtonState() {
        if (deviceProtectionResponse.getModules() != null
                && deviceProtectionResponse.getModules().getDeviceProtectionModule() != null) {
            // isItemSelected drives the state directly: true enables the button and false disables
            // it.
            if (!deviceProtectionResponse.getModules().getDeviceProtectionModule().isItemSelected()) {
                updatePrimaryButtonState(false);
            } else {
                updatePrimaryButtonState(true);
            }
        }
    }

    /**
     * Passes state 2 to the button when enabled and 3 otherwise.
     */
    public static void updatePrimaryButtonState(boolean enabled) {
        if (enabled) {
            primaryButton.setButtonState(2);
        } else {
            primaryButton.setButtonState(3);
        }
    }

    @Override
    public void onBackPressed() {
        // The promo code is cleared after the back navigation, as it is after a primary button
        // tap.
        super.onBackPressed();
        VisitUsSession.getInstance().setPromoCode(null);
    }

    @Override
    public String getPageType() {
        return "deviceProtection";
    }
}
