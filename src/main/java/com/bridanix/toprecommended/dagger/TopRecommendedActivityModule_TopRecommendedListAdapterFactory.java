package com.bridanix.toprecommended.dagger;

import com.bridanix.toprecommended.view.TopRecommendedActivity;
import com.bridanix.toprecommended.view.TopRecommendedListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger 2 Factory class for creating instances of the TopRecommendedListAdapter.
 */
public final class TopRecommendedActivityModule_TopRecommendedListAdapterFactory
    implements Factory<TopRecommendedListAdapter> {

  private final TopRecommendedActivityModule module;

  /**
   * The activity is looked up through its provider on every get(), not captured once.
   */
  private final Provider<TopRecommendedActivity> activityProvider;

  public TopRecommendedActivityModule_TopRecommendedListAdapterFactory(
      TopRecommendedActivityModule module, Provider<TopRecommendedActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Method to get the instance of the TopRecommendedListAdapter.
   *
   * @return an instance of the TopRecommendedListAdapter object.
   */
  @Override
  public TopRecommendedListAdapter get() {
    // Each call builds a new adapter for the activity the provider currently returns.
    return topRecommendedListAdapter(module, activityProvider.get());
  }

  /**
   * To create an instance of the TopRecommendedActivityModule_TopRecommendedListAdapterFactory.
   *
   * @return the instance of the TopRecommendedActivityModule_TopRecommendedListAdapterFactory
   *     object.
   */
  public static TopRecommendedActivityModule_TopRecommendedListAdapterFactory create(
      TopRecommendedActivityModule module, Provider<TopRecommendedActivity> activityProvider) {
    return new TopRecommendedActivityModule_TopRecommendedListAdapterFactory(
        module, activityProvider);
  }

  /**
   * To get the TopRecommendedListAdapter object.
   *
   * @param instance The instance of the TopRecommendedActivityModule class.
   * @param activity The instance of the TopRecommendedActivity class.
   * @return the instance of the TopRecommendedListAdapter object.
   */
  public static TopRecommendedListAdapter topRecommendedListAdapter(
      TopRecommendedActivityModule instance, TopRecommendedActivity activity) {
    // checkNotNullFromProvides throws if the module method returns null, because the binding is
    // not marked nullable. The failure appears here rather than later inside the adapter or
    // activity.
    return Preconditions.checkNotNullFromProvides(
        instance.topRecommendedListAdapter(activity));
  }
}
