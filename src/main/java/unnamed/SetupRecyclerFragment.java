/*
 * Base fragment for setup screens built on a vertical RecyclerView. It reads the screen model as a
 * SetupRecyclerViewResponseModel, lets the subclass bind it and then installs the subclass
 * adapter.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.homesetup.model.SetupPageModel;
import com.cybemex.mobilefirst.routermanagement.common.SetupRecyclerViewHolder;
import com.cybemex.mobilefirst.routermanagement.common.SetupRecyclerViewResponseModel;

public abstract class SetupRecyclerFragment extends BaseWelcomeFragment implements SetupRecyclerViewHolder.ActionCallbacks
{

    RecyclerView recyclerView;
    SetupRecyclerViewResponseModel responseModel ;
    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        setupLayoutManager(recyclerView);
    }

    protected void setupLayoutManager(RecyclerView recyclerView)
    {
        // Vertical and not reversed; subclasses may override this for another layout.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(),LinearLayoutManager.VERTICAL,false));
    }

    @Override
    protected void initScreenData() {
        super.initScreenData();
        // The cast assumes the screen model is a SetupRecyclerViewResponseModel. Binding runs
        // before createAdapter, so the adapter can use the bound data.
        responseModel=(SetupRecyclerViewResponseModel)screenModel;
        bindResponseModel(responseModel);
        recyclerView.setAdapter(createAdapter());
    }

    protected  abstract void bindResponseModel(SetupRecyclerViewResponseModel responseModel);


    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {

    }

    protected abstract SetupRecyclerAdapter createAdapter();

}
