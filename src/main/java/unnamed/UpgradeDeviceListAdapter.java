/*
 * Backs a BaseAdapter list of upgrade-eligible lines, with one row per device and no header, so
 * each position is the list index. getView inflates or reuses a row and cancels any image request
 * still stored in the row's tag. It then fills the row: rows nicknamed "Dummy" hide their content,
 * "Add" rows get a fixed add image 100 dp wide, and other rows restore the image width saved at
 * inflation and load a remote picture. Taps resolve the device and go through
 * notifyUpgradeClicked, which fills the action's log map, uses getFlowName for the subflow and
 * then calls the UpgradeSelectionListener. The listener interface declared here is also used by
 * ShopUpgradeDeviceAdapter.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.eligiblelines.UpgradeEligibleDevicesModelPRS;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpgradeDeviceListAdapter extends BaseAdapter {
    /**
     * Used by notifyUpgradeClicked to report an action whose log map was built locally.
     */
    BasePresenter basePresenter;
    private LayoutInflater mInflater;
    private ImageLoader mImageLoader;
    private Context mContext;
    private UpgradeSelectionListener upgradeListener;

    private List<UpgradeEligibleDevicesModelPRS> mShopUpgradeEligibleDevicesList;

    /**
     * The device list is kept by reference; getCount, getView and the click handlers all read this
     * same list.
     */
    public UpgradeDeviceListAdapter(Context context, List<UpgradeEligibleDevicesModelPRS> upgradeEligibleDevicesList, List<String> priceList,
                                    UpgradeSelectionListener upgradeListener) {
        this.mShopUpgradeEligibleDevicesList = upgradeEligibleDevicesList;
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mImageLoader = ImageLoaderProvider.getInstance(this.mContext).getImageLoader();
        this.upgradeListener = upgradeListener;
    }

    @Override
    public int getCount() {
        // There is no header row, so the count is exactly the list size and position equals list
        // index.
        return mShopUpgradeEligibleDevicesList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Runs only for a fresh row. The discount views are hidden once, and the image's layout
        // width is saved under the R.id.device_image tag key. An "Add" row later forces the width
        // to 100 dp, and regular rows read this saved value back to undo that on a recycled view.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.prs_device_list_adapter_item, null, false);
            convertView.findViewById(R.id.discount_parent).setVisibility(View.GONE);
            convertView.findViewById(R.id.discount_image).setVisibility(View.GONE);
            View inflatedImage = convertView.findViewById(R.id.device_image);
            inflatedImage.setTag(R.id.device_image, inflatedImage.getLayoutParams().width);
        }

        // A recycled row may still hold the image request from its previous device. Cancelling it
        // stops a late picture from landing in this row, and clearing the tag stops it from being
        // cancelled again.
        if (convertView.getTag() instanceof ImageLoader.ImageContainer) {
            ((ImageLoader.ImageContainer) convertView.getTag()).cancelRequest();
            convertView.setTag(null);
        }

        final UpgradeEligibleDevicesModelPRS upgradeDevice = mShopUpgradeEligibleDevicesList.get(position);

        // Rows nicknamed "Dummy" hide their contents with INVISIBLE, not GONE, so they keep their
        // space in the list.
        if ("Dummy".equalsIgnoreCase(upgradeDevice.getNickName())) {
            convertView.findViewById(R.id.layout_payment).setVisibility(View.INVISIBLE);
            convertView.findViewById(R.id.device_action_button).setVisibility(View.INVISIBLE);
            convertView.findViewById(R.id.textView_upgrade_detail).setVisibility(View.INVISIBLE);
            convertView.findViewById(R.id.device_image).setVisibility(View.INVISIBLE);
            convertView.findViewById(R.id.device_action_button).setVisibility(View.INVISIBLE);
            convertView.findViewById(R.id.textView_upgrade_detail).setVisibility(View.INVISIBLE);
            convertView.findViewById(R.id.device_title).setVisibility(View.INVISIBLE);
        } else {
            // Everything is made visible again because a recycled view may last have shown a
            // "Dummy" row.
            convertView.findViewById(R.id.layout_payment).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.device_action_button).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.textView_upgrade_detail).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.device_image).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.device_action_button).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.textView_upgrade_detail).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.device_title).setVisibility(View.VISIBLE);

            TextView deviceName = (TextView) convertView.findViewById(R.id.device_title);
            MFTextView deviceNumber = (MFTextView) convertView.findViewById(R.id.monthly_payment);
            deviceNumber.setMFTypeface(R.string.fonts_NHaasGroteskDSStd_55Rg);
            ImageView deviceImage = (ImageView) convertView.findViewById(R.id.device_image);
            final RoundRectButton deviceActionButton = (RoundRectButton) convertView.findViewById(R.id.device_action_button);
            MFTextView deviceDetail = (MFTextView) convertView.findViewById(R.id.textView_upgrade_detail);
            final MFTextView deviceStatusDescription = (MFTextView) convertView.findViewById(R.id.textView_device_disable_description);

            // The disabled flag is compared to "true" without regard to case. A disabled device
            // shows its status view, hides the button and dims the image to half opacity.
            if (deviceStatusDescription != null && upgradeDevice.getDeviceDisabled().equalsIgnoreCase("true")) {
                // device disabled
                deviceStatusDescription.setVisibility(View.VISIBLE);
                deviceActionButton.setVisibility(View.GONE);
                deviceImage.setEnabled(false);
                deviceImage.setAlpha(.5f);
            } else {
                deviceStatusDescription.setVisibility(View.GONE);
                deviceActionButton.setVisibility(View.VISIBLE);
                deviceImage.setEnabled(true);
                deviceImage.setAlpha(1f);
            }






            deviceName.setText(upgradeDevice.getNickName());
            deviceNumber.setText(upgradeDevice.getMtnToUpgrade());

            // Same bold-tag formatting as the shop adapter. Here an empty message uses INVISIBLE,
            // so the detail line keeps its height.
            if (upgradeDevice.getDeviceMessage() != null && !upgradeDevice.getDeviceMessage().equals("")) {
                String builder = ImageUtils4.formatBoldTags(upgradeDevice.getDeviceMessage());

                deviceDetail.setText(Html.fromHtml(builder));
                deviceDetail.setVisibility(View.VISIBLE);

            } else {
                deviceDetail.setVisibility(View.INVISIBLE);
            }

            // "Add" row: the number is hidden, a rectangle background and an add icon are shown,
            // and the width is forced to 100 dp in pixels. The cast requires the image's parent to
            // lay it out with LinearLayout params.
            if ("Add".equalsIgnoreCase(upgradeDevice.getButtonMap().get("UpgradeButton").getTitle())) {
                deviceNumber.setVisibility(View.INVISIBLE);
                deviceImage.setBackgroundResource(R.drawable.pr_shop_mf_rectangle);

                int width = Math.round(ImageUtils4.convertDIPToPixels(mContext, 100));
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) deviceImage.getLayoutParams();
                layoutParams.width = width;
                deviceImage.setLayoutParams(layoutParams);
                deviceImage.setImageResource(R.drawable.pr_shop_mf_add);
                deviceImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                if (!upgradeDevice.getButtonMap().get("UpgradeButton").isDisabled()) {
                    deviceActionButton.setButtonState(1);
                    deviceImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // position is the final parameter of getView and is used directly as
                            // the list index.
                            notifyUpgradeClicked(upgradeDevice, position);
                        }
                    });
                } else {
                    deviceActionButton.setButtonState(3);
                    deviceImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //do nothing
                        }
                    });
                }

            } else {
                // Regular row. The width saved at inflation is restored, and the image's plain
                // tag, separate from the keyed width tag, is set to the position for the click
                // handler.
                deviceNumber.setVisibility(View.VISIBLE);
                deviceImage.setBackgroundResource(0);
                ViewGroup.LayoutParams imageParams = deviceImage.getLayoutParams();
                imageParams.width = (Integer) deviceImage.getTag(R.id.device_image);
                deviceImage.setLayoutParams(imageParams);
                deviceImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                deviceImage.setTag(position);

                // False only when both the button and the device are disabled, the same rule as
                // the shop adapter.
                if (!upgradeDevice.getButtonMap().get("UpgradeButton").isDisabled() ||
                        !upgradeDevice.getDeviceDisabled().equalsIgnoreCase("true") ) {
                    deviceImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tag is the list index itself, with no header offset to subtract.
                            UpgradeEligibleDevicesModelPRS selected = mShopUpgradeEligibleDevicesList.get(Integer.parseInt(v.getTag().toString()));
                            notifyUpgradeClicked(selected, position);
                        }
                    });
                }

                // Same URL shaping as the shop adapter: cut at the first "$", make sure there is a
                // "?", then append format and a 185 dp height in pixels.
                String imageUrl = upgradeDevice.getImageUrl();

                if (imageUrl != null && !imageUrl.isEmpty()) {
                    if (imageUrl.contains("$")) {
                        imageUrl = imageUrl.substring(0, imageUrl.indexOf("$"));
                    }

                    if (!imageUrl.contains("?")) {
                        imageUrl += "?";
                    }
                    imageUrl += "fmt=png-alpha&hei=" + Math.round(ImageUtils4.convertDIPToPixels(mContext, 185));

                    // The request's container is kept in the row's tag so that a later reuse of
                    // this row can cancel it.
                    convertView.setTag(mImageLoader.get(imageUrl, ImageLoader.getImageListener(deviceImage,
                            R.drawable.pr_shop_blueprogressbar,
                            android.R.color.transparent)));
                }
            }

            // A second pass over the disabled flag sets the description text and keeps the button
            // hidden. In the other branch the button gets its title and position tag.
            if (deviceStatusDescription != null && upgradeDevice.getDeviceDisabled().equalsIgnoreCase("true")) {
                deviceStatusDescription.setText(upgradeDevice.getDeviceDisabledDescription());
                deviceStatusDescription.setVisibility(View.VISIBLE);
                deviceImage.setAlpha(.5f);
                deviceActionButton.setVisibility(View.GONE);
            } else {
                deviceActionButton.setVisibility(View.VISIBLE);
                deviceActionButton.setText(upgradeDevice.getButtonMap().get("UpgradeButton").getTitle());
                deviceImage.setAlpha(1);

                deviceActionButton.setTag(position);
                deviceActionButton.setVisibility(View.VISIBLE);
                // A disabled action sets the button to state 3 and replaces the image's click
                // handler with one that does nothing.
                if (upgradeDevice.getButtonMap().get("UpgradeButton").isDisabled()) {
                    deviceActionButton.setButtonState(3);
                    deviceImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //do nothing
                        }
                    });
                } else {
                    deviceActionButton.setButtonState(2);
                    deviceActionButton.setButtonState(1);

                    deviceActionButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the list index back from the button's tag, set just above to
                            // this row's position.
                            UpgradeEligibleDevicesModelPRS selected = mShopUpgradeEligibleDevicesList.get(Integer.parseInt(v.getTag().toString()));
                            notifyUpgradeClicked(selected, position);
                        }
                    });
                }
            }
        }
        return convertView;
    }

    /**
     * When the action carries a tracking map, that map becomes its log map and nothing is reported
     * here. Otherwise a three-entry map is built with the subflow from getFlowName, stored on the
     * action and reported through basePresenter. In both cases the listener then receives the line
     * number and the action.
     */
    private void notifyUpgradeClicked(UpgradeEligibleDevicesModelPRS selected, int position) {
        ActionMapModel actionMapModel = selected.getButtonMap().get("UpgradeButton");

        if (actionMapModel.getActionTrackingMap() != null) {
            actionMapModel.setLogMap(actionMapModel.getActionTrackingMap());
        } else {

            Map<String, String> logMap = new HashMap<String, String>();
            String key = "vzdl.page.subFlow";
            logMap.put(key, getFlowName(position));
            logMap.put("vzdl.page.flow", "single");
            logMap.put("vzwi.mvmapp.flowinitiated", Integer.toString(1));

            actionMapModel.setLogMap(logMap);
            basePresenter.trackAction(actionMapModel);
        }

        upgradeListener.onUpgradeSelected(selected.getMtnToUpgrade(), actionMapModel);
    }

    /**
     * Returns "eup" for an ordinary row. For a row whose action title is "Add", in any case, it
     * returns that device's getMtnToUpgrade value instead.
     */
    private String getFlowName(int position) {
        String returnValue = "eup";

        final UpgradeEligibleDevicesModelPRS upgradeDevice = mShopUpgradeEligibleDevicesList.get(position);
        if ("Add".equalsIgnoreCase(upgradeDevice.getButtonMap().get("UpgradeButton").getTitle())) {
            returnValue = upgradeDevice.getMtnToUpgrade();
        }

        return returnValue;
    }

    /**
     * Receives the line number taken from getMtnToUpgrade and the action model, whose log map has
     * already been filled.
     */
    public interface UpgradeSelectionListener {

        void onUpgradeSelected(String mtnSelected, ActionMapModel actionMapModel);
    }
}
