/*
 * Fills ProfileActivity's injected fields from three providers: the Android injector, the profile
 * view model and the image loader. create wraps the providers in a new injector. injectMembers
 * pulls one value from each provider on every call and writes it into the given activity. The
 * static inject methods each assign a single field directly and can also be called on their own.
 */
package com.bridanix.profile.view;

import com.bridanix.profile.viewmodel.ProfileViewModel;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProfileViewModel> profileViewModelProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ProfileActivity_MembersInjector(
          Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
          Provider<ProfileViewModel> profileViewModelProvider,
          Provider<ImageLoader> imageLoaderProvider) {
      this.androidInjectorProvider = androidInjectorProvider;
      this.profileViewModelProvider = profileViewModelProvider;
      this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ProfileActivity> create(
          Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
          Provider<ProfileViewModel> profileViewModelProvider,
          Provider<ImageLoader> imageLoaderProvider) {
      return new ProfileActivity_MembersInjector(
              androidInjectorProvider, profileViewModelProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
      // The Android injector is set first, through the base activity's injector helper, and the
      // two fields declared on ProfileActivity follow.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
              instance, this.androidInjectorProvider.get());
      // Each injectMembers call calls get() on every provider again, so whether the activity gets
      // a shared or a fresh instance depends on how each provider was bound.
      injectProfileViewModel(instance, this.profileViewModelProvider.get());
      injectImageLoader(instance, this.imageLoaderProvider.get());
  }

  public static void injectProfileViewModel(
          ProfileActivity instance, ProfileViewModel profileViewModel) {
    // Writes the field directly, so profileViewModel must not be private in ProfileActivity.
    instance.profileViewModel = profileViewModel;
  }

  public static void injectImageLoader(ProfileActivity instance, ImageLoader imageLoader) {
    // Same direct assignment, so imageLoader must also be visible from this package.
    instance.imageLoader = imageLoader;
  }
}
