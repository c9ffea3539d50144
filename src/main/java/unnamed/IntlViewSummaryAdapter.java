/*
 * Lists summary links as RecyclerView rows that show a title and, when tapped, pass the link's
 * action to a NewPlanStartDatePresenter. bindHolder sets the title text and attaches a new click
 * listener that captures that row's model. A recycled row therefore always acts on the item it was
 * last bound to.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlViewSummaryLinkItemModel;
import com.cybemex.mobilefirst.setup.presenters.NewPlanStartDatePresenter;

import java.util.List;

public class IntlViewSummaryAdapter extends RecyclerView.Adapter {
    List<IntlViewSummaryLinkItemModel> links;
    Context context;
    NewPlanStartDatePresenter startDatePresenter;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates SummaryLinkViewHolder instances.
        bindHolder((SummaryLinkViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; one layout serves every row.
        return inflateViewHolder(parent,viewType);
    }

    public IntlViewSummaryAdapter(Context context, List<IntlViewSummaryLinkItemModel> links, NewPlanStartDatePresenter startDatePresenter){
        this.context = context;
        this.links = links;
        this.startDatePresenter = startDatePresenter;
    }

    public SummaryLinkViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.setup_intl_view_summary_item_list, parent, false);
        return new SummaryLinkViewHolder(v);
    }

    public void bindHolder(SummaryLinkViewHolder viewHolder, int position) {
        IntlViewSummaryLinkItemModel link = links.get(position);
        // A null title clears whatever text the row already shows.
        if(link.getTitle() != null){
            viewHolder.titleView.setText(link.getTitle());
        } else {
            viewHolder.titleView.setText("");
        }

        // A fresh listener replaces the previous one on each bind.
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-null title is copied onto the link action before it runs; a null title
                // leaves the action's own title unchanged.
                if(link.getTitle() != null) {
                    link.getLinkAction().setTitle(link.getTitle());
                }

                // getLinkAction must be non-null, or the tap throws.
                startDatePresenter.executeAction(link.getLinkAction());
            }
        });
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    public static class SummaryLinkViewHolder extends RecyclerView.ViewHolder{
        MFTextView titleView;
        View view;
        RelativeLayout containerLayout;

        public SummaryLinkViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            titleView = (MFTextView)itemView.findViewById(R.id.tvTitle);
            containerLayout = (RelativeLayout) itemView.findViewById(R.id.intlSummaryContainer);
        }
    }
}
