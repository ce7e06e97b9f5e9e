/*
 * Fills TopRecommendedActivity's injected fields from three providers. injectMembers first sets
 * the Android injector through the DaggerAppCompatActivity injector, then the view model, then the
 * list adapter, taking one value from each provider per call. The static inject methods write the
 * activity's package-private fields directly, so those fields must stay non-private and in this
 * package for this class to compile. create is the static entry that builds an injector from the
 * three providers.
 */
package com.bridanix.toprecommended.view;

import com.bridanix.toprecommended.viewmodel.TopRecommendedViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TopRecommendedActivity_MembersInjector
    implements MembersInjector<TopRecommendedActivity> {

  /**
   * Supplies the dispatching injector that DaggerAppCompatActivity keeps for injecting what the
   * activity hosts.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TopRecommendedViewModel> topRecommendedViewModelProvider;

  private final Provider<TopRecommendedListAdapter> topRecommendedListAdapterProvider;

  public TopRecommendedActivity_MembersInjector(
          Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
          Provider<TopRecommendedViewModel> topRecommendedViewModelProvider,
          Provider<TopRecommendedListAdapter> topRecommendedListAdapterProvider) {
      this.androidInjectorProvider = androidInjectorProvider;
      this.topRecommendedViewModelProvider = topRecommendedViewModelProvider;
      this.topRecommendedListAdapterProvider = topRecommendedListAdapterProvider;
  }

  public static MembersInjector<TopRecommendedActivity> create(
          Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
          Provider<TopRecommendedViewModel> topRecommendedViewModelProvider,
          Provider<TopRecommendedListAdapter> topRecommendedListAdapterProvider) {
      return new TopRecommendedActivity_MembersInjector(
              androidInjectorProvider, topRecommendedViewModelProvider, topRecommendedListAdapterProvider);
  }

  /**
   * To inject members in the TopRecommendedActivity object.
   *
   * @param instance the activity to inject into.
   */
  @Override
  public void injectMembers(TopRecommendedActivity instance) {
      // The base class's injector is set first, then this class's own fields.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
              instance, this.androidInjectorProvider.get());
      // Each call takes a new value from the provider, so injecting the same activity twice
      // replaces its view model and adapter.
      injectTopRecommendedViewModel(instance, this.topRecommendedViewModelProvider.get());
      injectTopRecommendedListAdapter(instance, this.topRecommendedListAdapterProvider.get());
  }

  /**
   * To inject member TopRecommendedViewModel instance.
   *
   * @param instance the activity to inject into.
   * @param topRecommendedViewModel the view model to set.
   */
  public static void injectTopRecommendedViewModel(
          TopRecommendedActivity instance, TopRecommendedViewModel topRecommendedViewModel) {
    // Plain field assignment that leaves a null argument as it is; onCreate checks the view model
    // for null before using it.
    instance.topRecommendedViewModel = topRecommendedViewModel;
  }

  /**
   * To inject member TopRecommendedListAdapter instance.
   *
   * @param instance the activity to inject into.
   * @param topRecommendedListAdapter the adapter to set.
   */
  public static void injectTopRecommendedListAdapter(
          TopRecommendedActivity instance, TopRecommendedListAdapter topRecommendedListAdapter) {
    // The adapter lands in the field that setListData attaches to the RecyclerView on the first
    // successful response.
    instance.topRecommendedListAdapter = topRecommendedListAdapter;
  }
}
