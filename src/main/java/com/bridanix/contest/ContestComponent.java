/*
 * Singleton Dagger component that combines Android support injection, ContestActivityModule and
 * ActivityBuilder, and injects into the Application. Its Builder must be seeded with the
 * Application before it builds.
 */
package com.bridanix.contest;

import android.app.Application;

import com.bridanix.toprecommended.dagger.ActivityBuilder;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AndroidSupportInjectionModule.class,ContestActivityModule.class,
                        ActivityBuilder.class})
public interface ContestComponent extends AndroidInjector<Application> {


    @Component.Builder
    abstract class Builder extends AndroidInjector.Builder<Application> {

    }
}
