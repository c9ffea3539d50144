package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.westworld.net.tos.common.ListAction;

import java.util.List;

/**
 * The rows of the home setup media list page: one line per link action showing its current title
 * (the page's timer switches the titles and refreshes the list). A tap on a row goes to the given
 * click listener with the row's action as the view's tag.
 */
public class MediaListAdapter extends RecyclerView.Adapter<MediaListAdapter.ActionViewHolder> {

    private final Context context;
    private final List<ListAction> actions;
    private final View.OnClickListener clickListener;

    public MediaListAdapter(Context context, List<ListAction> actions, View.OnClickListener clickListener) {
        this.context = context;
        this.actions = actions;
        this.clickListener = clickListener;
    }

    @Override
    public ActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MFTextView titleView = new MFTextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding / 2, padding, padding / 2);
        titleView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ActionViewHolder(titleView);
    }

    @Override
    public void onBindViewHolder(ActionViewHolder holder, int position) {
        ListAction action = actions.get(position);
        holder.titleView.setText(action.getTitle() == null ? "" : action.getTitle());
        holder.itemView.setTag(action);
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return actions == null ? 0 : actions.size();
    }

    static class ActionViewHolder extends RecyclerView.ViewHolder {
        final MFTextView titleView;

        ActionViewHolder(MFTextView titleView) {
            super(titleView);
            this.titleView = titleView;
        }
    }
}
