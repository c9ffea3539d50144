/*
 * Shows the lines eligible for upgrade as a RecyclerView list: one header row at position 0, built
 * from the title and subtitle, and then one row per device model. getItemViewType and getItemCount
 * set this header-plus-list layout. onCreateViewHolder builds a header view or inflates a device
 * cell according to the view type, and onBindViewHolder fills whichever holder it gets. Taps on a
 * device image or its button turn an adapter position into a list index by subtracting one. They
 * then call notifyUpgradeClicked, which fills the button action's log map and passes the line
 * number and action to the listener given to the constructor. The device list is kept by
 * reference, not copied.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.prepay_purchasing.component.ui.atomic.MFShopHeader;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.eligiblelines.UpgradeEligibleDevicesModelPRS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopUpgradeDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private ImageLoader mImageLoader;
    private Context mContext;
    /**
     * Receives each selection. The callback interface is declared in UpgradeDeviceListAdapter and
     * shared with it.
     */
    private UpgradeDeviceListAdapter.UpgradeSelectionListener upgradeListener;
    private String headerTitle;
    private String headerSubtitle;

    /**
     * The empty initial list is replaced by the constructor argument. If null is passed,
     * getItemCount still reports the header row.
     */
    private List<UpgradeEligibleDevicesModelPRS> mShopUpgradeEligibleDevicesList = new ArrayList<>();

    public ShopUpgradeDeviceAdapter(Context context, String title, String subtitle, List<UpgradeEligibleDevicesModelPRS> list, UpgradeDeviceListAdapter.UpgradeSelectionListener listener) {
            this.mShopUpgradeEligibleDevicesList = list;
            this.mInflater =  LayoutInflater.from(context);
            this.mContext = context;
            this.headerTitle = title;
            this.headerSubtitle = subtitle;
            // One shared image loader for this context, used by every device row to fetch remote
            // pictures.
            this.mImageLoader = ImageLoaderProvider.getInstance(this.mContext).getImageLoader();
            this.upgradeListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is what getItemViewType returns for position 0, and type 1 is what it returns for
        // every other position.
        if (viewType == 0) {
            MFShopHeader headerView = new MFShopHeader(parent.getContext());
            return new HeaderViewHolder(headerView);

        } else if (viewType == 1) {

            // Passing the parent with attachToRoot false gives the cell the parent's layout params
            // while leaving it to RecyclerView to attach the view.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.prs_mf2_image_text_list_cell, parent, false);

            return new DeviceViewHolder(view);
        }

        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The header model is rebuilt from the stored title and subtitle on each bind, and
        // updateHeader then redraws it.
        if (holder instanceof HeaderViewHolder) {

            ((MFShopHeader)holder.itemView).setModel(new HeadingText(headerTitle, headerSubtitle));
            ((MFShopHeader)holder.itemView).updateHeader();

        } else  if (holder instanceof DeviceViewHolder) {

            DeviceViewHolder vh = (DeviceViewHolder)holder;
            // position 0 is the header, so list items are offset by one
            final UpgradeEligibleDevicesModelPRS upgradeDevice = mShopUpgradeEligibleDevicesList.get(position -1);

            // The disabled flag is a string compared to "true" without regard to case, so "TRUE"
            // counts as disabled and any other value, null aside, counts as enabled.
            if (upgradeDevice.getDeviceDisabled().equalsIgnoreCase("true")) {
                // device disabled
                vh.lineStatusText.setVisibility(View.VISIBLE);
                vh.lineStatusText.setText(upgradeDevice.getDeviceDisabledDescription());
                vh.deviceImage.setEnabled(false);
                vh.deviceImage.setAlpha(.5f);
            } else {
                vh.lineStatusText.setVisibility(View.GONE);
                vh.upgradeButton.setVisibility(View.VISIBLE);
                vh.deviceImage.setEnabled(true);
                vh.deviceImage.setAlpha(1f);
            }

            // A recycled holder must not keep click handlers from the device it showed before. The
            // branches below attach new ones only where they apply.
            vh.deviceImage.setOnClickListener(null);
            vh.upgradeButton.setOnClickListener(null);

            vh.deviceNameText.setText(upgradeDevice.getNickName());
            vh.mdnText.setText(upgradeDevice.getMtnToUpgrade());

            // Bold markers in the message are converted by formatBoldTags and rendered as HTML. A
            // null or empty message hides the view and frees its space.
            if (upgradeDevice.getDeviceMessage() != null && !upgradeDevice.getDeviceMessage().equals("")) {
                String builder = ImageUtils4.formatBoldTags(upgradeDevice.getDeviceMessage());
                vh.deviceMessageText.setText(Html.fromHtml(builder));
                vh.deviceMessageText.setVisibility(View.VISIBLE);
            } else {
                vh.deviceMessageText.setVisibility(View.GONE);
            }

            // An "Add" title, in any case, marks an add-a-line row: it shows no number and uses a
            // fixed drawable instead of a remote image. Each device needs an "UpgradeButton" entry
            // in its button map, because this lookup and the ones below dereference it.
            if ("Add".equalsIgnoreCase(upgradeDevice.getButtonMap().get("UpgradeButton").getTitle())) {
                vh.mdnText.setVisibility(View.GONE);
                vh.deviceImage.setImageResource(R.drawable.prs_mf2_eligiblelines_aal);
                vh.deviceImage.setScaleType(ImageView.ScaleType.FIT_CENTER);

                if (!upgradeDevice.getButtonMap().get("UpgradeButton").isDisabled()) {
                    vh.upgradeButton.setButtonState(1);
                    vh.deviceImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // position is the adapter position captured at bind time, so
                            // subtracting one gives the list index. For example, position 3 maps
                            // to index 2.
                            notifyUpgradeClicked(upgradeDevice, position - 1);
                        }
                    });
                } else {
                    vh.upgradeButton.setButtonState(3);
                    vh.deviceImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //do nothing
                        }
                    });
                }
            } else {
                // Regular device row. The image is tagged with its adapter position so that the
                // click handler reads the index from the view at click time.
                vh.mdnText.setVisibility(View.VISIBLE);
                vh.deviceImage.setBackgroundResource(0);
                vh.deviceImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                vh.deviceImage.setTag(position);

                // This is false only when both the button and the device are disabled. For
                // example, a disabled button on a device flagged "false" still gets this listener.
                if (!upgradeDevice.getButtonMap().get("UpgradeButton").isDisabled() ||
                        !upgradeDevice.getDeviceDisabled().equalsIgnoreCase("true")) {
                    vh.deviceImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tag holds the adapter position, so subtracting one removes the
                            // header offset; tag 1 gives index 0. The bounds check ignores a tag
                            // that no longer fits the list.
                            int individualDealSeleted = Integer.parseInt(v.getTag().toString()) -1;

                            if (mShopUpgradeEligibleDevicesList != null && individualDealSeleted >= 0 && individualDealSeleted < mShopUpgradeEligibleDevicesList.size()) {
                                UpgradeEligibleDevicesModelPRS selected = mShopUpgradeEligibleDevicesList.get(individualDealSeleted);
                                notifyUpgradeClicked(selected, individualDealSeleted);
                            }
                        }
                    });
                }

                // The URL is cut at the first "$", gets a "?" if it has none, and then has format
                // and height parameters appended. For example, "img/phone$large$" becomes
                // "img/phone?fmt=png-alpha&hei=" followed by the height.
                String imageUrl = upgradeDevice.getImageUrl();

                if (imageUrl != null && !imageUrl.isEmpty()) {
                    if (imageUrl.contains("$")) {
                        imageUrl = imageUrl.substring(0, imageUrl.indexOf("$"));
                    }

                    if (!imageUrl.contains("?")) {
                        imageUrl += "?";
                    }
                    // The requested height is 151 dp, converted to pixels by convertDIPToPixels
                    // and rounded to a whole number.
                    imageUrl += "fmt=png-alpha&hei=" + Math.round(ImageUtils4.convertDIPToPixels(mContext, 151));

                    // Volley's listener shows the progress drawable while the image loads and a
                    // transparent colour if the request fails.
                    mImageLoader.get(imageUrl, ImageLoader.getImageListener(vh.deviceImage,
                            R.drawable.pr_shop_blueprogressbar,
                            android.R.color.transparent));
                }
            }

            // These lines run for every device row after the branch above. The alpha set here
            // keeps the value chosen for a disabled device.
            vh.upgradeButton.setVisibility(View.VISIBLE);
            // The button label is always the action's own title, so "Add" rows read "Add".
            vh.upgradeButton.setText(upgradeDevice.getButtonMap().get("UpgradeButton").getTitle());
            vh.deviceImage.setAlpha(upgradeDevice.getDeviceDisabled().equalsIgnoreCase("true") ? .5f : 1f);

            // The adapter position is stored on the button and read back when it is clicked.
            vh.upgradeButton.setTag(position);
            vh.upgradeButton.setVisibility(View.VISIBLE);
            // A disabled action sets the button to state 3 and replaces any image listener set
            // above with one that does nothing. No new button listener is attached, so the null
            // set earlier stays.
            if (upgradeDevice.getButtonMap().get("UpgradeButton").isDisabled()) {
                vh.upgradeButton.setButtonState(3);
                vh.deviceImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //do nothing
                    }
                });
            } else {
                vh.upgradeButton.setButtonState(2);
                vh.upgradeButton.setButtonState(1);
                vh.upgradeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same header offset as the image handler: tag 2 maps to list index 1.
                        int individualDealSeleted = Integer.parseInt(v.getTag().toString()) -1;

                        if (mShopUpgradeEligibleDevicesList != null && individualDealSeleted >= 0 && individualDealSeleted < mShopUpgradeEligibleDevicesList.size()) {
                            UpgradeEligibleDevicesModelPRS selected = mShopUpgradeEligibleDevicesList.get(individualDealSeleted);
                            notifyUpgradeClicked(selected, individualDealSeleted);
                        }
                    }
                });
            }
        }
    }

    /**
     * When the action carries a tracking map, that map becomes its log map. Otherwise a
     * three-entry map is built, whose subflow value is MfConstants.AAL only for an "Add" row at
     * index 0 and "eup" otherwise; an "Add" row at index 2 therefore logs "eup". The log map is
     * stored on the shared action model, replacing it on every click, before the listener gets the
     * line number and the action.
     */
    private void notifyUpgradeClicked(UpgradeEligibleDevicesModelPRS selected, int pos) {
        ActionMapModel actionMapModel = selected.getButtonMap().get("UpgradeButton");

        if (actionMapModel.getActionTrackingMap() != null) {
            actionMapModel.setLogMap(actionMapModel.getActionTrackingMap());
        } else {
            Map<String, String> logMap = new HashMap<>();
            logMap.put("vzdl.page.subFlow", (pos == 0 && actionMapModel.getTitle().equalsIgnoreCase("Add") ? MfConstants.AAL : "eup" ));
            logMap.put("vzdl.page.flow", "single");
            logMap.put("vzwi.mvmapp.flowinitiated", Integer.toString(1));
            actionMapModel.setLogMap(logMap);
        }

        upgradeListener.onUpgradeSelected(selected.getMtnToUpgrade(), actionMapModel);
    }

    /**
     * One extra row for the header. Three devices give four rows, and a null list gives the header
     * alone.
     */
    @Override
    public int getItemCount() {
        if (mShopUpgradeEligibleDevicesList != null) {
            return mShopUpgradeEligibleDevicesList.size() + 1;
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {

        // Only the first position is the header, which matches the offset used in
        // onBindViewHolder.
        if (position == 0) return 0;
        else return 1;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View v) {
            super(v);
        }

    }

    /**
     * Row views are found once when the holder is created, so binding reuses these references
     * instead of searching the layout again.
     */
    public class DeviceViewHolder extends RecyclerView.ViewHolder {

        public MFTextView deviceNameText, mdnText, deviceMessageText, lineStatusText;
        public ImageView deviceImage;
        public RoundRectButton upgradeButton;

        public DeviceViewHolder(View itemView) {
            super(itemView);

            deviceNameText = (MFTextView) itemView.findViewById(R.id.row_title);
            mdnText = (MFTextView) itemView.findViewById(R.id.mdn_text);
            deviceMessageText = (MFTextView) itemView.findViewById(R.id.row_text_copy);
            deviceImage = (ImageView) itemView.findViewById(R.id.row_image);
            upgradeButton = (RoundRectButton) itemView.findViewById(R.id.row_button);
            lineStatusText = (MFTextView) itemView.findViewById(R.id.line_status);

        }

    }
}
