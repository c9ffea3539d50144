/*
 * Shows a message's first child as a full-bleed image card with white headline and call-to-action
 * text. After the item's first layout, its height is set once to 80% of its width. Binding takes
 * the image from a remote URI through the shared Volley image loader, or else from a drawable
 * named in the model. It also makes the whole item clickable, with the child model stored as its
 * tag.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;
import com.cybemex.mobilefirst.support.utils.SupportUtils;

public class BleedImageViewHolder extends SupportAbstractViewHolder {
  ImageView imageView;
  MFTextView actionText;
  View rootView;
  
  public BleedImageViewHolder(View view, int layout) {
    super(view);
    rootView = view;
    textContent = (MFTextView) view.findViewById(AppResources10.Id.layout_feed_type_bleedimageheadline_tvHeaderText);
    actionText = (MFTextView) view.findViewById(AppResources10.Id.layout_feed_action);
    imageView = (ImageView) view.findViewById(AppResources10.Id.layout_feed_type_bleedimageheadline_bgImage);
    // The grey background shows behind the image until one is set.
    view.setBackgroundColor(mContext.getResources().getColor(AppResources10.Color2.grey));
    //set image height to 0.8 of width
    view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {

        // The listener removes itself on its first call, so the height is set once; if it stayed
        // registered, every later layout pass would run it again.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        ViewGroup.LayoutParams lp = view.getLayoutParams();

        // Sets the whole item's height, truncated by the int cast: a measured width of 501 px
        // gives 400 px.
        lp.height = (int) (view.getMeasuredWidth() * 0.8);
        view.setLayoutParams(lp);
        MobileFirstApplication.getLogHandler()
            .d("SupportAbstractViewHolder",
                "lp.height " + lp.height);
      }
    });
  }
  
  @Override
  public void bindMessage(MessageListModel model) {
    super.bindMessage(model);
    final ChildMessageListModel childMessageListModel = model.getChildMessageListModelList().get(0);
    // The call-to-action title comes from the "FeedLink" button; with no such entry the action
    // text keeps whatever it already held.
    final ActionModel3 action = childMessageListModel.getButtonMapJson().get("FeedLink");
     
    //1st line in white
    textContent.setTextColor(mContext.getResources().getColor(AppResources10.Color2.white));    
    //Call to Action
    actionText.setTextColor(mContext.getResources().getColor(AppResources10.Color2.white));
    if (action != null) {
      actionText.setText(action.getTitle());
    }
    // A URI takes priority over a local drawable name; with neither, the image view is left as it
    // was.
    if (childMessageListModel.imageUri != null) {
      loadImage(imageView, childMessageListModel.getImageUri());
    } else if (childMessageListModel.imageName != null) {
      imageView.setImageDrawable(mContext.getResources().getDrawable(SupportUtils.getDrawableId(mContext, childMessageListModel.imageName)));
    }
    // Clicks go to this holder, and the bound child model is stored as the tag for that click
    // handling.
    rootView.setOnClickListener(this);
    rootView.setTag(childMessageListModel);
  }
  
  protected void loadImage(final ImageView imageView, final String imagePath) {
    if (imageView != null) {
      if (StringUtils2.isNotEmpty(imagePath)) {
        com.android.volley.toolbox.ImageLoader vzwImageLoader =
            ImageLoaderProvider.getInstance(mContext).getImageLoader();
        MobileFirstApplication.getLogHandler()
            .d("SupportAbstractViewHolder",
                "ImageURL:: " + imagePath);
        vzwImageLoader.get(imagePath, new ImageLoader.ImageListener() {

          @Override
          public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
            // Volley can call back at once with a null bitmap when the image is not cached yet, so
            // only a real bitmap is applied.
            if (response.getBitmap() != null) {
              imageView.setImageBitmap(response.getBitmap());
              imageView.setVisibility(View.VISIBLE);
              ImageLoadHelper.setTagIfAbsent(imageView, imagePath);
            }
          }

          @Override
          public void onErrorResponse(VolleyError error) {
            // On a failed load, a bundled fallback drawable is shown.
            imageView.setImageDrawable(mContext.getResources().getDrawable(AppResources10.DrawableIds.verizonlogo));
          }
        });
      } else {
        // An empty path hides the image rather than loading anything.
        imageView.setVisibility(View.GONE);
      }
    }
  }

}
