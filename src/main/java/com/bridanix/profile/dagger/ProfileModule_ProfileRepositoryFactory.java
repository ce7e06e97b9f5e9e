/*
 * Adapts ProfileModule.profileRepository to the Factory interface; each get call goes through the
 * static helper and so asks the module again, which builds a new repository every time.
 */
package com.bridanix.profile.dagger;

import com.bridanix.profile.viewmodel.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final ProfileModule module;

  public ProfileModule_ProfileRepositoryFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public ProfileRepository get() {
    return profileRepository(module);
  }

  public static ProfileModule_ProfileRepositoryFactory create(ProfileModule module) {
    return new ProfileModule_ProfileRepositoryFactory(module);
  }

  public static ProfileRepository profileRepository(ProfileModule instance) {
    // A null return from the module raises NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.profileRepository());
  }
}
