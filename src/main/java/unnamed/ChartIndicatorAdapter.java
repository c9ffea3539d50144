/*
 * Shows a list of chart legend entries, each a colour swatch beside a text label. The list and
 * context are passed in at construction, onCreateViewHolder inflates a single row layout, the
 * holder looks up the swatch and label once, and onBindViewHolder copies the colour code and
 * message from the model at that position into them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.ChartIndicatorModel;

import java.util.List;

public class ChartIndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private List<ChartIndicatorModel> indicators;


    public ChartIndicatorAdapter(Context context, List<ChartIndicatorModel> indicators) {
        this.context = context;
        this.indicators = indicators;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new IndicatorViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nb_chart_indicator, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // onCreateViewHolder only ever creates IndicatorViewHolder, so this check always passes
        // for holders made by this adapter.
        if (viewHolder instanceof IndicatorViewHolder) {
            ChartIndicatorModel indicatorModel = indicators.get(position);
            IndicatorViewHolder chartViewHolder = (IndicatorViewHolder) viewHolder;
            setIndicatorColor(chartViewHolder.colorView, indicatorModel.getColorCode());
            BillViewHelper.setTextOrHide(chartViewHolder.labelView, indicatorModel.getMessage(), false);


        }
    }

    @Override
    public int getItemCount() {
        return indicators.size();
    }


    class IndicatorViewHolder extends RecyclerView.ViewHolder {
        private View colorView;
        private MFTextView labelView;


        IndicatorViewHolder(View itemView) {
            super(itemView);

            colorView = itemView.findViewById(R.id.indicator_colorview);
            labelView = itemView.findViewById(R.id.tv_label);

        }
    }


    /**
     * The swatch background is set only when the code is non-empty and contains '#', in which case
     * Color.parseColor turns it into a colour; otherwise the view keeps whatever background it
     * already had.
     */
    private void setIndicatorColor(View colorView, String color) {
        if (StringUtils2.isNotEmpty(color)&&color.contains("#")) {
            colorView.setBackgroundColor(Color.parseColor(color));
        }
    }
}
