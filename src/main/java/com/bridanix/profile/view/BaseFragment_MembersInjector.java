/*
 * Sets a BaseFragment's child fragment injector. The constructor stores a provider, and each
 * injectMembers call takes a DispatchingAndroidInjector from it and hands that to
 * DaggerFragment_MembersInjector.injectChildFragmentInjector. The static create method simply
 * calls the constructor with the same provider.
 */
package com.bridanix.profile.view;

import androidx.lifecycle.ViewModel;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T extends ViewModel> implements MembersInjector<BaseFragment<T>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public BaseFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static <T extends ViewModel> MembersInjector<BaseFragment<T>> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
      return new BaseFragment_MembersInjector<T>(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    // get() runs on every injection, so whether fragments share one injector depends on the
    // provider behind it.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
