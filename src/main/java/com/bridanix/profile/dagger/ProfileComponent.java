/*
 * Declares the singleton-scoped root injector for MyApplication, combining the support injection
 * module, ProfileModule and ActivityBuilder, and creating it through a builder seeded with the
 * application.
 */
package com.bridanix.profile.dagger;

import com.bridanix.application.MyApplication;
import com.bridanix.toprecommended.dagger.ActivityBuilder;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Component(
    modules = {
            AndroidSupportInjectionModule.class,
            ProfileModule.class,
            ActivityBuilder.class
    }
)
@Singleton
public interface ProfileComponent extends AndroidInjector<MyApplication>
{
    @Component.Builder
    abstract class Builder extends AndroidInjector.Builder<MyApplication> { }
}
