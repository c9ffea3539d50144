/*
 * Renders a message's first child as a CODE_128 barcode image with a headline and a caption that
 * joins the child's message text and its content. When the child has no content, the image and
 * headline are hidden instead.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;
import com.cybemex.mobilefirst.support.utils.SupportUtils;

public class BarcodeViewHolder extends SupportAbstractViewHolder {
  TextView headlineText;
  ImageView imageView;

  public BarcodeViewHolder(View view) {
    super(view);
    headlineText = (MFTextView) view.findViewById(AppResources10.Id.headline_text);
    imageView = (ImageView) view.findViewById(AppResources10.Id.image_content);
  }

  @Override
  public void bindMessage(MessageListModel model) {
    super.bindMessage(model);
    // Only the first child is read, so an empty child list makes get(0) throw.
    ChildMessageListModel childModel =
        model.getChildMessageListModelList().get(0);
    
    if (childModel.getContent() != null) {
      // The barcode is drawn at 240 by 80 dp, converted to pixels for this device's density.
      Bitmap bitmap = SupportUtils.encodeAsBitmap(childModel.getContent(),
          BarcodeFormat.CODE_128, SupportUtils.dpToPx(mContext, 240), SupportUtils.dpToPx(mContext, 80));
      imageView.setVisibility(View.VISIBLE);
      headlineText.setVisibility(View.VISIBLE);
      
      imageView.setImageBitmap(bitmap);
      textContent.setVisibility(View.VISIBLE);
      //set content
      textContent.setText(childModel.messageText+" "+childModel.getContent());
      //set headline text
      headlineText.setText(childModel.miniGuideHeadLine);
    } else {
      // The caption's visibility is left unchanged in this branch.
      imageView.setVisibility(View.GONE);
      headlineText.setVisibility(View.GONE);
    }
    
    
  }

}
