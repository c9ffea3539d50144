/*
 * Fills a ViewPager with one page per child message of a message model. Each page shows a
 * headline, HTML content, an optional link title and description, a foreground image and a
 * background image loaded over the network. The two-argument constructor injects
 * imageLoaderProvider through the app's dependency graph, which instantiateItem needs before it
 * can load images. The no-argument constructor sets neither the model nor the loader, so getCount
 * returns 0 for it. Every page carries its child model as a tag and uses this adapter as its click
 * listener, so onClick reads the model back and passes it on only when it has a FeedLink action.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.volley.toolbox.NetworkImageView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;
import com.cybemex.mobilefirst.support.utils.SupportUtils;

public class MiniGuidePagerAdapter2
  extends PagerAdapter
  implements View.OnClickListener
{
  private final float centerScale = 1.0F;
  MiniGuideClickListener clickListener;
  TextView contentText;
  MFTextView descriptionText;
  MFTextView headText;
  private Context mContext;
  private MessageListModel messageModel;
  private final float offScreenScale = 0.98F;
  private String TAG = "MiniGuideSlidePagerAdapter";
  NetworkRequestor2 imageLoaderProvider;
  NetworkImageView rootImage;
  NetworkImageView suggestionImage;
  ChildMessageListModel currentModel;
  MFTextView linkText;
  
  public MiniGuidePagerAdapter2() {}
  
  public MiniGuidePagerAdapter2(MessageListModel paramMessageListModel, Context paramContext)
  {
    messageModel = paramMessageListModel;
    mContext = paramContext;
    MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).inject(this);
  }
  
  @Override
  public int getCount()
  {
    if ((messageModel == null) || (messageModel.getChildMessageListModelList() == null)) {
      return 0;
    }
    return messageModel.getChildMessageListModelList().size();
  }
  
  @Override
  public float getPageWidth(int paramInt)
  {
    // A single page fills the whole pager. With two or more pages, for example three, each page
    // takes 0.98 of the width, so a sliver of the neighbouring page stays visible.
    if (getCount() == 1) {
      return 1.0F;
    }
    return 0.98F;
  }
  
  @Override
  public Object instantiateItem(ViewGroup paramViewGroup, int paramInt)
  {
    // currentModel and the view fields are overwritten on every call, so they only ever refer to
    // the page built most recently. Pages the pager keeps alive are reached through their tag, not
    // through these fields.
    currentModel = messageModel.getChildMessageListModelList().get(paramInt);
    ViewGroup localViewGroup = (ViewGroup)LayoutInflater.from(mContext).inflate(AppResources10.Layout2.layout_support_mini_guide, paramViewGroup, false);
    headText = ((MFTextView)localViewGroup.findViewById(AppResources10.Id.head_text_content));
    contentText = ((TextView)localViewGroup.findViewById(AppResources10.Id.text_content));
    linkText = ((MFTextView)localViewGroup.findViewById(AppResources10.Id.link_text));
    descriptionText = ((MFTextView)localViewGroup.findViewById(AppResources10.Id.description_text));
    suggestionImage = ((NetworkImageView)localViewGroup.findViewById(AppResources10.Id.suggestion_image));
    // The foreground image is requested only when the model has an image URI; otherwise the view
    // keeps whatever the layout gives it.
    if (!TextUtils.isEmpty(currentModel.getImageUri())) {
      suggestionImage.setImageUrl(SupportUtils.buildImageUrl(150, currentModel.getImageUri(), mContext), imageLoaderProvider.getImageLoader());
    }
    rootImage = ((NetworkImageView)localViewGroup.findViewById(AppResources10.Id.root_view));
    if (!TextUtils.isEmpty(currentModel.backgroudImageURL)) {
      rootImage.setImageUrl(currentModel.backgroudImageURL, imageLoaderProvider.getImageLoader());
    }
    localViewGroup.setTag(currentModel);
    localViewGroup.setOnClickListener(this);
    if (currentModel.getMiniGuideContent() != null) {
      contentText.setText(Html.fromHtml(currentModel.getMiniGuideContent()));
    }
    if ((headText != null) && (currentModel.miniGuideHeadLine != null))
    {
      headText.setText(currentModel.miniGuideHeadLine);
      if (!TextUtils.isEmpty(currentModel.getTextColor())) {
        // Color.parseColor throws IllegalArgumentException for text it cannot parse. The color is
        // applied only when a headline is present.
        headText.setTextColor(Color.parseColor(currentModel.getTextColor()));
      }
    }
    // getButtonMapJson must return a map here. The same FeedLink entry decides whether the
    // description is shown and whether a tap is passed on in onClick.
    ActionModel3 localActionModel = currentModel.getButtonMapJson().get("FeedLink");
    if (localActionModel != null) {
      linkText.setText(localActionModel.getTitle());
    }
    if ((descriptionText != null) && (localActionModel != null) && (currentModel.getMiniGuideDescription() != null)) {
      descriptionText.setText(Html.fromHtml(currentModel.getMiniGuideDescription()));
    }
    // The view is added to the container and also returned as the page's key, which is why
    // isViewFromObject can compare the two by identity.
    paramViewGroup.addView(localViewGroup);
    return localViewGroup;
  }
  
  /**
   * The key returned from instantiateItem is the page view itself, so removing it from the
   * container removes the page. The cast assumes the container is a ViewPager.
   */
  @Override
  public void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject)
  {
    ((ViewPager)paramViewGroup).removeView((View)paramObject);
  }
  
  @Override
  public boolean isViewFromObject(View paramView, Object paramObject)
  {
    return paramView == paramObject;
  }
  
  @Override
  public void onClick(View view)
  {
    // The tag was set in instantiateItem. A listener must be set through setMiniGuideClickListener
    // before a page with a FeedLink action can be tapped.
    ChildMessageListModel localModel = (ChildMessageListModel)view.getTag();
    if (localModel.getButtonMapJson().get("FeedLink") == null) {
      return;
    }
    clickListener.onGuideClick(localModel);
  }
  
  public void setMiniGuideClickListener(MiniGuideClickListener paramMiniGuideClickListener)
  {
    clickListener = paramMiniGuideClickListener;
  }
  
  public static abstract interface MiniGuideClickListener
  {
    public abstract void onGuideClick(ChildMessageListModel paramChildMessageListModel);
  }
}
