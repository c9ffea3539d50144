/*
 * ModuleScope Dagger subcomponent using RepositoryModule, extending ViewInjector.
 */
package unnamed;

import com.cybemex.mobilefirst.core.di.ModuleScope;

import dagger.Subcomponent;

@ModuleScope
@Subcomponent(modules = RepositoryModule.class)
public interface RepositorySubcomponent extends ViewInjector {

}
