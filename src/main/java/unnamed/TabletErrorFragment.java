package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.setup.models.TabletErrorModel;

/**
 * Error screen for accounts the tablet app does not support: the title and one link built from
 * the model's URL action ("<prefix> <title><postfix>"), which opens that address.
 */
public class TabletErrorFragment extends SimplePageFragment {

    public static TabletErrorFragment newInstance(TabletErrorModel model) {
        return withResponse(new TabletErrorFragment(), model);
    }

    /**
     * Nothing is injected here; the link opens its address itself (see onClick).
     */
    @Override
    public void injectFragment() {
    }

    @Override
    public void onClick(View view) {
        OpenURLAction urlAction = ((TabletErrorModel) response).getOpenURLAction();
        if (urlAction != null && urlAction.getUrl() != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlAction.getUrl())));
        }
    }

    @Override
    protected void bindPage() {
        TabletErrorModel model = (TabletErrorModel) response;
        showTitle(model.getTitle());
        OpenURLAction urlAction = model.getOpenURLAction();
        if (urlAction != null) {
            StringBuilder text = new StringBuilder();
            if (urlAction.getTitlePrefix() != null && !urlAction.getTitlePrefix().isEmpty()) {
                text.append(urlAction.getTitlePrefix()).append(' ');
            }
            text.append(urlAction.getTitle());
            if (urlAction.getTitlePostfix() != null) {
                text.append(urlAction.getTitlePostfix());
            }
            addLink(text.toString(), urlAction);
        }
    }
}
