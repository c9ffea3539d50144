/*
 * Builds the pages of a horizontal carousel, one inflated card for each child entry of a single
 * message model. instantiateItem inflates a card and stores its text and image views in shared
 * fields. It then calls the bind and load helpers in a fixed order, so each helper works on the
 * card being built. Each card's click area is tagged with its position, and the adapter's own
 * onClick reads that tag back to find the entry and send it to the option or content listener.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.ContentListModel;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;

import java.util.ArrayList;

public class SearchBotSlidePagerAdapter extends PagerAdapter implements View.OnClickListener {

    /**
     * Set through field injection, which the constructor requests.
     */
    NetworkRequestor2 presenter;
    private MessageListModel messageListModel;
    private final float multiPageWidth = 0.9f;
    private final float singlePageWidth = 1.0f;
    private ContentClickListener contentClickListener;
    private OptionClickListener optionClickListener;
    private Context mContext;
    /**
     * These hold the views of the card most recently inflated in instantiateItem and are
     * overwritten on each call, so the helpers that use them must run inside that call.
     */
    ImageView linkImageView;
    TextView linkContentText, linkDescText, imageContentText;

    /**
     * Applied as the id of the pager container each time a page is instantiated.
     */
    public static int carouselId = 1002310;

    SearchBotViewHolder supportSearchHolder =null;

    private  String TAG="SearchBotSlidePagerAdapter";

    public SearchBotSlidePagerAdapter(MessageListModel messageListModel, Context context, SearchBotViewHolder supportSearchHolder) {
        this.messageListModel = messageListModel;
        this.mContext = context;
        this.supportSearchHolder =supportSearchHolder;
        // Asks the application's dependency graph to inject this instance's fields.
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).inject(this);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Position indexes the child list directly; getCount keeps it within that list's size.
        final ChildMessageListModel model = messageListModel.getChildMessageListModelList().get(position);
        container.setId(carouselId);
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.chat_search_bot_carousal, container, false);
        imageContentText = itemView.findViewById(R.id.image_content_text);
        linkContentText = itemView.findViewById(R.id.link_content);
        linkDescText = itemView.findViewById(R.id.link_desc);
        // The "FeedLink" button entry may be absent; the null checks below and in bindFeedLink
        // handle that case.
        final ActionModel3 feedLink = model.getButtonMapJson().get("FeedLink");
        linkImageView = itemView.findViewById(R.id.linkImage_view);

        if (feedLink != null) {
            if(!TextUtils.isEmpty(feedLink.getSearchTitle()))
                linkContentText.setText(Html.fromHtml(feedLink.getSearchTitle()));

            // If both parts are present they are joined with an HTML line break. A description
            // without a search description shows nothing.
            if(!TextUtils.isEmpty(feedLink.getSearchDesc()) && !TextUtils.isEmpty(feedLink.getDescription()))
                linkDescText.setText(Html.fromHtml(feedLink.getSearchDesc() + "<BR>" + feedLink.getDescription()));
            else if(!TextUtils.isEmpty(feedLink.getSearchDesc()))
                linkDescText.setText(Html.fromHtml(feedLink.getSearchDesc()));

        }
        // Cards that carry content lists hide the link title and description and show the
        // generated content views instead.
        if (model.getContentListModels() != null && model.getContentListModels().size() > 0) {
            linkContentText.setVisibility(View.GONE);
            linkDescText.setVisibility(View.GONE);
        }

        bindContentList(itemView, model);
        // bindFeedLink must run before loadImage, because it may fill an empty model image URI
        // with the feed link's search image URL.
        bindFeedLink(itemView, feedLink, model);
        loadImage(itemView, model.getImageUri());
        bindOptions(itemView, model);
        itemView.setTag(model);

        LinearLayout cartLayout = (LinearLayout) itemView.findViewById(R.id.content_layout_cart);
        cartLayout.setTag(position);
        cartLayout.setOnClickListener(this);
        // Disabled entries get a faded overlay, while the card stays in the pager.
        if (model.getDisable())
            itemView.findViewById(R.id.fadedView).setVisibility(View.VISIBLE);
        supportSearchHolder.mSupportSearchPresenter.processConditions(messageListModel,model);
        // ViewPager needs the view added here and returned as the page key, which isViewFromObject
        // compares by identity.
        container.addView(itemView);
        return itemView;
    }

    /**
     * Turns each non-null inner content list into one generated view. Null lists and null results
     * are skipped. With no lists at all, the list's weight goes to the image area, and any plain
     * content text is shown.
     */
    private void bindContentList(ViewGroup itemView, ChildMessageListModel model) {
        LinearLayout layout = (LinearLayout) itemView.findViewById(R.id.layout_content_list);


        if (model.getContentListModels() != null && model.getContentListModels().size() > 0) {

            ArrayList<ArrayList<ContentListModel>> contentListModels = model.getContentListModels();
            for (int i = 0; i < contentListModels.size(); i++) {
                ArrayList<ContentListModel> listModels = contentListModels.get(i);
                if (listModels != null) {
                    // The generated view is built from the whole page model plus this one inner
                    // list.
                    View child = SupportUiGenerator.getInstance().createViews(layout.getContext(), model, listModels, null);
                    if (child != null) {
                        layout.addView(child);
                    }
                }
            }
        } else {
            layout.setVisibility(View.GONE);
            LinearLayout layout_image_view = itemView.findViewById(R.id.image_view_layout);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout_image_view.getLayoutParams();
            // Weight 1 for the image area and 0 for the list gives the image the card's free
            // space.
            layoutParams.weight = 1;
            layout_image_view.setLayoutParams(layoutParams);

            layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
            layoutParams.weight = 0;
            layout.setLayoutParams(layoutParams);

            if (model.getContent() != null && !model.getContent().isEmpty()) {

                imageContentText.setVisibility(View.VISIBLE);
                imageContentText.setText(model.getContent());

            }

        }


    }

    /**
     * Sets the details label and click target from the feed link. It borrows the feed link's
     * search image when the model has no image of its own. Without a feed link the link image is
     * hidden.
     */
    private void bindFeedLink(ViewGroup itemView, final ActionModel3 feedLink, final ChildMessageListModel model) {
        TextView detailsTV = (TextView) itemView.findViewById(R.id.view_details);
        if (feedLink != null) {
            detailsTV.setText(feedLink.getTitle());
            if (TextUtils.isEmpty(model.getImageUri())) {
                model.setImageUri(feedLink.getSearchImageUrl());
            }
            detailsTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (contentClickListener != null)
                        contentClickListener.onContentClick(model);
                }
            });
        }
        else {
            linkImageView.setVisibility(View.GONE);
            detailsTV.setVisibility(View.GONE);
        }
        // The details link is always hidden
        detailsTV.setVisibility(View.GONE);

    }

    /**
     * Adds one inflated row per option entry, and a tap passes that option's model to the content
     * listener. A null or empty option list adds nothing.
     */
    private void bindOptions(ViewGroup itemView, final ChildMessageListModel pageModel) {

        LinearLayout optionLayout = (LinearLayout) itemView.findViewById(R.id.content_option_layout);


        ArrayList<ChildMessageListModel> childMessageListModels = pageModel.getListOptionModelList();
        if (childMessageListModels == null || childMessageListModels.size() <= 0) {
            return;
        }
        View child = null;
        for (int i = 0; i < childMessageListModels.size(); i++) {
            final ChildMessageListModel option = childMessageListModels.get(i);
            // Inflated with no parent, so the row is attached only by the addView below.
            child = LayoutInflater.from(MobileFirstApplication.getAppContext()).inflate(R.layout.chat_content_option, null);
            MFTextView optionTextView = child.findViewById(R.id.text_content);
            optionTextView.setText(option.getContent());
            optionLayout.addView(child);
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contentClickListener.onContentClick(option);
                }
            });
        }
    }

    /**
     * An empty URI hides the image and gives its layout weight to the content list. Otherwise the
     * image is loaded asynchronously through Glide into the current card's image view.
     */
    private void loadImage(ViewGroup itemView, String imageUri) {
        linkImageView.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(imageUri)) {
            linkImageView.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linkImageView.getLayoutParams();
            layoutParams.weight = 0;
            linkImageView.setLayoutParams(layoutParams);

            LinearLayout contentListLayout = (LinearLayout) itemView.findViewById(R.id.layout_content_list);
            layoutParams = (LinearLayout.LayoutParams) contentListLayout.getLayoutParams();
            layoutParams.weight = 1;
            contentListLayout.setLayoutParams(layoutParams);

        } else {

            // Replace any image modifiers after '$' with a PNG alpha format request
            final String imageUrl;
            // Keeps the text before the first '$' and drops the '$' and everything after it, so
            // "a/b$w=200" becomes "a/bfmt=png-alpha".
            if (imageUri != null && imageUri.indexOf("$") != -1) {
                imageUrl = imageUri.substring(0, imageUri.indexOf("$")) + "fmt=png-alpha";
            } else {
                imageUrl = imageUri;
            }

            // A local copy is captured so the callbacks act on this card's view, even if the
            // shared field moves to another card before the load finishes.
            final ImageView targetImageView = linkImageView;
            // A failed load hides the image view, and a successful one tags the view with the URL.
            // Both return false, so Glide still applies the result or error itself.
            final RequestListener listener = new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    targetImageView.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    ImageLoadHelper.setTagIfAbsent(targetImageView, imageUrl);
                    return false;
                }
            };

            Glide.with(mContext)
                    .load(imageUrl)
                    .listener(listener)
                    .into(linkImageView);
        }
    }

    @Override
    public float getPageWidth(int position) {
        // With three children each page takes 0.9 of the width, so part of the next page shows.
        // With one child the page fills the pager.
        return messageListModel != null && messageListModel.getChildMessageListModelList().size() > 1 ? multiPageWidth : singlePageWidth;
    }

    @Override
    public int getCount() {
        if(messageListModel!=null && messageListModel.getChildMessageListModelList()!=null)
            return messageListModel.getChildMessageListModelList().size();
        // A null model or a null child list gives an empty pager.
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    public void setContentClickListener(ContentClickListener contentClickListener) {
        this.contentClickListener = contentClickListener;
    }

    @Override
    public void onClick(View view) {
        // The tag is the position stored on the card's click area in instantiateItem.
        int tag = (int) view.getTag();
        // Positions outside the current child list are ignored.
        if (!(messageListModel.getChildMessageListModelList() != null && tag < messageListModel.getChildMessageListModelList().size())) {
            return;
        }
        ChildMessageListModel actionModel = messageListModel.getChildMessageListModelList().get(tag);
        ArrayList<ChildMessageListModel> list = actionModel.getListOptionModelList();
        // A nonClickable message ignores taps entirely.
        if(!messageListModel.nonClickable) {
            // Entries with options pass their position to the option listener, and entries without
            // options pass themselves to the content listener.
            if (list != null && list.size() > 0)
                optionClickListener.onOptionClick(tag);
            else
                contentClickListener.onContentClick(actionModel);
        }
    }

    public void setOptionClickListener(OptionClickListener optionClickListener) {
        this.optionClickListener = optionClickListener;
    }

    /**
     * Receives the model of a tapped card, details label or option row.
     */
    public interface ContentClickListener {
        void onContentClick(ChildMessageListModel actionModel);
    }

    /**
     * Receives the pager position of a tapped card that has options.
     */
    public interface OptionClickListener {
        void onOptionClick(int pos);
    }
}
