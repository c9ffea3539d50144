package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.servicetransfer.SelectLineLinks;
import com.cybemex.mobilefirst.setup.models.servicetransfer.TransLineSelectModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Transfer of service line list: the header, one row per line and the buttons, all drawn by
 * TransferLineAdapter. Actions the adapter hands back are run by the presenter.
 */
public class ServiceTransferLineSelectFragment extends ChildPageFragment implements TransferLineAdapter.OnActionRequestListener {

    protected static final String KEY = "TRANSFER_LINE_SELECT";

    protected TransLineSelectModel model;

    public static ServiceTransferLineSelectFragment newInstance(TransLineSelectModel model) {
        ServiceTransferLineSelectFragment fragment = new ServiceTransferLineSelectFragment();
        fragment.setArguments(argumentsFor(model));
        return fragment;
    }

    protected static Bundle argumentsFor(TransLineSelectModel model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY, model);
        return bundle;
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        if (getArguments() != null) {
            model = getArguments().getParcelable(KEY);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_service_transfer_lines;
    }

    @Override
    public String getPageType() {
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        if (model == null) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        List<SelectLineLinks> lines = model.getLinks() != null ? model.getLinks() : new ArrayList<SelectLineLinks>();
        recyclerView.setAdapter(new TransferLineAdapter(getContext(), presenter, lines, model, this));
    }

    @Override
    public void onActionRequested(Action action) {
        presenter.executeAction(action);
    }
}
