/*
 * Registers per-screen injectors with Dagger's Android support. Each abstract method, through
 * @ContributesAndroidInjector, yields a subcomponent for its return type built from the listed
 * modules, and that subcomponent's factory goes into a class-keyed map. A dispatching injector
 * reads this map when a screen asks to be injected. None of these methods is ever called directly.
 */
package com.bridanix.toprecommended.dagger;

import com.bridanix.activity.ContestActivity;
import com.bridanix.activity.PrivacyActivity1;
import com.bridanix.activity.WeeklyContestActivity;
import com.bridanix.activity.WholeContestActivity;
import com.bridanix.contest.ContestActivityModule;
import com.bridanix.profile.dagger.ProfileModule;
import com.bridanix.profile.view.ProfileActivity;
import com.bridanix.profile.view.ProfileFragment;
import com.bridanix.toprecommended.view.TopRecommendedActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivityBuilder {

    @ContributesAndroidInjector(modules = {TopRecommendedActivityModule.class})
    abstract TopRecommendedActivity contributeTopRecommendedActivity();

    /**
     * The four contest-related screens share ContestActivityModule, but each gets its own
     * subcomponent, so no subcomponent-level state is shared between them.
     */
    @ContributesAndroidInjector(modules = {ContestActivityModule.class})
    abstract WeeklyContestActivity contributeWeeklyContestActivity();

    @ContributesAndroidInjector(modules = {ContestActivityModule.class})
    abstract ContestActivity contributeContestActivity();

    @ContributesAndroidInjector(modules = {ContestActivityModule.class})
    abstract WholeContestActivity contributeWholeContestActivity();

    @ContributesAndroidInjector(modules = {ContestActivityModule.class})
    abstract PrivacyActivity1 contributePrivacyActivity1();

    /**
     * The fragment and ProfileActivity both install ProfileModule, each in a separate
     * subcomponent.
     */
    @ContributesAndroidInjector(modules = {ProfileModule.class})
    abstract ProfileFragment contributeProfileFragment();

    @ContributesAndroidInjector(modules = {ProfileModule.class})
    abstract ProfileActivity contributeProfileActivity();

}
