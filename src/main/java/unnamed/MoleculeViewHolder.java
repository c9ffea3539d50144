/*
 * Renders a message's molecule: the container is emptied, and a view is obtained from ViewHelper
 * by the molecule's name together with the shared form validator. That view is styled and added
 * only if it can apply a style.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.cybemex.hss.myverizon.atomic.views.StyleApplier;
import com.cybemex.hss.myverizon.atomic.views.ViewHelper;
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;

public class MoleculeViewHolder extends SupportAbstractViewHolder {
    RelativeLayout container;
    AtomicFormValidator atomicFormValidator;

    public MoleculeViewHolder(View itemView, AtomicFormValidator validator) {
        super(itemView);
        container = (RelativeLayout) itemView.findViewById(R.id.container);
        atomicFormValidator=validator;
        MobileFirstApplication.getLogHandler().d("SupportAbstractViewHolder", "MoleculeViewHolder ");
    }

    @Override
    public void bindMessage(MessageListModel messageListEntry) {
        // Cleared first so a recycled holder does not stack views from earlier messages. A message
        // without a molecule leaves the container empty.
        container.removeAllViews();
        if (messageListEntry.getMolecule() != null) {
            View view = ViewHelper.Companion.getView(messageListEntry.getMolecule().getMoleculeName(), container.getContext(),atomicFormValidator);
            // A view that does not implement StyleApplier is not added, so the container stays
            // empty for it.
            if (view instanceof StyleApplier) {
                ((StyleApplier) view).applyStyle(messageListEntry.getMolecule());
                container.addView(view);
            }
        }
    }

}
