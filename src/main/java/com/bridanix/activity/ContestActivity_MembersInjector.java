/*
 * Fills ContestActivity's helpActivity field from the provider given at construction, which create
 * wraps. Each injectMembers call takes one instance from the provider and passes it to
 * injectHelpActivity.
 */
package com.bridanix.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContestActivity_MembersInjector implements MembersInjector<ContestActivity> {
  private final Provider<HelpActivity> helpActivityProvider;

  public ContestActivity_MembersInjector(Provider<HelpActivity> helpActivityProvider) {
    this.helpActivityProvider = helpActivityProvider;
  }

  public static MembersInjector<ContestActivity> create(Provider<HelpActivity> helpActivityProvider
      ) {
    return new ContestActivity_MembersInjector(helpActivityProvider);
  }

  @Override
  public void injectMembers(ContestActivity instance) {
    injectHelpActivity(instance, helpActivityProvider.get());
  }

  public static void injectHelpActivity(ContestActivity instance, HelpActivity helpActivity) {
    instance.helpActivity = helpActivity;
  }
}
