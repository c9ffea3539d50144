/*
 * Lists what's-changed sections as rows whose layout depends on the section key: single-label
 * headers, link rows and collapsible headers. Collapsible headers rebuild their detail rows in a
 * nested container on every bind. When highlighted, they open and close on click by flipping the
 * section's expanded flag and asking for that position to be rebound. The first expanded,
 * highlighted header that has an action sends it through the presenter's silentRequest, at most
 * once per adapter, and a row's link sends its action through executeAction. The response model
 * supplies the accessibility text for the expand icon.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillRowValuesModel;
import com.cybemex.mobilefirst.billnpayment.models.whatschanged.WhatsChangedResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.whatschanged.WhatsChangedSectionModel;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;

import java.util.List;

public class WhatsChangedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public CurrentBillPresenter currentBillPresenter;
    List<WhatsChangedSectionModel> list;
    WhatsChangedResponseModel whatsChangedResponse;
    /**
     * This flag covers the whole adapter, not one section: once one header's request has gone out,
     * no other header sends its own.
     */
    private boolean autoRequestPending = true;

    public WhatsChangedAdapter(WhatsChangedResponseModel whatsChangedResponseModel, List<WhatsChangedSectionModel> rowList, CurrentBillPresenter presenter){
        this.whatsChangedResponse = whatsChangedResponseModel;
        this.list = rowList;
        this.currentBillPresenter = presenter;
    }


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return (buildViewHolder(parent, viewType));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		// The switch uses the view type the holder was created with; type -1 matches no case and
		// is left unbound.
		switch (holder.getItemViewType()) {

		case 0:
            bindLinkHeader((LinkRowHolder)holder, list.get(position));
			break;

            case 2:
                // Type 2 uses the package-level LinkRowHolder class, not the nested one declared
                // below, though both are inflated from the same layout.
                bindLinkRow((unnamed.LinkRowHolder)holder, list.get(position));
                break;

            case 1:
                bindCollapsableHeader((CollapsableHeaderHolder)holder, list.get(position), position);
                break;
		}

	}

	@Override
	public int getItemViewType(int position) {
		return getRowViewType(position);
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	private RecyclerView.ViewHolder buildViewHolder(ViewGroup parent, int viewType) {

		RecyclerView.ViewHolder holder = null;

		if (viewType == 0) {
            holder = new LinkRowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wc_row_with_links ,parent, false));
        }

        if (viewType == 1) {
            holder = new CollapsableHeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wc_collapsable_header ,parent, false));
        }

        if (viewType == 2) {
            holder = new unnamed.LinkRowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wc_row_with_links ,parent, false));
        }

        // Unknown keys map to -1 and get a bare empty view, so the list still has a holder for
        // them.
        if (holder == null) {
            holder = new RecyclerView.ViewHolder(new View(parent.getContext())) {};
        }

        return holder;
    }



	private int getRowViewType(int position) {
		return getViewTypeForName(list.get(position).getSectionKey());
	}

	// Maps a section key to its view type; unknown keys give -1
	public int getViewTypeForName(String name) {
        // A section keyed "collapsableHeader" maps to 1 and so to CollapsableHeaderHolder;
        // unlisted keys fall through to -1, and a null key throws NullPointerException from the
        // string switch.
        switch (name) {
            case "collapsableHeader":
                return 1;

            case "singleLblHeader":
            return 0;

			case "rowsWithLink":
				return 2;

			
		}
        return -1;
	}

    private void bindLinkRow(unnamed.LinkRowHolder holder, WhatsChangedSectionModel item){
        holder.titleView.setText(item.getSectionTitle());
        // A recycled holder drops the previous section's links; they are bound again only when
        // the section has at least one row.
        holder.linkContainer.removeAllViews();
        if(item.getRows() != null && item.getRows().size() > 0){
            holder.bindNextBillLinks(holder, item.getRows(), currentBillPresenter);
        }
    }

    private void bindLinkHeader(LinkRowHolder holder, WhatsChangedSectionModel item){
        // Header rows show only the title; the link container is hidden rather than cleared.
        holder.linkTitleView.setText(item.getSectionTitle());
        holder.linkTitleView.setVisibility(View.VISIBLE);
        holder.linkContainer.setVisibility(View.GONE);
    }

    private void bindCollapsableHeader(final CollapsableHeaderHolder holder, final WhatsChangedSectionModel item, final int position){
        holder.container.setVisibility(View.VISIBLE);
        holder.titleView.setText(item.getSectionTitle());
        holder.amountView.setText(item.getLinkText());
        // The action label also serves as the icon's content description.
        applyIcon(holder.iconView, item.getActionLabel(), item.getIcon());
        // Both dividers are hidden first; the branch below then shows exactly one, the full top
        // divider when isShowDivider is true and the thin one otherwise.
        holder.dividerTop.setVisibility(View.GONE);
        holder.dividerThin.setVisibility(View.GONE);

        if(item.isShowDivider()){
            holder.dividerThin.setVisibility(View.GONE);
            holder.dividerTop.setVisibility(View.VISIBLE);
        }else{
            holder.dividerThin.setVisibility(View.VISIBLE);
            holder.dividerTop.setVisibility(View.GONE);
        }

        // Detail rows are built even for headers that are not highlighted; their container is
        // hidden further down.
        bindExpandableRows(holder, item.getRows());


        if(item.isHighlighted()){
            holder.expandIcon.setVisibility(View.VISIBLE);
            // The click listener holds the position from bind time; each toggle calls
            // notifyItemChanged, which rebinds this row and refreshes the icon and the container.
            holder.container.setOnClickListener(v -> onHeaderClicked(position, item, v));

            holder.expandIcon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            if(item.isExpanded()){
                holder.expandableContainer.setVisibility(View.VISIBLE);
                // Expanded shows the minus icon and a description taken from the summary title;
                // collapsed shows the plus icon.
                holder.expandIcon.setImageResource(R.drawable.accordian_minus);
                updateAccessibility(holder.expandIcon, false);

                // issue the header's request only once, the first time it is bound expanded
                if(autoRequestPending && item.getAction() != null) {
                    autoRequestPending = false;
                    currentBillPresenter.silentRequest(item.getAction());
                }
            }else{
                holder.expandableContainer.setVisibility(View.GONE);
                holder.expandIcon.setImageResource(R.drawable.accordian_plus);
                updateAccessibility(holder.expandIcon, true);
            }

        }else{
            // A header that is not highlighted stays collapsed. Its plus icon is invisible but
            // still takes space and is hidden from accessibility, and its click listener is
            // cleared so a recycled holder does not keep an old one.
            holder.expandIcon.setImageResource(R.drawable.accordian_plus);
            holder.expandIcon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            holder.expandIcon.setVisibility(View.INVISIBLE);
            holder.expandableContainer.setVisibility(View.GONE);
            holder.container.setOnClickListener((View.OnClickListener)null);
        }
    }

    private void onHeaderClicked(int position, WhatsChangedSectionModel item, View view) {
        // Flips the flag on the list entry at that position, which is where the item came from at
        // bind time, so one click opens the section and the next closes it.
        boolean expanded = item.isExpanded();
        list.get(position).setExpanded(!expanded);
        notifyItemChanged(position);
    }

    private void updateAccessibility(ImageView iconExpand, boolean plus){
        // A collapsed (plus) icon takes the summary message first; if that is empty, or the icon
        // is expanded, the summary title is used instead. If both are empty, the description keeps
        // whatever it held before, which on a recycled view may belong to another row.
        if(plus && StringUtils2.isNotEmpty(whatsChangedResponse.getSummaryMessage())){
            iconExpand.setContentDescription(whatsChangedResponse.getSummaryMessage());
        }else if(StringUtils2.isNotEmpty(whatsChangedResponse.getSummaryTitle())){
            iconExpand.setContentDescription(whatsChangedResponse.getSummaryTitle());
        }
    }


    private void bindExpandableRows(CollapsableHeaderHolder holder, List<NextBillRowValuesModel> rows){
        // Clearing first keeps rows from piling up on each rebind. With null or empty rows,
        // the container is left empty.
        holder.expandableContainer.removeAllViews();
        if(rows!=null && rows.size() >0) {

            for(NextBillRowValuesModel rowModel: rows){
                LayoutInflater inflater = LayoutInflater.from(holder.expandableContainer.getContext());
                View row = inflater.inflate(R.layout.wc_singlelbl_header, holder.expandableContainer, false);

                MFTextView titleView = row.findViewById(R.id.tv_lbl_title);
                LinearLayout normalRow  =  row.findViewById(R.id.linearContainer);

                MFTextView descriptionView = row.findViewById(R.id.tv_description);
                ImageView iconView = row.findViewById(R.id.arrowIndicator);
                MFTextView amountValue = row.findViewById(R.id.tv_amount);

                MFTextView descriptionLink = row.findViewById(R.id.tv_description_link);
                // The link starts hidden and is shown below only when the row's action has a
                // non-empty title.
                descriptionLink.setVisibility(View.GONE);


                // The label is set or hidden apart from the message; the description, amount and
                // arrow block appear only when the message is non-empty.
                BillViewHelper.setTextOrHide(titleView, rowModel.getLabel(), false);
                if (StringUtils2.isNotEmpty(rowModel.getMessage()) && StringUtils2.isNotEmpty(rowModel.getMessage())) {
                    normalRow.setVisibility(View.VISIBLE);

                    BillViewHelper.setTextOrHide(descriptionView, rowModel.getMessage(), true);
                    BillViewHelper.setTextOrHide(amountValue, rowModel.getAmount(), false);
                    applyIcon(iconView, rowModel.getFooter(), rowModel.getIcon());

                } else {
                    normalRow.setVisibility(View.GONE);
                }

                if(rowModel.getAction()!=null&&StringUtils2.isNotEmpty(rowModel.getAction().getTitle())){

                    Context context = descriptionLink.getContext();
                    descriptionLink.setVisibility(View.VISIBLE);
                    // The link text is underlined in black, and clicking it runs the row's action
                    // through the presenter.
                    LinkTextHelper.underlineText(descriptionLink, ResourceUtils2.getColor(context, R.color.black), rowModel.getAction().getTitle());
                    descriptionLink.setOnClickListener(v -> onRowLinkClicked(rowModel, v));
                }

                // Each row is inflated without attaching and then added here, so rows appear in
                // list order.
                holder.expandableContainer.addView(row);
            }
        }
    }


    private void onRowLinkClicked(NextBillRowValuesModel rowModel, View view) {
        currentBillPresenter.executeAction(rowModel.getAction());
    }

    /**
     * Resolves the icon name through BillViewHelper and IconHelper. An id of 0 means no drawable
     * was found, so the view is made invisible, still taking its space, and is removed from
     * accessibility.
     */
    private void applyIcon(ImageView imageView, String contentDesc, String icon){
        String arrowIcon = BillViewHelper.getArrowIconName(icon);
        int iconId = IconHelper.getResourceId(imageView.getContext(),arrowIcon);
        if(iconId != 0){
            imageView.setImageResource(iconId);
            imageView.setVisibility(View.VISIBLE);
            imageView.setContentDescription(contentDesc);
            imageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }else{
            imageView.setVisibility(View.INVISIBLE);
            imageView.setContentDescription("");
            imageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }


    /**
     * Holder for single-label headers (type 0): a title and a link container, found by id in
     * wc_row_with_links.
     */
    class LinkRowHolder extends RecyclerView.ViewHolder {

        private MFTextView linkTitleView;
        private LinearLayout linkContainer;

        LinkRowHolder(View itemView) {
            super(itemView);

            linkTitleView = itemView.findViewById(R.id.linkTitle);
            linkContainer = itemView.findViewById(R.id.linkContainer);

        }
    }

    /**
     * Holder for collapsible headers (type 1); expandableContainer receives the rows built by
     * bindExpandableRows.
     */
    class CollapsableHeaderHolder extends RecyclerView.ViewHolder {

        private MFTextView titleView;
        private ImageView iconView;
        private MFTextView amountView;
        private LinearLayout container;
        private ImageView expandIcon;
        private View dividerThin;
        private View dividerTop;
        private LinearLayout expandableContainer;

        CollapsableHeaderHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.linearContainer);
            titleView = itemView.findViewById(R.id.tv_description);
            iconView = itemView.findViewById(R.id.arrowIndicator);
            amountView = itemView.findViewById(R.id.tv_amount);
            expandIcon = itemView.findViewById(R.id.expandableView);

            dividerThin = itemView.findViewById(R.id.divider_top_thin);
            dividerTop = itemView.findViewById(R.id.divider_top);
            expandableContainer = itemView.findViewById(R.id.expandableContainer);

        }
    }
}
