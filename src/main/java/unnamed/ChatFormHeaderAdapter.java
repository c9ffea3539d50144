/*
 * Shows a list of form items in a RecyclerView, each with a header section that is always visible
 * and a body section the user can open and close with an icon. onCreateViewHolder inflates a row
 * and its holder finds the four views once. onBindViewHolder empties both sections, rebuilds them
 * from the item's two nested lists through SupportUiGenerator, and then sets the body's visibility
 * and the icon from the item's collapsed flag. The flag is kept on each ChildMessageListModel, so
 * a tap writes it back to the model and a later rebind of that position shows the same state.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.ContentListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChatFormHeaderAdapter
  extends RecyclerView.Adapter
{
  private Context context;
  /**
   * Positions passed to the adapter index straight into this list, which is the caller's own list
   * object, so changes made to it elsewhere reach the rows once the adapter is notified.
   */
  private List<ChildMessageListModel> items;
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt)
  {
    bindHeader((ChatFormHeaderViewHolder)paramViewHolder, paramInt);
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    return createHeaderViewHolder(paramViewGroup, paramInt);
  }
  
  public ChatFormHeaderAdapter(Context paramContext, List<ChildMessageListModel> paramList)
  {
    context = paramContext;
    items = paramList;
  }
  
  public ChatFormHeaderViewHolder createHeaderViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    View localView = LayoutInflater.from(paramViewGroup.getContext()).inflate(AppResources10.Layout2.chat_form_header_item, paramViewGroup, false);
    return new ChatFormHeaderViewHolder(localView);
  }
  
  public void bindHeader(final ChatFormHeaderViewHolder paramChatFormHeaderViewHolder, final int paramInt)
  {
    ArrayList<ArrayList<ContentListModel>> localHeaderList = items.get(paramInt).getHeaderListModels();
    ArrayList<ArrayList<ContentListModel>> localContentList = items.get(paramInt).getContentListModels();
    // A recycled holder still contains the views of the item it showed before, so both containers
    // are emptied first; without this, content from several items would pile up in one row.
    paramChatFormHeaderViewHolder.contentHeaderLayout.removeAllViews();
    paramChatFormHeaderViewHolder.contentCollapseForm.removeAllViews();
    addContentViews(items.get(paramInt), paramChatFormHeaderViewHolder.contentHeaderLayout, localHeaderList);
    addContentViews(items.get(paramInt), paramChatFormHeaderViewHolder.contentCollapseForm, localContentList);
    // The plus icon marks a collapsed item and the minus icon an expanded one.
    if (items.get(paramInt).isCollapsed())
    {
      paramChatFormHeaderViewHolder.collapseContainer.setVisibility(View.GONE);
      paramChatFormHeaderViewHolder.expandCollapseImage.setImageDrawable(MobileFirstApplication.getAppContext().getResources()
          .getDrawable(AppResources10.DrawableIds.accordian_plus));
    }
    else
    {
      paramChatFormHeaderViewHolder.collapseContainer.setVisibility(View.VISIBLE);
      paramChatFormHeaderViewHolder.expandCollapseImage.setImageDrawable(MobileFirstApplication.getAppContext().getResources()
          .getDrawable(AppResources10.DrawableIds.accordian_minus));
    }
    // Toggles the collapsible section and remembers the state on the model
    paramChatFormHeaderViewHolder.expandCollapseImage.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        // The flag is read again on each tap rather than taken from bind time, so repeated taps
        // keep alternating between the two states. paramInt is fixed when the row is bound, so the
        // listener acts on the position the row had at that moment.
        if (items.get(paramInt).isCollapsed())
        {
          paramChatFormHeaderViewHolder.collapseContainer.setVisibility(View.VISIBLE);
          paramChatFormHeaderViewHolder.expandCollapseImage.setImageDrawable(MobileFirstApplication.getAppContext().getResources()
              .getDrawable(AppResources10.DrawableIds.accordian_minus));
          items.get(paramInt).setCollapsed(false);
        }
        else
        {
          paramChatFormHeaderViewHolder.collapseContainer.setVisibility(View.GONE);
          paramChatFormHeaderViewHolder.expandCollapseImage.setImageDrawable(MobileFirstApplication.getAppContext().getResources()
              .getDrawable(AppResources10.DrawableIds.accordian_plus));
          items.get(paramInt).setCollapsed(true);
        }
      }
    });
  }
  
  @Override
  public int getItemCount()
  {
    return items.size();
  }
  
  /**
   * Each non-null inner list becomes one generated view, added to the container in list order. A
   * null or empty outer list adds nothing, and null inner lists are skipped. One validation map is
   * created per call and handed to every group built in that call.
   */
  public void addContentViews(ChildMessageListModel paramChildMessageListModel, ViewGroup paramViewGroup, ArrayList<ArrayList<ContentListModel>> paramArrayList)
  {
    if ((paramArrayList == null) || (paramArrayList.size() == 0)) {
      return;
    }
    HashMap<String, ContentListModel.ValidationModel> localHashMap = new HashMap<>();
    for (int i = 0; i < paramArrayList.size(); i++)
    {
      ArrayList<ContentListModel> localArrayList = paramArrayList.get(i);
      if (localArrayList != null)
      {
        View localView = SupportUiGenerator.getInstance().createViewsWithAction(paramViewGroup.getContext(), new SupportUiGenerator.ViewActionListener()
        {
          @Override
          public void onClick(View view)
          {
            boolean bool = view.getTag() instanceof ContentListModel;
          }
          
          @Override
          public void onContentChanged() {}
        }, localArrayList, localHashMap, paramChildMessageListModel);
        // A null result from the generator adds nothing to the container.
        if (localView != null) {
          paramViewGroup.addView(localView);
        }
      }
    }
  }
  
  /**
   * Holds the header container, the collapsible wrapper, the body container inside it and the
   * toggle icon, all looked up once when the row is created.
   */
  class ChatFormHeaderViewHolder
    extends RecyclerView.ViewHolder
  {
    LinearLayout contentHeaderLayout;
    LinearLayout collapseContainer;
    LinearLayout contentCollapseForm;
    ImageView expandCollapseImage;
    
    ChatFormHeaderViewHolder(View paramView)
    {
      super(paramView);
      contentHeaderLayout = ((LinearLayout)paramView.findViewById(AppResources10.Id.content_header_layout));
      collapseContainer = ((LinearLayout)paramView.findViewById(AppResources10.Id.collapse_container));
      contentCollapseForm = ((LinearLayout)paramView.findViewById(AppResources10.Id.content_collapse_form));
      expandCollapseImage = ((ImageView)paramView.findViewById(AppResources10.Id.expand_collapse_image));
    }
  }
}
