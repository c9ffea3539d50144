/*
 * Shows one selectable tile per DeviceColor in a RecyclerView, with the tile text taken from the
 * entry's installment price. onCreateViewHolder and onBindViewHolder hand off to inflateViewHolder
 * and bindViewHolder, which build and fill a SizeViewHolder. The adapter is the click listener of
 * every tile. A click reads the position stored in the tile's tag and stores it as
 * selectedPosition. It then rebinds all tiles, so only that tile gets the selected border and top
 * bar, and posts a DeviceColorHolder with the chosen entry on the EventBus2.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.colors.DeviceColor;

import java.util.List;

public class SizeSelectorAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private Context context;
    private List<DeviceColor> deviceColors;
    private EventBus2 eventBus;
    private LayoutInflater mInflater;
    /**
     * The highlighted index, read by the inner SizeViewHolder through SizeSelectorAdapter.this and
     * changed only by onClick.
     */
    private int selectedPosition;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindViewHolder((SizeViewHolder) holder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    public SizeSelectorAdapter(List<DeviceColor> deviceColors, Context context, int selectedPosition, EventBus2 eventBus) {
        this.selectedPosition = selectedPosition;
        this.context = context;
        this.mInflater = LayoutInflater.from(this.context);
        this.deviceColors = deviceColors;
        this.eventBus = eventBus;
    }

    public SizeViewHolder inflateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates against the parent so layout params apply, but with attachToRoot false, because
        // RecyclerView attaches the view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIds5.Layout2.prs_mf2_acc_sizeselector_view, viewGroup, false);
        // The listener is set once per created view; the position it needs comes from the tag,
        // which is refreshed on each bind.
        inflate.setOnClickListener(this);
        return new SizeViewHolder(inflate);
    }

    public void bindViewHolder(SizeViewHolder sizeViewHolder, int i) {
        List<DeviceColor> list = this.deviceColors;
        // A null list or null entry leaves the holder untouched, so a recycled tile keeps whatever
        // it showed before.
        if (list == null || list.get(i) == null) {
            return;
        }
        sizeViewHolder.bindColor(this.deviceColors.get(i), i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    @Override
    public int getItemCount() {
        List<DeviceColor> list = this.deviceColors;
        if (list != null) {
            // A null list shows no tiles.
            return list.size();
        }
        return 0;
    }

    @Override
    public void onClick(View view) {
        this.selectedPosition = ((Integer) view.getTag()).intValue();
        // Rebinds every tile so the previous selection reverts to the unselected look.
        notifyDataSetChanged();
        if (this.deviceColors.size() > this.selectedPosition) {
            DeviceColor deviceColor = this.deviceColors.get(this.selectedPosition);
            DeviceColorHolder deviceColorHolder = new DeviceColorHolder();
            deviceColorHolder.setColor(deviceColor);
            this.eventBus.post(deviceColorHolder);
        }
    }

    public class SizeViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        MFTextView sizeText;
        View selectorContainer;
        View topBar;

        public SizeViewHolder(View view) {
            super(view);
            this.itemView = view;
            this.sizeText = (MFTextView) view.findViewById(ResourceIds5.Id.size_text);
            this.selectorContainer = view.findViewById(ResourceIds5.Id.size_selector_container);
            this.topBar = view.findViewById(ResourceIds5.Id.top_bar);
        }

        public void bindColor(DeviceColor deviceColor, int i) {
            // The tag is updated on every bind because holders are recycled across positions.
            this.itemView.setTag(Integer.valueOf(i));
            this.sizeText.setText(deviceColor.getInstallmentPrice());
            // Each branch sets both the border and the top bar, so a reused holder never keeps the
            // other state's look.
            if (SizeSelectorAdapter.this.selectedPosition == i) {
                this.selectorContainer.setBackground(ResourceUtils2.getDrawable(SizeSelectorAdapter.this.context, ResourceIds5.DrawableRes.prs_capacity_border_selected));
                this.topBar.setBackgroundResource(ResourceIds5.ColorRes.prs_mf_tomato_red);
                return;
            }
            this.selectorContainer.setBackground(ResourceUtils2.getDrawable(SizeSelectorAdapter.this.context, ResourceIds5.DrawableRes.prs_capacity_border_unselected));
            this.topBar.setBackgroundResource(ResourceIds5.ColorRes.transparent);
        }
    }
}
