/*
 * Root singleton component for MyApplication that combines support-library Android injection, the
 * screen's module and ActivityBuilder. Its builder, inherited from AndroidInjector.Builder, takes
 * the application instance as the graph's seed.
 */
package com.bridanix.toprecommended.dagger;

import com.bridanix.application.MyApplication;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Component(modules = {AndroidSupportInjectionModule.class, TopRecommendedActivityModule.class, ActivityBuilder.class})
@Singleton
public interface TopRecommendedComponent extends AndroidInjector<MyApplication> {
        @Component.Builder
        abstract class Builder extends AndroidInjector.Builder<MyApplication> {
        };
}
