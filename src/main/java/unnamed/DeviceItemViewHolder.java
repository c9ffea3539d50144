/*
 * Renders an order item detail card: four text lines from the model's title, subtitle, description
 * and footer, plus a device image loaded through the Volley ImageLoader held by an injected
 * NetworkRequestor2. The constructor asks the application's dependency graph to inject this
 * holder, which sets imageLoader before bind can use it. The image view is kept out of focus and
 * out of accessibility.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.PromotionalView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.vieworders.OrderItemDetailCardModel;
import com.cybemex.mobilefirst.setup.views.adapters.SetupRecyclerViewHolder;

/**
 * The ViewHolder for the order item detail card.
 *
 */
public class DeviceItemViewHolder extends SetupRecyclerViewHolder {
    MFTextView mdnView, headingView, deviceNameView, messageView;
    ImageView deviceImageView;

    /**
     * Assigned by the members injector, not by this class. It is protected so that same-package
     * injector can write it.
     */
    protected NetworkRequestor2 imageLoader;

    PromotionalView promotionView;

    public DeviceItemViewHolder(View itemView, ActionCallbacks callbacks) {
        super(itemView, callbacks);
        // This must run before bind, which dereferences imageLoader.
        MobileFirstApplication.dependencyGraphOf(itemView.getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void initViews(View itemView) {
        mdnView = (MFTextView) itemView.findViewById(AppResources10.Id.item_mdn);
        headingView = (MFTextView) itemView.findViewById(AppResources10.Id.item_heading);
        deviceNameView = (MFTextView) itemView.findViewById(AppResources10.Id.item_device_name);
        messageView = (MFTextView) itemView.findViewById(AppResources10.Id.item_message);
        deviceImageView = (ImageView) itemView.findViewById(AppResources10.Id.item_device_image);
        promotionView = (PromotionalView) itemView.findViewById(AppResources10.Id.promotionView);
    }

    @Override
    public void bind(SetupItemModel item) {
        if (item instanceof OrderItemDetailCardModel) {
            OrderItemDetailCardModel model = (OrderItemDetailCardModel) item;

            mdnView.setText(model.getTitle());
            headingView.setText(model.getSubtitle());
            deviceNameView.setText(model.getDescription());
            messageView.setText(model.getFooter());

            // replace the image parameters after '$' with a PNG of the wanted height
            String url = model.getImageURL();
            // The model must return a non-null URL. Everything from the first '$' on is replaced.
            // For example, if 200 dp converts to 400 px, "a/b.jpg?$big$" becomes
            // "a/b.jpg?fmt=png-alpha&hei=400". URLs without '$' are used unchanged.
            if (url.contains("$")) {
                url = url.substring(0, url.indexOf("$")) + "fmt=png-alpha&hei=" + Math.round(AppUtils2.convertDIPToPixels(deviceImageView.getContext(), 200));
            }

            deviceImageView.setFocusableInTouchMode(false);
            deviceImageView.setFocusable(false);
            deviceImageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

            // Volley's listener shows phone_art while loading and again if the request fails.
            imageLoader.getImageLoader().get(url, ImageLoader.getImageListener(deviceImageView, AppResources10.DrawableIds.phone_art, AppResources10.DrawableIds.phone_art));
        }

    }
}
