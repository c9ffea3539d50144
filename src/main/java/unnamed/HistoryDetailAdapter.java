/*
 * Renders a bill-history screen as a list of sections, each drawn with one of four layouts chosen
 * by the section's code. getItemViewType maps the code to a layout resource id, onCreateViewHolder
 * inflates that same id and builds the matching holder, and onBindViewHolder dispatches on the
 * holder class to one bind method per layout. The section list comes from the history model for a
 * filter key, and applyFilter swaps it. Three-label sections can be collapsed to a row limit or
 * expanded, with that state kept in expandedSections and shared between the toggle handler and
 * limitedRows. Link and button taps are forwarded to the presenter.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.ChartItemModel;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillChartDetailModel;
import com.cybemex.mobilefirst.billnpayment.models.viewHistory.BillHistoryResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.viewHistory.GraphDimensionModel;
import com.cybemex.mobilefirst.billnpayment.models.viewHistory.HistoryPaymentSectionModel;
import com.cybemex.mobilefirst.billnpayment.models.viewHistory.HistoryRowValuesModel;
import com.cybemex.mobilefirst.billnpayment.presenters.HistoryDetailPresenter;
import com.cybemex.mobilefirst.core.models.OpenURLAction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HistoryDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private BillHistoryResponseModel billHistory;
    private List<HistoryPaymentSectionModel> sections;
    /**
     * Layout resource ids double as view-type ids: getItemViewType returns one of these, and
     * onCreateViewHolder compares against the same values.
     */
    private static final int linksRowLayout = R.layout.wc_row_with_links;
    private static final int threeLabelHeaderLayout = R.layout.hsitory_three_label_header;
    private static final int graphHeaderLayout = R.layout.history_graph_header;
    private static final int mediaHeaderLayout = R.layout.history_media_purchase_header;

    /**
     * Receives the actions from the title, footer and media links, and is also handed to link rows
     * when they are bound.
     */
    private HistoryDetailPresenter presenter;

    /**
     * Each three-label section keeps its own expanded state in expandedSections. A toggle redraws
     * only the tapped item.
     */
    private final Set<HistoryPaymentSectionModel> expandedSections = new HashSet<>();

    /**
     * Loads the sections for the empty key and otherwise works like the filtering constructor
     * below.
     */
    public HistoryDetailAdapter(BillHistoryResponseModel billHistory, HistoryDetailPresenter presenter) {
        this.billHistory = billHistory;
        this.sections = billHistory.getPaymentSectionsForKey("");
        this.presenter = presenter;
    }


    /**
     * Loads the sections for the given filter key; applyFilter can replace them later without
     * building a new adapter.
     */
    public HistoryDetailAdapter(BillHistoryResponseModel billHistory, String filter, HistoryDetailPresenter presenter) {
        this.billHistory = billHistory;
        this.sections = billHistory.getPaymentSectionsForKey(filter);
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder = null;

        // The view type i is a layout resource id from layoutForType, so each check inflates
        // exactly the layout it compares against.
        if (i == linksRowLayout) {
            viewHolder = new LinkRowHolder(LayoutInflater.from(viewGroup.getContext()).inflate(linksRowLayout, viewGroup, false));
        }
        if (i == threeLabelHeaderLayout) {
            viewHolder = new RowsViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(threeLabelHeaderLayout, viewGroup, false));
        }

        if (i == graphHeaderLayout) {
            viewHolder = new GraphViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(graphHeaderLayout, viewGroup, false));
        }

        if (i == mediaHeaderLayout) {
            viewHolder = new MediaViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(mediaHeaderLayout, viewGroup, false));
        }

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Each holder class belongs to one layout, so at most one of these branches runs per bind,
        // and position indexes the same sections list used to pick the view type.
        if (viewHolder instanceof LinkRowHolder) {
            bindLinkRow(((LinkRowHolder) viewHolder), sections.get(position));
        }
        if (viewHolder instanceof RowsViewHolder) {
            bindRowsWithLinks(((RowsViewHolder) viewHolder), sections.get(position), position);
        }
        if (viewHolder instanceof GraphViewHolder) {
            bindGraphHeader(((GraphViewHolder) viewHolder), sections.get(position), position);
        }
        if (viewHolder instanceof MediaViewHolder) {
            bindMediaRow(((MediaViewHolder) viewHolder), sections.get(position), position);
        }

    }


    @Override
    public int getItemViewType(int position) {
        // The section's code picks the layout, and that layout id is the view type RecyclerView
        // passes back to onCreateViewHolder.
        return layoutForType(sections.get(position).getCode());
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }


    /**
     * Replaces the sections with those for the new key and forgets every expanded state, since
     * those entries belong to the old list, then redraws all items.
     */
    public void applyFilter(String filter) {
        sections = billHistory.getPaymentSectionsForKey(filter);
        expandedSections.clear();
        notifyDataSetChanged();
    }


    //ROWS WITH LINKS
    private void bindLinkRow(LinkRowHolder linkRowHolder, HistoryPaymentSectionModel section) {

        // The title is always set; the link rows are handed to the holder only when the section
        // has at least one row.
        linkRowHolder.titleView.setText(section.getName());
        if (section.getRows() != null && section.getRows().size() > 0) {
            linkRowHolder.bindHistoryLinks(linkRowHolder, section.getRows(), presenter);
        }

    }

    //THREE LABEL HEADER
    private void bindRowsWithLinks(RowsViewHolder rowsViewHolder, HistoryPaymentSectionModel section, int position) {
        rowsViewHolder.titleView.setText(section.getName());
        // Holders are recycled across sections, so the message link is shown or hidden on every
        // bind rather than only when an action exists.
        if (section.getAction() != null) {
            rowsViewHolder.messageView.setVisibility(View.VISIBLE);
            LinkTextHelper.underlineText(rowsViewHolder.messageView, Color.BLACK, section.getAction().getTitle());
            rowsViewHolder.messageView.setOnClickListener(v -> {
                onTitleLinkClick(section, v);
            });
        } else {
            rowsViewHolder.messageView.setVisibility(View.GONE);
        }


        // A new PaymentRowsAdapter is built on each bind from the rows limitedRows allows; with no
        // rows the nested adapter is cleared so rows from a recycled section do not remain.
        if (section.getRows() != null && section.getRows().size() > 0) {
            PaymentRowsAdapter paymentRowsAdapter = new PaymentRowsAdapter(limitedRows(section));
            rowsViewHolder.rowsList.setAdapter(paymentRowsAdapter);

        } else {
            rowsViewHolder.rowsList.setAdapter(null);
        }

        //SHOW/HIDE More content
        if (section.getFooter() != null && section.getRows().size() > visibleLimit(section)) {
            rowsViewHolder.viewMoreText.setText(section.getFooter().getTitle());

            rowsViewHolder.viewMoreText.setVisibility(View.VISIBLE);
            rowsViewHolder.showMoreIcon.setVisibility(View.VISIBLE);
            rowsViewHolder.bottomDivider.setVisibility(View.VISIBLE);
            rowsViewHolder.viewMoreLayout.setVisibility(View.VISIBLE);

            // Both states use the same chevron drawable: expanded shows the footer message with
            // the icon turned 180 degrees, collapsed shows the footer title with no rotation.
            if (expandedSections.contains(section)) {
                rowsViewHolder.showMoreIcon.setImageResource(R.drawable.chevron_down);
                rowsViewHolder.viewMoreText.setText(section.getFooter().getMsg());
                rowsViewHolder.showMoreIcon.setRotation(180.0f);
            } else {
                rowsViewHolder.showMoreIcon.setImageResource(R.drawable.chevron_down);

                rowsViewHolder.viewMoreText.setText(section.getFooter().getTitle());
                rowsViewHolder.showMoreIcon.setRotation(0.0f);
            }


            // The position captured at bind time is passed to onToggleMore, which looks the
            // section up again in sections.
            rowsViewHolder.viewMoreLayout.setOnClickListener(v -> {
                onToggleMore(position, v);
            });

        } else {
            rowsViewHolder.viewMoreText.setVisibility(View.GONE);
            rowsViewHolder.showMoreIcon.setVisibility(View.GONE);
            rowsViewHolder.bottomDivider.setVisibility(View.GONE);
            rowsViewHolder.viewMoreLayout.setVisibility(View.GONE);
        }


    }

    /**
     * An OpenURLAction is published as a response event; any other action type goes to
     * executeAction.
     */
    private void onTitleLinkClick(HistoryPaymentSectionModel historyPaymentSectionModel, View view) {
        if (historyPaymentSectionModel.getAction() instanceof OpenURLAction) {
            presenter.publishResponseEvent(historyPaymentSectionModel.getAction());
        } else {
            presenter.executeAction(historyPaymentSectionModel.getAction());
        }
    }

    /**
     * Flips the tapped section's expanded state and redraws only this item. limitedRows reads
     * that state during the rebind.
     */
    private void onToggleMore(int position, View view) {
        HistoryPaymentSectionModel section = sections.get(position);
        // remove returns false when the section was not expanded, so this one call both collapses
        // an expanded section and signals when to add it instead.
        if (!expandedSections.remove(section)) {
            expandedSections.add(section);
        }
        notifyItemChanged(position);
    }


    /**
     * Returns a fresh list: the first visibleLimit rows while the section is collapsed and has
     * more rows than that, otherwise all rows. For example 5 rows with limit 2 give rows 0 to 2
     * when collapsed and all 5 when expanded.
     */
    private List<HistoryRowValuesModel> limitedRows(HistoryPaymentSectionModel section) {
        List<HistoryRowValuesModel> filteredList = new ArrayList<>();

        if (section.getRows().size() > visibleLimit(section) && !expandedSections.contains(section)) {
            for (int x = 0; x < visibleLimit(section); x++) {
                filteredList.add(section.getRows().get(x));
            }
        } else {
            filteredList.addAll(section.getRows());
        }
        return filteredList;
    }


    private int visibleLimit(HistoryPaymentSectionModel section) {
        // One more than the section's own limit, so a limit of 0 still lets one row show.
        return (section.getLimit() + 1);
    }

    //GRAPH
    private void bindGraphHeader(GraphViewHolder graphViewHolder, HistoryPaymentSectionModel section, int position) {

        graphViewHolder.titleView.setText(section.getName());
        graphViewHolder.messageView.setText(section.getMsg());
        BillViewHelper.setTextOrHide(graphViewHolder.descriptionView, section.getDescription(), false);

        //Set data for a graph
        NextBillChartDetailModel chartDetailModel = section.getChartDetail();
        // The chart is drawn only when the detail exists and has at least one item; otherwise the
        // container is left as it was.
        if (chartDetailModel != null && chartDetailModel.getChartItemModelList() != null && chartDetailModel.getChartItemModelList().size() > 0) {
            List<ChartItemModel> m = chartDetailModel.getChartItemModelList();
            // Fixed chart dimensions, margins of 25 on both sides and non-bold text are passed
            // with the detail's max value to the shared chart builder.
            GraphDimensionModel stats = new GraphDimensionModel(35, 120);
            stats.setLeftMargin(25);
            stats.setRightMargin(25);
            stats.setBold(false);
            BillViewHelper.populateChartWithDimensions(graphViewHolder.chartContainer, m, chartDetailModel.getMaxValue(), stats);

        }
        graphViewHolder.bottomText.setText(section.getFooter().getMsg());
        // The bottom link is shown with its underlined text and click handler only when the footer
        // action has a non-empty title, and hidden otherwise.
        if (section.getFooter().getAction() != null && StringUtils2.isNotEmpty(section.getFooter().getAction().getTitle())) {
            graphViewHolder.bottomLink.setVisibility(View.VISIBLE);
            LinkTextHelper.underlineText(graphViewHolder.bottomLink,
                    Color.BLACK, section.getFooter().getAction().getTitle());
            graphViewHolder.bottomLink.setOnClickListener(v -> {
                onBottomLinkClick(section, v);
            });
        } else {
            graphViewHolder.bottomLink.setVisibility(View.GONE);
        }

    }


    private void onBottomLinkClick(HistoryPaymentSectionModel section, View view) {
        // Runs the footer's action; this listener is attached only when that action has a
        // non-empty title.
        presenter.executeAction(section.getFooter().getAction());
    }

    //MEDIA ROW
    private void bindMediaRow(MediaViewHolder mediaViewHolder, HistoryPaymentSectionModel section, int position) {

        mediaViewHolder.titleView.setText(section.getName());
        BillViewHelper.setTextOrHide(mediaViewHolder.descriptionView, section.getMsg(), true);
        // The button is shown with its text and click handler only when a secondary action exists,
        // and hidden otherwise.
        if (section.getSecondaryAction() != null) {
            mediaViewHolder.linkButton.setVisibility(View.VISIBLE);
            mediaViewHolder.linkButton.setText(section.getSecondaryAction().getTitle());
            mediaViewHolder.linkButton.setOnClickListener(v -> {
                onMediaLinkClick(section, v);
            });
        } else {
            mediaViewHolder.linkButton.setVisibility(View.GONE);
        }

    }

    private void onMediaLinkClick(HistoryPaymentSectionModel section, View view) {
        // Runs the secondary action; this listener is attached only when that action exists.
        presenter.executeAction(section.getSecondaryAction());
    }




    /**
     * Holder for the three-label layout; its nested list gets a vertical LinearLayoutManager once
     * at creation, while its adapter is replaced on each bind.
     */
    public class RowsViewHolder extends RecyclerView.ViewHolder {
        private MFTextView titleView;
        private MFTextView messageView;
        private MFRecyclerView rowsList;
        private MFTextView viewMoreText;
        private ImageView showMoreIcon;
        private View bottomDivider;
        private LinearLayout viewMoreLayout;

        public RowsViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvtitle);
            messageView = itemView.findViewById(R.id.tvmessage);
            rowsList = itemView.findViewById(R.id.mfRecyclerView);
            rowsList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));

            viewMoreText = itemView.findViewById(R.id.tvViewMore);
            showMoreIcon = itemView.findViewById(R.id.imageShowMore);
            bottomDivider = itemView.findViewById(R.id.bottomDivider);
            viewMoreLayout = itemView.findViewById(R.id.viewmoreLayout);

        }
    }

    /**
     * Holder for the bar-graph layout; chartContainer is the parent the chart builder fills.
     */
    public class GraphViewHolder extends RecyclerView.ViewHolder {
        private MFTextView titleView;
        private MFTextView messageView;
        private MFTextView descriptionView;
        private MFTextView bottomText;
        private MFTextView bottomLink;
        private LinearLayout chartContainer;


        public GraphViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvtitle);
            messageView = itemView.findViewById(R.id.tvmessage);
            descriptionView = itemView.findViewById(R.id.tvdescription);
            bottomText = itemView.findViewById(R.id.tvBottomText);
            bottomLink = itemView.findViewById(R.id.tvBottomLink);
            chartContainer = itemView.findViewById(R.id.linear_chartContainer);
        }
    }

    /**
     * Holder for the single-label-and-button layout.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        private MFTextView titleView;
        private MFTextView descriptionView;
        private RoundRectButton linkButton;

        public MediaViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.mediaTitle);
            descriptionView = itemView.findViewById(R.id.mediaDescription);
            linkButton = itemView.findViewById(R.id.viewMediaButton);
        }
    }

    //VIEW TYPE
    public int layoutForType(String type) {
        // Maps each of the four known section codes to its layout id, and any other code to -1.
        switch (type) {
            case "threeLabelHeader":
                return threeLabelHeaderLayout;
            case "barGraphHeader":
                return graphHeaderLayout;
            case "rowsWithLink":
                return linksRowLayout;
            case "singleLblAndButton":
                return mediaHeaderLayout;
            default:
                return -1;
        }
    }

}
