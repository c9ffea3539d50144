/*
 * Backs a ListView of settings cards. Each row shows the title of the toggleLink button, the card
 * message and a switch that mirrors the card's toggle state. A tap on the switch updates the card
 * first, then asks VZSelectPresenter to run the toggleLink action with the whole card list and the
 * optional SuwSettingsInterface listener. On failure, both the card and the switch are turned
 * back. Rows are recycled through a view holder stored in the view tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.cybemex.android.component.ui.MFSwitchCompact;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.presenters.VZSelectPresenter;

import java.util.List;

public class ToggleItemAdapter extends BaseAdapter {
    private SuwSettingsInterface toggleListener;
    private final LayoutInflater inflater;
    List<ServicePageCard> data;
    private VZSelectPresenter presenter;

    public ToggleItemAdapter(Context context, List<ServicePageCard> list, VZSelectPresenter presenter) {
        this.inflater = LayoutInflater.from(context);
        this.data = list;
        this.presenter = presenter;
    }

    @Override
    public int getCount() {
        return this.data.size();
    }

    @Override
    public Object getItem(int i) {
        return this.data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ToggleViewHolder holder;
        // A recycled view already carries its holder in the tag set below, so only new views are
        // inflated.
        if (convertView != null) {
            holder = (ToggleViewHolder) convertView.getTag();
        } else {
            convertView = this.inflater.inflate(AppResources10.Layout2.mf_list_item_with_switch, parent, false);
            holder = new ToggleViewHolder(convertView);
            convertView.setTag(holder);
        }
        // The title comes from the card's toggleLink button, the same entry that is passed to the
        // presenter on a tap.
        holder.titleText.setText(this.data.get(position).getButtonMap().get("toggleLink").getTitle());
        holder.messageText.setText(this.data.get(position).getMessage());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.toggleSwitch.getLayoutParams();
        if (params != null) {
            // The switch's right margin is set to zero on every bind; the cast requires the
            // switch's parent to be a RelativeLayout.
            params.rightMargin = 0;
        }
        // setChecked runs before the new listener is attached, and a click listener does not fire
        // on programmatic changes, so binding never triggers the presenter.
        holder.toggleSwitch.setChecked(this.data.get(position).isToggleOn());
        holder.toggleSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When onClick runs the switch has already flipped, so isChecked is the new state;
                // the card is updated before the request completes.
                ToggleItemAdapter.this.data.get(position).setToggleOn(holder.toggleSwitch.isChecked());
                ToggleItemAdapter.this.presenter.executeToggle(new VZSelectPresenter.ToggleListener() {
                    @Override
                    public void onToggleFailure() {
                        // Reverts from the switch's current state: if it is checked when the
                        // failure arrives, the card becomes false and the switch becomes
                        // unchecked, so both return to the pre-tap value.
                        ToggleItemAdapter.this.data.get(position).setToggleOn(!holder.toggleSwitch.isChecked());
                        holder.toggleSwitch.setChecked(!holder.toggleSwitch.isChecked());
                    }

                    @Override
                    public void onToggleSuccess() {
                    }
                }, ToggleItemAdapter.this.data.get(position).getButtonMap().get("toggleLink"), ToggleItemAdapter.this.data, ToggleItemAdapter.this.getToggleListener());
            }
        });
        return convertView;
    }

    static class ToggleViewHolder {
        MFTextView titleText;
        MFTextView messageText;
        MFSwitchCompact toggleSwitch;

        ToggleViewHolder(View view) {
            titleText = (MFTextView) view.findViewById(AppResources10.Id.itemTitle);
            messageText = (MFTextView) view.findViewById(AppResources10.Id.itemMessage);
            toggleSwitch = (MFSwitchCompact) view.findViewById(AppResources10.Id.toggleButton);
        }
    }

    /**
     * Null until setToggleListener is called, and passed to the presenter as it is on every tap.
     */
    public SuwSettingsInterface getToggleListener() {
        return this.toggleListener;
    }

    public void setToggleListener(SuwSettingsInterface toggleListener) {
        this.toggleListener = toggleListener;
    }
}
