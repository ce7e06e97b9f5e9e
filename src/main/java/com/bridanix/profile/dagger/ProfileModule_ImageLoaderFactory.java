/*
 * Adapts ProfileModule.imageLoader to the Factory interface: get delegates to the static
 * imageLoader helper, which calls the module and rejects a null result.
 */
package com.bridanix.profile.dagger;

import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ImageLoaderFactory implements Factory<ImageLoader> {
  private final ProfileModule module;

  public ProfileModule_ImageLoaderFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public ImageLoader get() {
    return imageLoader(module);
  }

  public static ProfileModule_ImageLoaderFactory create(ProfileModule module) {
    return new ProfileModule_ImageLoaderFactory(module);
  }

  public static ImageLoader imageLoader(ProfileModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.imageLoader());
  }
}
