/*
 * Lists a cost breakdown in a RecyclerView where each row shows a title, subtitle, amount and
 * optional description. At construction, nested child modules of each top-level entry are
 * flattened into discount rows placed right after their parent, so all later calls work over one
 * flat list. Binding styles each row by its type: header rows get larger title text, discount rows
 * are greyed and given a fixed height, and other rows get a fake-bold title. An optional extra
 * text is appended under the amount as grey struck-through text.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayCostBreakdownModuleLinkModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayCostBreakdownAdapter extends MFRecyclerAdapter {

    private List<PrepayCostBreakdownModuleLinkModel> modules;
    private Context context;
    /**
     * Pixel count added to the dimension-derived height of discount rows in onBindViewHolder.
     */
    private final int padding = 15;

    public PrepayCostBreakdownAdapter(Context context, List<PrepayCostBreakdownModuleLinkModel> modules){
        this.context = context;
        // Flattening works on a copy, so the caller's list is left as passed; a null list throws
        // from the ArrayList copy constructor.
        this.modules = flattenModules(modules);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createCostViewHolder(parent,viewType);
    }

    public CostViewHolder createCostViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(this.context).inflate(R.layout.prepay_cost_breakdown_list_item,parent,false);
        return new CostViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int colorId = ResourceUtils.getColor(context,R.color.mf_styleguide_lightgray);
        PrepayCostBreakdownModuleLinkModel module = modules.get(position);
        CostViewHolder costViewHolder = (CostViewHolder) holder;

        // Type is matched ignoring case here; a null type skips the size change.
        if(module.getType() != null && module.getType().equalsIgnoreCase("header")){
            costViewHolder.titleTextView.setTextSize(17);
        }

        // Every row's title is bold; rows not of type discount also get the fake-bold paint flag
        // further down.
        costViewHolder.titleTextView.setTypeface(Typeface.DEFAULT_BOLD);
        costViewHolder.titleTextView.setTextWithVisibility(module.getTitle());
        costViewHolder.subtitleTextView.setTextWithVisibility(module.getSubtitle());
        costViewHolder.amountTextView.setTextWithVisibility(module.getAmount());

        if (module.getDescription() != null) {
            costViewHolder.descriptionTextView.setText(PrepayTextUtils.toSpannable(module.getDescription()));
            costViewHolder.descriptionTextView.setVisibility(View.VISIBLE);
        } else {
            costViewHolder.descriptionTextView.setVisibility(View.GONE);
        }

        // The extra text goes on a new line after the amount already set above, so
        // setTextWithVisibility must run first; the styler then adds it struck through in the
        // light grey color.
        if (module.getExtraText() != null) {
            costViewHolder.amountTextView.append(System.lineSeparator());
            SpannableTextStyler.of(costViewHolder.amountTextView)
                    .setStrikethrough(true)
                    .setText(module.getExtraText())
                    .setColor(colorId).finish();
        }

        if(module.getType() != null){
            if(module.getType().equals("discount")){
                costViewHolder.descriptionTextView.setTextColor(colorId);
                costViewHolder.amountTextView.setTextColor(colorId);
                // Height is the left-margin dimension truncated to int pixels plus 15, e.g. a 24.5
                // px dimension gives 24 + 15 = 39 px.
                costViewHolder.itemView.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.dimen_brand_refresh_margin_left) + padding;
            }else {
                // setPaintFlags replaces all flags with fake-bold alone, so any other paint flag
                // on the title is cleared.
                costViewHolder.titleTextView.setPaintFlags(Paint.FAKE_BOLD_TEXT_FLAG);
            }
        }else {
            costViewHolder.titleTextView.setPaintFlags(Paint.FAKE_BOLD_TEXT_FLAG);
        }
        super.onBindViewHolder(holder,position);
    }

    @Override
    public int getItemCount() {
        return modules != null ? modules.size() : 0;
    }

    class CostViewHolder extends RecyclerView.ViewHolder{
        private MFTextView titleTextView, descriptionTextView, amountTextView, subtitleTextView;

        CostViewHolder(View itemView){
            super(itemView);
            titleTextView = (MFTextView)itemView.findViewById(R.id.title_text_view);
            descriptionTextView = (MFTextView)itemView.findViewById(R.id.description_text_view);
            amountTextView = (MFTextView)itemView.findViewById(R.id.amount_text_view);
            subtitleTextView = (MFTextView)itemView.findViewById(R.id.subtitle_text_view);
        }
    }

    /**
     * Only one level is expanded: the index steps past each inserted discount, so inserted rows
     * are never visited. Example: [A with children c1, c2, B] gives i=0 at A, c1 inserted at 1 and
     * c2 at 2, then the loop resumes at 3 on B, yielding [A, d1, d2, B].
     */
    private List<PrepayCostBreakdownModuleLinkModel> flattenModules(List<PrepayCostBreakdownModuleLinkModel> modules) {
        List<PrepayCostBreakdownModuleLinkModel> costBreakDownModules = new ArrayList<>(modules);
        for (int i = 0; i < costBreakDownModules.size(); i++) {
            PrepayCostBreakdownModuleLinkModel module = costBreakDownModules.get(i);
            if (module.getModules() != null) {

                for (int c = 0; c < module.getModules().size(); c++){
                    i += 1; //insert each discount right after the previously inserted item
                    costBreakDownModules.add(i , toDiscountModel(module.getModules().get(c)));
                }

            }
        }

        return costBreakDownModules;
    }

    /**
     * Each child becomes a discount row carrying the child's amount, with the child's title used
     * as its description; no title is set and the button map is cleared.
     */
    private PrepayCostBreakdownModuleLinkModel toDiscountModel(ModuleListModel module) {

        PrepayCostBreakdownModuleLinkModel model = new PrepayCostBreakdownModuleLinkModel();

        model.setType("discount");
        model.setAmount(module.getAmount());
        model.setDescription(module.getTitle());
        model.setButtonMap(null);

        return model;
    }
}
