/*
 * Dagger subcomponent over ApplicationModule exposing ComponentInjector's inject22.
 */
package unnamed;

import com.cybemex.mobilefirst.core.di.ModuleScope;

import dagger.Subcomponent;

@Subcomponent(modules = {ApplicationModule.class})
@ModuleScope
public interface ModuleSubcomponent extends ComponentInjector {
}
