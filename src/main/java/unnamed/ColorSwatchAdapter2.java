/*
 * Backs a list or grid of round color swatches, one per entry of the ColorList. getView fills each
 * swatch with the entry's first feature string and shows the model-number label only under the
 * swatch at selectedPosition. A click reads the row position from the button's tag and makes it
 * the new selection. It then redraws every row through notifyDataSetChanged and posts a
 * SelectedDeviceColorHolder carrying the chosen DeviceColor on the EventBus2 passed in.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.colors.ColorList;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.colors.DeviceColor;
import com.cybemex.mobilefirst.prepay_purchasing.views.selectorviews.CircleColorSwatchButton;

public class ColorSwatchAdapter2 extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private ColorList deviceColors;
    private EventBus2 eventBus;
    private LayoutInflater mInflater;
    /**
     * Index of the highlighted swatch. It starts at the constructor value and changes only in
     * onClick; a value outside the list highlights nothing.
     */
    private int selectedPosition;

    public ColorSwatchAdapter2(ColorList colorList, Context context, int selectedPosition, EventBus2 eventBus) {
        this.selectedPosition = selectedPosition;
        this.context = context;
        this.mInflater = LayoutInflater.from(this.context);
        this.deviceColors = colorList;
        this.eventBus = eventBus;
    }

    @Override
    public int getCount() {
        return this.deviceColors.getDeviceColors().size();
    }

    @Override
    public Object getItem(int i) {
        return this.deviceColors.getDeviceColors().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Recycled views skip inflation. Every view field below is set again on each call, so
            // a reused row keeps no state from its old position.
            view = this.mInflater.inflate(ResourceIds5.Layout2.prs_mf2_colorselector_view, null, false);
        }
        CircleColorSwatchButton circleColorSwatchButton = (CircleColorSwatchButton) view.findViewById(ResourceIds5.Id.circle_checkbox);
        // The position goes in the tag because this adapter is the one click listener for all
        // rows, and onClick reads the tag back to learn which swatch was pressed.
        circleColorSwatchButton.setTag(Integer.valueOf(i));
        circleColorSwatchButton.setOnClickListener(this);
        DeviceColor deviceColor = this.deviceColors.getDeviceColors().get(i);
        // The first feature string, trimmed, is used as the fill, so features must hold at least
        // one entry. The second argument draws the selected look.
        circleColorSwatchButton.updateFillColor(deviceColor.getFeatures().get(0).trim(), i == this.selectedPosition);
        circleColorSwatchButton.invalidate();
        MFTextView mFTextView = (MFTextView) view.findViewById(ResourceIds5.Id.text_label);
        mFTextView.setText(deviceColor.getModelNumber());
        if (i == this.selectedPosition) {
            mFTextView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the label's space so rows have the same height whether
            // selected or not.
            mFTextView.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        this.selectedPosition = ((Integer) view.getTag()).intValue();
        // Rebinds all rows, so the old selection loses its highlight and label and the new one
        // gains them.
        notifyDataSetChanged();
        // The post happens only when the tagged position lies inside the list.
        if (this.deviceColors.getDeviceColors().size() > this.selectedPosition) {
            DeviceColor deviceColor = this.deviceColors.getDeviceColors().get(this.selectedPosition);
            SelectedDeviceColorHolder selectedDeviceColorHolder = new SelectedDeviceColorHolder();
            selectedDeviceColorHolder.setColor(deviceColor);
            this.eventBus.post(selectedDeviceColorHolder);
        }
    }
}
