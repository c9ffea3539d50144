/*
 * Binds a list of device charges into RecyclerView rows. Each row shows a title, a subtitle as the
 * total, an optional struck-through status text and an optional up or down change icon. Holders
 * look up their views once, and bindCharge resets each optional view on every bind so a recycled
 * row does not keep another charge's state. A row tap goes to the OnChargeClickListener with the
 * bound position.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.devicecharge.DeviceCharge;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;

import java.util.List;

public class DeviceChargeAdapter extends RecyclerView.Adapter {
    protected AnalyticsReporter analyticsUtil;
    private final List<DeviceCharge> charges;
    private final Context context;
    private OnChargeClickListener clickListener;

    public interface OnChargeClickListener {
        /**
         * Receives the bound position of the tapped row and the row view.
         */
        void onChargeClick(int i, View view);
    }

    public class DeviceChargeViewHolder extends RecyclerView.ViewHolder {
        private ImageView differenceIcon;
        private MFTextView titleTextView;
        private MFTextView totalView;
        private MFTextView totalWithoutDiscView;

        public DeviceChargeViewHolder(View v) {
            super(v);
            this.titleTextView = (MFTextView) v.findViewById(AppResources10.Id.titleTextView);
            this.totalView = (MFTextView) v.findViewById(AppResources10.Id.totalTextView);
            this.totalWithoutDiscView = (MFTextView) v.findViewById(AppResources10.Id.totalTextViewWithoutDisc);
            this.differenceIcon = (ImageView) v.findViewById(AppResources10.Id.differenceIcon);
        }
    }

    public DeviceChargeAdapter(OnChargeClickListener clickListener, List<DeviceCharge> charges, Context context) {
        this.clickListener = clickListener;
        this.charges = charges;
        this.context = context;
    }

    public DeviceChargeViewHolder createChargeViewHolder(ViewGroup parent, int viewType) {
        return new DeviceChargeViewHolder(LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.device_charge_item, parent, false));
    }

    public void bindCharge(DeviceChargeViewHolder holder, final int position) {
        DeviceCharge charge = this.charges.get(position);
        holder.titleTextView.setText(charge.getTitle());
        holder.totalView.setText(charge.getSubtitle());
        // A null or empty pre-discount total hides that view. Otherwise the
        // strike-through flag is OR'ed in, so the view's other paint flags are kept.
        if (!TextUtils.isEmpty(charge.getStatusText())) {
            holder.totalWithoutDiscView.setVisibility(View.VISIBLE);
            holder.totalWithoutDiscView.setText(charge.getStatusText());
            holder.totalWithoutDiscView.setPaintFlags(holder.totalWithoutDiscView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.totalWithoutDiscView.setVisibility(View.GONE);
        }
        // "Z" means no change, "D" turns the arrow downwards
        if (!(TextUtils.isEmpty(charge.getChangeDirection()) || charge.getChangeDirection().equalsIgnoreCase("Z"))) {
            // Any other non-empty value, e.g. "U", shows the icon unrotated.
            holder.differenceIcon.setVisibility(View.VISIBLE);
            if (charge.getChangeDirection().equalsIgnoreCase("D")) {
                holder.differenceIcon.setRotation(180.0f);
            } else {
                // The rotation is reset to 0 explicitly, because a recycled holder may still be
                // turned 180 degrees from a "D" row.
                holder.differenceIcon.setRotation(0.0f);
            }
        } else {
            // A null or empty direction, or "Z" in any case, hides the icon.
            holder.differenceIcon.setVisibility(View.GONE);
        }
        // A new listener replaces the old one on every bind and reports the position captured
        // here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DeviceChargeAdapter.this.clickListener.onChargeClick(position, v);
            }
        });
    }

    public int getItemCount() {
        return this.charges.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates DeviceChargeViewHolder instances.
        bindCharge((DeviceChargeViewHolder) holder, position);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createChargeViewHolder(parent, viewType);
    }
}
