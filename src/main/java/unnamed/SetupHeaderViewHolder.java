/*
 * Header row of the setup list that shows a title and a message from a SetupHeaderModel and hides
 * each text view whose value is empty.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.homesetup.model.SetupHeaderModel;
import com.cybemex.mobilefirst.routermanagement.common.SetupRecyclerViewHolder;

public class SetupHeaderViewHolder extends SetupRecyclerViewHolder {

     MFTextView title;
     MFTextView message;

    public SetupHeaderViewHolder(View itemView, ActionCallbacks callbacks) {
        super(itemView, callbacks);
    }


    @Override
    public void initViews(View itemView) {
        title = (MFTextView) itemView.findViewById(R.id.title);
        message = (MFTextView) itemView.findViewById(R.id.message);
    }




    @Override
    public void bind(CardModel model) {
        // Other model types are ignored, so the views keep whatever they showed before.
        if(model instanceof SetupHeaderModel){
            bindHeaderModel((SetupHeaderModel) model);

        }
    }

    public void bindHeaderModel(SetupHeaderModel headerModel) {
        // A null model leaves both views untouched rather than hiding them.
        if(headerModel==null)
        {
            return;
        }
        if (title != null) {
            // TextUtils.isEmpty treats null and an empty string alike, so either one hides the
            // view; the message below follows the same rule.
            if (TextUtils.isEmpty(headerModel.getTitle())) {
                title.setVisibility(View.GONE);
            } else {
                title.setText(headerModel.getTitle());
                title.setVisibility(View.VISIBLE);
            }
        }

        if (message != null) {
            if (TextUtils.isEmpty(headerModel.getMessage())) {
                message.setVisibility(View.GONE);
            } else {
                message.setText(headerModel.getMessage());
                message.setVisibility(View.VISIBLE);
            }
        }

    }
}
