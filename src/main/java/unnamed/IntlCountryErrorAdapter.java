/*
 * Lists the entries of a string-to-string map as RecyclerView rows, each showing one key as its
 * title and that key's value as its message. Each holder hides its icon, arrow and right-side
 * message once at creation, so a row shows only two texts. Binding rebuilds key and value lists
 * from the map for every row and reads both at the same index. The map is held by reference, and
 * getItemCount returns its size.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class IntlCountryErrorAdapter extends RecyclerView.Adapter {

    public static class ErrorViewHolder extends RecyclerView.ViewHolder {
        public MFTextView titleView;
        public MFTextView messageView;
        public MFTextView messageRightView;
        ImageView iconView;
        ImageView arrowView;

        public ErrorViewHolder(View v) {
            super(v);
            iconView = v.findViewById(R.id.icon);
            arrowView = v.findViewById(R.id.image_arrow_right);
            messageRightView = (MFTextView) v.findViewById(R.id.message_right);
            titleView = (MFTextView) v.findViewById(R.id.title);
            messageView = (MFTextView) v.findViewById(R.id.message);

            iconView.setVisibility(View.GONE);
            arrowView.setVisibility(View.GONE);
            messageRightView.setVisibility(View.GONE);

        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindError((ErrorViewHolder) holder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateErrorHolder(viewGroup, i);
    }

    private HashMap<String, String> errorMap;

    public IntlCountryErrorAdapter(HashMap<String, String> map) {
        this.errorMap = map;
    }

    public void bindError(ErrorViewHolder holder, int position) {
        // Both lists come from the same unmodified HashMap, whose keySet and values iterate in
        // matching order, so index i in each belongs to the same entry. For example, a map holding
        // only "X"→"Y" gives title "X" and message "Y" at position 0. Row order follows the map's
        // hash order, not insertion order.
        Set<String> keys = errorMap.keySet();
        ArrayList<String> titles = new ArrayList<>(keys);
        ArrayList<String> values = new ArrayList<>(errorMap.values());

        holder.messageView.setText(values.get(position));
        holder.titleView.setText(titles.get(position));
    }

    @Override
    public int getItemCount() {
        return errorMap.size();
    }

    public ErrorViewHolder inflateErrorHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.intl_plan_country_error_item, parent, false);

        return new ErrorViewHolder(view);
    }
}
