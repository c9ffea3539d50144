/*
 * Row holder for a message the user sent in the support chat. The constructor picks the look once,
 * from the logged-in flag: an avatar image when logged in, or a "you" label with a divider line
 * otherwise. bindMessage then fills the shared textContent view from the first child message,
 * announces it for accessibility, and can turn the bubble into a rating icon. The base class's
 * bindMessage runs first, so this class only adjusts what the base has already bound.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;
import com.cybemex.mobilefirst.support.utils.SupportUtils;

public class UserInputViewHolder extends SupportAbstractViewHolder {
    protected TextView youText;
    protected ImageView userImage;
    protected RelativeLayout youTextContainer;
    private View userTextLine;

    public UserInputViewHolder(View itemView) {
        super(itemView);
        youTextContainer = (RelativeLayout) itemView.findViewById(R.id.ll_you_text);
        youText = (TextView) itemView.findViewById(R.id.text_you);
        userImage = (ImageView) itemView.findViewById(R.id.chat_user_img);
        userTextLine = itemView.findViewById(R.id.user_text_you_line);
        // The logged-in flag is read only here, so a holder keeps the layout chosen when it was
        // created even if the flag changes later.
        if (((SupportConstants.isLoggedIn))) {
            youText.setVisibility(View.GONE);
            userImage.setVisibility(View.VISIBLE);
            userTextLine.setVisibility(View.GONE);
            // The icon map stays as the base class left it when no icon sets are loaded; the
            // fallback branch below null-checks it for that reason.
            if (SupportUtils.iconSetsByFrame != null) {
                resourceIdMap = SupportUtils.iconSetsByFrame.get(2);
            }
            // The image source set in AppConfig wins whenever FAQ is enabled and getSupportPhone
            // returns a non-empty value; only otherwise is the local "userIcon" entry used, and if
            // neither is available the image view is left unchanged.
            if (AppConfig.getInstance().isFaqEnabled() && !TextUtils.isEmpty(AppConfig.getInstance().getSupportPhone())) {
                SupportUtils.loadImage(AppConfig.getInstance().getSupportPhone(), userImage);
            } else
               if (resourceIdMap != null && resourceIdMap.get("userIcon") != null) {
                MobileFirstApplication.getLogHandler().d("SupportAbstractViewHolder", "Load system icon from local hashmap set");
                SupportUtils.loadCenterCroppedImage(resourceIdMap.get("userIcon"), userImage);
            }
        } else {
            userImage.setVisibility(View.GONE);
            youText.setVisibility(View.VISIBLE);
            userTextLine.setVisibility(View.VISIBLE);
        }
        MobileFirstApplication.getLogHandler().d("SupportAbstractViewHolder", "UserInputViewHolder");
    }

    @Override
    public int getViewType() {
        return 2;
    }

    @Override
    public void bindMessage(MessageListModel messageListModel) {
        // The base binding always runs, even when the child list is null and the method returns
        // right after it.
        super.bindMessage(messageListModel);
        if(messageListModel.getChildMessageListModelList() == null) {
            return;
        }
        if(messageListModel.isHeaderRequired()) {
            youTextContainer.setVisibility(View.VISIBLE);
        } else {
            youTextContainer.setVisibility(View.GONE);
        }

        // Content is preferred over the plain message text, so an empty content string falls back
        // to getMessageText. When the "you" header is shown, the announcement gets a "you: "
        // prefix so screen-reader users hear who sent the message.
        if (textContent != null && messageListModel.getChildMessageListModelList().size() > 0) {
            ChildMessageListModel childMessageListModel = messageListModel.getChildMessageListModelList().get(0);
            textContent.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(childMessageListModel.getContent())) {
                textContent.setText(childMessageListModel.getMessageText());
            } else {
                textContent.setText(childMessageListModel.getContent());
            }
            if (youTextContainer.getVisibility() == View.VISIBLE) {
                AccessibilityHelper.fireEventToNotifyUser(mContext, "you: " + textContent.getText().toString(), getClass().getName());
            } else {
                AccessibilityHelper.fireEventToNotifyUser(mContext, textContent.getText().toString(), getClass().getName());
            }
        }
        // This second empty check guards the get(0) below, because the block above only skips its
        // own work on an empty list.
        if (messageListModel.getChildMessageListModelList().isEmpty()) {
            return;
        }
        ChildMessageListModel childMessageListModel = messageListModel.getChildMessageListModelList().get(0);
        // The thumbs names are rewritten to their "_w_b" variants on the model itself. A later
        // bind of the same model sees the new name, which no longer matches, so the mapping
        // happens only once.
        if (!TextUtils.isEmpty(childMessageListModel.imageName)) {
            if ("thumbsdown".equals(childMessageListModel.imageName)) {
                childMessageListModel.imageName = "thumbsdown_w_b";
            }
            if ("thumbsup".equals(childMessageListModel.imageName)) {
                childMessageListModel.imageName = "thumbsup_w_b";
            }
            Drawable supportRatingUp = mContext.getResources()
                    .getDrawable(SupportUtils.getDrawableId(mContext, childMessageListModel.imageName));
            // setCompoundDrawables draws nothing unless bounds are set, so they are set here at
            // 1.5 times the intrinsic size; for example, a 24x24 icon becomes 36x36.
            supportRatingUp.setBounds(0, 0, (int) ((supportRatingUp.getIntrinsicWidth()) * 1.5),
                    (int) ((supportRatingUp.getIntrinsicHeight()) * 1.5));
            textContent.setCompoundDrawables(supportRatingUp, null, null, null);
            // The bubble background is removed and padding is set to 5 dp on every side but the
            // right, so the icon stands alone instead of inside a chat bubble.
            textContent.setBackground(null);
            int pad = SupportUtils.dpToPx(mContext, 5);
            textContent.setPadding(pad, pad, 0, pad);
            // setTextAlignment exists only from API 17, so older devices keep the default
            // alignment.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                textContent.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }
        }
    }
}
