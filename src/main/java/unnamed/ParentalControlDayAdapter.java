/*
 * Adapts a list of day models for a list view, drawing each day as a text cell whose background
 * shows whether it is selected. The constructor keeps the caller's list for display and also takes
 * a field-by-field snapshot of it. getDays exposes the live list, whose changes show on the next
 * getView, while getDayCopies keeps the state from construction time.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cybemex.mobilefirst.routermanagement.models.ParentalControlDayModel;

import java.util.ArrayList;
import java.util.List;

/**
 * This is an adapter class for the selectable days used on parental control
 *
 * */
public class ParentalControlDayAdapter extends BaseAdapter {

    /**
     * Shared with the caller, not copied, so edits to its models appear on the next redraw.
     */
    private List<ParentalControlDayModel> days;
    /**
     * Built once in the constructor and never rebuilt afterwards.
     */
    private List<ParentalControlDayModel> dayCopies;

    @Override
    public Object getItem(int position){
        return getDay(position);
    }

    public ParentalControlDayAdapter(List<ParentalControlDayModel> days){
        this.days = days;
        dayCopies = copyDays(days);
    }

    /**
     * Only selected, title and desc are carried over into fresh models; an empty list yields an
     * empty copy.
     */
    private List<ParentalControlDayModel> copyDays(List<ParentalControlDayModel> days){
        List<ParentalControlDayModel> daysTemp = new ArrayList<>();
        for(ParentalControlDayModel day : days){
            ParentalControlDayModel copy = new ParentalControlDayModel();
            copy.setSelected(day.isSelected());
            copy.setTitle(day.getTitle());
            copy.setDesc(day.getDesc());
            daysTemp.add(copy);
        }
        return daysTemp;
    }

    @Override
    public int getCount() {
        return days.size();
    }

    public ParentalControlDayModel getDay(int i){return days.get(i);}

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DayViewHolder holder;
        // Inflates a new row only when there is none to recycle and caches its TextView in the
        // tag; reused rows read the TextView back from the tag.
        if(convertView == null){
            holder = new DayViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(AppResources13.Layout2.parental_control_day_item_layout,
                    parent, false);
            holder.dayText = (TextView) convertView.findViewById(AppResources13.Id.dayTextView);
            convertView.setTag(holder);
        }else{
            holder = (DayViewHolder) convertView.getTag();
        }
        ParentalControlDayModel day = days.get(position);
        holder.dayText.setText(day.getTitle());
        holder.dayText.setContentDescription(day.getDesc());
        // Selection changes only the background drawable. The text color is set in both branches,
        // so a recycled row never keeps an old color.
        if(day.isSelected()){
            holder.dayText.setTextColor(ResourceUtils2.getColor
                    (convertView.getContext(), AppResources13.Color2.black));
            holder.dayText.setBackground(ResourceUtils2.getDrawable(convertView.getContext(),
                    AppResources13.Drawable2.day_selector_selected));
        }else{
            holder.dayText.setTextColor(ResourceUtils2.getColor
                    (convertView.getContext(), AppResources13.Color2.black));
            holder.dayText.setBackgroundResource(AppResources13.Drawable2.day_selector_normal);
        }
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable when the list changes.
        return position;
    }

    class DayViewHolder{
        TextView dayText;
    }

    public List<ParentalControlDayModel> getDayCopies(){
        return dayCopies;
    }

    public List<ParentalControlDayModel> getDays(){
        return days;
    }

}
