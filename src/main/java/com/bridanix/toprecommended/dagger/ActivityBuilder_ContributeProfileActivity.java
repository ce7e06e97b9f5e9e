/*
 * Wires ProfileActivity into the class-keyed injector map through a subcomponent that installs
 * ProfileModule. At injection time the factory stored under ProfileActivity.class creates one
 * subcomponent for the activity instance and fills its members.
 */
package com.bridanix.toprecommended.dagger;

import com.bridanix.profile.dagger.ProfileModule;
import com.bridanix.profile.view.ProfileActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module for binder methods */
@Module(subcomponents = ActivityBuilder_ContributeProfileActivity.ProfileActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeProfileActivity {

  /**
   * Holds only binding declarations, so it is never instantiated.
   */
  private ActivityBuilder_ContributeProfileActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileActivity.class)

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ProfileModule.class)
  public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileActivity> {}
  }
}
