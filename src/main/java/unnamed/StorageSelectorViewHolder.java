/*
 * Renders a selector card from a message's first child: a grid of color swatches, a row of storage
 * choices for the chosen color, a preview image and up to two footer buttons. bindMessage reads
 * options, titles and buttons. When the model can be interacted with, it fills the grid, shows the
 * first option and listens for swatch taps, which set selectedIndex and refresh the image and
 * storage row. Tapping a storage chip records selectedOption and restyles the chips. A footer
 * button posts the choice and a bot animation through the presenter, sends a request carrying the
 * selection, then resets both buttons.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.flexbox.FlexboxLayout;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.SelectorOptionsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StorageSelectorViewHolder extends SupportAbstractViewHolder {
  /**
   * Color options of the first child; grid positions index into this list.
   */
  ArrayList<SelectorOptionsModel> selectorOptions;
  ArrayList<SelectorOptionsModel> alternateOptions;
  ColorSwatchAdapter selectorAdapter;
  MessageListModel messageModel;
  FlexboxLayout storageLayout;
  MFTextView storageTitle;
  MFTextView colorTitle;
  ViewGroup rootView;
  private GridView colorGrid;
  private ImageView linkImage;
  private RoundRectButton primaryButton;
  private RoundRectButton secondaryButton;
  String subTitle;
  String title;
  /**
   * The storage choice picked last, or null when the current color has no storage options.
   */
  SelectorOptionsModel selectedOption;
  /**
   * Position of the chosen swatch in selectorOptions, reset to 0 on each interactive bind.
   */
  private int selectedIndex = 0;


  public StorageSelectorViewHolder(View view) {
    super(view);
    colorGrid = (GridView) view.findViewById(AppResources10.Id.color_picker_gridview);
    storageLayout = (FlexboxLayout) view.findViewById(AppResources10.Id.layout_storage);
    storageTitle = (MFTextView) view.findViewById(AppResources10.Id.storage_title);
    colorTitle = (MFTextView) view.findViewById(AppResources10.Id.color_title);
    linkImage = (ImageView) view.findViewById(AppResources10.Id.linkImage_view);
    primaryButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_right);
    secondaryButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_left);
    rootView = (ViewGroup) view;
  }

  @Override
  public void bindMessage(MessageListModel model) {
    messageModel = model;
    // A null model leaves the previous binding untouched.
    if (messageModel == null) {
      return;
    }

    // Options, titles and buttons come only from the first child; with no children, they keep
    // values from any earlier bind.
    if ((model.getChildMessageListModelList() != null)
        && model.getChildMessageListModelList().size() > 0) {
      selectorOptions =
          model.getChildMessageListModelList()
              .get(0)
              .getSelectorOptionsList();
      title = model.getChildMessageListModelList()
          .get(0).getTitle();
      subTitle = model.getChildMessageListModelList()
          .get(0)
          .getSubTitle();
      // The first child's buttons win; the message's own button map is used only when the child
      // has none.
      if ((model.getChildMessageListModelList().get(0).getButtonMapJson() != null)
          && model
          .getChildMessageListModelList().get(0).getButtonMapJson()
          .size() > 0) {
        setupButtons(model.getChildMessageListModelList()
            .get(0)
            .getButtonMapJson());
      } else if (model.getButtonMapJson() != null && model.getButtonMapJson().size() > 0){
        setupButtons(model.getButtonMapJson());
      }
    }
    if (canInteract(messageModel)) {
      // Re-enables the root and all of its children, undoing what an earlier non-interactive bind
      // may have disabled.
      sessionRestricted = true;
      selectedIndex = 0;
      rootView.setEnabled(true);
      setChildrenEnabled(rootView, true);
      // The adapter starts with swatch 0 selected, matching selectedIndex.
      selectorAdapter = new ColorSwatchAdapter(selectorOptions, mContext, 0);
      colorGrid.setAdapter(selectorAdapter);
      if (!TextUtils.isEmpty(title)) {
        colorTitle.setVisibility(View.VISIBLE);
        colorTitle.setText(title);
      }
      // The first option is shown up front, so the image and storage row reflect swatch 0 before
      // any tap.
      if (selectorOptions != null && selectorOptions.size() > 0 && selectorOptions
          .get(0) != null) {
        setImage(selectorOptions.get(0).getImageURL());
        bindStorage(selectorOptions.get(0));
      }
      colorGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

          // selectedIndex is set before bindStorage, because a storage auto-select runs
          // updatePrimaryButtonState and buildFeedLinkList later reads this index.
          selectedIndex = position;
          selectorAdapter.setSelectedPosition(position);
          SelectorOptionsModel selectorOption = null;
          selectorOption = selectorOptions.get(position);

          setImage(selectorOption.getImageURL());
          bindStorage(selectorOption);
        }
      });
    } else{
      // When the model cannot be interacted with, only the last message in the list stays enabled;
      // earlier rows are disabled and their buttons are reset.
      if ((getAdapterPosition()) != SupportMessageList2.getInstance().size() - 1) {
        rootView.setEnabled(false);
        setChildrenEnabled(rootView, false);
        resetButtons();
      }
    }
  }

  /**
   * @param selectorOption the chosen color option whose storage options are shown
   */
  private void bindStorage(SelectorOptionsModel selectorOption) {
    // A color with storage options shows the subtitle (if any) and rebuilds the chips; a color
    // without them clears the row and the stored selection.
    if (selectorOption.getStorageOptions() != null && selectorOption.getStorageOptions().size() > 0) {
      if (!TextUtils.isEmpty(subTitle)) {
        storageTitle.setVisibility(View.VISIBLE);
        storageTitle.setText(subTitle);
      } else {
        storageTitle.setVisibility(View.GONE);
      }
      addStorageViews(selectorOption.getStorageOptions());
    } else  {
      // Clearing selectedOption makes isSelected return true, so the primary button moves to state
      // 2.
      selectedOption = null;
      updatePrimaryButtonState();
      storageTitle.setVisibility(View.GONE);
      storageLayout.removeAllViews();
    }
  }

  /**
   * @param storageModels the storage options to show
   */
  private void addStorageViews(ArrayList<SelectorOptionsModel> storageModels) {
    // Old chips are removed first, so switching colors does not leave the previous color's chips
    // behind.
    storageLayout.removeAllViews();
    for (SelectorOptionsModel storage : storageModels) {
      // Each chip is inflated without a parent, so the flexbox supplies its layout params when the
      // chip is added.
      View child = LayoutInflater.from(rootView.getContext())
          .inflate(AppResources10.Layout2.support_thick_border_storage, null, false);
      child.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          selectStorageOption(child, storage);
        }
      });

      MFTextView content = (MFTextView) child.findViewById(AppResources10.Id.text_content);
      MFTextView title = (MFTextView) child.findViewById(AppResources10.Id.text_title);
      if (!TextUtils.isEmpty(storage.getContent())) {
        content.setVisibility(View.VISIBLE);
        content.setText(storage.getContent());
      } else {
        content.setVisibility(View.GONE);
      }

      if (!TextUtils.isEmpty(storage.getTitle())) {
        title.setVisibility(View.VISIBLE);
        title.setText(storage.getTitle());
      } else {
        // An empty title keeps its space with INVISIBLE, unlike the content text, which collapses
        // with GONE.
        title.setVisibility(View.INVISIBLE);
      }

      storageLayout.addView(child);

      // The first chip added is selected right away, so after a color switch one storage option is
      // already chosen.
      if (storageLayout.getChildCount() == 1) {
        selectStorageOption(child, storage);
      }
    }
  }

  /**
   * Gives one chip the selected border and stores its option, then gives every other chip the
   * unselected border; chips lacking the content layout are skipped.
   */
  private void selectStorageOption(View view, SelectorOptionsModel storage) {
    View selected = view.findViewById(AppResources10.Id.layout_content);
    selected.setBackground(mContext.getResources()
        .getDrawable(AppResources10.DrawableIds.support_rect_thick_border_selected));

    selectedOption = storage;
    updatePrimaryButtonState();

    for (int i = 0; i < storageLayout.getChildCount(); i++) {
      View item = storageLayout.getChildAt(i);
      if (item != view) {
        View itemSelected = item.findViewById(AppResources10.Id.layout_content);
        if (itemSelected != null) {
          itemSelected
              .setBackground(mContext.getResources().getDrawable(AppResources10.DrawableIds.support_rect_thick_border_unselected));
        }
      }
    }
  }

  /**
   * Shows the footer and sets up a button for each of "PrimaryButton" and "SecondaryButton"
   * present in the map, hiding whichever is missing.
   */
  private void setupButtons(Map<String, ActionModel3> map) {
    final ConstraintLayout layout = (ConstraintLayout) itemView.findViewById(AppResources10.Id.footerBtnContainer);

    if (map != null) {
      final ActionModel3 primaryAction = map.get("PrimaryButton");
      final ActionModel3 secondaryAction = map.get("SecondaryButton");
      layout.setVisibility(View.VISIBLE);
      if (primaryAction == null) {
        primaryButton.setVisibility(View.GONE);
      } else {
        primaryButton.setVisibility(View.VISIBLE);
        // The primary button starts in state 3 and is moved on by refreshPrimaryButton or by a
        // storage selection.
        primaryButton.setButtonState(3);
        primaryButton.setText(primaryAction.getTitle());
        primaryButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            handleButtonAction(primaryAction, true);
          }
        });
      }

      if (secondaryAction == null) {
        secondaryButton.setVisibility(View.GONE);
      } else {
        secondaryButton.setVisibility(View.VISIBLE);
        secondaryButton.setEnabled(true);
        secondaryButton.setButtonState(1);
        secondaryButton.setText(secondaryAction.getTitle());
        secondaryButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            handleButtonAction(secondaryAction, false);
          }
        });
      }
    }

    // Runs even for a null map, setting the primary button to state 2 while alternateOptions is
    // null.
    refreshPrimaryButton();
  }

  /**
   * Returns true when no storage option is held; otherwise it is true only while selectedIndex is
   * above -1, so index 0 gives true.
   */
  private boolean isSelected(){
    if (selectedOption == null) {
      return true;
    }

    return selectedIndex > -1;
  }


  private void updatePrimaryButtonState() {
    if (isSelected()) {
      primaryButton.setButtonState(2);
    } else {
      primaryButton.setButtonState(3);
    }
  }

  /**
   * Loads the preview with Glide; on success, the URL is stored as the image view's tag if it has
   * none.
   */
  private void setImage(final String imageUrl) {

    RequestListener listener = new RequestListener<Drawable>() {
      @Override
      public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide carry on with its default failure handling.
        return false;
      }

      @Override
      public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        ImageLoadHelper.setTagIfAbsent(linkImage, imageUrl);
        return false;
      }
    };

    Glide.with(mContext).load(imageUrl).listener(listener).into(linkImage);


  }

  private void refreshPrimaryButton(){


    // Moves the primary button to state 2 only while no alternate options are held.
    if(primaryButton != null && alternateOptions == null) {
      primaryButton.setButtonState(2);
    }

  }


  /**
   * Does nothing for a null action. Otherwise it echoes the button title as a user message and
   * posts a bot animation. The primary path then sends a search request, and the secondary path
   * sends the action with a copy of its extra parameters.
   */
  private void handleButtonAction(ActionModel3 action, boolean primaryButton) {
    if (action != null) {
      OpenPageAction pageAction =
          new OpenPageAction(action.getTitle(), action.getPageType(), action.getAppContext(), action.getPresentationStyle());
      mSupportSearchPresenter.postMessage(MessageFactory.createUserMessage(action.getTitle()));
      mSupportSearchPresenter.postMessage(MessageFactory.createBotAnimationMessage());
      if (primaryButton) {
        String searchTerm = null;
        // searchTerm stays null unless the action's extra parameters carry that key.
        if (action.getExtraParam() != null && action.getExtraParam().containsKey("searchTerm")) {
          searchTerm = action.getExtraParam().get("searchTerm");
        }

        SearchRequest2 searchRequest = new SearchRequest2(MobileFirstApplication.getAppContext());
        searchRequest.setSearchTerm(searchTerm);
        searchRequest.setFeedLinkParams((primaryButton) ?  buildFeedLinkList() : null);

        // The chosen storage option's extra parameters are added to the request's extra parameter
        // list, next to the feed links from the chosen swatch.
        if (selectedOption != null && selectedOption.getExtraParam() != null) {
          searchRequest.getExtraParamList().add(selectedOption.getExtraParam());
        }
        mSupportSearchPresenter.sendActionRequest(pageAction, searchRequest);

      } else {
        mSupportSearchPresenter.sendActionWithParams(pageAction, buildButtonParams(action));
      }
      // Both buttons go to state 3 after any handled tap.
      resetButtons();
    }

  }

  public void resetButtons() {
    if (primaryButton != null) {
      primaryButton.setButtonState(3);
    }
    if (secondaryButton != null) {
      secondaryButton.setButtonState(3);
    }
  }

  /**
   * Copies the extra parameters of the "FeedLink" button on the chosen swatch; for example, with
   * three options and selectedIndex 1, the second option's map is used. An out-of-range index or a
   * missing button gives an empty list.
   */
  private ArrayList<HashMap<String, String>> buildFeedLinkList() {
    ArrayList<HashMap<String, String>> feedLinks = new ArrayList<>();
    if (selectorOptions != null && selectedIndex < selectorOptions.size()) {
      SelectorOptionsModel selected = selectorOptions.get(selectedIndex);
      Map<String, ActionModel3> buttons = selected.getButtonMap();
      if (buttons != null && buttons.containsKey("FeedLink")
          && buttons.get("FeedLink").hasExtraParam()) {
        ActionModel3 action = selected.getButtonMap().get("FeedLink");
        feedLinks.add(new HashMap<>(action.getExtraParam()));
      }
    }
    return feedLinks;
  }

  /**
   * Returns a copy of the action's extra parameters, or null when it has none.
   */
  private HashMap<String, String> buildButtonParams(ActionModel3 action) {
    return (action.hasExtraParam()) ? new HashMap<>(action.getExtraParam()) : null;
  }

}
