/*
 * The constructor converts the models into their titles before passing them to ArrayAdapter, so
 * getItem returns text rather than models. getView and getDropDownView share bindTitle, which
 * differs only in the layout it inflates: the one given to the constructor, or the last one passed
 * to setDropDownViewResource. bindTitle reuses a recycled view when there is one, then writes the
 * title either into the view itself or into the first TextView found in its tree.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cybemex.mobilefirst.setup.models.activatedevice.byodportin.ByodCarrierMapListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down adapter over a carrier (or state) list. Each item is the option's title, so the
 * spinner's selected item reads as the shown text, and a position indexes the list passed in.
 */
public class ByodCarrierMapAdapter extends ArrayAdapter<String> {

    private final int resource;
    /**
     * This starts as the item layout, so the open list looks like the closed spinner until
     * setDropDownViewResource is called.
     */
    private int dropDownResource;

    public ByodCarrierMapAdapter(Context context, int resource, List<ByodCarrierMapListModel> carrierList) {
        super(context, resource, titlesOf(carrierList));
        this.resource = resource;
        this.dropDownResource = resource;
    }

    private static List<String> titlesOf(List<ByodCarrierMapListModel> carrierList) {
        List<String> titles = new ArrayList<>();
        for (ByodCarrierMapListModel carrier : carrierList) {
            // A null entry or null title becomes "", which keeps positions aligned one to one with
            // the passed list.
            titles.add(carrier != null && carrier.getTitle() != null ? carrier.getTitle() : "");
        }
        return titles;
    }

    @Override
    public void setDropDownViewResource(int resource) {
        // The super call keeps ArrayAdapter's own copy of the layout. The field is also needed
        // because getDropDownView inflates the layout itself and cannot read that copy.
        super.setDropDownViewResource(resource);
        this.dropDownResource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindTitle(position, convertView, parent, resource);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindTitle(position, convertView, parent, dropDownResource);
    }

    private View bindTitle(int position, View convertView, ViewGroup parent, int layout) {
        // A recycled view is assumed to come from the same layout, so it is reused without
        // inflating.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        TextView textView = view instanceof TextView ? (TextView) view : findTextView(view);
        if (textView != null) {
            textView.setText(getItem(position));
        }
        return view;
    }

    private static TextView findTextView(View view) {
        // The search is depth-first in child order. It returns null when the tree has no TextView,
        // and bindTitle then leaves the view without text.
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
