/*
 * Builds one payment-method row inside a parent view and fills it from a PaymentMethodObjectModel.
 * The row shows an icon looked up by its lowercased name, and a gift card balance drawn in black
 * by BillViewHelper next to a currency symbol image. The constructor inflates the row at once, and
 * bind may then be called on it. Neither bind nor its helpers ever hide a view, so missing data
 * leaves the views as the layout set them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.vieworders.PaymentMethodObjectModel;

import org.apache.http.util.TextUtils;

public class PaymentMethodView {

    ImageView paymentImage;
    MFTextView amountText;
    ImageView currencySymbolImage;

    PaymentMethodView(ViewGroup viewGroup) {
        inflateViews(viewGroup);
    }

    private void inflateViews(ViewGroup viewGroup) {
        // Because attachToRoot is true, inflate returns viewGroup itself. The lookups below
        // therefore search the whole parent and take the first view with each id.
        View view = LayoutInflater.from(viewGroup.getContext())
                                 .inflate(R.layout.setup_view_order_payment_method_gc, viewGroup,
                                          true);
        paymentImage = (ImageView) view.findViewById(R.id.paymentMethodImageView);
        amountText = (MFTextView) view.findViewById(R.id.amount);
        currencySymbolImage = (ImageView) view.findViewById(R.id.currencySymbol);
    }

    public void bind(PaymentMethodObjectModel paymentMethodObjectModel) {
        setImage(paymentMethodObjectModel.getImageName(), paymentImage);
        // This Apache isEmpty is true for null or zero length, so a missing balance leaves the
        // amount and symbol views untouched.
        if(!TextUtils.isEmpty(paymentMethodObjectModel.getGiftCardBalance())){
            BillViewHelper.setBillAmount(paymentMethodObjectModel.getGiftCardBalance(), amountText,
                                         currencySymbolImage,
                                         ResourceUtils.getColor(paymentImage.getContext(), R.color.mf_styleguide_black),
                                         paymentImage.getContext());
        }
    }

    private void setImage(String name, ImageView imageView) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        setImageByName(name, imageView);
    }

    private void setImageByName(String name, ImageView imageView) {
        // The name is lowercased before the lookup, so "VISA" and "visa" find the same icon. A
        // result of 0 leaves the image view unchanged.
        int resourceId = IconHelper.getResourceId(imageView.getContext(), name.toLowerCase());
        if (resourceId != 0) {
            imageView.setImageResource(resourceId);
            imageView.setVisibility(View.VISIBLE);
        }
    }
}
