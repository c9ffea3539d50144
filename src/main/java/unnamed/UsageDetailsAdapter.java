/*
 * Binds activity rows to RecyclerView items inflated from the usage_details_row layout, and each
 * holder keeps its three text views. Binding fills the three texts of a row. When the row carries
 * a link and a presenter exists, binding attaches a listener that asks the presenter to load the
 * linked activity detail, built from the link's extra parameters.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.smartfamily.models.ActivityRequestDetail;
import com.cybemex.mobilefirst.smartfamily.net.tos.ActivityOpenPageAction;
import com.cybemex.mobilefirst.smartfamily.presenter.ActivityPresenter;

import java.util.List;

/**
 * Lists the activity rows of one usage summary. A row with a link opens that contact's activity
 * detail through the presenter; a row without one is not clickable. A null list shows no rows.
 */
public class UsageDetailsAdapter extends RecyclerView.Adapter<UsageDetailsAdapter.ActivityRowViewHolder> {

    private final List<ActivityRow> rows;
    private final ActivityPresenter presenter;

    public UsageDetailsAdapter(List<ActivityRow> rows, ActivityPresenter presenter) {
        this.rows = rows;
        this.presenter = presenter;
    }

    @Override
    public ActivityRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.usage_details_row, parent, false);
        return new ActivityRowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ActivityRowViewHolder holder, int position) {
        final ActivityRow row = rows.get(position);
        holder.title.setTextWithVisibility(row.getTitle());
        holder.description.setTextWithVisibility(row.getDescription());
        holder.subText.setTextWithVisibility(row.getSubText());
        final ActivityOpenPageAction link = row.getLink();
        // Both a link and a presenter are needed. If either is missing, the row goes through the
        // else branch and stays not clickable.
        if (link != null && presenter != null) {
            holder.itemView.setClickable(true);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request detail is built at tap time from the link captured for this
                    // position, so each row opens its own link.
                    presenter.loadActivityDetail(link, new ActivityRequestDetail(link.getExtraParameters()));
                }
            });
        } else {
            // Recycled rows may carry the listener of an earlier linked row.
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called and never reaches
        // rows.get on null.
        return rows != null ? rows.size() : 0;
    }

    /**
     * The views are looked up once when the holder is created, so binding a recycled row does not
     * search its layout again.
     */
    static class ActivityRowViewHolder extends RecyclerView.ViewHolder {
        final MFTextView title;
        final MFTextView description;
        final MFTextView subText;

        ActivityRowViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.activity_row_title);
            description = itemView.findViewById(R.id.activity_row_description);
            subText = itemView.findViewById(R.id.activity_row_subtext);
        }
    }
}
