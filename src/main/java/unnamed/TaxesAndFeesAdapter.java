/*
 * Lists taxes and fees in a RecyclerView. It has a header with the page title and the details
 * model's amount, one row per module with title and amount, and a footer button that returns to
 * the previous screen. getItemViewType maps positions to view types, onCreateViewHolder inflates
 * the matching holder, and onBindViewHolder fills it through the bind helpers, shifting item
 * positions down by one for the header.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayTaxesAndFeesDetailsModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayTaxesAndFeesModel;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.List;

public class TaxesAndFeesAdapter extends MFRecyclerAdapter {

    private final int TYPE_HEADER = 0;  // Declaring Variable to Understand which View is being worked on
    // IF the view under inflation and population is header or Item
    private  final int TYPE_ITEM = 1;
    private  final int TYPE_FOOTER = 2;
    private Context context;
    private List<ModuleListModel> moduleList;
    private PrepayTaxesAndFeesModel taxesModel;
    private TaxesAndFeesFragment navigator;
    private PrepayTaxesAndFeesDetailsModel detailsModel;
    private BasePresenter presenter;

    /**
     * Reads the module list and the details model from the taxes model's details model, so that
     * must be non-null. The context is used for inflating and for dimension lookups.
     */
    public TaxesAndFeesAdapter(BasePresenter presenter,Context context, TaxesAndFeesFragment taxesAndFeesFragment, PrepayTaxesAndFeesModel taxesAndFeesModel) {
        this.presenter = presenter;
        this.context = context;
        this.navigator = taxesAndFeesFragment;
        this.taxesModel = taxesAndFeesModel;
        this.moduleList = taxesAndFeesModel.getDetailsModel().getModuleList();
        this.detailsModel = taxesAndFeesModel.getDetailsModel();
        this.navigator = taxesAndFeesFragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Any type other than header or footer inflates an item row.
        if (viewType == TYPE_HEADER) {
            view = LayoutInflater.from(context).inflate(R.layout.prepay_taxes_fees_header_container, parent, false);
            return new TaxesHeaderHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            view = LayoutInflater.from(context).inflate(R.layout.prepay_one_button_footer, parent, false);
            return new TaxesFooterHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.prepay_item_row, parent, false);
            return new TaxesItemHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof TaxesHeaderHolder) {
            TaxesHeaderHolder holder = (TaxesHeaderHolder) viewHolder;
            bindHeader(holder,taxesModel.getPageModel());
        } else if (viewHolder instanceof TaxesItemHolder) {
            TaxesItemHolder holder = (TaxesItemHolder) viewHolder;
            // The pre-decrement turns the adapter position into the module index, so position 1
            // binds module 0.
            bindItem(holder,moduleList.get(--position));
        } else if (viewHolder instanceof TaxesFooterHolder) {
            TaxesFooterHolder holder = (TaxesFooterHolder) viewHolder;
            bindFooter(holder,taxesModel.getPageModel());
        }
        super.onBindViewHolder(viewHolder, position);
    }


    @Override
    public int getItemCount() {
        // The header and the footer add two rows to the module count.
        return moduleList.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return TYPE_HEADER;
        } else if (isFooterPosition(position)) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    private boolean isFooterPosition(int position){
        // Same as getItemCount() - 1: with four modules the footer is position 5. The header check
        // runs first, so with an empty list position 0 is the header and position 1 the footer.
        return position == moduleList.size()+2-1;
    }

    /**
     * The button title comes from the page model's PrimaryButton. Its click calls onBackPressed on
     * the fragment instead of executing that button's action.
     */
    private void bindFooter(TaxesFooterHolder holder, PrepayPageModel pageModel) {
        holder.primaryButton.setText(pageModel.getButtonMap().get("PrimaryButton").getTitle());
        holder.primaryButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigator.onBackPressed();
            }
        });
    }

    private void bindHeader(TaxesHeaderHolder holder,PrepayPageModel taxesHeaderModel) {
        holder.title.setText(taxesHeaderModel.getTitle());
        // The header amount comes from the details model, not from the page model.
        holder.amountText.setText(detailsModel.getAmount());
    }

    private void bindItem(TaxesItemHolder holder,ModuleListModel moduleListModel) {
        holder.amountText.setText(moduleListModel.getAmount());
        holder.titleText.setText(moduleListModel.getTitle());
        // getDimension returns a pixel value, so the size is applied with COMPLEX_UNIT_PX to avoid
        // scaling it a second time. Rows with an amount use font_size_thirteen_sp, and rows
        // without one use font_size_twenty_sp.
        float txtResId=0;
        if (moduleListModel.getAmount() != null) {
            txtResId = context.getResources().getDimension(R.dimen.font_size_thirteen_sp);
        } else {
            txtResId = context.getResources().getDimension(R.dimen.font_size_twenty_sp);
        }
        holder.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,txtResId);
    }

    class TaxesHeaderHolder extends RecyclerView.ViewHolder {
        private MFTextView title,amountText;

        public TaxesHeaderHolder(View itemView) {
            super(itemView);
            title = (MFTextView) itemView.findViewById(R.id.title);
            amountText = (MFTextView) itemView.findViewById(R.id.message0);
            // The header layout's extra message views are hidden, so only the title and the amount
            // show.
            itemView.findViewById(R.id.message).setVisibility(View.GONE);
            itemView.findViewById(R.id.sub_message).setVisibility(View.GONE);
        }

    }

    class TaxesFooterHolder extends RecyclerView.ViewHolder {
        private RoundRectButton primaryButton;

        public TaxesFooterHolder(View itemView) {
            super(itemView);
            primaryButton = (RoundRectButton) itemView.findViewById(R.id.btn_left);
            // The button is put in state 2 at creation; bindFooter sets only its text and click
            // listener.
            primaryButton.setButtonState(2);
        }
    }

    /**
     * Fields are package-visible so that the adapter's bindItem can set them directly.
     */
    public static class TaxesItemHolder extends RecyclerView.ViewHolder {
        MFTextView titleText, amountText;
        View dividerView;

        public TaxesItemHolder(View view) {
            super(view);
            amountText = (MFTextView) view.findViewById(R.id.amount);
            titleText = (MFTextView) view.findViewById(R.id.tv_title);
            dividerView = view.findViewById(R.id.divider);
        }
    }
}
