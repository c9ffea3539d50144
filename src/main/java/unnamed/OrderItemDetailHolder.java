/*
 * Binds a single order item card. The model's title, subtitle, description and status go into four
 * text views, and the device image view is made unfocusable and hidden from accessibility
 * services. The constructor asks AppComponent3 to inject this holder before any binding takes
 * place.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.utils.Utils;
import com.cybemex.mobilefirst.routermanagement.common.SetupRecyclerViewHolder;
import com.cybemex.mobilefirst.routermanagement.models.OrderItemDetailCardModel;

public class OrderItemDetailHolder extends SetupRecyclerViewHolder {

    ImageView deviceImageView;
    MFTextView mdnView;
    MFTextView headingView;
    MFTextView deviceNameView;
    MFTextView messageView;

    public OrderItemDetailHolder(View itemView, ActionCallbacks callbacks) {
        super(itemView, callbacks);
        // Injection runs in the constructor after super() returns. The component lookup uses the
        // application context, not the item view's own context.
        AppComponent3 component = ComponentLocator2.fromContext(itemView.getContext().getApplicationContext());
        component.inject(this);
    }

    @Override
    public void initViews(View itemView) {
        mdnView = (MFTextView) itemView.findViewById(R.id.item_mdn);
        headingView = (MFTextView) itemView.findViewById(R.id.item_heading);
        deviceNameView = (MFTextView) itemView.findViewById(R.id.item_device_name);
        messageView = (MFTextView) itemView.findViewById(R.id.item_message);
        deviceImageView = (ImageView) itemView.findViewById(R.id.item_device_image);
    }

    @Override
    public void bind(CardModel model) {
        if (model instanceof OrderItemDetailCardModel) {
            OrderItemDetailCardModel detailOrderModel = (OrderItemDetailCardModel) model;

            // The fields pair by position: title goes to the MDN view, subtitle to the heading,
            // description to the device name and status to the message view.
            mdnView.setText(detailOrderModel.getTitle());
            headingView.setText(detailOrderModel.getSubtitle());
            deviceNameView.setText(detailOrderModel.getDescription());
            messageView.setText(detailOrderModel.getStatus());
            String url = detailOrderModel.getImageURL();
            if (url.contains("$")) {
                url = url.substring(0, url.indexOf("$"));
                url = url + "fmt=png-alpha&hei=" + Math.round(Utils.convertDIPToPixels(deviceImageView.getContext(), 200));
            }
            // Focus and accessibility are both turned off, so touch focus and screen-reader
            // navigation skip the image.
            deviceImageView.setFocusableInTouchMode(false);
            deviceImageView.setFocusable(false);
            deviceImageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }
}
