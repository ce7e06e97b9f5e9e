/*
 * Makes PrivacyActivity1 injectable through the class-keyed injector map, using a subcomponent
 * that installs ContestActivityModule. When such an activity requests injection, the map entry
 * under PrivacyActivity1.class supplies the factory that creates the subcomponent.
 */
package com.bridanix.toprecommended.dagger;

import com.bridanix.activity.PrivacyActivity1;
import com.bridanix.contest.ContestActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module for binder methods */
@Module(subcomponents = ActivityBuilder_ContributePrivacyActivity1.PrivacyActivity1Subcomponent.class)
public abstract class ActivityBuilder_ContributePrivacyActivity1 {

  private ActivityBuilder_ContributePrivacyActivity1() {}

  @Binds
  @IntoMap
  @ClassKey(PrivacyActivity1.class)

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrivacyActivity1Subcomponent.Factory builder);

  @Subcomponent(modules = ContestActivityModule.class)
  public interface PrivacyActivity1Subcomponent extends AndroidInjector<PrivacyActivity1> {
    /**
     * Adds no methods. The inherited create(PrivacyActivity1) builds a subcomponent for that
     * instance, and the subcomponent then injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrivacyActivity1> {}
  }
}
