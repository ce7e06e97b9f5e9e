/*
 * Dagger MembersInjector for WholeContestActivity. The provider passed to the constructor or to
 * create is held. Each injectMembers call takes a HelpActivity from it and sets the instance's
 * helpActivity field through injectHelpActivity, which can also be called directly with a chosen
 * value.
 */
package com.bridanix.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WholeContestActivity_MembersInjector implements MembersInjector<WholeContestActivity> {
  private final Provider<HelpActivity> helpActivityProvider;

  public WholeContestActivity_MembersInjector(Provider<HelpActivity> helpActivityProvider) {
    this.helpActivityProvider = helpActivityProvider;
  }

  public static MembersInjector<WholeContestActivity> create(
      Provider<HelpActivity> helpActivityProvider) {
    return new WholeContestActivity_MembersInjector(helpActivityProvider);
  }

  @Override
  public void injectMembers(WholeContestActivity instance) {
    injectHelpActivity(instance, helpActivityProvider.get());
  }

  public static void injectHelpActivity(WholeContestActivity instance, HelpActivity helpActivity) {
    instance.helpActivity = helpActivity;
  }
}
