/*
 * Lists the value rows of one history section, each row showing three texts in either a regular or
 * a bold typeface, with a divider under every row but the last. The list is supplied at
 * construction, and onBindViewHolder applies the typeface before filling the texts from the model
 * at that position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.billnpayment.models.viewHistory.HistoryRowValuesModel;

import java.util.List;

public class PaymentRowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held as given; HistoryDetailAdapter builds a fresh list for each bind.
     */
    List<HistoryRowValuesModel> rows;

    public PaymentRowsAdapter(List<HistoryRowValuesModel> rows) {
        this.rows = rows;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new RowViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.history_payment_dt_inflater, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RowViewHolder rowViewHolder = ((RowViewHolder)viewHolder);
        HistoryRowValuesModel historyRowValuesModel = rows.get(position);

        // The typeface is set on every bind so a recycled holder does not keep the weight of its
        // previous row.
        applyTypeface(historyRowValuesModel.isBold(), rowViewHolder);
        // The three views get label, msg and amount in that order, whatever their field names
        // suggest.
        BillViewHelper.setTextOrHide(rowViewHolder.amountView, historyRowValuesModel.getLabel(), true);
        BillViewHelper.setTextOrHide(rowViewHolder.typeView, historyRowValuesModel.getMsg(), true);
        BillViewHelper.setTextOrHide(rowViewHolder.detailView, historyRowValuesModel.getAmount(), true);


        //Remove Bottom Divider from last row
        if(position == rows.size() -1){
            rowViewHolder.divider.setVisibility(View.GONE);
        }else{
            rowViewHolder.divider.setVisibility(View.VISIBLE);
        }

    }

    /**
     * All three texts switch together between the regular and bold font resources.
     */
    private void applyTypeface(boolean isBold, RowViewHolder rowHolder) {
        if (!isBold){
            rowHolder.amountView.setMFTypeface(R.string.fonts_NHaasGroteskDSStd_55Rg);
            rowHolder.typeView.setMFTypeface(R.string.fonts_NHaasGroteskDSStd_55Rg);
            rowHolder.detailView.setMFTypeface(R.string.fonts_NHaasGroteskDSStd_55Rg);
        }else{
            rowHolder.amountView.setMFTypeface(R.string.fonts_NHaasGroteskDSStd_75Bd);
            rowHolder.typeView.setMFTypeface(R.string.fonts_NHaasGroteskDSStd_75Bd);
            rowHolder.detailView.setMFTypeface(R.string.fonts_NHaasGroteskDSStd_75Bd);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public class RowViewHolder extends RecyclerView.ViewHolder{

        private MFTextView amountView;
        private MFTextView typeView;
        private MFTextView detailView;
        private View divider;

        public RowViewHolder(View itemView) {
            super(itemView);
            amountView = itemView.findViewById(R.id.tvamount);
            typeView = itemView.findViewById(R.id.tvtype);
            detailView = itemView.findViewById(R.id.tvview);
            divider = itemView.findViewById(R.id.divider);

        }
    }
}
