/*
 * Lists device models by name in a RecyclerView and reports a tapped row through
 * DeviceSelectionListener. Each bind only sets the name text. Each holder's click handler reads
 * the adapter position at tap time and fetches both the model and its name from the current list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.setup.models.activatedevice.searchdevice.ActivateDeviceModelDetailsModel;

import java.util.List;

public class DeviceModelAdapter extends RecyclerView.Adapter {

  private Context context;
  List<ActivateDeviceModelDetailsModel> devices;
  DeviceSelectionListener selectionListener;
  private String COMMA = ", ";
  private String SPACE = "";

  public DeviceModelAdapter(Context context, DeviceSelectionListener listener,
      List<ActivateDeviceModelDetailsModel> deviceList) {
    this.context = context;
    this.selectionListener = listener;
    setData(deviceList);
  }

  /**
   * Replaces the list reference without notifying the RecyclerView; after attaching, callers must
   * request a refresh themselves.
   */
  public void setData(List<ActivateDeviceModelDetailsModel> deviceList) {
    this.devices = deviceList;
  }


  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createDeviceViewHolder(parent, viewType);
  }

  public DeviceModelViewHolder createDeviceViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    return new DeviceModelViewHolder(
        layoutInflater.inflate(R.layout.item_activate_device_search_model, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because createDeviceViewHolder is the only factory onCreateViewHolder uses.
    bindDeviceName((DeviceModelViewHolder) holder, position);
  }

  public void bindDeviceName(DeviceModelViewHolder holder, int position) {
    String deviceName = getDeviceNameAt(position);
    holder.deviceNameText.setText(CommonUtils.notNull(deviceName));
  }

  @Override
  public int getItemCount() {
    return devices != null ? devices.size() : 0;
  }

  /**
   * Returns null when no list is set; an index outside a set list still throws from List.get.
   */
  private String getDeviceNameAt(int position) {
    String name = null;
    if (devices != null) {
      ActivateDeviceModelDetailsModel device = devices.get(position);
      name = device.getDeviceName();
    }
    return name;
  }

  private ActivateDeviceModelDetailsModel getDeviceAt(int position) {
    ActivateDeviceModelDetailsModel device = null;
    if (devices != null) {
      device = devices.get(position);
    }
    return device;
  }

  public class DeviceModelViewHolder extends RecyclerView.ViewHolder {

    MFTextView deviceNameText;
    RelativeLayout deviceLayout;

    public DeviceModelViewHolder(View view) {
      super(view);
      deviceLayout = (RelativeLayout)view.findViewById(R.id.device_layout);
      deviceNameText = (MFTextView)view.findViewById(R.id.device_name);
      deviceLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The position is read at tap time so it reflects inserts or removals since binding.
          // NO_POSITION means the row no longer maps to data, so the tap is dropped.
          int position = getAdapterPosition();
          if (position == RecyclerView.NO_POSITION) {
            return;
          }
          selectionListener.onDeviceSelected(getDeviceAt(position), getDeviceNameAt(position));
        }
      });
    }
  }

  public interface DeviceSelectionListener {
    void onDeviceSelected(ActivateDeviceModelDetailsModel deviceId, String deviceName);
  }
}
