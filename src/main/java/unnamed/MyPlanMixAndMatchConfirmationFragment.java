/*
 * Confirmation screen with a title that may be recolored, either a remote image or a plain
 * background view, and a list of bottom messages. bindTitleView points the inherited title field
 * at this layout's title view, and initViews finds the image, background and message-list views.
 * bindPageModel then casts the page data and fills those views. The result depends on that order
 * of calls.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanMixAndMatchConfirmationPageModel;

public class MyPlanMixAndMatchConfirmationFragment extends BaseSetupFragment {
    private final String TAG = MyPlanMixAndMatchConfirmationFragment.class.getSimpleName();

    LinearListView messageListView;
    MixAndMatchBottomMessageAdapter messageAdapter;
    ImageView imageView;
    View backgroundView;

    public static MyPlanMixAndMatchConfirmationFragment newInstance(BaseResponse screenResponse) {
        MyPlanMixAndMatchConfirmationFragment fragment = new MyPlanMixAndMatchConfirmationFragment();
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", screenResponse);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void bindTitleView(View parent) {
        super.bindTitleView(parent);
        // After the superclass binds its own views, title is set to the view with id R.id.title in
        // this layout, which bindPageModel later recolors.
        title = parent.findViewById(R.id.title);
    }

    @Override
    public int getLayout() {
        return R.layout.setup_plan_mix_match_confirmation;
    }

    @Override
    protected void initViews(View parent) {
        super.initViews(parent);
        imageView = parent.findViewById(R.id.imageView);
        backgroundView = parent. findViewById(R.id.bgView);
        messageListView = parent.findViewById(R.id.messageList);
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageModel(PageData pageData) {
        if (pageData != null) {
            MyPlanMixAndMatchConfirmationPageModel confirmationPageModel = (MyPlanMixAndMatchConfirmationPageModel) pageData;
            if(!TextUtils.isEmpty(confirmationPageModel.getTitleColor())){
                // Color.parseColor accepts forms such as "#FF0000" or "red" and throws
                // IllegalArgumentException for a string it cannot parse.
                title.setTextColor(Color.parseColor(confirmationPageModel.getTitleColor()));
            }
            // With a URL, the image is shown and the background hidden, and the background view is
            // passed to the loader as its placeholder.
            if(!TextUtils.isEmpty(confirmationPageModel.getImageUrl())){
                imageView.setVisibility(View.VISIBLE);
                backgroundView.setVisibility(View.GONE);
                MobileFirstImageUtils.loadImageWithPlaceholder(imageView, confirmationPageModel.getImageUrl(), backgroundView);
            }
            else{
                // INVISIBLE keeps the image's layout space while the background view shows
                // instead.
                imageView.setVisibility(View.INVISIBLE);
                backgroundView.setVisibility(View.VISIBLE);
            }
            // A null message list leaves the list without an adapter. The fragment itself is
            // handed to the adapter.
            if (confirmationPageModel.getBottomMessageList() != null) {
                messageAdapter = new MixAndMatchBottomMessageAdapter(getContext(), confirmationPageModel.getBottomMessageList(), this);
                messageListView.setAdapter(messageAdapter);
            }
        }
    }

    /**
     * Supplies no request parameters for any action type.
     */
    @Override
    protected <T> T getRequestParams(String actionType) {
        return null;
    }
}
