/*
 * Screen that lets a user pick topics to follow and submit the choice. newInstance stores the
 * response model as a parcelable argument, loadFragmentArguments reads it back, and initFragment
 * then uses it to bind the title, the message, two buttons and a vertical checkbox list. Selection
 * state lives in the TopicsModel objects themselves: checkbox changes write to them, and the
 * primary action reads them back to build a TopicsRequest of identifiers. loadFragmentArguments
 * must run before initFragment and getPageType, since both dereference the loaded model.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.community.models.topicsToFollow.TopicsModel;
import com.cybemex.mobilefirst.community.models.topicsToFollow.TopicsToFollowResponseModel;
import com.cybemex.mobilefirst.community.presenters.CommunityStreamPresenter;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TopicsToFollowFragment extends FollowBaseFragment implements
    View.OnClickListener {

  /**
   * Assigned by TopicsToFollowFragment_MembersInjector; onClick uses it for the primary action, so
   * injection must happen before any click.
   */
  CommunityStreamPresenter presenter;

  private RoundRectButton primaryButton, secondaryButton;
  private MFTextView title, message;

  private TopicsToFollowResponseModel topicsResponse;

  private RecyclerView recyclerView;
  private TopicsAdapter adapter;

  /**
   * The same key must be used here and in loadFragmentArguments, or the model comes back null.
   */
  public static TopicsToFollowFragment newInstance(TopicsToFollowResponseModel model)
  {
    Bundle arguments = new Bundle();
    arguments.putParcelable("TopicsToFollowData", model);
    TopicsToFollowFragment result = new TopicsToFollowFragment();
    result.setArguments(arguments);
    return result;
  }

  @Override
  public void loadFragmentArguments()
  {
    Bundle arguments = getArguments();

    if (arguments != null)
    {
      topicsResponse = arguments.getParcelable("TopicsToFollowData");
    }
  }

  @Override
  public void injectFragment() {
    MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
  }

  @Override
  public int getLayout()
  {
    return AppResources10.Layout2.fragment_topics_to_follow;
  }

  @Override
  public String getPageType() {
    return topicsResponse.getPageType();
  }

  @Override
  public void initFragment(View bindingView)
  {
    bindViews(bindingView);
    populateViews();
  }

  private void bindViews(View bindingView) {
    title = (MFTextView) bindingView.findViewById(AppResources10.Id.tv_header);
    message = (MFTextView) bindingView.findViewById(AppResources10.Id.tv_message);
    recyclerView = (RecyclerView) bindingView.findViewById(AppResources10.Id.topics_to_follow_list);
    primaryButton = (RoundRectButton) bindingView.findViewById(AppResources10.Id.btn_primary);
    secondaryButton = (RoundRectButton) bindingView.findViewById(AppResources10.Id.btn_secondary);
  }

  /**
   * The adapter keeps the list returned by getTopics() by reference, so selections made in the
   * list can be read back through adapter.getTopics().
   */
  private void populateViews() {
    bindText(title, topicsResponse.getPage().getTitle());
    bindText(message, topicsResponse.getPage().getMessage());
    bindButton(primaryButton, topicsResponse.getPage().getPrimaryAction(), this);
    bindButton(secondaryButton, topicsResponse.getPage().getSecondaryAction(), this);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);
    adapter = new TopicsAdapter(topicsResponse.getTopics());
    recyclerView.setAdapter(adapter);
    ListDividerDecoration itemDecoration = new ListDividerDecoration(getActivity(), 1);
    recyclerView.addItemDecoration(itemDecoration);
  }

  @Override
  public void onClick(View v) {
    // Buttons are expected to carry their Action as the view tag, and a click on an untagged view
    // does nothing.
    Action action = (Action) v.getTag();
    if (action != null) {
      // The secondary button runs its action as is, through the base fragment; any other tagged
      // view sends its action through the presenter together with the selected topic identifiers.
      if (v.getId() == AppResources10.Id.btn_secondary) {
        executeAction(action);
      } else {
        presenter.executeAction(action, getSelectedTopicsParams());
      }
    }
  }

  /**
   * Collects identifiers in list order; for example, topics A, B and C with only A and C checked
   * give [A, C], and with none checked the request holds an empty list.
   */
  private TopicsRequest getSelectedTopicsParams() {
    List<String> selectedTopics = new ArrayList<>();
    for(TopicsModel topic : adapter.getTopics()) {
      if(topic.isSelected()) {
        selectedTopics.add(topic.getIdentifier());
      }
    }
    return new TopicsRequest(selectedTopics);
  }

  class TopicViewHolder extends RecyclerView.ViewHolder implements RoundRectCheckBox.OnCheckedChangeListener
  {
    private final RoundRectCheckBox topicsSelector;
    private final MFTextView topicsName;
    private TopicsModel topic;

    TopicViewHolder(View itemView)
    {
      super(itemView);
      topicsSelector = (RoundRectCheckBox) itemView.findViewById(AppResources10.Id.topics_selector);
      topicsName = (MFTextView) itemView.findViewById(AppResources10.Id.topics_name);
    }

    /**
     * Assigning topic before setChecked matters on a recycled holder: if setChecked notifies the
     * listener left from an earlier bind, the callback updates the topic now shown rather than the
     * old one.
     */
    public void bind(TopicsModel topic)
    {
      this.topic = topic;
      bindText(topicsName,topic.getName());
      topicsSelector.setChecked(topic.isSelected());
      topicsSelector.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RoundRectCheckBox view, boolean isChecked) {
      topic.setSelected(isChecked);
    }
  }

  class TopicsAdapter extends RecyclerView.Adapter<TopicViewHolder>
  {
    private final List<TopicsModel> topics;

    TopicsAdapter(List<TopicsModel> topics)
    {
      this.topics = topics;
    }

    @Override public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
      View view = LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.item_topics_to_follow, parent, false);
      return new TopicViewHolder(view);
    }

    @Override public void onBindViewHolder(TopicViewHolder holder, int position)
    {
      holder.bind(topics.get(position));
    }

    @Override public int getItemCount()
    {
      return topics.size();
    }

    public List<TopicsModel> getTopics() {
      return topics;
    }
  }

  @Override
  protected Map<String, String> getAnalyticsData() {
    // Unlike getPageType, this checks for null and returns null when the model or its page is
    // absent.
    return topicsResponse != null && topicsResponse.getPage() != null ?
        topicsResponse.getPage().getAnalyticsData() : null;
  }

  @Override
  public String getParentPage() {
    // Falls back to an empty string rather than null when no model was loaded.
    return topicsResponse != null ? topicsResponse.getParentPage() : "";
  }

}
