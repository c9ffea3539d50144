/*
 * Builds the credit-card payment row: the constructor inflates the card layout into the given
 * container and keeps its views, and bind fills them from a PaymentMethodObjectModel. The model's
 * image name drives both the card icon and the text colour, which is looked up through
 * BillViewHelper. The account number is shown in the form BillViewHelper.maskDigitsGrouped
 * returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.vieworders.PaymentMethodObjectModel;

import org.apache.http.util.TextUtils;

public class CreditCardPaymentMethodView {
    ImageView paymentMethodImage;

    MFTextView cardTopText;
    MFTextView cardNumberText;
    MFTextView cardNickNameText;

    CreditCardPaymentMethodView(ViewGroup container) {
        inflateView(container);
    }

    private void inflateView(ViewGroup container) {
        // attachToRoot is true, so the layout is added to the container at once and child is the
        // container itself.
        View child = LayoutInflater.from(container.getContext()).inflate(R.layout.setup_view_order_payment_method_cc, container, true);

        paymentMethodImage = (ImageView) child.findViewById(R.id.paymentMethodImageView);

        cardTopText = (MFTextView)child.findViewById(R.id.cardTopTextView);
        cardNumberText = (MFTextView)child.findViewById(R.id.cardNumberTextView);
        cardNickNameText = (MFTextView)child.findViewById(R.id.cardNickNameTextView);
    }

    public void bind(PaymentMethodObjectModel model) {
        // Colour is applied on each bind, even when the image name is empty, since applyTextColor
        // passes the name to the helper without checking it.
        applyTextColor(paymentMethodImage, model.getImageName());
        showPaymentIcon(model.getImageName(), paymentMethodImage);
        cardNumberText.setText(BillViewHelper.maskDigitsGrouped(model.getAcctNumber()));
        cardNumberText.setVisibility(View.VISIBLE);
        cardNickNameText.setText(model.getDescription());
        cardNickNameText.setVisibility(View.VISIBLE);
    }

    private void showPaymentIcon(String imageName, ImageView paymentMethodImage) {
        if (TextUtils.isEmpty(imageName)) {
            return;
        }

        loadIconResource(imageName, paymentMethodImage);
    }

    private void loadIconResource(String imageName, ImageView paymentMethodImage) {
        int iconResId = IconHelper.getResourceId(paymentMethodImage.getContext(), imageName.toLowerCase());

        if (iconResId != 0) {
            paymentMethodImage.setImageResource(iconResId);
            paymentMethodImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both text views get the same colour; getColor throws Resources.NotFoundException if the
     * helper's id is not a colour resource.
     */
    private void applyTextColor(ImageView paymentMethodImage, String imageName) {
        int resId = BillViewHelper.getCardFontColor(imageName);

        cardNickNameText.setTextColor(paymentMethodImage.getContext().getResources().getColor(resId));
        cardNumberText.setTextColor(paymentMethodImage.getContext().getResources().getColor(resId));
    }
}
