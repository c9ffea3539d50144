/*
 * Binds a list of ByodTNlist entries to recycled rows inflated from byod_key_point_item. The
 * holder looks up its three text views once when the row is created, and onBindViewHolder fills
 * them for the entry at each position. The list reference is kept as given, not copied, so its
 * size sets the row count, and later changes to it appear only after the adapter is notified.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.activatedevice.byodportin.ByodTNlist;

import java.util.List;

/**
 * Rows of the transfer number key points: each shows its point, title and message. A null text
 * leaves its view empty.
 */
public class KeyPointsAdapter extends RecyclerView.Adapter<KeyPointsAdapter.KeyPointViewHolder> {

    private final List<ByodTNlist> keyPoints;

    public KeyPointsAdapter(List<ByodTNlist> keyPoints) {
        // The list must not be null, since getItemCount calls size on it.
        this.keyPoints = keyPoints;
    }

    @Override
    public KeyPointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.byod_key_point_item, parent, false);
        return new KeyPointViewHolder(view);
    }

    @Override
    public void onBindViewHolder(KeyPointViewHolder holder, int position) {
        ByodTNlist keyPoint = keyPoints.get(position);
        // Null texts become empty strings, so a recycled row never keeps the previous entry's
        // text.
        holder.pointView.setText(keyPoint.getPoint() != null ? keyPoint.getPoint() : "");
        holder.titleView.setText(keyPoint.getTitle() != null ? keyPoint.getTitle() : "");
        holder.messageView.setText(keyPoint.getMessage() != null ? keyPoint.getMessage() : "");
    }

    @Override
    public int getItemCount() {
        return keyPoints.size();
    }

    static class KeyPointViewHolder extends RecyclerView.ViewHolder {
        final MFTextView pointView;
        final MFTextView titleView;
        final MFTextView messageView;

        KeyPointViewHolder(View itemView) {
            super(itemView);
            pointView = (MFTextView) itemView.findViewById(R.id.keyPointNumber);
            titleView = (MFTextView) itemView.findViewById(R.id.keyPointTitle);
            messageView = (MFTextView) itemView.findViewById(R.id.keyPointMessage);
        }
    }
}
