/*
 * Dagger subcomponent in ModuleScope built on CommonViewsModule; its injection methods come from
 * CommonViewsInjector, which it extends.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.di.CommonViewsInjector;
import com.cybemex.mobilefirst.core.di.ModuleScope;

import dagger.Subcomponent;

@ModuleScope
@Subcomponent(modules = CommonViewsModule.class)
public interface  CommonViewsSubcomponent extends CommonViewsInjector{
}
