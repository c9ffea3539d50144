/*
 * Lays out a history list as one header row, one row per module in the balance page map, and one
 * footer row with a single button. The module list and page map are taken from the pricing model
 * at construction, and all position arithmetic depends on that list: position 0 is the header,
 * position size+1 is the footer, and positions in between map to module index position-1. Header
 * and footer text come from the page map, item rows from each module, and the footer button sends
 * the user back through the monthly-cost fragment's onBackPressed.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayBalancePageMapModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayMonthlyCostDescPRModel;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.List;

public class PrepayHistoryAdapter2 extends MFRecyclerAdapter {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; any value
     * other than header or footer builds an item row.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;

    private BasePresenter presenter;

    private Context context;
    private PrepayMonthlyCostFragment navigationListener;
    private PrepayMonthlyCostDescPRModel pricingModel;
    private List<ModuleListModel> moduleList;

    /**
     * Page map read at construction; it supplies the header title and message and the footer's
     * button map.
     */
    PrepayBalancePageMapModel pageMapModel;

    public PrepayHistoryAdapter2(BasePresenter presenter, Context context,
                                 PrepayMonthlyCostFragment navigationListener,
                                 PrepayMonthlyCostDescPRModel model) {
        this.presenter = presenter;
        this.context = context;
        this.navigationListener = navigationListener;
        this.pricingModel = model;
        // getBalancePageMap() is dereferenced here, so the model must carry a page map; the list
        // object held here is the one counted and indexed later.
        moduleList = model.getBalancePageMap().getModuleList();
        pageMapModel = model.getBalancePageMap();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(context).inflate(R.layout.prepay_header_container, parent, false);
            viewHolder = new HeaderViewHolder(v);
        } else if (viewType == TYPE_FOOTER) {
            View v = LayoutInflater.from(context).inflate(R.layout.prepay_one_button_footer, parent, false);
            viewHolder = new FooterViewHolder(v);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.prepay_history_recycler_item, parent, false);
            viewHolder = new ItemViewHolder(v);
        }

        return viewHolder;
    }

    private void bindFooter(FooterViewHolder footerHolder, PrepayPageModel model){
        // The button is labelled and wired only when a button map exists, and the map then needs a
        // PrimaryButton entry, whose title becomes the label.
        if (pageMapModel.getButtonMap() != null) {
            footerHolder.primaryButton.setText(pageMapModel.getButtonMap().get("PrimaryButton").getTitle());
            footerHolder.primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The footer tap goes to the fragment's back navigation, not to the presenter.
                    navigationListener.onBackPressed();
                }
            });
        }
    }

    private void bindHeader(HeaderViewHolder headerHolder, PrepayPageModel model){
        headerHolder.title.setText(pageMapModel.getTitle());
        headerHolder.message.setText(pageMapModel.getMessage());
    }

    private void bindItem(ItemViewHolder itemHolder, ModuleListModel model){
        // Extra text, when present, follows the amount after a line separator, styled with a
        // strike-through in light gray; for example amount "$30" with extra text "$35" shows $30
        // and then a struck-out $35 on the next line.
        itemHolder.amountView.setTextWithVisibility(model.getAmount());
        if(model.getExtraText() != null) {
            itemHolder.amountView.append(System.lineSeparator());
            SpannableTextStyler.of(itemHolder.amountView).setStrikethrough(true).setText(model.getExtraText())
                    .setColor(ResourceUtils2.getColor(context, R.color.mf_styleguide_lightgray))
                    .finish();
        }
        itemHolder.dateView.setTextWithVisibility(model.getDescription());
        // The title is converted to a spannable and set only when present.
        if (model.getTitle() != null) {
            itemHolder.titleView.setText(PrepayTextUtils.toSpannable(model.getTitle()));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof HeaderViewHolder){
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            bindHeader(headerHolder, pageMapModel);
        }else if (holder instanceof ItemViewHolder){
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // Subtracting 1 skips the header, so adapter position 1 binds module 0 and position
            // size binds the last module.
            bindItem(itemHolder, moduleList.get(position - 1));
        }else if (holder instanceof FooterViewHolder){
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            bindFooter(footerHolder, pageMapModel);
        }

    }

    @Override
    public int getItemCount() {
        // Two extra rows for header and footer; an empty module list still gives 2 rows, header at
        // 0 and footer at 1.
        return moduleList.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The header is checked first; even with an empty list the footer sits at 1, so the two
        // positions never coincide.
        if (isHeaderPosition(position)) {
            return TYPE_HEADER;
        } else if (isFooterPosition(position)) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    private boolean isFooterPosition(int position) {
        // size+2-1 is the last position; with 3 modules the footer is at position 4 and the
        // modules fill 1 to 3.
        return position == (moduleList.size() + 2 - 1);
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }


    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private MFHeaderView headerView;
        private MFTextView message;
        private MFTextView title;

        HeaderViewHolder(View v) {
            super(v);
            // Title and message views come from inside the header component rather than from their
            // own ids in the row layout.
            headerView = (MFHeaderView) v.findViewById(R.id.headerViewContainer);
            title = headerView.getTitle();
            message = headerView.getMessage();
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        MFTextView dateView;
        MFTextView titleView;
        MFTextView amountView;
        ImageView arrowView;

        ItemViewHolder(View v) {
            super(v);
            dateView = (MFTextView) v.findViewById(R.id.tv_date);
            titleView = (MFTextView) v.findViewById(R.id.tv_title);
            amountView = (MFTextView) v.findViewById(R.id.tv_amount);
            arrowView = (ImageView) v.findViewById(R.id.arrow);
            // The arrow is hidden once at creation and bindItem never shows it, so history rows
            // never display it.
            arrowView.setVisibility(View.INVISIBLE);

        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder{
        private RoundRectButton primaryButton;
        FooterViewHolder(View v){
            super(v);
            primaryButton = (RoundRectButton)itemView.findViewById(R.id.btn_left);
            primaryButton.setButtonState(2);
        }
    }
}
