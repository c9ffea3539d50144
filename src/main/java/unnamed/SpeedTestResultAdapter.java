/*
 * Shows ping status rows from the result model, each with a title, a message and a value, all in
 * one row layout. The list is read once at construction, and a null list gives no rows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.homesetup.model.extender.FgSpeedTestResultModel;

import java.util.List;

public class SpeedTestResultAdapter extends RecyclerView.Adapter {

    private List<PingStatus> mItemList;
    private Context mContext;
    private FgSpeedTestResultModel resultModel;

    public SpeedTestResultAdapter(Context context, FgSpeedTestResultModel resultModel) {
        this.mContext = context;
        this.resultModel = resultModel;
        // Captured once; binding and counting read this list rather than asking the model again.
        mItemList = this.resultModel.getPingStatuses();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fg_speed_test_result_row, parent, false);
        return new ResultRowHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row is fetched before the type check; every holder this adapter creates is a
        // ResultRowHolder, so the check always passes here.
        PingStatus resultRowItem = mItemList.get(position);

        if (holder instanceof ResultRowHolder) {
            ResultRowHolder resultRowHolder = (ResultRowHolder) holder;
            resultRowHolder.title.setTextWithVisibility(resultRowItem.getTitle());
            resultRowHolder.messageView.setTextWithVisibility(resultRowItem.getMessage());
            resultRowHolder.valueView.setTextWithVisibility(resultRowItem.getValue());
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mItemList != null ? mItemList.size() : 0;
    }

    public static class ResultRowHolder extends RecyclerView.ViewHolder {
        MFTextView title;
        MFTextView messageView;
        MFTextView valueView;

        /**
         * Looks up the three text views once per holder.
         */
        public ResultRowHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            messageView = itemView.findViewById(R.id.message);
            valueView = itemView.findViewById(R.id.value);

        }
    }
}
