/*
 * Shows trade-in device rows in a RecyclerView with at most one row checked at a time.
 * selectedPosition is shared by the adapter and its view holders and records the chosen row. A tap
 * updates it and asks for a rebind, and bindItem then checks only that row and reports it to the
 * DeviceSelectionListener. Because the report happens during binding, the listener hears the
 * position each time the selected row is bound again, not only once per tap.
 */
package unnamed;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.CircleCheckBox;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.visitus.models.tradein.DeviceAvailabilityListModel;

import java.util.List;

public class DeviceAvailabilityAdapter extends RecyclerView.Adapter {

  List<DeviceAvailabilityListModel> devices;
  SparseBooleanArray checkedStates = new SparseBooleanArray();
  DeviceSelectionListener listener;
  /**
   * -1 means no row is selected yet, so every row binds unchecked until the first tap.
   */
  private int selectedPosition = -1;

  public DeviceAvailabilityAdapter(Context context, List<DeviceAvailabilityListModel> devices, DeviceSelectionListener listener) {
    this.listener = listener;
    this.devices = devices;

    if (this.devices != null) {
      this.checkedStates = new SparseBooleanArray(this.devices.size());
    }
  }


  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

    return inflateViewHolder(parent, viewType);
  }


  public DeviceViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_retail_tradein_device_availability, parent, false);

    return new DeviceViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    bindItem((DeviceViewHolder) holder, position);
  }

  public void bindItem(DeviceViewHolder holder, final int position) {
    holder.titleView.setText(devices.get(position).getTitle());
    holder.descriptionView.setText(devices.get(position).getDescription());
    holder.checkBox.setChecked("true".equalsIgnoreCase(devices.get(position).getAvailabilityNote()));

    // This listener replaces the one set in the holder's constructor. A checkbox tap therefore
    // rebinds every row, while a tap on the row layout goes through onRowClicked and rebinds at
    // most two rows.
    holder.checkBox.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        selectedPosition = position;
        notifyDataSetChanged();
      }
    });

    // The stored selection, not the availability note, decides the final checked state, so a
    // holder recycled from the checked row is cleared here.
    if (selectedPosition == position) {
      holder.checkBox.setChecked(true);
      listener.onDeviceSelected(position);
    } else {
      holder.checkBox.setChecked(false);
    }
  }


  @Override
  public int getItemCount() {
    // A null list given to the constructor yields zero rows rather than an exception.
    if (devices != null) {
      return devices.size();
    }
    return 0;
  }

  public interface DeviceSelectionListener {

    void onDeviceSelected(int pos);
  }

  public class DeviceViewHolder extends RecyclerView.ViewHolder {

    MFTextView titleView;
    MFTextView descriptionView;
    CircleCheckBox checkBox;
    RelativeLayout layout;

    public DeviceViewHolder(View itemView) {
      super(itemView);
      titleView = itemView.findViewById(R.id.tv_trade_in_device_availability_title);
      descriptionView = itemView.findViewById(R.id.tv_trade_in_device_availability_label);
      checkBox = itemView.findViewById(R.id.trade_in_device_availability_check);

      checkBox.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          onRowClicked();
        }
      });

      layout = itemView.findViewById(R.id.linearlayout_tradeIn_device_availability);

      layout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          onRowClicked();
        }
      });
    }


    public void onRowClicked() {
      // The previously selected row and the tapped row are rebound here.
      int previousPosition = selectedPosition;
      selectedPosition = getAdapterPosition();
      // On the first tap there is no earlier row, so only the tapped row is refreshed. Moving from
      // row 2 to row 5 rebinds row 2 unchecked and row 5 checked.
      if (previousPosition != -1) {
        notifyItemChanged(previousPosition);
      }
      notifyItemChanged(selectedPosition);
    }
  }
}
