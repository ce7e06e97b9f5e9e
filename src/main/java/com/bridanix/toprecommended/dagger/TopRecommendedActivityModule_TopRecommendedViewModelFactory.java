package com.bridanix.toprecommended.dagger;

import com.bridanix.toprecommended.viewmodel.TopRecommendedRepository;
import com.bridanix.toprecommended.viewmodel.TopRecommendedViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger 2 Factory class for creating and getting the TopRecommendedViewModel object.
 */
public final class TopRecommendedActivityModule_TopRecommendedViewModelFactory
    implements Factory<TopRecommendedViewModel> {

  private final TopRecommendedActivityModule module;

  /**
   * Resolved on every get(). With an unscoped repository binding, each view model receives its own
   * repository.
   */
  private final Provider<TopRecommendedRepository> topRecommendedRepositoryProvider;

  public TopRecommendedActivityModule_TopRecommendedViewModelFactory(
          TopRecommendedActivityModule module,
      Provider<TopRecommendedRepository> topRecommendedRepositoryProvider) {
    this.module = module;
    this.topRecommendedRepositoryProvider = topRecommendedRepositoryProvider;
  }

  /**
   * Method which will return the TopRecommendedViewModel object.
   *
   * @return an instance of the TopRecommendedViewModel object.
   */
  @Override
  public TopRecommendedViewModel get() {
    // The repository is obtained first and then passed into the module method. A failure in the
    // repository provider therefore surfaces before the view model is built.
    return topRecommendedViewModel(
        module, topRecommendedRepositoryProvider.get());
  }

  /**
   * To create an instance of the TopRecommendedActivityModule_TopRecommendedViewModelFactory.
   *
   * @return the instance of the TopRecommendedActivityModule_TopRecommendedViewModelFactory object.
   */
  public static TopRecommendedActivityModule_TopRecommendedViewModelFactory create(
      TopRecommendedActivityModule module,
      Provider<TopRecommendedRepository> topRecommendedRepositoryProvider) {
    return new TopRecommendedActivityModule_TopRecommendedViewModelFactory(
        module, topRecommendedRepositoryProvider);
  }

  /**
   * To get the TopRecommendedViewModel object.
   *
   * @return the instance of the TopRecommendedViewModel object.
   */
  public static TopRecommendedViewModel topRecommendedViewModel(
      TopRecommendedActivityModule instance,
      TopRecommendedRepository topRecommendedRepository) {
    // A null from the module method fails here, not at the field that receives the view model.
    return Preconditions.checkNotNullFromProvides(
        instance.topRecommendedViewModel(topRecommendedRepository));
  }
}
