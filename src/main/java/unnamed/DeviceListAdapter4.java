/*
 * Shows a list of DeviceModel rows in a RecyclerView and forwards taps to the presenter. For each
 * recycled DeviceViewHolder, onBindViewHolder fills the row from the device at that position: the
 * serial as heading and the mdn line. When the device has an action, it also adds a call-to-action
 * button and an image, loaded from a URL label or picked from a local drawable. Any tap on a row,
 * its button or its image looks up the row's current adapter position and submits that device's
 * action through the presenter. The devices list is stored as given, so its contents at bind time
 * decide what is shown.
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
import com.cybemex.mobilefirst.receipts.models.DeviceModel;
import com.cybemex.mobilefirst.setup.presenters.activatedevice.ActivateDeviceAddLinePresenter;

import java.util.List;

public class DeviceListAdapter4 extends MFRecyclerAdapter {

    private LayoutInflater inflater;
    private List<DeviceModel> devices;
    private Context mContext;
    private ActivateDeviceAddLinePresenter presenter;
    /**
     * Obtained once from ImageLoaderProvider in the constructor and used only for labels that
     * start with http.
     */
    private ImageLoader mImageLoader;

    public DeviceListAdapter4(Context context, List<DeviceModel> devices, ActivateDeviceAddLinePresenter presenter) {
        this.inflater = LayoutInflater.from(context);
        this.devices = devices;
        this.mContext = context;
        this.presenter = presenter;
        mImageLoader = ImageLoaderProvider.getInstance(mContext).getImageLoader();
    }
    
    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        super.onCreateViewHolder(viewGroup, viewType);
        // The view is inflated with the parent's context and attachToRoot false, because
        // RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(AppResources10.Layout2.mf_list_item_with_device_padding, viewGroup, false);

        return new DeviceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DeviceModel device = devices.get(position);

        if (viewHolder instanceof DeviceViewHolder) {
            final DeviceViewHolder holder = (DeviceViewHolder) viewHolder;
            // Message, description and device-name views are hidden on every bind. Message uses
            // INVISIBLE, so it still takes its space, while the other two collapse with GONE.
            holder.messageView.setVisibility(View.INVISIBLE);
            holder.descriptionView.setVisibility(View.GONE);
            holder.deviceNameView.setVisibility(View.GONE);

            // A null or empty serial hides the heading, so a recycled row does not keep the
            // previous device's text.
            if (!TextUtils.isEmpty(device.getSerial())) {
                holder.headingView.setVisibility(View.VISIBLE);
                holder.headingView.setText(device.getSerial());
            } else {
                holder.headingView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(device.getMdn())) {
                holder.mdnView.setVisibility(View.VISIBLE);
                holder.mdnView.setText(device.getMdn());
            } else {
                holder.mdnView.setVisibility(View.GONE);
            }
            // The button and image are set up only for devices with an action. Without one, only
            // the button is hidden.
            if (device.getDeviceAction() != null) {
                holder.ctaButton.setVisibility(View.VISIBLE);
                holder.ctaButton.setText(device.getDeviceAction().getTitle());
                // Restores the background and scale type captured in the holder's constructor. The
                // aal case of setDeviceImage changes both, and rows are recycled.
                holder.deviceImageView.setBackground(holder.defaultBackground);
                holder.deviceImageView.setScaleType(holder.defaultScaleType);
                // A label starting with http is treated as an image URL. A width parameter from
                // CommonUtils is appended, and phone_art is shown while loading and on error.
                if (devices.get(position).getLabel() != null && devices.get(position).getLabel().startsWith("http")) {
                    mImageLoader.get(devices.get(position).getLabel()+ CommonUtils.getWidthParamSixth(mContext), ImageLoader.getImageListener(holder.deviceImageView, AppResources10.DrawableIds.phone_art, AppResources10.DrawableIds.phone_art));
                } else {
                    // Otherwise the lower-cased label, or an empty string when it is null, picks a
                    // local drawable.
                    setDeviceImage(devices.get(position).getLabel() != null ? devices.get(position).getLabel().toLowerCase() : "", holder.deviceImageView);
                }
                // The image is excluded from accessibility and from focus, so screen readers and
                // keyboard navigation skip it.
                holder.deviceImageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                holder.deviceImageView.setFocusable(false);
                holder.deviceImageView.setFocusableInTouchMode(false);
            } else {
                holder.ctaButton.setVisibility(View.GONE);
            }

            // Base adapter binding runs only for DeviceViewHolder rows, after all fields above are
            // set.
            super.onBindViewHolder(viewHolder, position);
        }
    }

    /**
     * Caches a row's views and handles its taps. It records the image view's initial scale type
     * and background so that each bind can reset them.
     */
    class DeviceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        MFTextView descriptionView;
        MFTextView headingView;
        MFTextView deviceNameView;
        MFTextView mdnView;
        MFTextView messageView;
        RoundRectButton ctaButton;
        ImageView deviceImageView;
        ImageView.ScaleType defaultScaleType;
        Drawable defaultBackground;

        DeviceViewHolder(View itemView) {
            super(itemView);
            // The whole row, the button and the image all share this one click listener.
            itemView.setOnClickListener(this);

            descriptionView = (MFTextView) itemView.findViewById(AppResources10.Id.item_description);
            headingView = (MFTextView) itemView.findViewById(AppResources10.Id.item_heading);
            deviceNameView = (MFTextView) itemView.findViewById(AppResources10.Id.item_device_name);
            mdnView = (MFTextView) itemView.findViewById(AppResources10.Id.item_mdn);
            messageView = (MFTextView) itemView.findViewById(AppResources10.Id.item_message);
            ctaButton = (RoundRectButton) itemView.findViewById(AppResources10.Id.item_cta);
            ctaButton.setOnClickListener(this);
            deviceImageView = (ImageView) itemView.findViewById(AppResources10.Id.item_device_image);
            deviceImageView.setOnClickListener(this);
            // Captured from the freshly inflated layout, before any bind can change them.
            defaultScaleType = deviceImageView.getScaleType();
            defaultBackground = deviceImageView.getBackground();
        }

        @Override
        public void onClick(View v) {
            // Row, button and image taps all send the device action, if any, at the row's current
            // adapter position.
            int position = getAdapterPosition();
            // NO_POSITION appears while the row is being removed or a layout is pending. Checking
            // for it keeps -1 from being used as a list index.
            if (position != RecyclerView.NO_POSITION && devices.get(position).getDeviceAction() != null) {
                presenter.submitAction(devices.get(position).getDeviceAction());
            }
        }
    }

    /**
     * Chooses a local image by device type. "aal", in any letter case, gets the add icon on a
     * rectangle background with CENTER_INSIDE scaling. Anything else, including an empty string,
     * gets phone_art and keeps the view's current background and scale type.
     */
    private void setDeviceImage(String deviceType, ImageView mDeviceimage) {

        if (deviceType.equalsIgnoreCase("aal")) {
            mDeviceimage.setBackgroundResource(AppResources10.DrawableIds.mf_rectangle);
            mDeviceimage.setImageResource(AppResources10.DrawableIds.mf_add);
            mDeviceimage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            mDeviceimage.setImageResource(AppResources10.DrawableIds.phone_art);
        }
    }
}
