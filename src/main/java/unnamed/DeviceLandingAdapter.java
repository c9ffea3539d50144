/*
 * Shows device rows in a RecyclerView from DeviceInfo11 entries: nickname heading, MDN as the main
 * text, line status, an image and a button titled from buttonMap. Entries with a non-null getAal()
 * use the "addButton" entry both for the button label and on click, and all others use
 * "viewButton". A click on a row or its button builds an OpenPageAction from the chosen
 * AppActivity and passes it with an MDN to the presenter. Remote images load through the
 * ImageLoader taken from ImageLoaderProvider.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.ValidationUtils;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceLandingAdapter extends MFRecyclerAdapter {

    /**
     * Replaceable through setItems, which assigns without notifying the adapter.
     */
    public List<DeviceInfo11> items;
    public LayoutInflater inflater;
    public Context mContext;
    public DeviceLandingPresenter devicePresenter;
    /**
     * Needs entries keyed "addButton" and "viewButton"; binding and clicks both look them up, and
     * a missing key yields null and a NullPointerException on getTitle.
     */
    public Map<String, AppActivity> buttonMap;


    /*Images*/
    public ImageLoader mImageLoader;


    public DeviceLandingAdapter(final Context context, final List<DeviceInfo11> items,
            final DeviceLandingPresenter devicePresenter, final Map<String, AppActivity> buttonMap) {

        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.mContext = context;
        this.devicePresenter = devicePresenter;
        mImageLoader = ImageLoaderProvider.getInstance(this.mContext).getImageLoader();
        this.buttonMap = buttonMap;
    }

    public void setItems(final List<DeviceInfo11> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        super.onCreateViewHolder(parent, viewType);
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mf_list_item_with_device_padding, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        DeviceInfo11 deviceInfo = items.get(position);
        DeviceViewHolder deviceHolder = (DeviceViewHolder) holder;
        deviceHolder.descriptionView.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(deviceInfo.getDeviceNickName())) {
            deviceHolder.headingView.setVisibility(View.VISIBLE);
            deviceHolder.headingView.setText(deviceInfo.getDeviceNickName());
        } else {
            deviceHolder.headingView.setVisibility(View.GONE);
        }

        // The MDN fills the device-name view; the mdn view itself is hidden just below.
        deviceHolder.deviceNameView.setText(deviceInfo.getMdn());

        deviceHolder.mdnView.setVisibility(View.GONE);

        // The message view is hidden on each bind, while its text is still set further down.
        deviceHolder.messageView.setVisibility(View.GONE);
        deviceHolder.ctaButton.setVisibility(View.VISIBLE);
        // Restores the background and scale type captured when the holder was built, because
        // loadDeviceImage changes both for "aal" entries and a recycled holder would otherwise
        // keep them.
        deviceHolder.deviceImage.setBackground(deviceHolder.defaultBackground);
        deviceHolder.deviceImage.setScaleType(deviceHolder.defaultScaleType);

        // A non-null aal picks the add button's label and null picks the view button's;
        // onItemClick uses the same rule.
        if (items.get(position).getAal() != null) {
            deviceHolder.ctaButton.setText(buttonMap.get("addButton").getTitle());

        } else {
            deviceHolder.ctaButton.setText(buttonMap.get("viewButton").getTitle());

        }

        // Paths starting with "http" load remotely with a width parameter appended; other non-null
        // paths are lowercased and treated as a model name, so "AAL" shows the add icon; null
        // shows phone_art.
        if (deviceInfo.getImagePath() != null && deviceInfo.getImagePath().startsWith("http")) {
            mImageLoader.get(
                    items.get(position).getImagePath() + CommonUtils.getWidthParamSixth(mContext),
                    ImageLoader.getImageListener(deviceHolder.deviceImage, R.drawable.phone_art,
                            R.drawable.phone_art));
        } else if (items.get(position).getImagePath() != null) {
            loadDeviceImage(items.get(position).getImagePath().toLowerCase(),
                    deviceHolder.deviceImage);

        } else {
            deviceHolder.deviceImage.setImageResource(R.drawable.phone_art);
        }

        if (items.get(position).getLineStatus() != null) {
            deviceHolder.messageView.setText(items.get(position).getLineStatus());
        } else {
            deviceHolder.messageView.setText("");
        }

        // The image is announced with the product name only when one is present; otherwise it is
        // kept out of focus and the accessibility tree.
        if (!TextUtils.isEmpty(items.get(position).getProductName())) {
            deviceHolder.deviceImage
                    .setContentDescription(items.get(position).getProductName());
            deviceHolder.deviceImage
                    .setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            deviceHolder.deviceImage.setFocusable(true);
        } else {
            deviceHolder.deviceImage
                    .setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            deviceHolder.deviceImage.setFocusable(false);
            deviceHolder.deviceImage.setFocusableInTouchMode(false);
        }

    }

    public void loadDeviceImage(String deviceModel, ImageView deviceImage) {

        if (deviceModel.equalsIgnoreCase("aal")) {

            deviceImage.setBackgroundResource(R.drawable.mf_rectangle);
            deviceImage.setImageResource(R.drawable.mf_add);
            deviceImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            // Any other name shows phone_art; the background and scale type are left to
            // onBindViewHolder to restore.
            deviceImage.setImageResource(R.drawable.phone_art);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void onItemClick(final int p, final View v) {

        // Null aal means the view path: the OpenPageAction copies title, page type, app context
        // and presentation style from "viewButton", gets a log map holding its title, and takes
        // the MDN from the clicked row.
        if (items.get(p).getAal() == null) {
            //View Device
            final OpenPageAction pageActivity = new OpenPageAction(
                    buttonMap.get("viewButton").getTitle(),
                    buttonMap.get("viewButton").getPageType(),
                    buttonMap.get("viewButton").getAppContext(),
                    buttonMap.get("viewButton").getPresentationStyle());
            HashMap<String, String> map = new HashMap<>();
            map.put("vzdl.page.linkName", pageActivity.getTitle());
            pageActivity.setLogMap(map);
            openViewPage(p, v, pageActivity);
        } else {
            //Add Device
            final OpenPageAction pageActivity = new OpenPageAction(buttonMap.get("addButton").getTitle(),
                    buttonMap.get("addButton").getPageType(),
                    buttonMap.get("addButton").getAppContext(),
                    buttonMap.get("addButton").getPresentationStyle());
            // The add path does not use the row's MDN; it reads the "selectedMdn" extra parameter
            // of the add button, cast to String, so every add row sends the same value.
            openAddPage(pageActivity,
                    (String) buttonMap.get("addButton").getExtraParameters().get("selectedMdn"));
        }
    }


    public void openViewPage(final int position, final View v, final OpenPageAction pageActivity) {
        // The row's MDN is passed through ValidationUtils.getMdn before reaching the presenter's
        // updateMdn.
        String mdn2 = ValidationUtils.getMdn(items.get(position).getMdn());
        devicePresenter.updateMdn(pageActivity, mdn2);
    }

    public void openAddPage(final OpenPageAction pageActivity, final String mdn) {
        devicePresenter.updateMtn(pageActivity, mdn);
    }


    /**
     * Inner rather than static, so onClick can call the adapter's onItemClick.
     */
    class DeviceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        MFTextView descriptionView;
        MFTextView headingView;
        MFTextView deviceNameView;
        MFTextView messageView;
        MFTextView mdnView;
        RoundRectButton ctaButton;
        ImageView deviceImage;
        ImageView.ScaleType defaultScaleType;
        Drawable defaultBackground;

        DeviceViewHolder(final View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            descriptionView = (MFTextView) itemView.findViewById(R.id.item_description);
            headingView = (MFTextView) itemView.findViewById(R.id.item_heading);
            deviceNameView = (MFTextView) itemView.findViewById(R.id.item_device_name);
            mdnView = (MFTextView) itemView.findViewById(R.id.item_mdn);
            messageView = (MFTextView) itemView.findViewById(R.id.item_message);
            ctaButton = (RoundRectButton) itemView.findViewById(R.id.item_cta);
            ctaButton.setOnClickListener(this);
            deviceImage = (ImageView) itemView.findViewById(R.id.item_device_image);
            // Captured once from the freshly inflated layout, before any bind changes them, so
            // onBindViewHolder has defaults to restore.
            defaultScaleType = deviceImage.getScaleType();
            defaultBackground = deviceImage.getBackground();
        }

        @Override
        public void onClick(final View v) {
            // Skips clicks that arrive while the holder has no adapter position.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                onItemClick(getAdapterPosition(), v);
            }
        }
    }
}
