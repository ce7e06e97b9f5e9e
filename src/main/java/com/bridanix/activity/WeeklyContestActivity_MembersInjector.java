/*
 * Sets the helpActivity field of a WeeklyContestActivity with a Dagger MembersInjector. The
 * provider is stored at construction. Each injectMembers call takes a fresh value from the
 * provider and passes it to injectHelpActivity, which assigns it directly. Because create only
 * wraps the constructor, either path gives the same result.
 */
package com.bridanix.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeeklyContestActivity_MembersInjector implements MembersInjector<WeeklyContestActivity> {
  private final Provider<HelpActivity> helpActivityProvider;

  public WeeklyContestActivity_MembersInjector(Provider<HelpActivity> helpActivityProvider) {
    this.helpActivityProvider = helpActivityProvider;
  }

  public static MembersInjector<WeeklyContestActivity> create(
      Provider<HelpActivity> helpActivityProvider) {
    return new WeeklyContestActivity_MembersInjector(helpActivityProvider);
  }

  @Override
  public void injectMembers(WeeklyContestActivity instance) {
    injectHelpActivity(instance, helpActivityProvider.get());
  }

  public static void injectHelpActivity(WeeklyContestActivity instance, HelpActivity helpActivity) {
    instance.helpActivity = helpActivity;
  }
}
