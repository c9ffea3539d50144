/*
 * Shows BleScanFallbackInfo items as name and value text pairs, one row per item. Each row
 * inflates the info-item layout. Binding copies the item's name into one MFTextView and its value
 * into the other. The row count is read from the held list each time, so its size at that moment
 * decides how many rows are shown.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;

import java.util.List;

public class BleScanInfoAdapter extends RecyclerView.Adapter<BleScanInfoAdapter.BleScanInfoViewHolder> {

    /**
     * Stored as given and read on every bind, so the adapter shows later changes to the list only
     * once it rebinds.
     */
    private List<BleScanFallbackInfo> infoItems;

    public class BleScanInfoViewHolder extends RecyclerView.ViewHolder {
        MFTextView nameView;
        MFTextView valueView;
        public BleScanInfoViewHolder(View  view) {
            super(view);
            nameView = view.findViewById(R.id.bleInfoName);
            valueView = view.findViewById(R.id.bleInfoValue);
        }
    }

    public BleScanInfoAdapter(List<BleScanFallbackInfo> infoItems) {
        this.infoItems = infoItems;
    }

    @NonNull
    @Override
    public BleScanInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.gemini_ble_scan_fallback_info_item, parent, false);
        return new BleScanInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BleScanInfoViewHolder holder, int position) {
        // Both lookups use the same position, so a row's name and value always come from one item.
        holder.nameView.setText(infoItems.get(position).getBleInfoName());
        holder.valueView.setText(infoItems.get(position).getBleInfoValue());
    }

    @Override
    public int getItemCount() {
        return infoItems.size();
    }
}
