/*
 * A chat option row that picks between two agent icons and sets its root layout's orientation
 * before the base class binds the message. For the "contentChatMenu" and "chatContent" layouts,
 * the first icon shows by default and the second replaces it when the presenter asks for the agent
 * icon. getLayoutForType maps a content type to one of four row layouts.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;

public class ChatContentViewHolder extends OptionBaseViewHolder {
  ImageView chatAgentImage = null;

  public ChatContentViewHolder(View view, String layout) {
    super(view);
    // Layout names are matched ignoring case; any other layout leaves both icons as the layout
    // file defines them.
    if (layout.equalsIgnoreCase("contentChatMenu")
        || layout.equalsIgnoreCase("chatContent")) {
      chatAgentImage = (ImageView) itemView.findViewById(AppResources10.Id.chat_agent_img);
      ImageView chat_agent_img = (ImageView) itemView.findViewById(AppResources10.Id.chat_agent_img);
      ImageView chat_agent_img1 = (ImageView) itemView.findViewById(AppResources10.Id.chat_agent_img1);
      chat_agent_img.setVisibility(View.VISIBLE);
      chat_agent_img1.setVisibility(View.GONE);
      if (mSupportSearchPresenter.shouldShowAgentIcon()) {
        chat_agent_img.setVisibility(View.GONE);
        chat_agent_img1.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Constructor
   * 
   * @param view
   *        View
   * @param layout
   *        Layout
   * @param orientation
   *        orientation
   */
  public ChatContentViewHolder(View view, String layout, int orientation) {
    this(view, layout);
    // Orientation is stored only after the two-argument constructor finishes, so that constructor
    // cannot rely on it.
    this.orientation = orientation;
  }

  @Override
  public void bindMessage(MessageListModel model) {
    // Applied on every bind, before the base binding runs; horizontal rows also get a transparent
    // background, while vertical rows keep their current one.
    rootLayout.setOrientation(orientation);
    if (orientation == LinearLayout.HORIZONTAL) {
      rootLayout.setBackgroundColor(mContext.getResources().getColor(AppResources10.Color2.transparent));
    }
    super.bindMessage(model);
  }

  @Override
  public int getLayoutForType(String contentType) {
    int resId = AppResources10.Layout2.chat_content_title;
    if (contentType != null) {
      switch (contentType) {
        case "contentOption":
          resId = AppResources10.Layout2.chat_content_option;
          break;
        case "contentOptionChat":
          resId = AppResources10.Layout2.chat_content_option_with_icon;
          break;
        case "contentOptionWithBorder":
          resId = AppResources10.Layout2.chat_content_option_with_border;
          break;
        default:
          resId = AppResources10.Layout2.chat_content_title;
          break;
      }
    }
    return resId;
  }
}
