/*
 * Adds ProfileFragment to the class-keyed injector map with a subcomponent that installs
 * ProfileModule. When a fragment instance is dispatched for injection, the factory under
 * ProfileFragment.class creates its subcomponent, which then injects it.
 */
package com.bridanix.toprecommended.dagger;

import com.bridanix.profile.dagger.ProfileModule;
import com.bridanix.profile.view.ProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module for binder methods */
@Module(subcomponents = ActivityBuilder_ContributeProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class ActivityBuilder_ContributeProfileFragment {

  private ActivityBuilder_ContributeProfileFragment() {}

  /**
   * The key is the fragment class itself, so the lookup matches that exact runtime class and not
   * its subclasses.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ProfileModule.class)
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
  }
}
