/*
 * Lays out a monthly cost breakdown as a RecyclerView list: a header row, one row per detail line
 * from the breakdown details, and a footer row only when the summary page has buttons. Each detail
 * line becomes a history row, or a loyalty row when its visible flag is true, so one list feeds
 * both layouts. Tapping a row that has buttons executes its PrimaryButton through the presenter.
 * The exception is a taxesAndFeesPR history row, which publishes a taxes-and-fees page model, and
 * the footer button only calls the fragment's onBackPressed. setModules swaps the detail lines and
 * setBoldTitle changes the header font.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayMonthlyBrkDwnModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayTaxesAndFeesModel;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.List;

public class PrepayMonthlyCostsAdapter extends MFRecyclerAdapter {

    private BasePresenter presenter;
    /**
     * Used for every layout inflation instead of the parent's context.
     */
    private Context context;
    /**
     * The footer button calls this fragment's onBackPressed.
     */
    private PrepayMonthlyCostFragment listener;
    private PrepayMonthlyBrkDwnModel monthlyBreakdownModel;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private final int headerType = 0;
    private final int historyType = 1;
    private final int footerType = 2;
    private final int loyaltyType = 3;
    /**
     * Summary page: supplies the header title and message, and its button map decides whether a
     * footer row exists.
     */
    private PrepayPageModel pageModel;
    private List<ModuleListModel> moduleList;
    private String primaryButtonKey = "PrimaryButton";
    /**
     * Switches the header sub-message to a bold font; it is read only in bindHeader.
     */
    private Boolean boldTitle = false;

    /**
     * Pulls the detail lines and the summary page from the breakdown model, so its module map and
     * breakdown details must be present.
     */
    public PrepayMonthlyCostsAdapter(BasePresenter presenter, Context context, PrepayMonthlyCostFragment listener,
                                     PrepayMonthlyBrkDwnModel monthlyBreakdownModel) {
        this.presenter = presenter;
        this.context = context;
        this.listener = listener;
        this.monthlyBreakdownModel = monthlyBreakdownModel;
        this.moduleList = monthlyBreakdownModel.getModuleMap().getMonthlyBreakdownDetails().getDetailLines();
        pageModel = monthlyBreakdownModel.getSummaryPage();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        RecyclerView.ViewHolder viewHolder;

        if (viewType == headerType) {
            View view = LayoutInflater.from(context).
                    inflate(AppResources10.Layout2.prepay_monthly_costs_header, parent, false);
            viewHolder = new MonthlyHeaderViewHolder(view);
        } else if (viewType == footerType) {
            View view = LayoutInflater.from(context).
                    inflate(AppResources10.Layout2.prepay_setup_autopay_footer, parent, false);
            viewHolder = new MonthlyAutopayFooterViewHolder(view);
        } else if (viewType == loyaltyType) {
            View view = LayoutInflater.from(context).
                    inflate(AppResources10.Layout2.prepay_loyalty_history_recycler_item, parent, false);
            viewHolder = new LoyaltyItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).
                    inflate(AppResources10.Layout2.prepay_history_recycler_item, parent, false);
            viewHolder = new HistoryItemViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MonthlyHeaderViewHolder) {
            MonthlyHeaderViewHolder vh = (MonthlyHeaderViewHolder) holder;
            bindHeader(vh, pageModel);
        } else if (holder instanceof HistoryItemViewHolder) {
            HistoryItemViewHolder vh = (HistoryItemViewHolder) holder;
            bindHistoryItem(vh, moduleList.get(position - 1), position - 1);
        } else if (holder instanceof MonthlyAutopayFooterViewHolder) {
            MonthlyAutopayFooterViewHolder vh = (MonthlyAutopayFooterViewHolder) holder;
            bindFooter(vh, pageModel);
        } else if (holder instanceof LoyaltyItemViewHolder) {
            LoyaltyItemViewHolder vh = (LoyaltyItemViewHolder) holder;
            bindLoyaltyItem(vh, moduleList.get(position - 1), position - 1);
        }
        super.onBindViewHolder(holder, position);
    }

    /**
     * The primary button appears only when the page has a button map, and its tap goes back
     * through the fragment instead of executing the button's action. The comment text hides when
     * the breakdown details have no description.
     */
    private void bindFooter(final MonthlyAutopayFooterViewHolder vh,
                            PrepayPageModel model) {

        if (model.getButtonMap() != null) {
            vh.primaryButton.setVisibility(View.VISIBLE);
            vh.primaryButton.setText(model.getButtonMap().get(primaryButtonKey).getTitle());
            vh.primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onBackPressed();
                }
            });
        } else {
            vh.primaryButton.setVisibility(View.GONE);
        }

        if (monthlyBreakdownModel.getModuleMap().getMonthlyBreakdownDetails().getDescription() != null) {
            vh.commentText.setText(monthlyBreakdownModel.getModuleMap().getMonthlyBreakdownDetails().getDescription());
            vh.commentText.setVisibility(View.VISIBLE);
        } else {
            vh.commentText.setVisibility(View.GONE);
        }
    }

    /**
     * Combines page text (title, message) with breakdown details (amount, message).
     */
    private void bindHeader(final MonthlyHeaderViewHolder vh, PrepayPageModel pageModel) {

        vh.title.setTextWithVisibility(pageModel.getTitle());
        vh.message.setTextWithVisibility(pageModel.getMessage());
        vh.amountText.setTextWithVisibility(monthlyBreakdownModel.getModuleMap().getMonthlyBreakdownDetails().getAmount());
        vh.subMessageText.setTextWithVisibility(monthlyBreakdownModel.getModuleMap().getMonthlyBreakdownDetails().getMessage());
        if (boldTitle) {
            vh.subMessageText.setMFTypeface(AppResources10.String2.fonts_NHaasGroteskDSStd_75Bd);
        }
    }

    /**
     * Fills a history row with the amount, the description as date text and the title as spannable
     * text (cleared when null). It adds a click handler only when the button map is non-empty.
     */
    private void bindHistoryItem(final HistoryItemViewHolder vh, final ModuleListModel item, final int pos) {

        vh.amountText.setTextWithVisibility(item.getAmount());

        // Appends a line break after the amount, then uses SpannableTextStyler to style the extra
        // text with strikethrough and a light gray colour.
        if (item.getExtraText() != null) {

            vh.amountText.append(System.lineSeparator());
            SpannableTextStyler.of(vh.amountText)
                    .setStrikethrough(true)
                    .setText(item.getExtraText())
                    .setColor(ResourceUtils2.getColor(context, AppResources10.Color2.mf_styleguide_lightgray))
                    .finish();

        }

        vh.dateText.setTextWithVisibility(item.getDescription());

        if (item.getTitle() != null)
            vh.titleText.setText(PrepayTextUtils.toSpannable(item.getTitle()));
        else
            vh.titleText.setText("");

        // A taxesAndFeesPR PrimaryButton, matched case-insensitively, opens the taxes-and-fees
        // page only when a detail page exists, using the literal page type and the detail page's
        // heading. Every other tap, including that one when no detail page exists, logs and
        // executes the PrimaryButton action.
        if (item.getButtonMap().size() != 0) {
            vh.arrowView.setVisibility(View.VISIBLE);
            vh.containerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Action action = item.getButtonMap().get(primaryButtonKey);
                    if (action != null && action.getPageType().equalsIgnoreCase("taxesAndFeesPR")
                            && monthlyBreakdownModel.getDetailPage() != null) {
                        PrepayTaxesAndFeesModel taxesAndFeesModel = new PrepayTaxesAndFeesModel("taxesAndFeesPR",
                                monthlyBreakdownModel.getDetailPage().getScreenHeading());
                        taxesAndFeesModel.setDetailsModel(monthlyBreakdownModel.getModuleMap().getTaxesAndFeesDetails());
                        taxesAndFeesModel.setPageModel(monthlyBreakdownModel.getDetailPage());
                        presenter.publishResponseEvent(taxesAndFeesModel);
                    } else {
                        presenter.logAction(action);
                        presenter.executeAction(action);
                    }
                }
            });
        } else {
            // Rows without buttons hide the arrow and drop any listener left over from a recycled
            // row.
            vh.arrowView.setVisibility(View.INVISIBLE);
            vh.containerLayout.setOnClickListener(null);
        }
    }

    /**
     * Loyalty rows show no amount, and their tap always logs and executes the PrimaryButton action
     * with no taxes-and-fees case.
     */
    private void bindLoyaltyItem(final LoyaltyItemViewHolder vh, final ModuleListModel item,
                                 final int pos) {


        vh.descriptionText.setTextWithVisibility(item.getDescription());

        if (item.getTitle() != null)
            vh.titleText.setText(PrepayTextUtils.toSpannable(item.getTitle()));
        else
            vh.titleText.setText("");

        if (item.getButtonMap().size() != 0) {
            vh.arrowView.setVisibility(View.VISIBLE);
            vh.containerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Action action = item.getButtonMap().get(primaryButtonKey);
                    presenter.logAction(action);
                    presenter.executeAction(action);
                }
            });
        } else {
            vh.arrowView.setVisibility(View.INVISIBLE);
            vh.containerLayout.setOnClickListener(null);
        }
    }

    // Header row plus the modules, and a footer row only when the page has buttons.
    @Override
    public int getItemCount() {
        int count = moduleList.size() + 1;

        // A null pageModel adds no footer row.
        if (pageModel != null && pageModel.getButtonMap() != null) {
            count++;
        }

        return count;
    }

    /**
     * Replaces only the detail lines; this call does not change the summary page or the breakdown
     * model behind the header and footer.
     */
    public void setModules(List<ModuleListModel> modules) {

        this.moduleList = modules;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return headerType;
        }
        if (isFooterPosition(position)) {
            return footerType;
        }
        if (isLoyaltyItem(position - 1)) {
            return loyaltyType;
        }
        return historyType;
    }

    private boolean isFooterPosition(int position) {
        // A page without a button map has no footer row, so this returns false and the last
        // position stays a detail line.
        if (pageModel != null && pageModel.getButtonMap() == null) {
            return false;
        }
        return position == getItemCount() - 1;
    }

    /**
     * Uses the line's visible flag to pick the loyalty layout; a null line, a null flag or an
     * out-of-range index counts as a history row.
     */
    private boolean isLoyaltyItem(int pos) {
        try {
            if (moduleList.get(pos) != null && moduleList.get(pos).getVisible() != null) {
                return moduleList.get(pos).getVisible();
            } else
                return false;

        } catch (IndexOutOfBoundsException e) {
            return false;
        }
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    /**
     * Doesn't notify the adapter, so the new font applies the next time the header binds.
     */
    public void setBoldTitle(Boolean value) {
        boldTitle = value;
    }


    /**
     * Holds the four header text views; all binding happens in bindHeader.
     */
    class MonthlyHeaderViewHolder extends RecyclerView.ViewHolder {

        private MFTextView title;
        private MFTextView message;
        private MFTextView amountText;
        private MFTextView subMessageText;

        public MonthlyHeaderViewHolder(View v) {
            super(v);
            title = v.findViewById(AppResources10.Id.title);
            message = v.findViewById(AppResources10.Id.message);
            amountText = v.findViewById(AppResources10.Id.message0);
            subMessageText = v.findViewById(AppResources10.Id.sub_message);
        }
    }


    /**
     * Its views are package-visible and set directly by bindHistoryItem, and the arrow starts
     * hidden until a row with buttons shows it.
     */
    public static class HistoryItemViewHolder extends RecyclerView.ViewHolder {

        MFTextView dateText;
        MFTextView titleText;
        MFTextView amountText;
        ImageView arrowView;
        LinearLayout containerLayout;

        public HistoryItemViewHolder(View v) {
            super(v);
            dateText = v.findViewById(AppResources10.Id.tv_date);
            titleText = v.findViewById(AppResources10.Id.tv_title);
            amountText = v.findViewById(AppResources10.Id.tv_amount);
            arrowView = v.findViewById(AppResources10.Id.arrow);
            containerLayout = v.findViewById(AppResources10.Id.containerView);
            arrowView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Unlike the history row, this holder doesn't hide the arrow; bindLoyaltyItem sets it on every
     * bind.
     */
    public static class LoyaltyItemViewHolder extends RecyclerView.ViewHolder {

        MFTextView titleText;
        MFTextView descriptionText;
        ImageView arrowView;
        RelativeLayout containerLayout;

        public LoyaltyItemViewHolder(View v) {
            super(v);
            titleText = v.findViewById(AppResources10.Id.tv_title);
            descriptionText = v.findViewById(AppResources10.Id.subText);
            arrowView = v.findViewById(AppResources10.Id.arrow);
            containerLayout = v.findViewById(AppResources10.Id.containerView);

        }
    }

    /**
     * Uses the set-up-autopay footer layout with its terms layout hidden, so only the primary
     * button and the comment are shown.
     */
    class MonthlyAutopayFooterViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout tncLayout;
        private RoundRectButton primaryButton;
        private MFTextView commentText;

        public MonthlyAutopayFooterViewHolder(View v) {
            super(v);
            tncLayout = v.findViewById(AppResources10.Id.agreeTnc);
            primaryButton = v.findViewById(AppResources10.Id.primary_btn);
            commentText = v.findViewById(AppResources10.Id.autopay_comment);
            primaryButton.setButtonState(2);
            tncLayout.setVisibility(View.GONE);
        }
    }
}
