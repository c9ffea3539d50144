/*
 * Shows alert messages in a RecyclerView that mixes section header rows with clickable message
 * rows. getItemViewType picks the header layout for items whose getViewType() is 0 and the message
 * layout for all others. onCreateViewHolder inflates that layout id and chooses HeaderViewHolder
 * or ItemViewHolder by comparing it with the header layout. onBindViewHolder routes each non-null
 * item to the matching holder's bind. Only message rows store their position as a tag and report
 * taps to MixedAlertClickListener; header rows take no clicks.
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

public class MixedAlertMessagesAdapter extends MFRecyclerAdapter {
	private MixedAlertClickListener itemClickListener;
	private List<AlertMessagesListItem> alertMessages;

	public MixedAlertMessagesAdapter(MixedAlertClickListener itemClickListener, List<AlertMessagesListItem> alertMessages) {
		this.itemClickListener = itemClickListener;
		this.alertMessages = alertMessages;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
		// Example: if the first item has view type 0 and the second has view type 1, the adapter
		// builds a header at position 0 and a message row at position 1. Any layout id other than
		// the header's becomes an ItemViewHolder.
		if (viewType == AppResources10.Layout2.item_alert_message_header) {
			return new HeaderViewHolder(view);
		} else {
			return new ItemViewHolder(view);
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
		// A null list or a null item skips binding, but super.onBindViewHolder runs regardless.
		if (this.alertMessages != null && this.alertMessages.get(pos) != null) {
			if (holder instanceof HeaderViewHolder) {
				HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
				headerViewHolder.bind(alertMessages.get(pos));
			} else if (holder instanceof ItemViewHolder) {
				ItemViewHolder textAlertViewHolder = (ItemViewHolder) holder;
				textAlertViewHolder.bind(alertMessages.get(pos), pos);
			}
		}
		super.onBindViewHolder(holder, pos);
	}

	@Override
	public int getItemCount() {
		return alertMessages != null ? alertMessages.size() : 0;
	}

	@Override
	public int getItemViewType(int position) {
		// Any view type other than 0, such as 1 or 2, maps to the message row layout.
		if ((alertMessages != null && alertMessages.get(position).getViewType() == 0)) {
			return AppResources10.Layout2.item_alert_message_header;
		} else {
			return AppResources10.Layout2.item_alert_message_item;
		}
	}

	public interface MixedAlertClickListener {
		void onItemClick(int position);
	}

	public class HeaderViewHolder extends BaseAlertViewHolder {

		private MFTextView titleView;
		private MFTextView messageView;

		public HeaderViewHolder(View itemView) {
			super(itemView);
			titleView = (MFTextView) itemView.findViewById(AppResources10.Id.tv_title);
			messageView = (MFTextView) itemView.findViewById(AppResources10.Id.tv_message);
		}

		/**
		 * Header rows have no read state. Their title and message are each shown or hidden
		 * independently.
		 */
		public void bind(AlertMessagesListItem item) {
			if (item != null) {
				setTextOrHide(titleView, item.getTitle());
				setTextOrHide(messageView, item.getMessage());
			}
		}
	}

	public class ItemViewHolder extends BaseAlertViewHolder implements View.OnClickListener {

		private ConstraintLayout itemLayout;
		private MFTextView headerView;
		private MFTextView descriptionView;

		public ItemViewHolder(View itemView) {
			super(itemView);
			itemLayout = (ConstraintLayout) itemView.findViewById(AppResources10.Id.layout_alert_item);
			headerView = (MFTextView) itemView.findViewById(AppResources10.Id.tv_message_header);
			descriptionView = (MFTextView) itemView.findViewById(AppResources10.Id.tv_message_description);
			itemLayout.setOnClickListener(this);
		}

		public void bind(AlertMessagesListItem item, int position) {
			if (item != null) {
				// The tag stores the adapter position at bind time so that onClick can report it.
				itemLayout.setTag(position);
				// A null or unrecognised status matches neither branch and keeps the colours and
				// content description from this recycled holder's previous bind. The description
				// view's visibility comes only from the setTextOrHide call below.
				if ("READ".equalsIgnoreCase(item.getStatus())) {
					headerView.setTextColor(Color.parseColor("#9b9b9b"));
					descriptionView.setTextColor(Color.parseColor("#9b9b9b"));
					// Example: title "Bill" and message "Due" give "READ  BillDue". Null parts
					// appear as the text "null".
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
			if (itemClickListener != null) {
				// Unboxes the Integer tag set in bind.
				itemClickListener.onItemClick((int) v.getTag());
			}
		}
	}

	public class BaseAlertViewHolder extends RecyclerView.ViewHolder {
		public BaseAlertViewHolder(View itemView) {
			super(itemView);
		}

		/**
		 * The text is shown only when StringUtils2.isNotEmpty accepts it. Otherwise the view
		 * becomes GONE and frees its space in the row. A null view is ignored.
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
