/*
 * Binds a list of LinkActionModel items into single-layout rows that show a title and a message,
 * and reports a tapped row's model to OnLinkClickListener. bind stores the model as the row
 * container's tag, and the click handler reads it back, so a recycled holder reports the item it
 * last bound. A null list shows no rows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.routermanagement.common.LinkActionModel;

import java.util.List;

/**
 * Adapter to display link actions
 */
public class LinkActionAdapter extends MFRecyclerAdapter {
    List<LinkActionModel> links;
    OnLinkClickListener listener;

    public LinkActionAdapter(List<LinkActionModel> links, OnLinkClickListener listener) {
        this.links = links;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LinkViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(AppResources13.Layout2.item_measure_signal_strength, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LinkViewHolder) {
            // Matches getItemCount, which reports zero rows for a null list. The super call still
            // runs for every holder.
            if (links != null) {
                ((LinkViewHolder) holder).bind(links.get(position));
            }
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return links != null ? links.size() : 0;
    }

    public interface OnLinkClickListener {
        void onLinkClick(LinkActionModel linkModel);
    }

    public class LinkViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        MFTextView title;
        MFTextView message;
        RelativeLayout itemParent;

        public LinkViewHolder(View itemView) {
            super(itemView);
            title = (MFTextView) itemView.findViewById(AppResources13.Id.title);
            message = (MFTextView) itemView.findViewById(AppResources13.Id.message);
            itemParent = (RelativeLayout) itemView.findViewById(AppResources13.Id.item_parent);
            // Registered once per holder. Each bind only changes the tag, so the listener never
            // needs to be replaced.
            itemParent.setOnClickListener(this);
        }

        public void bind(LinkActionModel linkActionModel) {
            bindText(title, linkActionModel.getTitle());
            bindText(message, linkActionModel.getMessage());
            itemParent.setTag(linkActionModel);
        }

        /**
         * Hides the view when the string has no text per StringUtils2.hasText. A null view is
         * skipped, so a layout without that view still binds.
         */
        protected void bindText(MFTextView textView, String message) {
            if (textView != null) {
                if (StringUtils2.hasText(message)) {
                    textView.setText(message);
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onClick(View view) {
            // The instanceof test also rejects a null tag, such as a click before the first bind.
            // A null listener makes the click do nothing.
            if (view.getTag() instanceof LinkActionModel) {
                if (listener != null) {
                    listener.onLinkClick((LinkActionModel) view.getTag());
                }
            }
        }
    }
}
