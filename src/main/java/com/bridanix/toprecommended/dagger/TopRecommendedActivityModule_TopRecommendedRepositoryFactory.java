package com.bridanix.toprecommended.dagger;

import com.bridanix.toprecommended.viewmodel.TopRecommendedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * To create an instance of the TopRecommendedRepository class.
 */
public final class TopRecommendedActivityModule_TopRecommendedRepositoryFactory
    implements Factory<TopRecommendedRepository> {

  /**
   * The module instance is kept because its provider methods are instance methods, not static
   * ones.
   */
  private final TopRecommendedActivityModule module;

  public TopRecommendedActivityModule_TopRecommendedRepositoryFactory(
      TopRecommendedActivityModule module) {
    this.module = module;
  }

  /**
   * Method to get the instance of TopRecommendedRepository object.
   *
   * @return the instance of TopRecommendedRepository object.
   */
  @Override
  public TopRecommendedRepository get() {
    // Delegates to the static helper so get() and direct static callers share the same null check.
    return topRecommendedRepository(module);
  }

  /**
   * To create an instance of the TopRecommendedActivityModule_TopRecommendedRepositoryFactory
   * object.
   *
   * @param module The module instance to be passed.
   * @return the instance of the TopRecommendedActivityModule_TopRecommendedRepositoryFactory
   *     object.
   */
  public static TopRecommendedActivityModule_TopRecommendedRepositoryFactory create(
          TopRecommendedActivityModule module) {
    return new TopRecommendedActivityModule_TopRecommendedRepositoryFactory(module);
  }

  /**
   * To get the TopRecommendedRepository object.
   *
   * @param instance The module instance to be passed.
   * @return the instance of the TopRecommendedRepository object.
   */
  public static TopRecommendedRepository topRecommendedRepository(
      TopRecommendedActivityModule instance) {
    // Throws if the module returns null. Nothing is cached, so every call yields a new repository.
    return Preconditions.checkNotNullFromProvides(instance.topRecommendedRepository());
  }
}
