/*
 * Shows a list of phone-number strings, one recycled row per entry, each with a remove button that
 * asks the device presenter to delete that number. getView reuses rows through a holder kept in
 * the row's tag. It rewrites the name and the click handler on every bind. The handler only
 * reaches the presenter when both the page action and the presenter were supplied.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.cybemex.android.component.ui.CircleTextView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ValidationUtils;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

import java.util.List;

public class CallBlockingListAdapter extends ArrayAdapter<String> {

    Context context;
    private List<String> items;
    Action pageAction;
    private DeviceLandingPresenter devicePresenter;

    public CallBlockingListAdapter(Context context, int resource, List<String> objects, Action pageAction, DeviceLandingPresenter presenter) {
        super(context, resource, objects);
        this.context = context;
        this.pageAction = pageAction;
        this.items = objects;
        this.devicePresenter = presenter;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        CallBlockingRowHolder holder;
        View row;

        // A fresh row is inflated only when there is nothing to recycle, and its looked-up views
        // are cached in the tag so later binds skip findViewById.
        if (convertView == null) {
            row = inflater.inflate(R.layout.callblocking_row, null);
            holder = new CallBlockingRowHolder();
            holder.logoView = (CircleTextView) row.findViewById(R.id.itemLogo);
            holder.nameView = (MFTextView) row.findViewById(R.id.itemName);
            holder.removeButton = (ImageView) row.findViewById(R.id.btn_remove);

            row.setTag(holder);
        } else {
            row = convertView;
            holder = (CallBlockingRowHolder) row.getTag();

        }

        final String item = items.get(position);
        holder.nameView.setText(item);
        // The listener is replaced on each bind so a recycled row deletes the item now at its
        // position, not the one it first showed.
        holder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageAction != null && devicePresenter != null){
                    // The row text goes through ValidationUtils.getMdn before deletion, and the
                    // page action's own page type is passed along.
                    devicePresenter.deleteNumber(pageAction, ValidationUtils.getMdn(item), pageAction.getPageType());
                }
            }
        });

        return row;
    }


    class CallBlockingRowHolder {
        CircleTextView logoView;
        MFTextView nameView;
        ImageView removeButton;

        private CallBlockingRowHolder() {}
    }
}
