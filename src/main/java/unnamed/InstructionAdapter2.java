/*
 * Lists the steps for finding a device id, one row per step, each with a title and an HTML
 * description. A null model leaves the list null, which gives zero rows.
 */
package unnamed;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.visitus.models.tradeinappraisal.FindDeviceIdModel;
import com.cybemex.mobilefirst.visitus.models.tradeinappraisal.InstructionItemsModel;

import java.util.List;

public class InstructionAdapter2 extends RecyclerView.Adapter {

    List<InstructionItemsModel> instructions;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindItemViewHolder((InstructionViewHolder) holder, position);
    }

    public class InstructionViewHolder extends RecyclerView.ViewHolder {

        MFTextView title;
        MFTextView descriptionView;

        public InstructionViewHolder(final View itemView) {
            super(itemView);

            title = (MFTextView) itemView.findViewById(AppResources10.Id.item_find_device_id_title);
            descriptionView = (MFTextView) itemView.findViewById(AppResources10.Id.item_find_device_id_description);
        }
    }

    public InstructionAdapter2(FindDeviceIdModel model) {


        if(model != null) {
            // The list reference is kept as given and may itself be null.
            instructions = model.getInstructionItems();
        }
    }

    public InstructionViewHolder createItemViewHolder(ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.item_purchasing_find_device_id, parent, false);

        return new InstructionViewHolder(itemView);
    }

    public void bindItemViewHolder(final InstructionViewHolder holder, int position) {
        // A null entry leaves the row untouched, so a recycled view keeps the text from its
        // previous bind.
        if(instructions != null && instructions.get(position) != null) {
            holder.title.setText(CommonUtils.notNull(instructions.get(position).getTitle()));
            // The description passes through CommonUtils.toHtmlBold and is then parsed with
            // Html.fromHtml, so the markup it produces shows as styled text.
            String htmlText = CommonUtils.toHtmlBold(instructions.get(position).getDescription());
            holder.descriptionView.setText(Html.fromHtml(htmlText));
        }
    }

    @Override
    public int getItemCount() {
        if(instructions != null) {
            return instructions.size();
        } else {
            return 0;
        }
    }
}
