/*
 * Renders a list of ChangeMdnConfirmRowItemModel entries in a RecyclerView, where each model's
 * type picks either a bold section header or a message row. getItemViewType reads that type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it from the same
 * list position. A row with an action gets a bold clickable link appended to its message. Tapping
 * the link passes an OpenURLAction to the HomePresenter.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.changemdn.models.ChangeMdnConfirmRowItemModel;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import java.util.List;

public class ChangeMdnConfirmAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    HomePresenter presenter;
    List<ChangeMdnConfirmRowItemModel> rows;

    public ChangeMdnConfirmAdapter(List<ChangeMdnConfirmRowItemModel> rows, HomePresenter presenter) {
        this.rows = rows;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types come straight from each row's getType(): 0 inflates a section header and 1 a
        // message row, and any other value falls through to return null.
        switch (viewType) {
            case 0:
                View header_item = LayoutInflater.from(parent.getContext()).inflate(R.layout.change_mdn_confirm_section_header_item, parent, false);
                return new SectionHeaderViewHolder(header_item);
            case 1:
                View row_item = LayoutInflater.from(parent.getContext()).inflate(R.layout.change_mdn_confirm_row_item, parent, false);
                return new RowViewHolder(row_item);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The model is read once into a final local so the click listener below refers to this row
        // when it fires later.
        final ChangeMdnConfirmRowItemModel row = rows.get(position);
        if (holder instanceof SectionHeaderViewHolder) {
            SectionHeaderViewHolder viewHolder = (SectionHeaderViewHolder) holder;
            viewHolder.sectionTitle.setText(row.getMessage());
            viewHolder.sectionTitle.setTypeface(Typeface.DEFAULT_BOLD);
        } else if (holder instanceof RowViewHolder) {
            RowViewHolder viewHolder = (RowViewHolder) holder;
            // The rowNo view shows the row's disclaimer, while the message view shows its message.
            viewHolder.rowNo.setText(row.getDisclaimer());
            viewHolder.message.setText(row.getMessage());
            // Only rows with an action get the link, whose title is appended to the message text
            // in black and bold.
            if (row.getAction() != null) {
                LinkTextHelper.appendClickableWithBold(viewHolder.message, row.getAction().getTitle(), Color.BLACK, new LinkTextHelper.ClickListener() {
                    @Override
                    public void onClick() {
                        // The action type is compared ignoring case, so "openURL" and "OPENURL"
                        // both match. Any other type does nothing on tap.
                        if ("openURL".equalsIgnoreCase(row.getAction().getActionType())) {
                            executeOpenUrl(row);
                        }
                    }
                }, false);
            }

        }
    }

    /**
     * The action is forwarded only if it is an OpenURLAction instance, so a matching type string
     * on another Action class is ignored.
     */
    private void executeOpenUrl(ChangeMdnConfirmRowItemModel model) {
        if (model.getAction() instanceof OpenURLAction) {
            OpenURLAction openURLAction = (OpenURLAction) model.getAction();
            presenter.executeAction(openURLAction);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).getType();
    }

    public static class SectionHeaderViewHolder extends RecyclerView.ViewHolder {
        MFTextView sectionTitle;

        public SectionHeaderViewHolder(View itemView) {
            super(itemView);
            sectionTitle = (MFTextView) itemView.findViewById(R.id.section_title);
        }
    }

    /**
     * Holds the views of a message row; onBindViewHolder fills only rowNo and message.
     */
    public static class RowViewHolder extends RecyclerView.ViewHolder {
        MFTextView sectionTitle;
        LinearLayout headerLayout;

        LinearLayout itemLayout;
        MFTextView rowNo;
        MFTextView message;

        public RowViewHolder(View itemView) {
            super(itemView);
            headerLayout = itemView.findViewById(R.id.headerLayout);
            sectionTitle = (MFTextView) itemView.findViewById(R.id.section_title);
            itemLayout = itemView.findViewById(R.id.item_layout);
            rowNo = (MFTextView) itemView.findViewById(R.id.row_no);
            message = (MFTextView) itemView.findViewById(R.id.row_message);
        }
    }
}
