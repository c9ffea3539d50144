/*
 * Displays alert messages in a RecyclerView using a single row layout, greying rows whose status
 * is READ and blackening rows whose status is UNREAD. getItemViewType returns the row layout
 * resource, onCreateViewHolder inflates whatever id it receives, and onBindViewHolder passes each
 * non-null item and its position to ItemAlertViewHolder.bind. bind stores the position as a tag on
 * the row layout. A tap reads that tag back and forwards it to AlertClickListener.onItemClick.
 */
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

public class AlertMessagesAdapter extends MFRecyclerAdapter {
	private AlertClickListener clickListener;
	private List<AlertMessagesListItem> messages;

	public AlertMessagesAdapter(AlertClickListener clickListener, List<AlertMessagesListItem> messages) {
		this.clickListener = clickListener;
		this.messages = messages;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The viewType argument is the layout resource id from getItemViewType, so it is inflated
		// directly. attachToRoot is false because RecyclerView adds the row to the parent itself.
		View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
		return new ItemAlertViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
		// A null list or a null item skips binding, but super.onBindViewHolder still runs.
		if (this.messages != null && this.messages.get(pos) != null) {
			if (holder instanceof ItemAlertViewHolder) {
				ItemAlertViewHolder textAlertViewHolder = (ItemAlertViewHolder) holder;
				textAlertViewHolder.bind(messages.get(pos), pos);
			}
		}
		super.onBindViewHolder(holder, pos);
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty, so RecyclerView never asks to bind a row from it.
		return messages != null ? messages.size() : 0;
	}

	@Override
	public int getItemViewType(int position) {
		return AppResources10.Layout2.item_alert_message_item;
	}

	public interface AlertClickListener {
		void onItemClick(int position);
	}

	public class ItemAlertViewHolder extends TextAlertViewHolder implements View.OnClickListener {

		private ConstraintLayout itemLayout;
		private MFTextView headerView;
		private MFTextView descriptionView;

		public ItemAlertViewHolder(View itemView) {
			super(itemView);
			itemLayout = (ConstraintLayout) itemView.findViewById(AppResources10.Id.layout_alert_item);
			headerView = (MFTextView) itemView.findViewById(AppResources10.Id.tv_message_header);
			descriptionView = (MFTextView) itemView.findViewById(AppResources10.Id.tv_message_description);
			itemLayout.setOnClickListener(this);
		}

		public void bind(AlertMessagesListItem item, int poaition) {
			if (item != null) {
				// The boxed position is read back and unboxed in onClick.
				itemLayout.setTag(poaition);
				// The description starts hidden and is shown again by setTextOrHide only when the
				// message passes the emptiness check.
				descriptionView.setVisibility(View.GONE);
				// Putting the literal first means a null status matches neither branch. Any other
				// status leaves the colours and content description this row already had.
				if ("READ".equalsIgnoreCase(item.getStatus())) {
					headerView.setTextColor(Color.parseColor("#9b9b9b"));
					descriptionView.setTextColor(Color.parseColor("#9b9b9b"));
					// Title and message are joined with no separator: title "Bill" and message
					// "Due" give "READ  BillDue". A null part is appended as the text "null".
					itemLayout.setContentDescription("READ  " + item.getTitle() + item.getMessage());
				} else if ("UNREAD".equalsIgnoreCase(item.getStatus())) {
					headerView.setTextColor(Color.parseColor("#000000"));
					descriptionView.setTextColor(Color.parseColor("#000000"));
					itemLayout.setContentDescription("UNREAD  " + item.getTitle() + item.getMessage());
				}
				setTextOrHide(headerView, item.getTitle());
				setTextOrHide(descriptionView, item.getMessage());
			}
		}

		@Override
		public void onClick(View v) {
			if (clickListener != null) {
				// Reports the position stored by bind.
				clickListener.onItemClick((int) v.getTag());
			}
		}
	}

	public class TextAlertViewHolder extends RecyclerView.ViewHolder {
		public TextAlertViewHolder(View itemView) {
			super(itemView);
		}

		/**
		 * A null view is ignored. Otherwise the view is filled and shown, or set to GONE when
		 * StringUtils2.isNotEmpty rejects the text.
		 */
		protected void setTextOrHide(MFTextView view, String text) {
			if (view == null) {
				return;
			}
			if (StringUtils2.isNotEmpty(text)) {
				view.setText(text);
				view.setVisibility(View.VISIBLE);
			} else {
				view.setVisibility(View.GONE);
			}
		}
	}

}
