/*
 * Binds a list of bill-setting links into RecyclerView rows, each showing a link's title and
 * message. Each row view is inflated once and its three child views are looked up once in the
 * holder; the row is then rebound as the list scrolls. A tap on a row is forwarded, with the row's
 * position, to the listener given at construction.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillSettingLink;

import java.util.List;

public class BillSettingsAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<BillSettingLink> billSettingLinks;
    private OnSettingClickListener clickListener;

    /**
     * Receives the bound position of the tapped row and the row view itself.
     */
    public interface OnSettingClickListener {
        void onItemClick(int i, View view);
    }

    public static class BillSettingViewHolder extends RecyclerView.ViewHolder {
        MFTextView messageView;
        LinearLayout parentLayout;
        MFTextView titleView;

        public BillSettingViewHolder(View v) {
            super(v);
            this.titleView = (MFTextView) v.findViewById(AppResources10.Id.mf_listitem_message);
            this.messageView = (MFTextView) v.findViewById(AppResources10.Id.mf_listitem_submessage);
            this.parentLayout = (LinearLayout) v.findViewById(AppResources10.Id.bill_settings_item_parent);
        }
    }

    public BillSettingsAdapter(Context context, List<BillSettingLink> billSettingLinks, OnSettingClickListener clickListener) {
        this.context = context;
        this.billSettingLinks = billSettingLinks;
        this.clickListener = clickListener;
    }

    public BillSettingViewHolder createRowViewHolder(ViewGroup parent, int viewType) {
        return new BillSettingViewHolder(LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.bill_setting_row, parent, false));
    }

    /**
     * The message view is made visible on every bind because a recycled holder may come from any
     * earlier row. The content description joins title and message with one space, e.g.
     * "Paperless" and "On" give "Paperless On".
     */
    public void bindRow(final BillSettingViewHolder holder, final int position) {
        holder.titleView.setText(this.billSettingLinks.get(position).getTitle());
        holder.messageView.setText(this.billSettingLinks.get(position).getMessage());
        holder.messageView.setVisibility(View.VISIBLE);
        holder.parentLayout.setContentDescription(this.billSettingLinks.get(position).getTitle() + " " + this.billSettingLinks.get(position).getMessage());
        // A new listener replaces the previous one on each bind and reports the position captured
        // at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                BillSettingsAdapter.this.clickListener.onItemClick(position, v);
            }
        });
    }

    public int getItemCount() {
        return this.billSettingLinks.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates BillSettingViewHolder
        // instances.
        bindRow((BillSettingViewHolder) holder, position);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRowViewHolder(parent, viewType);
    }
}
