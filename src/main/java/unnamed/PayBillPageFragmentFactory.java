/*
 * Builds the pages of the pay bill pager, one per saved payment method. createPageFragment reads
 * the method and its disabled reason for a position from PayBillViewModel and hands both to
 * SavedMethodPageFragment through its arguments. The page view is built in code as a centred
 * vertical column: card image, account number, then the reason when the method is disabled.
 */
package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.mobilefirst.billnpayment.models.paybill.PayBillViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.SavedPaymentMethod;

/**
 * Pages of the pay bill pager: one page a saved payment method, showing its card image, its
 * account number, and, for a method that cannot be used, the reason.
 */
public final class PayBillPageFragmentFactory {

    /**
     * Holds only static members, so it is never instantiated.
     */
    private PayBillPageFragmentFactory() {
    }

    public static Fragment createPageFragment(PayBillViewModel viewModel, int position) {
        return SavedMethodPageFragment.newInstance(viewModel.getSavedPaymentMethod(position),
                viewModel.getDisabledReason(position));
    }

    /** One saved payment method of the pay bill pager. */
    public static class SavedMethodPageFragment extends Fragment {

        private static final String KEY_METHOD = "savedPaymentMethod";
        private static final String KEY_REASON = "disabledReason";

        public static SavedMethodPageFragment newInstance(SavedPaymentMethod method, String disabledReason) {
            SavedMethodPageFragment fragment = new SavedMethodPageFragment();
            Bundle args = new Bundle();
            args.putParcelable(KEY_METHOD, method);
            args.putString(KEY_REASON, disabledReason);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout page = new LinearLayout(inflater.getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            page.setGravity(Gravity.CENTER_HORIZONTAL);
            // With no arguments or no stored method, the page stays an empty column.
            SavedPaymentMethod method = getArguments() != null ? (SavedPaymentMethod) getArguments().getParcelable(KEY_METHOD) : null;
            if (method == null) {
                return page;
            }
            // The image name is lower-cased before the lookup; a result of 0 is taken as no
            // matching drawable, and no image is added.
            int imageId = IconHelper.getResourceId(page.getContext(),
                    method.getImageName() != null ? method.getImageName().toLowerCase() : null);
            if (imageId != 0) {
                ImageView image = new ImageView(page.getContext());
                image.setImageResource(imageId);
                page.addView(image);
            }
            addLine(page, method.getAccountNumber());
            // The reason line is added only for a method flagged as disabled, and only when the
            // reason is not null.
            if (method.isDisablePaymentMethod()) {
                addLine(page, getArguments().getString(KEY_REASON));
            }
            return page;
        }

        private static void addLine(LinearLayout page, String text) {
            // A null text adds no line, so a missing account number or reason leaves no empty row.
            if (text == null) {
                return;
            }
            TextView line = new TextView(page.getContext());
            line.setText(text);
            line.setGravity(Gravity.CENTER);
            page.addView(line);
        }
    }
}
