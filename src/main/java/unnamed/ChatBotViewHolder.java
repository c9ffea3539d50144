/*
 * Sets up and fills a chat row for bot messages. The two-argument constructor shows one of two
 * agent image views, as the presenter decides, and hides the system icon and the header label.
 * bindMessage shows the header label only when the item has non-empty header text. When it does,
 * it announces that text for accessibility and clears the label's compound drawables.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;

public class ChatBotViewHolder extends SupportAbstractViewHolder {
ImageView agentImage;

    public ChatBotViewHolder(View itemView) {
        super(itemView);
        MobileFirstApplication.getLogHandler().d("SupportAbstractViewHolder", "ChatBotViewHolder ");
    }

    public ChatBotViewHolder(View itemView, Drawable d) {
        super(itemView);
        agentImage = (ImageView)itemView.findViewById(AppResources10.Id.chat_agent_img);
        ImageView agentIcon = (ImageView)itemView.findViewById(AppResources10.Id.chat_agent_img1);
        agentImage.setVisibility(View.VISIBLE);
        agentIcon.setVisibility(View.GONE);
        systemIconView.setVisibility(View.GONE);
        ((MFTextView) headerLayout.findViewById(AppResources10.Id.text_you)).setVisibility(View.GONE);
        // When the presenter asks for the agent icon, chat_agent_img1 is shown in place of
        // chat_agent_img, which is visible by default.
        if (mSupportSearchPresenter.shouldShowAgentIcon()) {
            agentImage.setVisibility(View.GONE);
            agentIcon.setVisibility(View.VISIBLE);
        }

        MobileFirstApplication.getLogHandler().d("SupportAbstractViewHolder", "Chat Bot View Holder");
    }

    @Override
    public void bindMessage(MessageListModel item) {
        super.bindMessage(item);

        // The header label was hidden in the constructor, so it appears only for an item, with a
        // header model, whose text is non-empty.
        if (item != null && item.getHeaderModel() != null
                && !TextUtils.isEmpty(item.getHeaderModel().getText())) {
            ((MFTextView) headerLayout.findViewById(AppResources10.Id.text_you)).setVisibility(View.VISIBLE);
            ((MFTextView) headerLayout.findViewById(AppResources10.Id.text_you))
                    .setText(item.getHeaderModel().getText());
            // The announcement reads the text back from the label after it is set, so the user
            // hears the same header that is shown.
            AccessibilityHelper.fireEventToNotifyUser(mContext,
                    ((TextView) headerLayout.findViewById(AppResources10.Id.text_you)).getText()
                            .toString(),
                    getClass().getName());
            ((MFTextView) headerLayout.findViewById(AppResources10.Id.text_you))
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

}
