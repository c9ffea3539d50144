/*
 * Radio-selection adapter that only restyles rows: disabled rows get a white circle and grey text,
 * and bound rows get a black circle and black text.
 */
package unnamed;

import android.content.Context;

public class ReadOnlySelectionAdapter extends RadioSelectionAdapter2 {

    public ReadOnlySelectionAdapter(Context context) {
        super(context);
    }

    @Override protected void styleDisabledRow(RadioSelectionAdapter2.RadioRowHolder holder) {
        holder.circleCheckBox.setCircleColor(AppResources10.Color2.white);
        holder.circleCheckBox.setEditable(false);
        holder.circleCheckBox.setClickable(false);
        holder.circleCheckBox.setEnabled(false);
        holder.titleView.setTextColor(ResourceUtils2.getColor(holder.titleView.getContext(), AppResources10.Color2.grey));
        holder.messageView.setTextColor(ResourceUtils2.getColor(holder.messageView.getContext(), AppResources10.Color2.grey));
    }

    @Override protected void onBindRow(RadioSelectionAdapter2.RadioRowHolder holder) {
        holder.circleCheckBox.setCircleColor(AppResources10.Color2.black);
        holder.circleCheckBox.setEditable(true);
        // In both states the circle stays unclickable and disabled, so the checkbox view itself
        // does not handle clicks. Only its editable flag and its colour change between states.
        holder.circleCheckBox.setClickable(false);
        holder.circleCheckBox.setEnabled(false);
        holder.titleView.setTextColor(ResourceUtils2.getColor(holder.titleView.getContext(), AppResources10.Color2.black));
        holder.messageView.setTextColor(ResourceUtils2.getColor(holder.messageView.getContext(), AppResources10.Color2.black));

    }

}
