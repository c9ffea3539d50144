/*
 * ModuleScope Dagger subcomponent using DefaultServiceModule, with methods inherited from
 * CommonViewsComponent.
 */
package unnamed;

import com.cybemex.mobilefirst.core.di.ModuleScope;

import dagger.Subcomponent;

@ModuleScope
@Subcomponent(modules = DefaultServiceModule.class)
public interface CoreSubcomponent extends CommonViewsComponent {


}
