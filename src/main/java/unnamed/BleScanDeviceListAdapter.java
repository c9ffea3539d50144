/*
 * Shows BLE scan results as single-choice rows, each holding a radio button and a display name.
 * The adapter keeps one selectedPosition. A tap on a row or on its radio button moves that
 * position, asks RecyclerView to rebind the old and new rows so only one radio is checked, and
 * then reports the position to the registered listener. Each row's label comes from the advertised
 * scan-record name, then the device name, then the address, and finally "Unknown".
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class BleScanDeviceListAdapter extends RecyclerView.Adapter<BleScanDeviceListAdapter.DeviceViewHolder> {

    private List<ScanResult> scanResults;
    /**
     * A value of -1 matches no row position, so onBindViewHolder leaves every radio unchecked
     * until the first handled tap.
     */
    private int selectedPosition = -1;                          // No selection initially
    private OnItemClickListener onItemClickListener;

    public class DeviceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RadioButton radioButton;
        TextView deviceNameView;

        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);

            radioButton = itemView.findViewById(R.id.bleListRadioButton);
            deviceNameView = itemView.findViewById(R.id.bleListDeviceName);
            // The row and its radio button share one handler, so tapping either one selects the
            // row.
            itemView.setOnClickListener(this);
            radioButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // If no listener is registered, the tap changes nothing, including the selection.
            if (onItemClickListener != null) {
                // The old index is kept so that row can be rebound unchecked. For example, moving
                // from row 2 to row 5 rebinds rows 2 and 5.
                int oldSelectedPosition = selectedPosition;

                selectedPosition = getAdapterPosition();

                // Update the previously selected and newly selected items
                notifyItemChanged(oldSelectedPosition);
                notifyItemChanged(selectedPosition);

                // The listener is called after both rows are marked changed. It receives the same
                // adapter position that was just stored as selected.
                onItemClickListener.onItemClick(itemView, getAdapterPosition());
            }
        }
    }

    public BleScanDeviceListAdapter(List<ScanResult> scanResults) {
        this.scanResults = scanResults;
    }

    @NonNull
    @Override
    public BleScanDeviceListAdapter.DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.gemini_ble_scan_fallback_list_item, parent, false);
        return new BleScanDeviceListAdapter.DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BleScanDeviceListAdapter.DeviceViewHolder holder, int position) {
        // Starts empty so the blank checks below fall through to the next name source.
        String deviceName = "";

        ScanResult scanResult = scanResults.get(position);

        if (scanResult != null) {
            ScanRecord scanRecord = scanResult.getScanRecord();
            if (scanRecord != null) {
                // Prefer the name advertised in the scan record
                String nameFromScanRecord = scanRecord.getDeviceName();
                // A whitespace-only advertised name such as "  " counts as absent and falls
                // through to the device lookup.
                if (nameFromScanRecord != null && !nameFromScanRecord.trim().isEmpty()) {
                    deviceName = nameFromScanRecord;
                }
            }
            BluetoothDevice device = scanResult.getDevice();
            // Runs only when the scan record gave no usable name and a device object exists.
            if (deviceName.trim().isEmpty() && device != null) {
                // Fall back to the device name, or to the MAC address so the user can
                // see multiple devices are found even when they have no names
                if(device.getName() != null && !device.getName().trim().isEmpty()) {
                    deviceName = device.getName();
                } else {
                    deviceName = device.getAddress();
                }
            }
        }
        // An empty name reaches this point when scanResult is null, or when no source set it, and
        // is then shown as "Unknown".
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = "Unknown";
        }
        holder.deviceNameView.setText(deviceName);
        // Only the row whose position equals selectedPosition is checked on each bind, which keeps
        // the radios exclusive.
        holder.radioButton.setChecked(position == selectedPosition);
    }

    @Override
    public int getItemCount() {
        return scanResults.size();
    }

    // Interface for click events
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Lets the click listener map a reported position back to its ScanResult. A position outside
     * the list makes List.get throw IndexOutOfBoundsException.
     */
    public ScanResult getScanResult(int position) {
        return scanResults.get(position);
    }

    // Method to clear selection
    public void clearSelection() {
        // Only resets the index. Rows rebound after this show as unchecked.
        selectedPosition = -1;
    }
}
