/*
 * Supplies a list of device color choices, showing each color's installment price in an inflated
 * cell and highlighting the cell at selectedIndex with a selected border and a red top bar. Each
 * cell stores its position as a tag and sends clicks back to this adapter. The adapter then moves
 * the selection, redraws all cells through notifyDataSetChanged, and posts the chosen color
 * wrapped in a DeviceColorHolder on the shared event bus.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.colors.DeviceColor;

import java.util.List;

public class DeviceColorAdapter extends BaseAdapter implements View.OnClickListener{

    private List<DeviceColor> colors;
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Position of the highlighted cell; set from the constructor's selected argument and replaced
     * on each click.
     */
    private int selectedIndex = 0;
    private EventBus2 eventBus;

    public DeviceColorAdapter(List<DeviceColor> colors, Context context,int selected,EventBus2 eventBus) {
        selectedIndex = selected;
        this.context = context;
        mInflater = LayoutInflater.from(this.context);
        this.colors = colors;
        this.eventBus = eventBus;
    }

    @Override
    public int getCount() {
        return colors.size();
    }

    @Override
    public Object getItem(int position) {
        return colors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(ResourceIds5.Layout2.prs_mf2_sizeselector_view, null, false);
        }
        // onClick reads this tag back as the clicked position, so it must be reset on every bind
        // because recycled views move between positions.
        convertView.setTag(position);
        convertView.setOnClickListener(this);
        DeviceColor model = colors.get(position);
        MFTextView text = (MFTextView) convertView.findViewById(ResourceIds5.Id.size_text);

        text.setText(model.getInstallmentPrice());

        View frame =  convertView.findViewById(ResourceIds5.Id.size_selector_container);
        View topBar = convertView.findViewById(ResourceIds5.Id.top_bar);
        // Only one cell matches selectedIndex; every other cell is reset explicitly so a recycled
        // view does not keep an old highlight.
        if(selectedIndex ==  position){
            frame.setBackground(ResourceUtils2.getDrawable(context,ResourceIds5.DrawableRes.prs_capacity_border_selected));
            topBar.setBackgroundResource(ResourceIds5.ColorRes.prs_mf_tomato_red);

        }else{
            frame.setBackground(ResourceUtils2.getDrawable(context,ResourceIds5.DrawableRes.prs_capacity_border_unselected));
            topBar.setBackgroundResource(ResourceIds5.ColorRes.transparent);
        }

        frame.invalidate();


        return convertView;
    }

    @Override
    public void onClick(View v) {
        selectedIndex = (Integer)v.getTag();
        notifyDataSetChanged();

        // Posts only when the tagged position still falls inside the list; for example, a tag of 3
        // with a list of 3 colors posts nothing.
        if(colors.size() > selectedIndex){
            DeviceColor deviceColor = colors.get(selectedIndex);
            DeviceColorHolder deviceColorHolder  = new DeviceColorHolder();
            deviceColorHolder.setColor(deviceColor);
            eventBus.post(deviceColorHolder);
        }

    }
}
