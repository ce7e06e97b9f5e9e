/*
 * Lets Dagger inject ContestActivity by declaring a subcomponent that installs
 * ContestActivityModule and adding that subcomponent's factory to a map keyed by
 * ContestActivity.class. A dispatching injector looks the factory up by the instance's class and
 * builds a fresh subcomponent to inject it.
 */
package com.bridanix.toprecommended.dagger;

import com.bridanix.activity.ContestActivity;
import com.bridanix.contest.ContestActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module for binder methods */
@Module(subcomponents = ActivityBuilder_ContributeContestActivity.ContestActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeContestActivity {

  private ActivityBuilder_ContributeContestActivity() {}

  /**
   * There is no method body. The subcomponent's factory is exposed under the wildcard factory type
   * that the map entries need.
   */
  @Binds
  @IntoMap
  @ClassKey(ContestActivity.class)

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContestActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ContestActivityModule.class)
  public interface ContestActivitySubcomponent extends AndroidInjector<ContestActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContestActivity> {}
  }
}
