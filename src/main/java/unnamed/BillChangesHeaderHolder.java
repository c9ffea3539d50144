/*
 * Fills a bill-changes header row with a title, an optional message that can carry a link, and two
 * side-by-side price columns, each showing a title, an amount and a caption. The child views are
 * looked up once in the constructor and reused on each bind. The row is filled only when the item
 * is a MixAndMatchBillChangesHeaderModel. The link listener given at construction is handed to the
 * link helper whenever the message has an action.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchBillChangesBaseItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchBillChangesHeaderModel;

public class BillChangesHeaderHolder extends BillChangesViewHolder {
    private static final String TAG = "pzm";
    MFTextView title;
    MFTextView message;
    MFTextView priceTitleLeft;
    MFTextView priceTextLeft;
    MFTextView priceSuffixLeft;
    MFTextView priceTitleRight;
    MFTextView priceTextRight;
    MFTextView priceSuffixRight;
    /**
     * Passed to MobileFirstImageUtils.setLinkText when the message carries an action.
     */
    MobileFirstImageUtils.OnLinkClickListener listener;

    public BillChangesHeaderHolder(View v, MobileFirstImageUtils.OnLinkClickListener listener) {
        super(v);
        this.listener = listener;
        title = (MFTextView) v.findViewById(R.id.title);
        message = (MFTextView) v.findViewById(R.id.message);
        priceTitleLeft = (MFTextView) v.findViewById(R.id.priceTitleLeft);
        priceTextLeft = (MFTextView) v.findViewById(R.id.priceTextLeft);
        priceSuffixLeft = (MFTextView) v.findViewById(R.id.priceSuffixLeft);
        priceTitleRight = (MFTextView) v.findViewById(R.id.priceTitleRight);
        priceTextRight = (MFTextView) v.findViewById(R.id.priceTextRight);
        priceSuffixRight = (MFTextView) v.findViewById(R.id.priceSuffixRight);
    }

    @Override
    public <LineItem extends MixAndMatchBillChangesBaseItemModel> void bindBillChangesItem(
            LineItem lineItem) {
        // Items of any other model type are ignored, so the row keeps whatever it showed before.
        if (lineItem instanceof MixAndMatchBillChangesHeaderModel) {
            MixAndMatchBillChangesHeaderModel mixAndMatchHeaderModel =
                    (MixAndMatchBillChangesHeaderModel) lineItem;
            title.setText(mixAndMatchHeaderModel.getTitle());
            // A null or empty message hides the message view, so a reused row never shows an
            // earlier row's text.
            if (!TextUtils.isEmpty(mixAndMatchHeaderModel.getMessage())) {
                message.setVisibility(View.VISIBLE);
                message.setText(mixAndMatchHeaderModel.getMessage());
                // Runs after setText because setLinkAction reads the message's current text back
                // out of the view.
                setLinkAction(message, mixAndMatchHeaderModel.getAction());
            } else {
                message.setVisibility(View.GONE);
            }
            // The first and second price are read without a null check, so a header model must
            // carry both.
            priceTitleLeft.setText(mixAndMatchHeaderModel.getFirstPrice().getTitle());
            priceTextLeft.setText(mixAndMatchHeaderModel.getFirstPrice().getAmount());
            priceSuffixLeft.setText(mixAndMatchHeaderModel.getFirstPrice().getCaption());
            priceTitleRight.setText(mixAndMatchHeaderModel.getSecondPrice().getTitle());
            priceTextRight.setText(mixAndMatchHeaderModel.getSecondPrice().getAmount());
            priceSuffixRight.setText(mixAndMatchHeaderModel.getSecondPrice().getCaption());
        }
    }

    private void setLinkAction(MFTextView pageLinkTextView, Action action) {
        // With no action, the message stays plain text.
        if (action != null) {
            MobileFirstImageUtils.setLinkText(
                    pageLinkTextView,
                    action,
                    pageLinkTextView.getText().toString(),
                    action.getTitle(),
                    "",
                    listener,
                    R.color.black);
        }
    }
}
