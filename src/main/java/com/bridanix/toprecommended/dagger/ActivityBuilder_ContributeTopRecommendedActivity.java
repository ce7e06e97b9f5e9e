/*
 * Makes TopRecommendedActivity injectable by declaring a subcomponent that installs
 * TopRecommendedActivityModule and contributing its factory to the map keyed by
 * TopRecommendedActivity.class. This is the only screen here that uses that module. A dispatching
 * injector picks the entry by the activity's class and creates a subcomponent per injection.
 */
package com.bridanix.toprecommended.dagger;

import com.bridanix.toprecommended.view.TopRecommendedActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module for binder methods */
@Module(subcomponents = ActivityBuilder_ContributeTopRecommendedActivity.TopRecommendedActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeTopRecommendedActivity {

  private ActivityBuilder_ContributeTopRecommendedActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TopRecommendedActivity.class)

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TopRecommendedActivitySubcomponent.Factory builder);

  /**
   * The subcomponent's bindings come from TopRecommendedActivityModule, plus whatever the parent
   * component exposes to it.
   */
  @Subcomponent(modules = TopRecommendedActivityModule.class)
  public interface TopRecommendedActivitySubcomponent
      extends AndroidInjector<TopRecommendedActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TopRecommendedActivity> {}
  }
}
