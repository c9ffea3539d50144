/*
 * Lists the item actions of the model's page as rows. The list is read once in the constructor,
 * and getItemCount and onBindViewHolder both use that same list. Each row is inflated from
 * manager_request_row and shows the action's title. A tap on the row passes that exact Action to
 * the presenter's executeAction.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.accountmanageraccess.ManagerRequestsListModel;
import com.cybemex.mobilefirst.setup.models.accountmanageraccess.ManagerRequestsListPageModel;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pending account manager requests, one row per request titled with the requester. Tapping a row
 * runs its action, which opens that request.
 */
public class ManagerRequestsAdapter extends MFRecyclerAdapter {

    private final List<Action> requests;
    private final HomePresenter presenter;
    private final Context context;

    /**
     * The rows come from the model's page; a page of another type or without items gives an empty
     * list.
     */
    public ManagerRequestsAdapter(ManagerRequestsListModel model, HomePresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
        List<Action> items = null;
        if (model != null && model.getPage() instanceof ManagerRequestsListPageModel) {
            items = ((ManagerRequestsListPageModel) model.getPage()).getItemList();
        }
        // A null model, a page of another type, or a null item list all end in an empty list. This
        // keeps getItemCount and binding free of null checks.
        requests = items != null ? items : new ArrayList<Action>();
    }

    @Override
    public int getItemCount() {
        return requests.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.manager_request_row, parent, false);
        return new RequestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The Action is final so the click listener below can capture it for this position.
        final Action request = requests.get(position);
        RequestViewHolder requestHolder = (RequestViewHolder) holder;
        requestHolder.titleView.setText(request.getTitle());
        // The listener is set again on every bind because RecyclerView reuses holders. Without
        // this, a reused row would still run the request of the row it showed before.
        requestHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null presenter the rows still show, but taps do nothing.
                if (presenter != null) {
                    presenter.executeAction(request);
                }
            }
        });
    }

    /**
     * The holder looks up the title view once, when the row is created, so later binds only set
     * its text.
     */
    static final class RequestViewHolder extends RecyclerView.ViewHolder {
        final MFTextView titleView;

        RequestViewHolder(View itemView) {
            super(itemView);
            titleView = (MFTextView) itemView.findViewById(R.id.tv_request_title);
        }
    }
}
