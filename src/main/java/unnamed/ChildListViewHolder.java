/*
 * Binds a message's child list into a nested vertical RecyclerView through a
 * ChatFormHeaderAdapter, after updating the header. Children are shown only when the model can
 * still be interacted with.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;

import java.util.List;

public class ChildListViewHolder extends FormViewHolder {
	RecyclerView recyclerView;
	List<ChildMessageListModel> childMessages;
	ViewGroup containerView = null;

	public ChildListViewHolder(View view) {
		super(view);
		recyclerView = (RecyclerView) view.findViewById(AppResources10.Id.collapsable_list_view);
		// The layout manager is built with the application context, not the holder's own context.
		recyclerView.setLayoutManager(new LinearLayoutManager(MobileFirstApplication.getAppContext()));

	}

	@Override
	public void bindMessage(MessageListModel model) {
		messageListModel = model;
		updateHeader(model);
		// With a null child list, or a model that cannot be interacted with, the list keeps its
		// previous adapter.
		if (model.getChildMessageListModelList() != null && canInteract(model)) {

			childMessages = model.getChildMessageListModelList();

			for (int i = 0; i < model.getChildMessageListModelList().size(); i++) {
				if (childMessages != null && childMessages.size() > 0) {
					// Each adapter receives the whole child list.
					ChatFormHeaderAdapter adapter = new ChatFormHeaderAdapter(mContext, childMessages);
					recyclerView.setAdapter(adapter);
				}
			}
		}
	}
}
