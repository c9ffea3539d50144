/*
 * Feeds security questions into a spinner, using the same single-text layout for the closed
 * spinner and for its drop-down list, with each entry showing its question text.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.signup.SecurityQuestionDetailsModel;

import java.util.List;

public class SecurityQuestionAdapter extends ArrayAdapter<SecurityQuestionDetailsModel> {
    LayoutInflater inflater;

    public SecurityQuestionAdapter(final Context context, final int textViewResourceId, final List<SecurityQuestionDetailsModel> questionList) {
        // ArrayAdapter keeps the list and the resource id; getItem below reads from that list.
        super(context, textViewResourceId, questionList);
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getDropDownView(int position, View convertView,ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    public View getCustomView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so a new view is inflated on every call; the layout's root must
        // be an MFTextView or the cast fails.
        final MFTextView view = (MFTextView)inflater.inflate(R.layout.spinner_list_item, parent, false);
        view.setText(getItem(position).getQuestion());
        return view;
    }
}
