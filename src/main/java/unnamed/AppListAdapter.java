package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;

import java.util.List;

/**
 * Rows of the received-apps list: each app is a check box with its icon and name; hidden apps
 * (already installed) take no row space. Checking a row updates {@link AppListManager} and tells
 * the listener.
 */
public class AppListAdapter extends ArrayAdapter<AppItem> {

    /** The screen that shows the list. */
    public interface AppListAdapterListener {
        void setInstallEnabled(boolean enable);

        void updateSelectAllVisibility();
    }

    private AppListAdapterListener listener;

    public AppListAdapter(Context context, int resource, List<AppItem> apps) {
        super(context, resource, apps);
    }

    public void setListener(AppListAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CheckBox row = convertView instanceof CheckBox ? (CheckBox) convertView : new CheckBox(getContext());
        final AppItem app = getItem(position);
        row.setOnClickListener(null);
        row.setText(app.getAppName());
        row.setCompoundDrawablesWithIntrinsicBounds(app.getIcon(), null, null, null);
        row.setChecked(app.isChecked());
        row.setVisibility(app.isHidden() ? View.GONE : View.VISIBLE);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppListManager manager = AppListManager.getInstance();
                manager.setAppChecked(position, ((CheckBox) v).isChecked());
                manager.updateSelectAll();
                if (listener != null) {
                    listener.setInstallEnabled(manager.hasCheckedApp());
                    listener.updateSelectAllVisibility();
                }
            }
        });
        return row;
    }
}
