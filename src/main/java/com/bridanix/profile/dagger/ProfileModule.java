/*
 * Supplies the profile screen's objects: a new repository, a view model built around a repository
 * handed in, and the image loader's shared instance.
 */
package com.bridanix.profile.dagger;

import com.bridanix.profile.viewmodel.ProfileRepository;
import com.bridanix.profile.viewmodel.ProfileViewModel;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfileModule {

    @Provides
    ProfileRepository profileRepository() {
        return new ProfileRepository();
    }

    @Provides
    ProfileViewModel profileViewModel(ProfileRepository profileRepository) {
        return new ProfileViewModel(profileRepository);
    }

    @Provides
    ImageLoader imageLoader() {
        // Returns the library's process-wide instance rather than a new object, so every consumer
        // shares one loader.
        return ImageLoader.getInstance();
    }
}
