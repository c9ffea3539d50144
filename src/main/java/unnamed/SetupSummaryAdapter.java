/*
 * Builds the plan summary list on SetupRecyclerAdapter2 by mapping each item's model class to a
 * view type and each view type to a holder. getContentViewType and createContentViewHolder must
 * agree: 1001 gives a coverage graph holder, 1003 a section header holder, and any other number a
 * plan row holder. Each holder's bind method does the binding. This class supplies the header and
 * footer layouts and uses a CtaHeaderViewHolder for the header.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.cybemex.mobilefirst.setup.models.TMPCoverageSummaryGraphModel;
import com.cybemex.mobilefirst.setup.models.TMPPlanSummaryRowModel;
import com.cybemex.mobilefirst.setup.models.TMPPlanSummarySectionHeaderModel;
import com.cybemex.mobilefirst.setup.views.adapters.SetupRecyclerViewHolder;

import java.util.List;

/**
 * Adapter for the plan summary list
 */

public class SetupSummaryAdapter extends SetupRecyclerAdapter2 {


    public SetupSummaryAdapter(Context context, List<SetupItemModel> items, SetupRecyclerViewHolder.ActionCallbacks callbacks) {
        super(context, items, callbacks);
    }


    @Override
    protected SetupRecyclerViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        //check type to generate in various type
        if (viewType == 1001){
            return new CoverageSummaryViewHolder(context, inflateLayout(R.layout.setup_tmp_coverage_summary_progresbar, parent), callbacks);
        }else if(viewType == 1003){
            return new SectionHeaderViewHolder(inflateLayout(R.layout.mf_divider_list_item_eye_brow, parent),callbacks);
        }
        // Type 1002 and the fallback 998 both end up here.
        return new PlanRowViewHolder(inflateLayout(R.layout.mf_acc_list_item, parent),callbacks);
    }

    @Override
    protected void bindContentItem(SetupRecyclerViewHolder holder, SetupItemModel item) {
        // Each holder checks the model type itself, so a mismatched item is skipped or hidden
        // instead of being cast.
        holder.bind(item);
    }

    @Override
    protected int getFooterLayoutId() {
        return R.layout.setup_footer_container_with_margin;
    }

    @Override
    protected int getContentViewType(int position) {
        //get view type according to data type: 1001 coverage graph, 1002 plan row, 1003 section header

        if(items.get(position) instanceof TMPCoverageSummaryGraphModel){
            return 1001;
        }else if(items.get(position) instanceof TMPPlanSummaryRowModel){
            return 1002;
        }else if(items.get(position) instanceof TMPPlanSummarySectionHeaderModel){
            return 1003;
        }

        // 998 is returned for any other model class, and createContentViewHolder treats it like a
        // plan row.
        return 998;
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.setup_header_container_cta;
    }

    @Override
    protected CtaHeaderViewHolder createHeaderViewHolder(ViewGroup parent) {
        // Goes through getHeaderLayoutId, so a subclass that overrides the layout id also changes
        // the header that is inflated.
        return new CtaHeaderViewHolder(inflateLayout(getHeaderLayoutId(), parent), callbacks);
    }
}
