/*
 * Binds a list of existing-device entries to list rows that show the mdn, device name and amount.
 * Row views are reused through a holder kept in the view's tag. The list passed in is handed to
 * ArrayAdapter and also kept by reference, and getItem and getCount read that kept reference
 * directly.
 */
package com.cybemex.esim;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cybemex.esim.common.server.models.ExistingPlanDetailsDto;
import com.cybemex.esim.util.EsimLog;

import java.util.List;

public class ExistingDeviceListAdapter extends ArrayAdapter<ExistingPlanDetailsDto.ExistingDevicesDto> {
    private final int layoutRes;
    private Context context;
    private List<ExistingPlanDetailsDto.ExistingDevicesDto> itemContents;


    public ExistingDeviceListAdapter(Context ctx, int resourceId, List<ExistingPlanDetailsDto.ExistingDevicesDto> menuNameList) {
        super(ctx, resourceId, menuNameList);
        layoutRes = resourceId;
        context = ctx;
        itemContents = menuNameList;

        // menuNameList must be non-null, since size() is called on it here.
        EsimLog.d("ExistingDeviceListAdapter", "Items received: " + menuNameList.size());

    }

    /* Defining a holder to get single row Item */
    static class PlanHolder {
        TextView mdn;
        TextView name;
        TextView amount;
    }

    @Override
    public ExistingPlanDetailsDto.ExistingDevicesDto getItem(int position) {
        return itemContents.get(position);
    }

    @Override
    public int getCount() {
        return itemContents.size();
    }

    @Override
    public View getView(int position, View item, ViewGroup parent) {
        PlanHolder holder;

        if (item == null) {

            // Inflating with a null parent means the layout parameters on the root of layoutRes
            // are not applied to the row.
            item = LayoutInflater.from(getContext()).inflate(layoutRes, null);
            holder = new PlanHolder();

            holder.mdn = (TextView) item.findViewById(R.id.device_mdn);
            holder.name = (TextView) item.findViewById(R.id.device_name);
            holder.amount = (TextView) item.findViewById(R.id.device_amount);

            // Storing the holder on the row lets a recycled view skip the three findViewById
            // lookups in the else branch.
            item.setTag(holder);
        } else {
            holder = (PlanHolder) item.getTag();
        }

        ExistingPlanDetailsDto.ExistingDevicesDto row_pos = getItem(position);

        // For a null entry the holder's views are left untouched, so a recycled row keeps showing
        // the previous entry's text.
        if (row_pos != null) {
            EsimLog.d("ExistingDeviceListAdapter", row_pos.toString());
            holder.name.setText(row_pos.getDeviceName());
            holder.mdn.setText(row_pos.getMdn());
            holder.amount.setText(row_pos.getAmount());
        }

        return item;

    }

}
