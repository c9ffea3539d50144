/*
 * ModuleScope Dagger subcomponent over HandlerModule, taking its methods from Handler2.
 */
package unnamed;

import com.cybemex.mobilefirst.core.di.ModuleScope;

import dagger.Subcomponent;

@ModuleScope
@Subcomponent(modules = HandlerModule.class)
public interface HandlerSubcomponent extends Handler2 {
}
