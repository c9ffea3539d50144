/*
 * Shows a list of Action items as single-choice radio rows through a BaseAdapter. getView binds
 * the title and optional message, picks the first active item when nothing is chosen yet, and
 * draws the radio mark from selectedPosition. selectItem records a choice and reports its position
 * and title to selectionListener; setSelectedPosition lets the owner set a choice and redraw.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.CircleRadioBox;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.utils.AccessibilityUtils;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;

public class KeepBillingAdapter extends BaseAdapter {
    ItemEventListener selectionListener;
    private List<Action> list;
    private LayoutInflater inflater;

    /**
     * -1 until an item is chosen; while it is -1, binding an active row selects it.
     */
    private int selectedPosition = -1;
    public KeepBillingAdapter(List<Action> list, Context context, ItemEventListener selectionListener) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        this.selectionListener = selectionListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the Action at it.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows reuse the holder stored in their tag. setId runs only when a row is first
        // inflated, so a recycled row keeps the id of the position it was created for.
        if(view != null){
            holder = (ViewHolder)view.getTag();
        } else {
            view = inflater.inflate(AppResources13.Layout2.fragment_suspend_lost_inflater,parent,false);
            holder = new ViewHolder(view);
            view.setTag(holder);
            view.setId(position);
        }
		
		// On API 16 and up, the container is excluded from accessibility and focus.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
            holder.containerView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            holder.containerView.setFocusable(false);
        }

        holder.titleView.setText(list.get(position).getTitle());

        // A null or empty message hides its view, because a recycled row could still show an
        // earlier message.
        if(list.get(position).getMessage()!=null && !list.get(position).getMessage().equals("")){
            holder.messageView.setText(list.get(position).getMessage());
            holder.messageView.setVisibility(View.VISIBLE);
        }else{
            holder.messageView.setVisibility(View.GONE);
        }

        holder.tellMeMoreView.setVisibility(View.GONE);

        // preselect the first active item when nothing is selected yet
        if(list.get(position).isActive() && selectedPosition == -1){
            selectItem(position, (list.get(position)).getTitle());
        }

        // Runs after the preselection above, so an item selected during this bind is drawn checked
        // at once.
        updateRadioState(position, holder.radioBox );
        // A tap only records and reports the choice; radio marks change the next time getView
        // runs, such as after setSelectedPosition.
        holder.radioLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItem(position, (list.get(position)).getTitle());
            }
        });
        

        return view;
    }

    private void updateRadioState(int position, CircleRadioBox radioButton){
        // The radio box takes no taps of its own; taps reach the row through radioLayout.
        radioButton.setClickable(false);
        if(selectedPosition == position){
            radioButton.setChecked(true);
            setRadioDescription(position, radioButton,true);
        } else{
            radioButton.setChecked(false);
            setRadioDescription(position, radioButton,false);
        }
    }

    private void selectItem(int position, String title){
        if(selectedPosition != position){
            selectedPosition = position;
        }
        // The listener is called on every selection, even when that position was already chosen.
        if(null != selectionListener){
            selectionListener.onEvent(selectedPosition, title);
        }
    }

    public void setSelectedPosition(int position){
        selectedPosition = position;
        notifyDataSetChanged();
    }

    private void setRadioDescription(int position, CircleRadioBox radioButton, boolean isChecked) {
        String title = list.get(position).getTitle() ;
        // The description is the title, plus a space and the message when there is one.
        String description = (list.get(position).getMessage()!=null && !list.get(position).getMessage().equals(""))?title+" "+list.get(position).getMessage():title;
        radioButton.setContentDescription
                (AccessibilityUtils.getContentDescriptionForRadioButton(isChecked,description));
    }

    public class ViewHolder  {
        private MFTextView titleView,messageView,tellMeMoreView;
        private LinearLayout radioLayout;
        private CircleRadioBox radioBox;
        private LinearLayout containerView;

        public ViewHolder(View view){
        	titleView = (MFTextView)view.findViewById(AppResources13.Id.tv_label_keep_billing);
            messageView = (MFTextView)view.findViewById(AppResources13.Id.tv_labelmessage_keep_billing);
            radioLayout = (LinearLayout)view.findViewById(AppResources13.Id.linearlayout_keepbilling);
            radioBox = (CircleRadioBox)view.findViewById(AppResources13.Id.check_mark_keepbilling);
            tellMeMoreView = (MFTextView)view.findViewById(AppResources13.Id.tv_labelmessage_tellmemore);
            containerView = (LinearLayout)view.findViewById(AppResources13.Id.linearcontainer);
        }
    }
}
