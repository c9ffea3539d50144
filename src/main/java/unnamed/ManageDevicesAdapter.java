/*
 * Shows a managed-device screen as a RecyclerView list with a fixed shape: position 0 is the page
 * header, position 1 is the device card, and each later position is one feature link from
 * moduleMap, shifted by two. The list is built from the models passed to the constructor, and
 * pageMap comes from deviceModel. Tapping a module row goes to handleModuleClick. If the action's
 * page type matches the error, confirmation or secondary confirmation page already held in
 * pageMap, that page model is published through actionHandler. Any other action goes to
 * routeAction, which either executes it through actionHandler or posts a diagnostic event on the
 * presenter's event bus.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.common.views.component.MFDeviceListItemView;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayManageDevicesInfoPRModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayManageDevicesModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayManageDevicesModuleMapModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayManageDevicesPageMapModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationPageModel;

public class ManageDevicesAdapter extends MFRecyclerAdapter {
  /**
   * getItemViewType returns only these three values. onCreateViewHolder treats any type other than
   * header and device as a module row.
   */
  private final int headerViewType = 0;
  private final int moduleViewType = 1;
  private final int deviceViewType = 2;

  /**
   * Used only to reach the event bus for the "openDiagnostic" action.
   */
  PrepayManageDevicesFragment presenter;
  Context context;
  PrepayManageDevicesModel deviceModel;
  PrepayPageModel pageModel;
  PrepayManageDevicesModuleMapModel moduleMap;
  PrepayManageDevicesPageMapModel pageMap;
  /**
   * Logs and executes actions, and publishes the response models that handleModuleClick builds
   * from pageMap.
   */
  PrepayRequestPresenter actionHandler;

  public ManageDevicesAdapter(PrepayManageDevicesFragment presenter, Context context, PrepayManageDevicesModel deviceModel, PrepayPageModel pageModel, PrepayManageDevicesModuleMapModel deviceModuleListMap, PrepayRequestPresenter actionHandler) {
    this.presenter = presenter;
    this.context = context;
    this.deviceModel = deviceModel;
    this.pageModel = pageModel;
    this.moduleMap = deviceModuleListMap;
    // Taken from deviceModel rather than passed in, and it may be null; handleModuleClick checks
    // for null before comparing page types.
    this.pageMap = deviceModel.getPageMap();
    this.actionHandler = actionHandler;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == headerViewType) {
      // The header layout must contain headerViewContainer, because HeaderViewHolder casts that
      // view to MFHeaderView.
      View itemView = LayoutInflater.from(context).inflate(AppResources10.Layout2.prepay_header_container, parent, false);
      return new HeaderViewHolder(itemView);
    } else if (viewType == deviceViewType) {
      // The device card is built in code rather than inflated, and its type string is set before
      // it is wrapped in a holder.
      MFDeviceListItemView devideListItemView = new MFDeviceListItemView(context);
      devideListItemView.setType("M_SHO_007_H");
      return new DeviceItemViewHolder(devideListItemView);
    } else {
      View itemView = LayoutInflater.from(context).inflate(AppResources10.Layout2.item_list_item_left_image_text, parent, false);
      return new ModuleItemViewHolder(itemView);
    }
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    // Dispatch is by holder class rather than by position, which works because getItemViewType
    // pins the header to 0 and the device to 1.
    if (holder instanceof HeaderViewHolder) {
      bindHeader((HeaderViewHolder) holder, pageModel);
    } else if (holder instanceof DeviceItemViewHolder) {
      bindDeviceInfo((DeviceItemViewHolder) holder, moduleMap.getInfoPr());
    } else if (holder instanceof ModuleItemViewHolder) {
      //Module model position start after device
      final ModuleListModel moduleModel = moduleMap.getFeatureLinks().getFeatureLinks().get(position -2);
      bindModuleItem((ModuleItemViewHolder) holder, moduleModel);
    }
    super.onBindViewHolder(holder, position);
  }

  /**
   * For page type "manageDevicePR" the description goes in the title slot and the message line is
   * hidden. For any other page type the title and description fill two separate lines.
   */
  private void bindModuleItem(ModuleItemViewHolder holder, final ModuleListModel moduleModel) {
    if (deviceModel.getPageType().equals("manageDevicePR")) {
      setTextOrHide(holder.titleTextView, moduleModel.getDescription());
      holder.messageTextView.setVisibility(View.GONE);
    } else {
      setTextOrHide(holder.titleTextView, moduleModel.getTitle());
      setTextOrHide(holder.messageTextView, moduleModel.getDescription());
    }

    // An image is shown only for a non-null, non-empty URL. Otherwise the drawable is cleared so a
    // recycled row does not keep the previous row's flag.
    if (moduleModel.getImageUrl() != null && !moduleModel.getImageUrl().isEmpty()) {
      holder.countryFlagImage.setVisibility(View.VISIBLE);
      ImageLoader imageLoader = ImageLoaderProvider.getInstance(context).getImageLoader();
      imageLoader.get(moduleModel.getImageUrl(), ImageLoader.getImageListener(holder.countryFlagImage, AppResources10.DrawableIds.blueprogressbar, AppResources10.DrawableIds.mf_imageload_error));
    } else {
      holder.countryFlagImage.setImageDrawable(null);
      holder.countryFlagImage.setVisibility(View.GONE);
    }
    // The arrow is shown only when buttonMap has at least one entry; a null or empty map hides it.
    if (moduleModel.getButtonMap() != null) {
      if (moduleModel.getButtonMap().size() != 0) {
        holder.rightNavigationImage.setVisibility(View.VISIBLE);
        } else {
        holder.rightNavigationImage.setVisibility(View.GONE);
      }
    } else {
      holder.rightNavigationImage.setVisibility(View.GONE);
    }
    // Holders are recycled, so the listener and clickable state are cleared first. A disabled row,
    // or a row without a PrimaryButton, then stays inert. Setting a new listener later makes the
    // view clickable again.
    holder.itemView.setOnClickListener(null);
    holder.itemView.setClickable(false);
    // isEnabled is a string, and only a case-insensitive "false" disables the row; null or any
    // other value counts as enabled. A disabled row gets a grey title and no arrow, even if
    // buttons exist.
    if ("false".equalsIgnoreCase(moduleModel.getIsEnabled())) {
      holder.titleTextView.setTextColor(context.getResources().getColor(AppResources10.Color2.mf_warm_grey_four));
      holder.rightNavigationImage.setVisibility(View.GONE);
    } else {
      // Restores the colours captured when the holder was created, undoing the grey from a
      // disabled row this holder showed before.
      holder.titleTextView.setTextColor(holder.defaultTitleColors);
      if (moduleModel.getButtonMap() != null) {
        if (moduleModel.getButtonMap().get("PrimaryButton") != null) {
          holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              handleModuleClick(moduleModel);
            }
          });
        }
      }
    }
  }

  /**
   * The action's page type is compared with the error page, then the confirmation page, then the
   * secondary confirmation page, and the first match wins. Each comparison calls equals on the
   * action's page type, so that value must not be null. When pageMap is null, or nothing matches,
   * the action goes to routeAction.
   */
  private void handleModuleClick(ModuleListModel moduleModel) {
    Action action = moduleModel.getButtonMap().get("PrimaryButton");
    if (pageMap != null){
      if (pageMap.getErrorModel() != null && pageMap.getErrorModel().getPageModel() != null
              && action.getPageType().equals(pageMap.getErrorModel().getPageModel().getPageType())) {
        actionHandler.publishResponseEvent(pageMap.getErrorModel());
      } else if (pageMap.getConfirmationPage() != null
              && action.getPageType().equals(pageMap.getConfirmationPage().getPageType())) {
        PrepayConfirmationPageModel confirmationpage = pageMap.getConfirmationPage();
        // A confirmation model is built from the stored page's type and heading, and the page
        // itself is attached before publishing.
        PrepayConfirmationModel confirmationModel = new PrepayConfirmationModel(confirmationpage.getPageType(), confirmationpage.getScreenHeading());
        confirmationModel.setConfirmationPage(confirmationpage);
        actionHandler.publishResponseEvent(confirmationModel);
      } else if (pageMap.getSecondaryConfirmationPage() != null
              && action.getPageType().equals(pageMap.getSecondaryConfirmationPage().getPageType())) {
        PrepayConfirmationPageModel confirmationpage = pageMap.getSecondaryConfirmationPage();
        PrepayConfirmationModel confirmationModel = new PrepayConfirmationModel(confirmationpage.getPageType(), confirmationpage.getScreenHeading());
        confirmationModel.setConfirmationPage(confirmationpage);
        // The secondary path differs from the plain confirmation path only in also carrying the
        // page's business error.
        confirmationModel.setBusinessError(confirmationpage.getBusinessError());
        actionHandler.publishResponseEvent(confirmationModel);
      } else {
        routeAction(action);
      }
    } else {
      routeAction(action);
    }

  }

  /**
   * "openDiagnostic" is posted as a device health check event on the presenter's bus and is not
   * logged. Every other page type is logged first and then executed.
   */
  private void routeAction(Action action) {
    if (action.getPageType().equals("deviceDetailsPR")) {
      actionHandler.logAction(action);
      actionHandler.executeAction(action);
    } else if (action.getPageType().equals("openDiagnostic")){
      presenter.getEventBus().post(ResponseHandlingEvent
              .createEventToOpenDeviceHealthCheck(action));
    } else {
      actionHandler.logAction(action);
      actionHandler.executeAction(action);
    }
  }

  /**
   * The title fills the header, the description fills the mdn slot, and mtn fills the device name;
   * the message line is always hidden. The device image URL is read from getInfoHeader. The button
   * is configured only when buttonMap holds a SecondaryButton.
   */
  private void bindDeviceInfo(DeviceItemViewHolder deviceItemViewHolder, final PrepayManageDevicesInfoPRModel moduleInfo) {
    deviceItemViewHolder.deviceItemView.setHeader(moduleInfo.getTitle());
    deviceItemViewHolder.deviceItemView.setMdn(moduleInfo.getDescription());
    deviceItemViewHolder.deviceItemView.setDeviceName(moduleInfo.getMtn());
    deviceItemViewHolder.deviceItemView.getMessageTextView().setVisibility(View.GONE);
    if (moduleInfo.getButtonMap() != null) {
      if (moduleInfo.getButtonMap().get("SecondaryButton") != null) {
      deviceItemViewHolder.deviceItemView.getButton().setVisibility(View.VISIBLE);
      deviceItemViewHolder.deviceItemView.getButton().setText(moduleInfo.getButtonMap().get("SecondaryButton").getTitle());
      // A disabled SecondaryButton gets button state 3 and is made non-clickable. Otherwise a tap
      // executes it through onDeviceButtonClick.
      if (moduleInfo.getButtonMap().get("SecondaryButton").isDisableAction()) {
          deviceItemViewHolder.deviceItemView.getButton().setButtonState(3);
          deviceItemViewHolder.deviceItemView.getButton().setClickable(false);
      } else
          deviceItemViewHolder.deviceItemView.getButton().setOnClickListener(view -> onDeviceButtonClick(moduleInfo,view));
       }
      }
    // The device name is used as the image's accessibility description.
    deviceItemViewHolder.deviceItemView.getDeviceImageView().setContentDescription(moduleInfo.getDeviceName());
    ImageLoader imageLoader = ImageLoaderProvider.getInstance(context).getImageLoader();
    imageLoader.get(moduleInfo.getInfoHeader(), ImageLoader.getImageListener(deviceItemViewHolder.deviceItemView.getDeviceImageView(), AppResources10.DrawableIds.blueprogressbar, AppResources10.DrawableIds.mf_imageload_error));
  }

  /**
   * The SecondaryButton is looked up again at tap time and executed without logging; the view
   * argument is not used.
   */
  private void onDeviceButtonClick(PrepayManageDevicesInfoPRModel moduleInfo, View view) {
    actionHandler.executeAction(moduleInfo.getButtonMap().get("SecondaryButton"));
  }

  /**
   * The title is always set. The message is shown only when non-null and hidden otherwise, so a
   * recycled header does not keep an old message.
   */
  private void bindHeader(HeaderViewHolder holder, PrepayPageModel prepayPageModel) {
    holder.headerView.setTitle(prepayPageModel.getTitle());
    if (prepayPageModel.getMessage() != null) {
      holder.headerView.setMessage(prepayPageModel.getMessage());
      holder.headerView.getMessage().setVisibility(View.VISIBLE);
    } else {
      holder.headerView.getMessage().setVisibility(View.GONE);
    }
  }

  /**
   * Null hides the view. An empty string still leaves the view visible, showing no text. Non-null
   * text goes through PrepayTextUtils.toSpannable before display.
   */
  private void setTextOrHide(TextView textView, String text) {
    if (text != null) {
      textView.setText(PrepayTextUtils.toSpannable(text));
      textView.setVisibility(View.VISIBLE);
    } else {
      textView.setVisibility(View.GONE);
    }
  }

  @Override
  public int getItemCount() {
    // The extra two rows are the header and the device card; three feature links give a count of
    // 5. The feature link list must not be null.
    return moduleMap.getFeatureLinks().getFeatureLinks().size() + 2;
  }

  @Override
  public int getItemViewType(int position) {
    if (isHeaderPosition(position))
      return headerViewType;
    else if (isDevicePosition(position))
      return deviceViewType;
    else
      return moduleViewType;
  }

  private boolean isHeaderPosition(int position) {
    return position == 0;
  }

  private boolean isDevicePosition(int postion) {
    return postion == 1;
  }

  /**
   * The message and sub-message start hidden. bindHeader re-shows the message when one is present;
   * nothing here re-shows the sub-message.
   */
  class HeaderViewHolder extends RecyclerView.ViewHolder {
    private MFHeaderView headerView;
    private MFTextView message;
    private MFTextView subMessage;

    HeaderViewHolder(View headerView) {
      super(headerView);
      this.headerView = (MFHeaderView) headerView.findViewById(AppResources10.Id.headerViewContainer);
      message = this.headerView.getMessage();
      subMessage = this.headerView.getSub_sub_Message();
      if (message != null) {
        message.setVisibility(View.GONE);
      }
      if (subMessage != null) {
        subMessage.setVisibility(View.GONE);
      }
    }
  }

  class DeviceItemViewHolder extends RecyclerView.ViewHolder {
    private MFDeviceListItemView deviceItemView;

    DeviceItemViewHolder(View view) {
      super(view);
      deviceItemView = (MFDeviceListItemView) view;
    }
  }

  /**
   * Captures the title's default colours and sets the row's minimum height, side margins and
   * vertical centring once, when the holder is created.
   */
  public class ModuleItemViewHolder extends RecyclerView.ViewHolder {
    private MFTextView titleTextView;
    private MFTextView messageTextView;
    private ImageView rightNavigationImage;
    private ImageView countryFlagImage;
    private ColorStateList defaultTitleColors;

    public ModuleItemViewHolder(View view) {
      super(view);
      titleTextView = (MFTextView) view.findViewById(AppResources10.Id.text_title);
      // Read before any binding, so this is the layout's own colour list, which bindModuleItem
      // uses to undo the disabled grey.
      defaultTitleColors = titleTextView.getTextColors();
      rightNavigationImage = (ImageView) view.findViewById(AppResources10.Id.image_right_navigation);
      countryFlagImage = (ImageView) view.findViewById(AppResources10.Id.countryFlagImage);
      messageTextView = (MFTextView) view.findViewById(AppResources10.Id.text_message);

      view.setMinimumHeight(view.getContext().getResources().getDimensionPixelOffset(AppResources10.Dimen.view_margin_sixty_five_dp));
      // Inflating with the RecyclerView as parent (without attaching) gives
      // RecyclerView.LayoutParams, which extend MarginLayoutParams, so this cast holds.
      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
      layoutParams.leftMargin = context.getResources().getDimensionPixelSize(AppResources10.Dimen.dimen_brand_refresh_margin_left);
      layoutParams.rightMargin = context.getResources().getDimensionPixelSize(AppResources10.Dimen.dimen_brand_refresh_margin_right);
      view.setLayoutParams(layoutParams);

      // The layout must contain relative_list_item as a RelativeLayout for this cast.
      RelativeLayout rlRoot = (RelativeLayout) view.findViewById(AppResources10.Id.relative_list_item);
      rlRoot.setGravity(Gravity.CENTER_VERTICAL);
    }
  }
}
