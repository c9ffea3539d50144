/*
 * Shows each device of a receipt landing model as a RecyclerView row. The heading joins serial and
 * alias, the MDN line shows the number, and a button carries the device action's title. Row images
 * come either from a URL through a Volley ImageLoader or from local drawables chosen by the label.
 * Clicking the row or its button sends that device's action, with its MDN in the request params,
 * to the BasePresenter passed in by the fragment. The device list is read once in the constructor,
 * and every bind and click indexes into that same list.
 */
package unnamed;

import android.content.Context;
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
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.receipts.models.DeviceModel;
import com.cybemex.mobilefirst.receipts.models.DocsReceiptLandingModel;

import java.util.List;

/**
 * Adapter for the Device list
 */
public class DocsReceiptDevicesAdapter extends MFRecyclerAdapter {

    private LayoutInflater inflater;
    /**
     * Taken from the landing model at construction; getItemCount calls size() on it, and the
     * fragment only builds this adapter when getDevices() is non-null.
     */
    private List<DeviceModel> devices;
    /**
     * Volley loader used only for labels that start with "http"; other labels map to local
     * drawables.
     */
    private ImageLoader mImageLoader;
    private Context mContext;
    private DocsReceiptLandingModel landingModel;
    /**
     * Receives the device's action when a row or its button is clicked.
     */
    BasePresenter basePresenter;

    public DocsReceiptDevicesAdapter(Context context, DocsReceiptLandingModel landingModel,
            BasePresenter basePresenter) {
        inflater = LayoutInflater.from(context);
        devices = landingModel.getDevices();
        mContext = context;
        this.landingModel = landingModel;
        mImageLoader = ImageLoaderProvider.getInstance(context).getImageLoader();
        this.basePresenter = basePresenter;

    }

    /**
     * @return number of devices in the list.
     */
    @Override
    public int getItemCount() {
        return devices.size();
    }

    /**
     * Inflates a device row and wraps it in a view holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.mf_list_item_with_device_padding, parent, false);
        return new DeviceViewHolder(v);
    }

    /**
     * Fills the device row at the given position.
     */
    @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        DeviceModel item = devices.get(position);
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
        // Description, device name and message are hidden again on every bind because holders are
        // recycled across positions.
        deviceViewHolder.descriptionView.setVisibility(View.GONE);

        //heading shows both header texts, one per line
        String heading = devices.get(position).getSerial() != null
                ? devices.get(position).getSerial() : "";
        // Example: serial "123" and alias "Tablet" give "123\nTablet"; a null serial with alias
        // "Tablet" gives just "Tablet", with no leading newline.
        if (!TextUtils.isEmpty(devices.get(position).getAlias())) {
            heading += (heading.isEmpty() ? "" : "\n") + devices.get(position).getAlias();
        }
        // An empty heading (no serial and no alias) hides the heading view rather than showing a
        // blank line.
        if (!TextUtils.isEmpty(heading)) {
            deviceViewHolder.headingView.setVisibility(View.VISIBLE);
            deviceViewHolder.headingView.setText(heading);
        } else {
            deviceViewHolder.headingView.setVisibility(View.GONE);
        }

        deviceViewHolder.deviceNameView.setVisibility(View.GONE);
        deviceViewHolder.mdnView.setText(item.getMdn());
        deviceViewHolder.messageView.setVisibility(View.GONE);
        deviceViewHolder.ctaButton.setVisibility(View.VISIBLE);
        // The button text is the device action's title, and the same action object is what onClick
        // sends to the presenter.
        deviceViewHolder.ctaButton.setText(item.getDeviceAction().getTitle());
        // A recycled holder may still hold a request for its previous device's image; cancelling
        // it stops a late response from landing on this row.
        if (deviceViewHolder.imageRequest != null) {
            deviceViewHolder.imageRequest.cancelRequest();
            deviceViewHolder.imageRequest = null;
        }
        // Restores the background and scale type captured in the holder constructor, because the
        // "aal" branch of loadDeviceImage changes both.
        deviceViewHolder.deviceImageView.setBackgroundDrawable(deviceViewHolder.defaultBackground);
        deviceViewHolder.deviceImageView.setScaleType(deviceViewHolder.defaultScaleType);
        // Labels starting with "http" are loaded as image URLs, with phone_art shown while loading
        // and on error; the returned container is kept so the next bind can cancel it.
        if (devices.get(position).getLabel() != null && devices.get(position).getLabel()
                .startsWith("http")) {
            deviceViewHolder.imageRequest = mImageLoader
                    .get(devices.get(position).getLabel(),
                            ImageLoader.getImageListener(deviceViewHolder.deviceImageView,
                                    R.drawable.phone_art, R.drawable.phone_art));

        } else {
            // A null label becomes an empty string, which falls through to the default phone_art
            // image.
            String deviceImage = devices.get(position).getLabel();
            loadDeviceImage(deviceImage != null ? deviceImage.toLowerCase() : "",
                    deviceViewHolder.deviceImageView);
        }

    }

    /**
     * Picks a local drawable for a non-URL label: "aal" (any case) gets the add icon on a
     * rectangle background, centred inside; every other value, including the empty string, gets
     * phone_art.
     */
    private void loadDeviceImage(String deviceType, ImageView deviceImageView) {
        if (deviceType.equalsIgnoreCase("aal")) {
            deviceImageView.setBackgroundResource(R.drawable.mf_rectangle);
            deviceImageView.setImageResource(R.drawable.mf_add);
            deviceImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            deviceImageView.setImageResource(R.drawable.phone_art);
        }
    }

    /**
     * View holder for a device row.
     */
    class DeviceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        MFTextView descriptionView;
        MFTextView headingView;
        MFTextView deviceNameView;
        MFTextView mdnView;
        MFTextView messageView;
        RoundRectButton ctaButton;
        ImageView deviceImageView;
        /**
         * Request for this row's URL image, or null when the last bind used a local drawable.
         */
        ImageLoader.ImageContainer imageRequest;
        /**
         * Background and scale type as inflated from the layout, used to undo the "aal" styling on
         * rebind.
         */
        android.graphics.drawable.Drawable defaultBackground;
        ImageView.ScaleType defaultScaleType;

        /**
         * Constructor of View holder object.
         */
        DeviceViewHolder(final View view) {
            super(view);
            // The row and its CTA button share this listener, so both trigger the same action.
            view.setOnClickListener(this);

            descriptionView = (MFTextView) view.findViewById(R.id.item_description);
            headingView = (MFTextView) view.findViewById(R.id.item_heading);
            deviceNameView = (MFTextView) view.findViewById(R.id.item_device_name);
            mdnView = (MFTextView) view.findViewById(R.id.item_mdn);
            messageView = (MFTextView) view.findViewById(R.id.item_message);
            ctaButton = (RoundRectButton) view.findViewById(R.id.item_cta);
            ctaButton.setOnClickListener(this);
            deviceImageView = (ImageView) view.findViewById(R.id.item_device_image);
            // Captured once, before any bind has changed the image view.
            defaultBackground = deviceImageView.getBackground();
            defaultScaleType = deviceImageView.getScaleType();
        }

        /**
         * Runs the device's action for the clicked row.
         *
         * @param v Instance of View.
         */
        @Override
        public void onClick(View v) {
            // Uses the holder's current adapter position, so the click acts on whatever device the
            // row now shows.
            DeviceModel deviceModel = devices.get(getAdapterPosition());
            RequestParamsHolder2 params = new RequestParamsHolder2();
            // Only the MDN is placed in the request params sent with the action.
            params.getRequestParams().setMdn(deviceModel.getMdn());
            basePresenter.executeAction(deviceModel.getDeviceAction(), params);

        }

    }
}
