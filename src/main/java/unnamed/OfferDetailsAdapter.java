/*
 * Shows a list of accordion sections. Each section has a title that is always visible and a child
 * area with an optional header, a bullet list and an optional footer. The open state lives in each
 * DetailsCard's selected flag. Binding reads that flag to show or hide the child area and to
 * choose the plus or minus icon. Tapping the arrow runs toggleSection, which closes every section
 * and then opens the tapped one unless it was already open, so at most one section is open after a
 * tap.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;

import java.util.List;

/**
 * Adapter showing expandable offer detail sections.
 */

public class OfferDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<DetailsCard> sections;

    public OfferDetailsAdapter(List<DetailsCard> list) {
        super();
        sections = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(AppResources10.Layout2.intl_plan_offer_details_header_view, parent, false);
        return new SectionHeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // onCreateViewHolder only ever creates SectionHeaderViewHolder, so this cast holds for
        // every row.
        final SectionHeaderViewHolder viewHolder = (SectionHeaderViewHolder) holder;

        final DetailsCard detail = sections.get(position);

        if (sections.get(position).isSelected()) {
            viewHolder.childContainer.setVisibility(View.VISIBLE);
            viewHolder.expandArrow.setImageResource(AppResources10.DrawableIds.accordian_minus);
        } else {
            viewHolder.childContainer.setVisibility(View.GONE);
            viewHolder.expandArrow.setImageResource(AppResources10.DrawableIds.accordian_plus);
        }

        // The lambda captures this bind's position. Each toggle ends in notifyDataSetChanged,
        // which rebinds the rows and replaces these listeners with fresh ones.
        viewHolder.expandArrow.setOnClickListener(view -> {
            toggleSection(position, view);
        });

        viewHolder.title.setText(detail.getTitle());

        // Each optional text is cleared and hidden when it is empty, because a recycled holder may
        // still carry text from another section. getDetails() is read without a null check, so
        // every card needs non-null details.
        if (StringUtils2.isNotEmpty(detail.getDetails().getHeader())) {
            viewHolder.childItemTitle.setText(detail.getDetails().getHeader());
            viewHolder.childItemTitle.setVisibility(View.VISIBLE);
        } else {
            viewHolder.childItemTitle.setText("");
            viewHolder.childItemTitle.setVisibility(View.GONE);
        }

        if (StringUtils2.isNotEmpty(detail.getDetails().getFooter())) {
            viewHolder.childFooterTitle.setVisibility(View.VISIBLE);
            viewHolder.childFooterTitle.setText(detail.getDetails().getFooter());
        } else {
            viewHolder.childFooterTitle.setText("");
            viewHolder.childFooterTitle.setVisibility(View.GONE);
        }

        // Each point gets a bullet character, two spaces and a trailing newline, the last point
        // included. For example, ["A", "B"] becomes "•  A\n•  B\n". A null or empty list hides the
        // view.
        if (detail.getDetails().getBulletPoints() != null && detail.getDetails().getBulletPoints().size() > 0) {
            String bulletList = "";
            for (String item: detail.getDetails().getBulletPoints()) {
                bulletList = bulletList+ "\u2022  " + item + "\n";
            }

            viewHolder.childText.setText(bulletList);
            viewHolder.childText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.childText.setText("");
            viewHolder.childText.setVisibility(View.GONE);
        }
    }

    //toggle sections
    private void toggleSection(int position, View view) {
        // The old flag is read before every flag is cleared; otherwise the tapped section would
        // always look closed and could never collapse. Example: with states [open, closed,
        // closed], tapping 0 leaves all three closed, and tapping 1 leaves only 1 open.
        boolean wasSelected = sections.get(position).isSelected();
        for (int i = 0; i < sections.size(); i++) {
            sections.get(i).setSelected(false);
        }
        if (wasSelected) {
            sections.get(position).setSelected(false);
        } else {
            sections.get(position).setSelected(true);
        }
        // A full refresh is needed because the section that was open before, which may be any
        // other row, changes as well.
        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached with a null list.
        return sections != null ? sections.size() : 0;
    }

    public static class SectionHeaderViewHolder extends ClickableViewHolder {
        public MFTextView title;
        public ImageView expandArrow;
        public LinearLayout childContainer;
        public MFTextView childText;
        public MFTextView childItemTitle;
        public  MFTextView childFooterTitle;

        public SectionHeaderViewHolder(View view) {
            super(view);
            this.title = (MFTextView) view.findViewById(AppResources10.Id.title);
            this.expandArrow = (ImageView) view.findViewById(AppResources10.Id.iv_arrow_expand);
            this.childContainer = (LinearLayout) view.findViewById(AppResources10.Id.childContainer);
            this.childItemTitle = (MFTextView) view.findViewById(AppResources10.Id.tv_child_item_title);
            this.childText = (MFTextView) view.findViewById(AppResources10.Id.tv_child);
            this.childFooterTitle = (MFTextView) view.findViewById(AppResources10.Id.tv_child_footer_title);
        }
    }
}
