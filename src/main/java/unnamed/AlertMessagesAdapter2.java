package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.ubiquitous.models.notificationcenter.AlertMessagesListItem;

import java.util.List;

/**
 * Adapter for alert messages. Every row uses the same layout, and a tap reports the row position
 * to the listener.
 */
public class AlertMessagesAdapter2 extends MFRecyclerAdapter {

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

    private OnItemClickListener listener;

    private List<AlertMessagesListItem> messages;

    public AlertMessagesAdapter2(OnItemClickListener listener, List<AlertMessagesListItem> messages) {
        this.listener = listener;
        this.messages = messages;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout resource id (see getItemViewType), so it is inflated directly.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new AlertViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int listPosition) {
        // A null list or a null item skips this adapter's own binding. The super call still runs
        // either way.
        if (messages != null) {
            if (messages.get(listPosition) != null) {
                if(holder instanceof AlertViewHolder){
                    ((AlertViewHolder)holder).bind(messages.get(listPosition), listPosition);
                }
            }
        }
        super.onBindViewHolder(holder, listPosition);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return messages != null ? messages.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, and it doubles as the layout to inflate.
        return AppResources10.Layout2.item_alert_message_item;
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View view) {
            super(view);
        }


        /**
         * Shows the text in the view, or hides the view when there is no text.
         *
         * @param textView - MFTextView
         * @param text     - text to be set
         */
        protected void setTextOrHide(MFTextView textView, String text) {
            // A null textView is ignored. Empty or missing text hides the view rather than
            // clearing it.
            if (textView != null) {
                if (StringUtils2.hasText(text)) {
                    textView.setText(text);
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
        }
    }

    public class AlertViewHolder extends BaseViewHolder implements View.OnClickListener {

        private ConstraintLayout itemLayout;
        private MFTextView headerText;
        private MFTextView descriptionText;

        public AlertViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(AppResources10.Id.layout_alert_item);
            headerText = view.findViewById(AppResources10.Id.tv_message_header);
            descriptionText = view.findViewById(AppResources10.Id.tv_message_description);
            itemLayout.setOnClickListener(this);
        }

        public void bind(AlertMessagesListItem item, int position) {
            if (item != null) {
                // The position stored here is what onClick passes to the listener.
                itemLayout.setTag(position);

                // The description starts hidden and is shown again by setTextOrHide only if the
                // message has text.
                descriptionText.setVisibility(View.GONE);
                // Status is matched ignoring case. Any other status leaves the colors and content
                // description the recycled view already had.
                if ("READ".equalsIgnoreCase(item.getStatus())) {
                    headerText.setTextColor(Color.parseColor("#9b9b9b"));
                    descriptionText.setTextColor(Color.parseColor("#9b9b9b"));
                    // Title and message are joined with no separator. For example, title "Bill"
                    // and message "Due" give "READ  BillDue".
                    itemLayout.setContentDescription("READ " + " " + item.getTitle() + item.getMessage());
                } else if ("UNREAD".equalsIgnoreCase(item.getStatus())) {
                    headerText.setTextColor(Color.parseColor("#000000"));
                    descriptionText.setTextColor(Color.parseColor("#000000"));
                    itemLayout.setContentDescription("UNREAD " + " " + item.getTitle() + item.getMessage());
                }
                setTextOrHide(headerText, item.getTitle());
                setTextOrHide(descriptionText, item.getMessage());
            }
        }


        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The tag must be the Integer set in bind, or this cast fails.
                listener.onItemClick((Integer) v.getTag());
            }
        }
    }
}
