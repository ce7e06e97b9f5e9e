/*
 * Fills a ProfileFragment's injected members. First it hands the Android injector to the
 * DaggerFragment base, then it assigns the view model directly to the fragment's profileViewModel
 * field. Each injection asks both providers for a value, so whether fragments share one view model
 * depends on how those providers are scoped.
 */
package com.bridanix.profile.view;

import com.bridanix.profile.viewmodel.ProfileViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProfileViewModel> profileViewModelProvider;

  public ProfileFragment_MembersInjector(
          Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
          Provider<ProfileViewModel> profileViewModelProvider) {
      this.androidInjectorProvider = androidInjectorProvider;
      this.profileViewModelProvider = profileViewModelProvider;
  }

  public static MembersInjector<ProfileFragment> create(
          Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
          Provider<ProfileViewModel> profileViewModelProvider) {
      return new ProfileFragment_MembersInjector(androidInjectorProvider, profileViewModelProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
      // The base-class injector is set before the view model, so the superclass state is in place
      // first.
      DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, this.androidInjectorProvider.get());
      injectProfileViewModel(instance, this.profileViewModelProvider.get());
  }

  /**
   * Static so a caller can set the view model on an existing fragment without building an
   * injector; it writes the field directly, so the field must stay visible to this package.
   */
  public static void injectProfileViewModel(
          ProfileFragment instance, ProfileViewModel profileViewModel) {
    instance.profileViewModel = profileViewModel;
  }
}
