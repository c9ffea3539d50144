/*
 * Shows the detail sections of the first one-time section of a hybrid select-plan model as
 * RecyclerView rows. Each row has a title, its labels stacked on separate lines and an optional
 * footnote in the price field. Tapping a row looks up a prebuilt response in the map passed to the
 * constructor, keyed by the page type of the row's action, and hands it to the presenter to
 * publish. The section list is fetched once, in the constructor.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.DetailSection;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.onetimecharges.OneTimeDetailSection;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.models.account.device.HybridSelectPlanModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailSectionAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<DetailSection> sections;
    BasePresenter basePresenter;
    private Context mContext;
    private ImageLoader mImageLoader;
    private HybridSelectPlanModel planModel;
    private Map<String, BaseResponse> responses;

    public DetailSectionAdapter2(Context mContext, BasePresenter basePresenter, HybridSelectPlanModel planModel, HashMap<String, BaseResponse> responses) {
        this.mContext = mContext;
        this.basePresenter = basePresenter;
        // Requires the model to hold at least one one-time section. Only the details of the first
        // one are shown, and the size of that list drives getItemCount.
        this.sections = planModel.getOneTimeSections().get(0).getDetails();
        this.planModel = planModel;
        this.responses = responses;

        final ImageLoaderProvider imgLoaderProvider;
        imgLoaderProvider = ImageLoaderProvider.getInstance(this.mContext);
        mImageLoader = imgLoaderProvider.getImageLoader();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cellItemView = LayoutInflater.from(parent.getContext())
            .inflate(AppResources10.Layout2.hybrid_select_plan_inflate_layout, parent, false);
        return new DetailViewHolder(cellItemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DetailViewHolder viewHolder = (DetailViewHolder) holder;
        sections.get(position).getAction();
        viewHolder.mItemName.setText(sections.get(position).getTitle());
        // Every label is followed by the platform line separator, the last one included: labels
        // [A, B] give A, newline, B, newline.
        StringBuilder labelText = new StringBuilder("");

        for( String label : sections.get(position).getLabels()){
            labelText.append(label);
            labelText.append(System.lineSeparator());
        }

        viewHolder.mItemDescription.setText(labelText.toString());

        // A null footnote leaves the price text untouched. Because getItemViewType gives each
        // position its own type, a holder is only reused for the same row, so no other row's
        // footnote can show here.
        if(sections.get(position).getFootnote()!=null)
            viewHolder.priceView.setText(sections.get(position).getFootnote());
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    /**
     * Does nothing unless the row, its action, the response map and the map entry for the action's
     * page type are all non-null. The stored response is published as it is, with no new request.
     */
    private void onItemClick(int adapterPosition) {
        if(sections.get(adapterPosition)!=null && sections.get(adapterPosition).getAction()!=null) {
            Action action = sections.get(adapterPosition).getAction();
            if(responses!=null && responses.get(action.getPageType())!=null) {
                basePresenter.publishResponseEvent(responses.get(action.getPageType()));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class DetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        MFTextView mItemName;
        MFTextView mItemDescription;
        MFTextView priceView;

        DetailViewHolder(View itemView) {
            super(itemView);

            mItemName = (MFTextView) itemView.findViewById(AppResources10.Id.itemName);
            mItemDescription = (MFTextView) itemView.findViewById(AppResources10.Id.itemDescription);
            priceView = (MFTextView) itemView.findViewById(AppResources10.Id.itemPrice);
            // Only the row view inside the inflated layout takes the click. The listener reads the
            // holder's current adapter position when the click happens.
            itemView.findViewById(AppResources10.Id.row).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onItemClick(getAdapterPosition());
        }
    }

}
