/*
 * Dagger MembersInjector for PrivacyActivity1: injectMembers calls the provider's get() and passes
 * the result to injectHelpActivity, which sets the activity's helpActivity field and can also be
 * called directly.
 */
package com.bridanix.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyActivity1_MembersInjector implements MembersInjector<PrivacyActivity1> {
  private final Provider<HelpActivity> helpActivityProvider;

  public PrivacyActivity1_MembersInjector(Provider<HelpActivity> helpActivityProvider) {
    this.helpActivityProvider = helpActivityProvider;
  }

  public static MembersInjector<PrivacyActivity1> create(Provider<HelpActivity> helpActivityProvider
      ) {
    return new PrivacyActivity1_MembersInjector(helpActivityProvider);
  }

  @Override
  public void injectMembers(PrivacyActivity1 instance) {
    injectHelpActivity(instance, helpActivityProvider.get());
  }

  public static void injectHelpActivity(PrivacyActivity1 instance, HelpActivity helpActivity) {
    instance.helpActivity = helpActivity;
  }
}
