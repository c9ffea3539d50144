/*
 * RecyclerView adapter that shows review-order line items as rows, each with a title header, a
 * description value, a caret and a click handler. Each bind reads the item's "breakDownLink"
 * action to decide whether the caret is visible, and its selected flag to pick the description
 * color. Row clicks go to the ItemClickListener supplied by the caller, and the fragment supplies
 * the resources for the highlight color.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.devicebuyout.models.LineItemsModel;

import java.util.ArrayList;

public class ReviewOrderLineItemsAdapter extends RecyclerView.Adapter<ReviewOrderLineItemsAdapter.LineItemViewHolder> {

    /**
     * Kept by reference, not copied, so changes the caller makes to the list appear after a notify
     * call.
     */
    ArrayList<LineItemsModel> lineItems;
    DeviceBuyOutReviewOrderFragment fragment;
    private final ItemClickListener listener;

    public ReviewOrderLineItemsAdapter(DeviceBuyOutReviewOrderFragment fragment, ArrayList<LineItemsModel> lineItemsModel, ItemClickListener listener) {
        this.lineItems = lineItemsModel;
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override public LineItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.device_buyout_review_order_row_item, parent, false);
        return new LineItemViewHolder(itemView);
    }

    @Override public int getItemCount() {
        return lineItems.size();
    }

    @Override public void onBindViewHolder(final LineItemViewHolder holder, final int position) {
        holder.nickNameValue.setText(lineItems.get(position).getDescription());
        holder.paymentMethodHeader.setText(lineItems.get(position).getTitle());
        // Every item must carry a "breakDownLink" entry. A disabled action hides the caret with
        // INVISIBLE, which keeps its space so rows stay aligned.
        OpenPageAction openPageActionBreakDown = lineItems.get(position).getButtonMap().get("breakDownLink");
        if (openPageActionBreakDown.isDisableAction()) {
            holder.caretView.setVisibility(View.INVISIBLE);
        } else {
            holder.caretView.setVisibility(View.VISIBLE);
        }
        // Both branches set a color because holders are recycled; without the else, a row that
        // once showed a selected item would keep the highlight.
        if (lineItems.get(position).isSelected()) {
            applyRedTextColor(holder);
        } else {
            holder.nickNameValue.setTextColor(holder.defaultNickNameColors);
        }
        // A new listener is attached on every bind, replacing the one left from the holder's
        // previous item.
        holder.rowContainer.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                listener.onItemClick(lineItems.get(position));
            }
        });
    }
    
    private void applyRedTextColor(LineItemViewHolder holder) {
		holder.nickNameValue.setTextColor(fragment.getResources().getColor(AppResources10.Color2.verizon_red));
	}

    public static class LineItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rowContainer;
        MFTextView paymentMethodHeader;
        MFTextView nickNameValue;
        ColorStateList defaultNickNameColors;
        ImageView caretView;
        View dividerView;

        public LineItemViewHolder(View itemView) {
            super(itemView);
            rowContainer = (LinearLayout) itemView.findViewById(AppResources10.Id.row_item_container);
            paymentMethodHeader = (MFTextView) itemView.findViewById(AppResources10.Id.payment_method_header);
            nickNameValue = (MFTextView) itemView.findViewById(AppResources10.Id.nick_name_value);
            // Captures the layout's original colors once, before any highlight is applied, so
            // unselected rows can be restored to them.
            defaultNickNameColors = nickNameValue.getTextColors();
            caretView = (ImageView) itemView.findViewById(AppResources10.Id.carret);
            dividerView = itemView.findViewById(AppResources10.Id.divider);
        }
    }

    public interface ItemClickListener {
        void onItemClick(LineItemsModel item);
    }
}
