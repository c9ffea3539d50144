/*
 * Supplies AnimationHandler to Dagger. get delegates to getAnimationHandler, which takes the
 * handler from the held module and fails with a NullPointerException on null.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.AnimationHandler;

import dagger.internal.Factory;

public final class AnimationHandlerFactory implements Factory<AnimationHandler> {
  private final AppModule2 module;

  public AnimationHandlerFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public AnimationHandler get() {
    return getAnimationHandler();
  }

  public AnimationHandler getAnimationHandler() {
    // The module builds a new EnterAnimation on each call, so two gets never share a handler.
    AnimationHandler handler = module.providesAnimationHandler();
    if (handler == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return handler;
  }

  public static Factory<AnimationHandler> create(AppModule2 module) {
    return new AnimationHandlerFactory(module);
  }
}
