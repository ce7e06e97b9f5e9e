/*
 * Gives WholeContestActivity its own injector by declaring a subcomponent that installs
 * ContestActivityModule and contributing its factory under WholeContestActivity.class. A
 * dispatching injector selects this entry by the activity's runtime class and builds a fresh
 * subcomponent to inject that instance.
 */
package com.bridanix.toprecommended.dagger;

import com.bridanix.activity.WholeContestActivity;
import com.bridanix.contest.ContestActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module for binder methods */
@Module(subcomponents = ActivityBuilder_ContributeWholeContestActivity.WholeContestActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeWholeContestActivity {

  private ActivityBuilder_ContributeWholeContestActivity() {}

  /**
   * Dagger rejects a second contribution with the same class key as a duplicate map key, so each
   * screen appears once.
   */
  @Binds
  @IntoMap
  @ClassKey(WholeContestActivity.class)

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WholeContestActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ContestActivityModule.class)
  public interface WholeContestActivitySubcomponent extends AndroidInjector<WholeContestActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WholeContestActivity> {}
  }
}
