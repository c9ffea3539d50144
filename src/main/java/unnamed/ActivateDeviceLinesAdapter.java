/*
 * Binds line models into a RecyclerView where every row uses one cell layout, showing the line's
 * nickname, numbers, a plan image or status text, a warning, a selection tick and underlined
 * action links. onBindViewHolder resets the tick and border, then runs five bind steps in a fixed
 * order. Each step looks up its key in the model's button map and shows or hides its view. Clicks
 * forward the matching ActionMapModel to the ActivateDeviceActionListener. The nickname link is
 * the exception: it swaps the row into an inline editor whose Done action reports the typed name.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActionMapModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceMixAndMatchYourLinesPageModel;

import java.util.ArrayList;
import java.util.List;

public class ActivateDeviceLinesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private List<ActivateDeviceMixAndMatchYourLinesPageModel> lines = new ArrayList<>();
  private Context mContext;
  private String subtitle;
  /**
   * Receives every link click and every submitted nickname, and is called directly with no null
   * check, so it must be set before rows are tapped.
   */
  ActivateDeviceActionListener actionListener;
  private LayoutInflater mInflater;

  public ActivateDeviceLinesAdapter(Context context, String subtitle,
      List<ActivateDeviceMixAndMatchYourLinesPageModel> data,
      ActivateDeviceActionListener actionListener) {
    this.lines = data;
    this.mInflater = LayoutInflater.from(context);
    this.mContext = context;
    this.subtitle = subtitle;
    this.actionListener = actionListener;
  }

  /**
   * Only one row type exists, so the default type from RecyclerView.Adapter is kept for every
   * position.
   */
  @Override
  public int getItemViewType(int position) {
    return super.getItemViewType(position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    View view = layoutInflater
        .inflate(R.layout.activate_device_your_lines_cell, parent, false);
    return new ActivateDeviceLinesAdapter.LineViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof LineViewHolder) {
      final LineViewHolder h = (LineViewHolder) holder;
      final ActivateDeviceMixAndMatchYourLinesPageModel model = lines.get(position);
      //set ticker
      if(model.isSelected()){
        // The tick follows isSelected and the border follows isActivated, each set both ways on
        // every bind so a recycled row never keeps another line's state.
        h.greenTick.setVisibility(View.VISIBLE);
      }else{
        h.greenTick.setVisibility(View.GONE);
      }
      if(model.isActivated()){
        h.rootLayout.setBackgroundResource(R.drawable.activate_device_rectangle_border_selected);
      }else{
        // Restores the background captured when the holder was built, removing the selected border
        // a recycled row may still carry.
        h.rootLayout.setBackground(h.defaultBackground);
      }
      // Order matters: bindChangePlanLink runs before bindApplyAll, so when a row has both
      // applyAllButton and changePlanButton, bindChangePlan overwrites the change plan link's text
      // and click just set.
      bindLineInfo(h, model);
      bindPlanInfo(h, model);
      bindBottomLink(h, model);
      bindChangePlanLink(h,model);
      bindApplyAll(h,model);
    }
  }

  /**
   * Shows the apply-to-all link only when the map holds applyAllButton. If changePlanButton is
   * also present, the work goes to bindChangePlan. Otherwise the link gets the applyAllButton
   * title, an underline and a click forwarding that action. With no map or no key it is hidden.
   */
  private void bindApplyAll(final LineViewHolder h, final ActivateDeviceMixAndMatchYourLinesPageModel model) {
    if(model.getButtonMap() != null
        && model.getButtonMap().get("applyAllButton") != null){
      if(model.getButtonMap().get("changePlanButton") != null) {
        bindChangePlan(h, model);
      }else{
        h.applyToAllText.setVisibility(View.VISIBLE);
        h.applyToAllText.setText(model.getButtonMap().get("applyAllButton").getTitle());
        // The underline is ORed into applyPlanText's current paint flags, not this view's own, so
        // applyPlanText's other flags are copied here too.
        h.applyToAllText.setPaintFlags(h.applyPlanText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        h.applyToAllText.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            onActionClicked(model.getButtonMap().get("applyAllButton"));
          }
        });
      }
    }else{
      h.applyToAllText.setVisibility(View.GONE);
    }
  }

  /**
   * The two links swap roles here. applyToAllText shows the changePlanButton title and fires
   * changePlanButton, while changePlanText shows the applyAllButton title and fires
   * applyAllButton. The caller already checked both keys.
   */
  private void bindChangePlan(final LineViewHolder h, final ActivateDeviceMixAndMatchYourLinesPageModel model) {
    // Change the apply button label and
    // add a new change plan button
    h.changePlanText.setVisibility(View.VISIBLE);
    h.applyToAllText.setVisibility(View.VISIBLE);

    h.applyToAllText.setText(model.getButtonMap().get("changePlanButton").getTitle());
    h.applyToAllText.setPaintFlags(h.applyPlanText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

    h.changePlanText.setText(model.getButtonMap().get("applyAllButton").getTitle());
    // Replaces the listener bindChangePlanLink set just before; the underline added there stays on
    // this view.
    h.changePlanText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onActionClicked(model.getButtonMap().get("applyAllButton"));
      }
    });

    h.applyToAllText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onActionClicked(model.getButtonMap().get("changePlanButton"));
      }
    });

  }

  /**
   * Shows the change plan link, underlined and forwarding changePlanButton, when that key exists,
   * otherwise hides it; bindApplyAll may then reassign its text and click.
   */
  private void bindChangePlanLink(final LineViewHolder h, final ActivateDeviceMixAndMatchYourLinesPageModel model) {
    if(model.getButtonMap() != null
        && model.getButtonMap().get("changePlanButton") != null){
      h.changePlanText.setVisibility(View.VISIBLE);
      h.changePlanText.setPaintFlags(h.changePlanText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
      h.changePlanText.setText(model.getButtonMap().get("changePlanButton").getTitle());


      h.changePlanText.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          onActionClicked(model.getButtonMap().get("changePlanButton"));
        }
      });
    }else{
      h.changePlanText.setVisibility(View.GONE);
    }
  }

  /**
   * Same pattern for bottomLink, rendered in applyPlanText: shown, titled, underlined and
   * clickable when the key exists, hidden otherwise.
   */
  private void bindBottomLink(final LineViewHolder h, final ActivateDeviceMixAndMatchYourLinesPageModel model) {
    if(model.getButtonMap() != null
        && model.getButtonMap().get("bottomLink") != null){
      h.applyPlanText.setVisibility(View.VISIBLE);
      h.applyPlanText.setText(model.getButtonMap().get("bottomLink").getTitle());
      h.applyPlanText.setPaintFlags(h.applyPlanText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

      h.applyPlanText.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          onActionClicked(model.getButtonMap().get("bottomLink"));
        }
      });
    }else{
      h.applyPlanText.setVisibility(View.GONE);
    }
  }

  /**
   * A non-empty device id is loaded as the plan image and hides the row button. A null or empty id
   * clears the image and shows the status message instead. The warning and pickPlanButton are
   * applied afterwards, so pickPlanButton re-shows the row button even in the image case.
   */
  private void bindPlanInfo(final LineViewHolder holder, final ActivateDeviceMixAndMatchYourLinesPageModel model) {
    if(model.getDeviceId() != null && !model.getDeviceId().isEmpty()) {
      holder.planImage.setVisibility(View.VISIBLE);
      holder.rowButton.setVisibility(View.GONE);

      Glide.with(mContext)
          .load((model.getDeviceId()))
          .listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                boolean isFirstResource) {
              // Returning false lets Glide handle the failure as usual on the target.
              return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object resourceModel,
                Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

              // Runs before Glide sets the drawable, which still happens because this listener
              // returns false.
              ImageLoadHelper.setTagIfAbsent(holder.planImage, model.getDeviceId());

              return false;
            }
          })
          .into(holder.planImage);

    }else{
      // Cancels any load left from a recycled row, so a late image cannot appear in a row with no
      // device id.
      Glide.with(mContext).clear(holder.planImage);
      holder.planImage.setVisibility(View.GONE);
      holder.rowButton.setVisibility(View.VISIBLE);
      holder.planNameText.setVisibility(View.VISIBLE);
      holder.planNameText.setText(CommonUtils.notNull(model.getStatusMessage()));
    }
    // Any non-null warning, even an empty one, makes the discount view visible.
    if(model.getWarningMessage() != null){
      holder.planDiscountText.setText(model.getWarningMessage());
      holder.planDiscountText.setVisibility(View.VISIBLE);
    }else{
      holder.planDiscountText.setVisibility(View.GONE);
    }if(model.getButtonMap() != null
        && model.getButtonMap().get("pickPlanButton") != null){
      // Overrides the GONE set in the image branch. Without pickPlanButton, the row button keeps
      // what that branch set.
      holder.rowButton.setVisibility(View.VISIBLE);
      holder.rowButton.setText(model.getButtonMap().get("pickPlanButton").getTitle());
      holder.rowButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          onActionClicked(model.getButtonMap().get("pickPlanButton"));
        }
      });
    }
  }

  /**
   * Resets the row to display mode first, hiding any editor a recycled row left open, then fills
   * nickname and number. A non-empty phone number adds a detail line. With a nickName action, the
   * number is hidden and an underlined link opens the inline editor rather than calling the
   * listener.
   */
  private void bindLineInfo(final LineViewHolder holder,
      final ActivateDeviceMixAndMatchYourLinesPageModel model) {
    holder.lineNameEdit.setVisibility(View.GONE);
    holder.lineNameText.setVisibility(View.VISIBLE);
    holder.mdnText.setVisibility(View.VISIBLE);
    holder.lineNameText.setText(model.getNickName());
    holder.mdnText.setText(model.getMtnToUpgrade());

    if(StringUtils2.isNotEmpty(model.getPhoneNumber())){
      holder.lineDetailText.setText(model.getPhoneNumber());
      holder.lineDetailText.setVisibility(View.VISIBLE);
    }else{
      holder.lineDetailText.setVisibility(View.GONE);
    }

    if(model.getButtonMap() != null
        && model.getButtonMap().get("nickName") != null){
      holder.mdnText.setVisibility(View.GONE);
      holder.addNickNameText.setVisibility(View.VISIBLE);
      holder.addNickNameText.setText(model.getButtonMap().get("nickName").getTitle());
      holder.addNickNameText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | holder.applyPlanText.getPaintFlags());

      holder.addNickNameText.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          showNickNameEditor(holder, model);
        }
      });
    }else{
      holder.addNickNameText.setVisibility(View.GONE);
    }
  }

  /**
   * Swaps the nickname text and link for the editor, labelled with the model's device capacity. On
   * Done, text failing CommonUtils.isValid shows the model's error and moves the row button below
   * the edit container. Valid text and the nickName action go to onNickNameSubmitted. Other editor
   * actions are ignored.
   */
  private void showNickNameEditor(final LineViewHolder holder,
      final ActivateDeviceMixAndMatchYourLinesPageModel model) {
    holder.lineNameText.setVisibility(View.GONE);
    holder.addNickNameText.setVisibility(View.GONE);
    holder.lineNameEdit.setVisibility(View.VISIBLE);
    holder.lineNameEdit.setFloatingLabelText(model.getDeviceCapacity());
    holder.lineNameEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int
          actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          if(!CommonUtils.isValid(holder.lineNameEdit.getText().toString())){
            holder.lineNameEdit.setError(model.getErrorMessage());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.edit_text_container);
            holder.rowButton.setLayoutParams(layoutParams);
          }else{
            // send the nick name to the action listener
            actionListener.onNickNameSubmitted(holder.lineNameEdit.getText().toString(),model.getButtonMap().get("nickName"));
          }
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
      } });

    // Runs as soon as the editor opens, before any input; the new params replace the container's
    // previous ones, keeping only the BELOW rule.
    RelativeLayout.LayoutParams
        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.addRule(RelativeLayout.BELOW, R.id.edit_text_container);
    holder.planImageContainer.setLayoutParams(layoutParams);
  }

  /**
   * Each click handler looks up its map entry at click time, not at bind time, and it is forwarded
   * here unchanged.
   */
  private void onActionClicked(ActionMapModel mapModel) {
    this.actionListener.onActionClicked(mapModel);
  }

  @Override
  public int getItemCount() {
    return lines != null ? lines.size() : 0;
  }

  public class LineViewHolder extends RecyclerView.ViewHolder {
    public MFTextView lineNameText;
    public MFTextView lineDetailText;
    public MFTextView applyPlanText;
    public MFTextView planNameText;
    public MFTextView planDiscountText;
    public ImageView planImage;
    public RoundRectButton rowButton;
    public View planImageContainer;
    public FloatingEditText lineNameEdit;
    public MFTextView mdnText;
    public MFTextView addNickNameText;
    public MFTextView changePlanText;
    public MFTextView applyToAllText;
    public RelativeLayout rootLayout;
    public ImageView greenTick;
    public Drawable defaultBackground;

    public LineViewHolder(View itemView) {
      super(itemView);
      lineNameText = (MFTextView) itemView.findViewById(R.id.line_name);
      mdnText = (MFTextView) itemView.findViewById(R.id.mdn_text);
      lineDetailText = (MFTextView) itemView.findViewById(R.id.line_detail);
      applyPlanText = (MFTextView) itemView.findViewById(R.id.apply_plan_button);
      planImage = (ImageView) itemView.findViewById(R.id.plan_image);
      rowButton = (RoundRectButton) itemView.findViewById(R.id.row_button);
      lineNameEdit = (FloatingEditText) itemView.findViewById(R.id.line_name_editbox);
      changePlanText = (MFTextView) itemView.findViewById(R.id.change_plan_button);
      planImageContainer = itemView.findViewById(R.id.plan_image_container);

      //ticker
      rootLayout = (RelativeLayout)itemView.findViewById(R.id.layout);
      greenTick = (ImageView)itemView.findViewById(R.id.green_tick);
      // Captured right after inflation, before any bind alters it, so unactivated rows can get
      // their original look back.
      defaultBackground = rootLayout.getBackground();

      applyToAllText = (MFTextView) itemView.findViewById(R.id.apply_to_all_button);
      addNickNameText = (MFTextView) itemView.findViewById(R.id.add_nick_name_link);
      planNameText = (MFTextView) itemView.findViewById(R.id.plan_name);
      planDiscountText = (MFTextView) itemView.findViewById(R.id.plan_discount);
    }
  }
}
