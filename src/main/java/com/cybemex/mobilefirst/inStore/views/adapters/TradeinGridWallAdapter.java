/*
 * Feeds a grid of trade-in eligible devices, one cell per list entry, and sends taps on a cell's
 * image or action button back to a TradeinClickListener. The constructor pads an odd-length list
 * with a placeholder entry so the count is always even, and getView draws that placeholder as an
 * empty cell. Each real cell is either an "Add" tile with a fixed-width add icon or a device
 * picture fetched through Volley's ImageLoader. The title of the item's "UpgradeButton" action
 * decides which. Clicks go through upgradeOrAddLine, which attaches an analytics log map to that
 * action before calling the listener.
 */
package com.cybemex.mobilefirst.inStore.views.adapters;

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
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.inStore.model.common.ActionMapModel;
import com.cybemex.mobilefirst.inStore.model.tradein.TradeinEligibleDevicesModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppUtils;
import unnamed.ImageLoaderProvider;
import unnamed.R;

public class TradeinGridWallAdapter extends BaseAdapter {

    /**
     * Width in dp given to the image view when a cell shows the "Add" tile; getView converts it to
     * pixels for the device.
     */
    private static final float MAX_IMG_WIDTH_ADD_LINE = 100;
    /**
     * Nickname that marks the padding entry added by the constructor; getView matches it
     * case-insensitively.
     */
    private static final String DUMMY = "Dummy";
    /**
     * Image height in dp requested from the image server through the "hei" query parameter.
     */
    private static final float IMAGE_HEIGHT = 185;

    /**
     * Receives the tapped item's MTN value and its UpgradeButton action, which already carries the
     * log map set by upgradeOrAddLine.
     */
    public interface TradeinClickListener {
        void onUpgradeClick(String lMdnToUpgrade, ActionMapModel actionMapModel);
    }

    private static final String UPGRADE_BUTTON = "UpgradeButton";
    private static final String ADD = "Add";
    /**
     * After construction this is the same list object the caller passed in, with the padding entry
     * appended when one was needed.
     */
    private List<TradeinEligibleDevicesModel> mShopUpgradeEligibleDevicesList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;
    private ImageLoader mImageLoader;
    private TradeinClickListener shopUpgradeClickListener;
    /**
     * Inflated layout width of device_image, captured whenever a new cell view is created and put
     * back on device cells after an "Add" cell has widened a recycled view.
     */
    private int mDefaultImageWidth;

    /**
     * An odd size, e.g. 3 devices, gets a placeholder appended to the caller's own list, giving 4
     * cells so the last row is full; an empty list stays empty.
     */
    public TradeinGridWallAdapter(Context pContext, List<TradeinEligibleDevicesModel> pDevicesEligibleForTradeinsModel, TradeinClickListener tradeinClickListener) {
        mShopUpgradeEligibleDevicesList = pDevicesEligibleForTradeinsModel;
        if (mShopUpgradeEligibleDevicesList.size() % 2 != 0) {
            TradeinEligibleDevicesModel dummy =  new TradeinEligibleDevicesModel();
            dummy.setNickName(DUMMY);
            mShopUpgradeEligibleDevicesList.add(dummy);
        }
        mInflater = LayoutInflater.from(pContext);
        mContext = pContext;
        mImageLoader = ImageLoaderProvider.getInstance(pContext).getImageLoader();
        shopUpgradeClickListener = tradeinClickListener;
    }

    @Override
    public int getCount() {
        // Includes the padding entry when one was added.
        return mShopUpgradeEligibleDevicesList.size();
    }

    @Override
    public Object getItem(int position) {
        // Items are not exposed here; the click handlers read the backing list directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Cell views are recycled, so each branch below resets the visibility, width, background,
     * scale type and listeners that a previous item may have changed.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = mInflater.inflate(R.layout.device_list_adapter_item, null, false);

            // These parts of the shared layout are not used in this grid, so they are hidden once
            // at inflation and stay hidden across reuse.
            view.findViewById(R.id.discount_parent).setVisibility(View.GONE);
            view.findViewById(R.id.dropdown_arrow).setVisibility(View.GONE);
            view.findViewById(R.id.discount_image).setVisibility(View.GONE);
            mDefaultImageWidth = view.findViewById(R.id.device_image).getLayoutParams().width;
        }
        final TradeinEligibleDevicesModel lShopUpgradeEligibleDevices = mShopUpgradeEligibleDevicesList.get(position);
        // Placeholder cells keep their grid space but show nothing; returning early skips all
        // later binding, including the UpgradeButton lookup.
        if(DUMMY.equalsIgnoreCase(lShopUpgradeEligibleDevices.getNickName())) {
            view.findViewById(R.id.layout_payment).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.device_action_button).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.textView_upgrade_detail).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.device_image).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.device_action_button).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.textView_upgrade_detail).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.device_title).setVisibility(View.INVISIBLE);

            return view;
        } else {
            // Undoes what a placeholder bind may have hidden on this recycled view.
            view.findViewById(R.id.layout_payment).setVisibility(View.VISIBLE);
            view.findViewById(R.id.device_action_button).setVisibility(View.VISIBLE);
            view.findViewById(R.id.textView_upgrade_detail).setVisibility(View.VISIBLE);
            view.findViewById(R.id.device_image).setVisibility(View.VISIBLE);
            view.findViewById(R.id.device_action_button).setVisibility(View.VISIBLE);
            view.findViewById(R.id.textView_upgrade_detail).setVisibility(View.VISIBLE);
            view.findViewById(R.id.device_title).setVisibility(View.VISIBLE);
        }
        TextView tradeinDeviceNickName = ((TextView) view.findViewById(R.id.device_title));
        MFTextView tradeinDeviceAccessCharge = ((MFTextView) view.findViewById(R.id.monthly_payment));
        tradeinDeviceAccessCharge.setMFTypeface(R.string.fonts_NHaasGroteskDSStd_55Rg);
        ImageView deviceImage = ((ImageView) view.findViewById(R.id.device_image));
        RoundRectButton upgradeButton = ((RoundRectButton) view.findViewById(R.id.device_action_button));
        MFTextView upgradeDetailText = ((MFTextView) view.findViewById(R.id.textView_upgrade_detail));
        tradeinDeviceNickName.setText(lShopUpgradeEligibleDevices.getNickName());
        tradeinDeviceAccessCharge.setText(lShopUpgradeEligibleDevices.getMtnToUpgrade());

        // A null or empty message makes the text INVISIBLE rather than GONE, so its space is kept.
        if (lShopUpgradeEligibleDevices.getDeviceMessage() != null && !lShopUpgradeEligibleDevices.getDeviceMessage().equals("")) {
            upgradeDetailText.setText(Html.fromHtml(CommonUtils.toHtmlBold(lShopUpgradeEligibleDevices.getDeviceMessage())));
            upgradeDetailText.setVisibility(View.VISIBLE);
        } else {
            upgradeDetailText.setVisibility(View.INVISIBLE);
        }

        // Every non-placeholder item needs an "UpgradeButton" entry in its button map; its title,
        // compared case-insensitively with "Add", picks the cell style.
        if (ADD.equalsIgnoreCase(lShopUpgradeEligibleDevices.getButtonMap().get(UPGRADE_BUTTON).getTitle())) {
            tradeinDeviceAccessCharge.setVisibility(View.INVISIBLE);
            deviceImage.setBackgroundResource(R.drawable.mf_rectangle);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) deviceImage.getLayoutParams();
            layoutParams.width = Math.round(AppUtils.convertDIPToPixels(mContext, MAX_IMG_WIDTH_ADD_LINE));
            deviceImage.setLayoutParams(layoutParams);
            deviceImage.setImageResource(R.drawable.mf_add);
            deviceImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // Enabled Add tiles make the image tappable; disabled ones get an empty listener so
            // that a listener left by the previous item on this view no longer acts.
            if (!(lShopUpgradeEligibleDevices.getButtonMap().get(UPGRADE_BUTTON)).isDisabled()) {
                upgradeButton.setButtonState(1);
                deviceImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        upgradeOrAddLine(lShopUpgradeEligibleDevices, position);

                    }
                });
            } else {
                upgradeButton.setButtonState(3);
                deviceImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // do nothing
                    }
                });
            }
        } else {
            tradeinDeviceAccessCharge.setVisibility(View.VISIBLE);
            // Clears the rectangle background an Add tile may have set, and the next lines restore
            // the inflated width.
            deviceImage.setBackgroundResource(0);
            LinearLayout.LayoutParams deviceLayoutParams = (LinearLayout.LayoutParams) deviceImage.getLayoutParams();
            deviceLayoutParams.width = mDefaultImageWidth;
            deviceImage.setLayoutParams(deviceLayoutParams);
            deviceImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            String imageUrl = lShopUpgradeEligibleDevices.getImageUrl();
            // Everything from the first "$" onward is dropped before the format parameters are
            // appended, e.g. "img?$preset" becomes "img?".
            if (imageUrl.contains("$"))
                imageUrl = imageUrl.substring(0, imageUrl.indexOf("$"));

            // The click handler reads this tag back to find the item by position.
            deviceImage.setTag(position);

            if (!(lShopUpgradeEligibleDevices.getButtonMap().get(UPGRADE_BUTTON)).isDisabled()) {
                deviceImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TradeinEligibleDevicesModel shopUpgradeEligibleDevices = mShopUpgradeEligibleDevicesList.get(Integer.parseInt(v.getTag().toString()));
                        upgradeOrAddLine(shopUpgradeEligibleDevices, position);
                    }
                });
            } else {
                deviceImage.setOnClickListener(null);
            }
            // If convertDIPToPixels returns 370.0, "img?" becomes "img?fmt=png-alpha&hei=370"; the
            // listener shows blueprogressbar while loading and a transparent color on error.
            String completeImageUrl = imageUrl + "fmt=png-alpha&hei=" + Math.round(AppUtils.convertDIPToPixels(mContext, IMAGE_HEIGHT));
            ImageLoader.ImageListener listener = ImageLoader.getImageListener(deviceImage, R.drawable.blueprogressbar, android.R.color.transparent);
            mImageLoader.get(completeImageUrl, listener);
        }

        upgradeButton.setText(lShopUpgradeEligibleDevices.getButtonMap().get(UPGRADE_BUTTON).getTitle());
        upgradeButton.setTag(position);
        upgradeButton.setVisibility(View.VISIBLE);
        // Disabled actions get button state 3; enabled ones get state 2, then state 1, and a click
        // listener.
        if (lShopUpgradeEligibleDevices.getButtonMap().get(UPGRADE_BUTTON).isDisabled()) {
            upgradeButton.setButtonState(3);
        } else {
            upgradeButton.setButtonState(2);
            upgradeButton.setButtonState(1);
            upgradeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is found from the position stored in the button's tag.
                    TradeinEligibleDevicesModel shopUpgradeEligibleDevices = mShopUpgradeEligibleDevicesList.get(Integer.parseInt(v.getTag().toString()));
                    upgradeOrAddLine(shopUpgradeEligibleDevices, position);
                }
            });
        }
        return view;
    }

    /**
     * Builds a new log map on each tap and stores it on the item's UpgradeButton action, so the
     * listener gets the analytics for this tap only. flowName is "=" followed by getFlowName's
     * result, flowType is "single" and flowinitiated is "1".
     */
    private void upgradeOrAddLine(TradeinEligibleDevicesModel shopUpgradeEligibleDevices, int mSelectedPosition) {
        ActionMapModel actionMapModel = shopUpgradeEligibleDevices.getButtonMap().get(UPGRADE_BUTTON);
        Map<String, String> logMap = new HashMap ();
        logMap.put("vzdl.page.flowName", "=" + getFlowName(mSelectedPosition));
        logMap.put("vzdl.page.flowType", "single");
        logMap.put("vzdl.events.flowinitiated", Integer.toString(1));
        actionMapModel.setLogMap(logMap);
        shopUpgradeClickListener.onUpgradeClick(shopUpgradeEligibleDevices.getMtnToUpgrade(), actionMapModel);
    }

    /**
     * Add cells report the item's MTN value as the flow name and all other cells report "eup"; the
     * lookup is by position, so the position must still match the tapped item.
     */
    private String getFlowName(int position) {
        TradeinEligibleDevicesModel shopUpgradeEligibleDevices = mShopUpgradeEligibleDevicesList.get(position);
        return ADD.equalsIgnoreCase(shopUpgradeEligibleDevices.getButtonMap().get(UPGRADE_BUTTON).getTitle()) ?  shopUpgradeEligibleDevices.getMtnToUpgrade() : "eup";
    }
}
