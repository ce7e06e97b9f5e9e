/*
 * Adapts ProfileModule.profileViewModel to the Factory interface, drawing its repository from a
 * Provider at call time. get first asks the provider for a repository, then hands it with the
 * module to the static helper, which builds the view model and null-checks it.
 */
package com.bridanix.profile.dagger;

import com.bridanix.profile.viewmodel.ProfileRepository;
import com.bridanix.profile.viewmodel.ProfileViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProfileViewModelFactory implements Factory<ProfileViewModel> {
  private final ProfileModule module;

  /**
   * Queried anew on each get call rather than once at construction, so each view model gets
   * whatever the provider returns at that moment.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ProfileModule_ProfileViewModelFactory(ProfileModule module,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The repository is obtained before the module is called, so a failing provider stops creation
    // before any view model exists.
    return profileViewModel(module, profileRepositoryProvider.get());
  }

  public static ProfileModule_ProfileViewModelFactory create(ProfileModule module,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ProfileModule_ProfileViewModelFactory(module, profileRepositoryProvider);
  }

  public static ProfileViewModel profileViewModel(ProfileModule instance,
      ProfileRepository profileRepository) {
    // A null view model from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.profileViewModel(profileRepository));
  }
}
