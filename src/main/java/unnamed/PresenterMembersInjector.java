/*
 * Dagger members injector for ProductOptionsAdapter: the generated supertype injector runs first,
 * then the presenter and event bus fields are filled from their providers. create is the static
 * factory Dagger's generated code calls to build it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterMembersInjector
  implements MembersInjector<ProductOptionsAdapter>
{
  private final Provider<BasePresenter> presenterProvider;
  private final Provider<EventBus2> eventBusProvider;
  private final MembersInjector<RecyclerView.Adapter<ProductOptionsAdapter.OptionViewHolder>> supertypeInjector;
  
  public PresenterMembersInjector(MembersInjector<RecyclerView.Adapter<ProductOptionsAdapter.OptionViewHolder>> paramMembersInjector, Provider<BasePresenter> paramProvider, Provider<EventBus2> paramProvider1)
  {
    this.supertypeInjector = paramMembersInjector;
    this.presenterProvider = paramProvider;
    this.eventBusProvider = paramProvider1;
  }
  
  public static MembersInjector<ProductOptionsAdapter> create(MembersInjector<RecyclerView.Adapter<ProductOptionsAdapter.OptionViewHolder>> paramMembersInjector, Provider<BasePresenter> paramProvider, Provider<EventBus2> paramProvider1)
  {
    return new PresenterMembersInjector(paramMembersInjector, paramProvider, paramProvider1);
  }
  
  /**
   * Rejects null with a NullPointerException before touching anything, and calls get on each
   * provider on every injection, so whether instances are shared depends on how the providers are
   * scoped.
   */
  public void injectFields(ProductOptionsAdapter paramProductOptionsAdapter)
  {
    if (paramProductOptionsAdapter == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    this.supertypeInjector.injectMembers(paramProductOptionsAdapter);
    paramProductOptionsAdapter.presenter = this.presenterProvider.get();
    paramProductOptionsAdapter.eventBus = this.eventBusProvider.get();
  }
  
  @Override
  public void injectMembers(ProductOptionsAdapter paramProductOptionsAdapter)
  {
    injectFields(paramProductOptionsAdapter);
  }
}
