/*
 * Builds the bank-account (ACH) payment row. The constructor inflates the layout into the given
 * container and keeps its icon and text views. bind then shows the model's account number and,
 * when an icon can be resolved from the image name, the icon.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.vieworders.PaymentMethodObjectModel;

import org.apache.http.util.TextUtils;

public class AchPaymentMethodView {
    ImageView paymentMethodImage;

    MFTextView checkNumberText;

    AchPaymentMethodView(ViewGroup container) {
        inflateView(container);
    }

    private void inflateView(ViewGroup container) {
        // With attachToRoot true, inflate returns the container itself, so the lookups below
        // search the whole container.
        View child = LayoutInflater.from(container.getContext()).inflate(R.layout.setup_view_order_payment_method_ach, container, true);

        paymentMethodImage = (ImageView) child.findViewById(R.id.paymentMethodImageView);

        checkNumberText = (com.cybemex.android.component.ui.MFTextView) child.findViewById(R.id.checkNumberTextView);
    }

    public void bind(PaymentMethodObjectModel model) {
        showPaymentIcon(model.getImageName(), paymentMethodImage);
        checkNumberText.setText(model.getAcctNumber());
    }

    private void showPaymentIcon(String imageName, ImageView paymentMethodImage) {
        if (TextUtils.isEmpty(imageName)) {
            return;
        }

        loadIconResource(imageName, paymentMethodImage);
    }

    private void loadIconResource(String imageName, ImageView paymentMethodImage) {
        // The image name is lowercased before lookup; a zero id leaves the icon with whatever
        // visibility the layout gives it.
        int iconResId = IconHelper.getResourceId(paymentMethodImage.getContext(), imageName.toLowerCase());

        if (iconResId != 0) {
            paymentMethodImage.setImageResource(iconResId);
            paymentMethodImage.setVisibility(View.VISIBLE);
        }
    }
}
