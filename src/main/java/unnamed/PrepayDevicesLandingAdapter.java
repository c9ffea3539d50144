/*
 * Drives a devices landing screen in a RecyclerView: position 0 is a header with the page title,
 * message and up to two action buttons, and each later position is a device row from the landing
 * module list. Button clicks go to the presenter, which logs and executes the bound action. When a
 * confirmation page is present, the header's primary button instead publishes a confirmation
 * response. updateModels swaps the page, landing and confirmation models together and redraws the
 * list. Holders read the adapter's current fields, so the data they show depends on the last
 * models supplied.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.common.views.component.MFDeviceListItemView;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayDevicesLandingModuleMapModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayDevicesLandingModuleModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationPageModel;

public class PrepayDevicesLandingAdapter extends MFRecyclerAdapter {
    /**
     * View-type ids; any value other than headerViewType from getItemViewType produces a device
     * row.
     */
    private final int headerViewType = 0;
    private final int itemViewType = 2;
    private BasePresenter basePresenter;
    private PrepayPageModel pageModel;
    private PrepayConfirmationPageModel confirmationPage;
    private PrepayDevicesLandingModuleMapModel moduleMap;

    public PrepayDevicesLandingAdapter(BasePresenter basePresenter, PrepayPageModel pageModel, PrepayDevicesLandingModuleMapModel moduleMap,
                                       PrepayConfirmationPageModel confirmationPage) {
        this.basePresenter = basePresenter;
        this.pageModel = pageModel;
        this.moduleMap = moduleMap;
        this.confirmationPage = confirmationPage;
    }

    /**
     * Device rows are built in code rather than inflated, each tagged with the same fixed style
     * code.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == headerViewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.prepay_manage_devices_header_layout, parent, false);
            return new HeaderViewHolder(view);
        }
        MFDeviceListItemView deviceListItemView = new MFDeviceListItemView(parent.getContext());
        deviceListItemView.setType("M_DEV_002_B");
        return new DeviceViewHolder(deviceListItemView);
    }

    /**
     * Positions after the header shift down by one, e.g. position 1 binds the first landing
     * module.
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder)holder).bind(pageModel);
        } else if (holder instanceof DeviceViewHolder) {
            ((DeviceViewHolder)holder).bind(moduleMap.getLandingList().getModules().get(position - 1));
        }
    }

    @Override public int getItemCount() {
        // Reads the current module map on each call, so after updateModels the count follows the
        // new model; the landing list and its modules must be non-null.
        return moduleMap.getLandingList().getModules().size() + 1;
    }

    @Override public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return headerViewType;
        } else {
            return itemViewType;
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private MFHeaderView headerView;

        private RoundRectButton primaryButton;
        private RoundRectButton secondaryButton;

        HeaderViewHolder(View itemView) {
            super(itemView);
            itemView.setBackgroundColor(ResourceUtils.getColor(itemView.getContext(), R.color.white));
            headerView = (MFHeaderView) itemView.findViewById(R.id.headerViewContainer);
            // The page-type check runs once, when the holder is created, against the pageModel
            // current then. Only this page type keeps references to the two CTA buttons, so for
            // any other type they stay null and bind skips button setup.
            if (isPageType("myDevicesPR")){
                primaryButton = headerView.getCTAButton();
                secondaryButton = headerView.getSecondaryCTAButton();
                // Both buttons start hidden and are shown only when bind finds a matching action.
                primaryButton.setVisibility(View.GONE);
                secondaryButton.setVisibility(View.GONE);
            }else {
                headerView.setHeaderType("M_UBI_HEA_002_E");
            }

        }

        public void bind(PrepayPageModel pageModel) {
            headerView.setTitle(pageModel.getTitle());

            if (pageModel.getMessage() != null) {
                headerView.setMessage(pageModel.getMessage());
                headerView.getMessage().setVisibility(View.VISIBLE);
            } else {
                headerView.getMessage().setVisibility(View.GONE);
            }

            // Button actions are looked up by the fixed keys PrimaryButton and SecondaryButton; a
            // missing key leaves that button hidden.
            if (pageModel.getButtonMap() != null) {
                Action primaryAction = pageModel.getButtonMap().get("PrimaryButton");
                if (primaryAction != null && primaryButton != null) {
                    bindPrimaryButton(primaryAction);
                }

                Action secondaryAction = pageModel.getButtonMap().get("SecondaryButton");
                if (secondaryAction != null && secondaryButton != null) {
                    bindSecondaryButton(secondaryAction);
                }
            }
        }

        private void bindPrimaryButton(Action primaryButtonAction) {
            // Enabled actions get button state 2 and a click listener, while disabled actions get
            // state 3 and still show their title; the disabled branch sets no listener.
            if (!primaryButtonAction.isDisableAction()) {
                primaryButton.setVisibility(View.VISIBLE);
                primaryButton.setText(primaryButtonAction.getTitle());
                primaryButton.setButtonState(2);
                primaryButton.setOnClickListener(v -> onPrimaryClick(primaryButtonAction, v));
            } else {
                primaryButton.setButtonState(3);
                primaryButton.setText(primaryButtonAction.getTitle());
                primaryButton.setVisibility(View.VISIBLE);
            }
        }

        /**
         * confirmationPage is read at click time, so a later updateModels changes what an existing
         * listener does. With a confirmation page set, the action is neither logged nor executed;
         * instead, a response built from the page's type and heading is published.
         */
        private void onPrimaryClick(Action primaryButtonAction, View v) {
            if (confirmationPage == null) {
                basePresenter.logAction(primaryButtonAction);
                basePresenter.executeAction(primaryButtonAction);
            } else {
                PrepayConfirmationModel response = new PrepayConfirmationModel(confirmationPage.getPageType(), confirmationPage.getScreenHeading());
                response.setConfirmationPage(confirmationPage);
                basePresenter.publishResponseEvent(response);
            }
        }

        private void bindSecondaryButton(Action secondaryButtonAction) {
            // Same pattern as the primary button, except an enabled secondary button uses button
            // state 1.
            if (!secondaryButtonAction.isDisableAction()) {
                secondaryButton.setVisibility(View.VISIBLE);
                secondaryButton.setText(secondaryButtonAction.getTitle());
                secondaryButton.setButtonState(1);
                secondaryButton.setOnClickListener(v -> onSecondaryClick(secondaryButtonAction, v));
            } else {
                secondaryButton.setButtonState(3);
                secondaryButton.setText(secondaryButtonAction.getTitle());
                secondaryButton.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Unlike the primary button, this path ignores confirmationPage and always logs before
         * executing.
         */
        private void onSecondaryClick(Action secondaryButtonAction, View v) {
            basePresenter.logAction(secondaryButtonAction);
            basePresenter.executeAction(secondaryButtonAction);
        }
    }

    class DeviceViewHolder extends RecyclerView.ViewHolder {

        private MFDeviceListItemView deviceItemView;

        DeviceViewHolder(View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder always passes a device list item view for
            // this holder.
            deviceItemView = (MFDeviceListItemView) itemView;
        }

        public void bind(PrepayDevicesLandingModuleModel deviceModel) {
            deviceItemView.setHeader(deviceModel.getTitle());
            deviceItemView.setMdn(deviceModel.getDescription());

            // The device's button map must be non-null. Without a PrimaryButton entry, the item's
            // button text and listener are cleared here.
            Action primaryButtonAction = deviceModel.getButtonMap().get("PrimaryButton");
            if (primaryButtonAction != null) {
                deviceItemView.setButtonText(primaryButtonAction.getTitle());
                deviceItemView.setButtonListener(v -> onButtonClick(primaryButtonAction, v));
            } else {
                deviceItemView.setButtonText("");
                deviceItemView.setButtonListener(null);
            }

            deviceItemView.getDeviceImageView().setContentDescription(deviceModel.getDeviceName());
            // Volley's ImageLoader fetches the image at the device code used as its URL; the image
            // view shows the progress drawable while loading and the error drawable if the request
            // fails.
            ImageLoader imageLoader = ImageLoaderProvider.getInstance(itemView.getContext()).getImageLoader();
            imageLoader.get(deviceModel.getCode(), ImageLoader.getImageListener(deviceItemView.getDeviceImageView(),
                    R.drawable.blueprogressbar, R.drawable.mf_imageload_error));
        }

        /**
         * Logging happens before execution so the action is recorded even when executing it moves
         * to another screen.
         */
        private void onButtonClick(Action action, View v) {
            basePresenter.logAction(action);
            basePresenter.executeAction(action);
        }
    }

    /**
     * Header holders created earlier keep the button setup chosen from the page type seen at their
     * creation, even after the new page model is bound.
     */
    public void updateModels(PrepayPageModel pageModel, PrepayDevicesLandingModuleMapModel landingModel, PrepayConfirmationPageModel confirmationPage) {
        this.pageModel = pageModel;
        this.moduleMap = landingModel;
        this.confirmationPage = confirmationPage;
        notifyDataSetChanged();
    }

    /**
     * Needs a non-null page type on the current pageModel, and compares it ignoring case.
     */
    private Boolean isPageType(String pageType){
        return (pageModel.getPageType().equalsIgnoreCase(pageType));
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }
}
