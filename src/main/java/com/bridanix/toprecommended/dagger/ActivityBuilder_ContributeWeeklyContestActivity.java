/*
 * Registers WeeklyContestActivity in the class-keyed injector map with a subcomponent that
 * installs ContestActivityModule. When the activity requests injection, the factory stored under
 * WeeklyContestActivity.class is found by that class and creates a subcomponent that fills the
 * activity's members.
 */
package com.bridanix.toprecommended.dagger;

import com.bridanix.activity.WeeklyContestActivity;
import com.bridanix.contest.ContestActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module for binder methods */
@Module(subcomponents = ActivityBuilder_ContributeWeeklyContestActivity.WeeklyContestActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeWeeklyContestActivity {

  private ActivityBuilder_ContributeWeeklyContestActivity() {}

  @Binds
  @IntoMap
  @ClassKey(WeeklyContestActivity.class)

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WeeklyContestActivitySubcomponent.Factory builder);

  /**
   * Uses the same module as the other contest screens, but as a separate subcomponent, so
   * instances it provides are not shared with theirs.
   */
  @Subcomponent(modules = ContestActivityModule.class)
  public interface WeeklyContestActivitySubcomponent extends AndroidInjector<WeeklyContestActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WeeklyContestActivity> {}
  }
}
