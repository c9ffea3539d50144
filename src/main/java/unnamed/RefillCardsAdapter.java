/*
 * Renders a list of modules where each entry becomes either a header row or a card row, chosen
 * from the entry's own fields. getItemViewType returns 2 when both amount and description are
 * blank and 1 otherwise; onCreateViewHolder maps 1 to the header layout and 2 to the list-item
 * layout, and onBindViewHolder binds each holder from the entry at the same position. Item holders
 * set their own margins in code and hide the layout parts they do not use when they are created.
 */
package unnamed;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

import java.util.List;

public class RefillCardsAdapter extends MFRecyclerAdapter {

    private List<ModuleListModel> items;

    public RefillCardsAdapter(List<ModuleListModel> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type other than 1 or 2, and getItemViewType returns only
        // those two.
        RecyclerView.ViewHolder viewHolder = null;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType){
            case 1:
                View headerView = inflater.inflate(R.layout.prepay_refill_cards_list_header, parent, false);
                viewHolder = new HeaderViewHolder(headerView);
                break;
            case 2:
                View itemView = inflater.inflate(R.layout.mf_item_list_item_eye_brow, parent, false);
                viewHolder = new ItemViewHolder(itemView);
                break;
            default:
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Both holder types bind from the same index, since there are no extra header or footer
        // positions in this list.
        if (holder instanceof HeaderViewHolder){
            ((HeaderViewHolder) holder).bind(items.get(position));
        }else if (holder instanceof ItemViewHolder){
            ((ItemViewHolder) holder).bind(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ModuleListModel item = items.get(position);
        // Example: an entry with only a title (blank amount and description) gets type 2 and the
        // list-item layout; an entry with an amount of "$25" gets type 1 and the header layout,
        // which shows its title alone.
        if (StringUtils.isBlank(item.getAmount()) && StringUtils.isBlank(item.getDescription())){
            return 2;
        }else{
            return 1;
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder{

        private MFTextView title;
        private MFTextView amountView;
        private MFTextView descriptionView;
        ItemViewHolder(View itemView) {
            super(itemView);
            // 28dp and 36dp are converted to pixels for the screen density, e.g. 28dp becomes 56px
            // at density 2.0.
            int verticalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, itemView.getContext().getResources().getDisplayMetrics());
            int horizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, itemView.getContext().getResources().getDisplayMetrics());

            // inflate was given the RecyclerView as parent, so the params are RecyclerView layout
            // params, which extend MarginLayoutParams, and the cast holds.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            // 36dp goes on left and right and 28dp on top and bottom, written into the existing
            // params object.
            layoutParams.setMargins(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

            title = (MFTextView) itemView.findViewById(R.id.text_title);
            amountView = (MFTextView) itemView.findViewById(R.id.text_right_message);
            descriptionView = (MFTextView) itemView.findViewById(R.id.text_message);
            // hide the unwanted items
            itemView.findViewById(R.id.text_status).setVisibility(View.GONE);
            itemView.findViewById(R.id.text_eyebrow_copy).setVisibility(View.GONE);
            // Status, eyebrow and right arrow are hidden once here; bind never changes them.
            itemView.findViewById(R.id.image_right_navigation).setVisibility(View.GONE);
        }

        public void bind(ModuleListModel item){
            title.setText(item.getTitle());
            // The amount goes into the right-hand message view and the description into the main
            // message view.
            amountView.setText(item.getAmount());
            descriptionView.setText(item.getDescription());
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private MFTextView title;
        HeaderViewHolder(View itemView) {
            super(itemView);
            title = (MFTextView) itemView.findViewById(R.id.header_title);
        }

        public void bind(ModuleListModel item){
            title.setText(item.getTitle());
        }
    }
}
