/*
 * Wires the app's dependency graph, starting from the application object. The builder receives a
 * MyApplication and creates a root component. Injecting the application gives it a dispatching
 * injector that maps seven screen classes to providers of per-screen factories. When a screen is
 * injected through that dispatcher, its factory creates a subcomponent bound to the instance, and
 * the subcomponent fills the screen's fields from its modules. Every factory and subcomponent
 * keeps a reference to the root so it can reach the shared ProfileModule and the dispatcher. The
 * builder needs seedInstance before build.
 */
package com.bridanix.profile.dagger;

import com.bridanix.activity.ContestActivity;
import com.bridanix.activity.ContestActivity_MembersInjector;
import com.bridanix.activity.PrivacyActivity1;
import com.bridanix.activity.PrivacyActivity1_MembersInjector;
import com.bridanix.activity.WeeklyContestActivity;
import com.bridanix.activity.WeeklyContestActivity_MembersInjector;
import com.bridanix.activity.WholeContestActivity;
import com.bridanix.activity.WholeContestActivity_MembersInjector;
import com.bridanix.application.MyApplication;
import com.bridanix.contest.ContestActivityModule;
import com.bridanix.contest.ContestActivityModule_HelpActivityFactory;
import com.bridanix.profile.view.ProfileActivity;
import com.bridanix.profile.view.ProfileActivity_MembersInjector;
import com.bridanix.profile.view.ProfileFragment;
import com.bridanix.profile.view.ProfileFragment_MembersInjector;
import com.bridanix.profile.viewmodel.ProfileViewModel;
import com.bridanix.toprecommended.dagger.ActivityBuilder_ContributeContestActivity;
import com.bridanix.toprecommended.dagger.ActivityBuilder_ContributePrivacyActivity1;
import com.bridanix.toprecommended.dagger.ActivityBuilder_ContributeProfileActivity;
import com.bridanix.toprecommended.dagger.ActivityBuilder_ContributeProfileFragment;
import com.bridanix.toprecommended.dagger.ActivityBuilder_ContributeTopRecommendedActivity;
import com.bridanix.toprecommended.dagger.ActivityBuilder_ContributeWeeklyContestActivity;
import com.bridanix.toprecommended.dagger.ActivityBuilder_ContributeWholeContestActivity;
import com.bridanix.toprecommended.dagger.TopRecommendedActivityModule;
import com.bridanix.toprecommended.dagger.TopRecommendedActivityModule_TopRecommendedListAdapterFactory;
import com.bridanix.toprecommended.dagger.TopRecommendedActivityModule_TopRecommendedRepositoryFactory;
import com.bridanix.toprecommended.dagger.TopRecommendedActivityModule_TopRecommendedViewModelFactory;
import com.bridanix.toprecommended.view.TopRecommendedActivity;
import com.bridanix.toprecommended.view.TopRecommendedActivity_MembersInjector;
import com.bridanix.toprecommended.view.TopRecommendedListAdapter;
import com.bridanix.toprecommended.viewmodel.TopRecommendedViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerProfileComponent {
  // The constructor is private so builder() is the only way in; this class is never instantiated
  // itself.
  private DaggerProfileComponent() {
  }

  // Each call returns a new builder, so each built component is its own independent graph with its
  // own ProfileModule.
  public static ProfileComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder extends ProfileComponent.Builder {
    /**
     * Holds the application between seedInstance and build; it stays null until seedInstance is
     * called.
     */
    private MyApplication seedInstance;

    @Override
    public void seedInstance(MyApplication instance) {
      // A null application is rejected here with an exception rather than failing later during
      // injection.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ProfileComponent build() {
      // Throws if seedInstance was never called, so build only succeeds after the application has
      // been supplied.
      Preconditions.checkBuilderRequirement(seedInstance, MyApplication.class);
      // The ProfileModule created here is the single instance that the profile activity and
      // profile fragment subcomponents read through the root.
      return new ProfileComponentImpl(new ProfileModule(), seedInstance);
    }
  }

  // Root component: owns the provider fields for the seven screen factories and builds the
  // dispatching injector used by the application and by screens that accept one.
  private static final class ProfileComponentImpl implements ProfileComponent {
    /**
     * Shared by every ProfileActivity and ProfileFragment subcomponent, which reach it through
     * their root reference rather than holding their own copy.
     */
    private final ProfileModule profileModule;

    /**
     * Lets the anonymous providers in initialize pass the root to each factory without capturing a
     * qualified this.
     */
    private final ProfileComponentImpl profileComponentImpl = this;

    /**
     * This and the six provider fields below are assigned only in initialize and are null before
     * it runs; the class-keyed map reads them.
     */
    private Provider<ActivityBuilder_ContributeTopRecommendedActivity.TopRecommendedActivitySubcomponent.Factory> topRecommendedActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeProfileActivity.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeContestActivity.ContestActivitySubcomponent.Factory> contestActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeWeeklyContestActivity.WeeklyContestActivitySubcomponent.Factory> weeklyContestActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeWholeContestActivity.WholeContestActivitySubcomponent.Factory> wholeContestActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributePrivacyActivity1.PrivacyActivity1Subcomponent.Factory> privacyActivity1SubcomponentFactoryProvider;

    private ProfileComponentImpl(ProfileModule profileModuleParam, MyApplication application) {
      this.profileModule = profileModuleParam;
      // initialize runs inside the constructor, so every provider field is set before any caller
      // can reach inject or the map.
      initialize(profileModuleParam, application);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Keys are exact classes, for example ProfileFragment.class maps to the provider that yields
      // a new ProfileFragmentSubcomponentFactory. The raw Provider casts widen each typed provider
      // to the map's value type. A new seven-entry map is built on every call.
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(7).put(TopRecommendedActivity.class, (Provider) topRecommendedActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(ContestActivity.class, (Provider) contestActivitySubcomponentFactoryProvider).put(WeeklyContestActivity.class, (Provider) weeklyContestActivitySubcomponentFactoryProvider).put(WholeContestActivity.class, (Provider) wholeContestActivitySubcomponentFactoryProvider).put(PrivacyActivity1.class, (Provider) privacyActivity1SubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // The string-keyed map is empty, so the dispatcher resolves screens only by class. Each call
      // creates a new map and a new dispatcher, so the application and each injected screen
      // receive separate dispatcher objects over the same providers.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileModule profileModuleParam,
        final MyApplication application) {
      // Each get() returns a new factory rather than caching one. That is harmless because a
      // factory holds nothing but the root reference. The six providers below follow the same
      // pattern.
      this.topRecommendedActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeTopRecommendedActivity.TopRecommendedActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ContributeTopRecommendedActivity.TopRecommendedActivitySubcomponent.Factory get(
            ) {
          return new TopRecommendedActivitySubcomponentFactory(profileComponentImpl);
        }
      };
      this.profileActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeProfileActivity.ProfileActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ContributeProfileActivity.ProfileActivitySubcomponent.Factory get(
            ) {
          return new ProfileActivitySubcomponentFactory(profileComponentImpl);
        }
      };
      this.profileFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory get(
            ) {
          return new ProfileFragmentSubcomponentFactory(profileComponentImpl);
        }
      };
      this.contestActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeContestActivity.ContestActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ContributeContestActivity.ContestActivitySubcomponent.Factory get(
            ) {
          return new ContestActivitySubcomponentFactory(profileComponentImpl);
        }
      };
      this.weeklyContestActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeWeeklyContestActivity.WeeklyContestActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ContributeWeeklyContestActivity.WeeklyContestActivitySubcomponent.Factory get(
            ) {
          return new WeeklyContestActivitySubcomponentFactory(profileComponentImpl);
        }
      };
      this.wholeContestActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeWholeContestActivity.WholeContestActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ContributeWholeContestActivity.WholeContestActivitySubcomponent.Factory get(
            ) {
          return new WholeContestActivitySubcomponentFactory(profileComponentImpl);
        }
      };
      this.privacyActivity1SubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributePrivacyActivity1.PrivacyActivity1Subcomponent.Factory>() {
        @Override
        public ActivityBuilder_ContributePrivacyActivity1.PrivacyActivity1Subcomponent.Factory get(
            ) {
          return new PrivacyActivity1SubcomponentFactory(profileComponentImpl);
        }
      };
    }

    @Override
    public void inject(MyApplication application) {
      // Entry point used once the component is built; it delegates to injectMyApplication and
      // discards the returned instance.
      injectMyApplication(application);
    }

    private MyApplication injectMyApplication(MyApplication instance) {
      // Stores a newly built dispatcher in the application's injector field, which the dispatching
      // lookups for later screens start from.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Creates one TopRecommendedActivity subcomponent per activity instance passed to create.
  private static final class TopRecommendedActivitySubcomponentFactory implements ActivityBuilder_ContributeTopRecommendedActivity.TopRecommendedActivitySubcomponent.Factory {
    private final ProfileComponentImpl profileComponentImpl;

    private TopRecommendedActivitySubcomponentFactory(ProfileComponentImpl profileComponentImpl) {
      this.profileComponentImpl = profileComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeTopRecommendedActivity.TopRecommendedActivitySubcomponent create(
        TopRecommendedActivity instance) {
      // A null activity fails here, before any module or subcomponent is made.
      Preconditions.checkNotNull(instance);
      // A new TopRecommendedActivityModule is made per activity, so its provisions are not shared
      // between activity instances.
      return new TopRecommendedActivitySubcomponentImpl(profileComponentImpl, new TopRecommendedActivityModule(), instance);
    }
  }

  private static final class TopRecommendedActivitySubcomponentImpl implements ActivityBuilder_ContributeTopRecommendedActivity.TopRecommendedActivitySubcomponent {
    private final TopRecommendedActivityModule topRecommendedActivityModule;

    private final ProfileComponentImpl profileComponentImpl;

    private final TopRecommendedActivitySubcomponentImpl topRecommendedActivitySubcomponentImpl = this;

    /**
     * Kept because the list adapter provision needs the activity that was passed to create.
     */
    private final TopRecommendedActivity instance;

    private TopRecommendedActivitySubcomponentImpl(ProfileComponentImpl profileComponentImpl,
        TopRecommendedActivityModule topRecommendedActivityModuleParam,
        TopRecommendedActivity instanceParam) {
      this.topRecommendedActivityModule = topRecommendedActivityModuleParam;
      this.profileComponentImpl = profileComponentImpl;
      this.instance = instanceParam;

    }

    private TopRecommendedViewModel topRecommendedViewModel() {
      // The repository is obtained first and handed to the view-model provision. Each call asks
      // the module again, so any reuse depends on the module, not on this class.
      return TopRecommendedActivityModule_TopRecommendedViewModelFactory.topRecommendedViewModel(topRecommendedActivityModule, TopRecommendedActivityModule_TopRecommendedRepositoryFactory.topRecommendedRepository(topRecommendedActivityModule));
    }

    private TopRecommendedListAdapter topRecommendedListAdapter() {
      // Uses the activity captured at create time, not the one later passed to inject. These are
      // normally the same object.
      return TopRecommendedActivityModule_TopRecommendedListAdapterFactory.topRecommendedListAdapter(topRecommendedActivityModule, instance);
    }

    @Override
    public void inject(TopRecommendedActivity activity) {
      injectTopRecommendedActivity(activity);
    }

    private TopRecommendedActivity injectTopRecommendedActivity(TopRecommendedActivity instance) {
      // The dispatcher is set first, then the view model, then the adapter; each member gets its
      // own provisioning call.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, profileComponentImpl.dispatchingAndroidInjectorOfObject());
      TopRecommendedActivity_MembersInjector.injectTopRecommendedViewModel(instance, topRecommendedViewModel());
      TopRecommendedActivity_MembersInjector.injectTopRecommendedListAdapter(instance, topRecommendedListAdapter());
      return instance;
    }
  }

  // Creates a profile activity subcomponent; no per-activity module is made because profile
  // bindings come from the root's ProfileModule.
  private static final class ProfileActivitySubcomponentFactory implements ActivityBuilder_ContributeProfileActivity.ProfileActivitySubcomponent.Factory {
    private final ProfileComponentImpl profileComponentImpl;

    private ProfileActivitySubcomponentFactory(ProfileComponentImpl profileComponentImpl) {
      this.profileComponentImpl = profileComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeProfileActivity.ProfileActivitySubcomponent create(
        ProfileActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileActivitySubcomponentImpl(profileComponentImpl, instance);
    }
  }

  // Holds only the root reference. The activity passed to the constructor is not stored, since
  // nothing here provides it.
  private static final class ProfileActivitySubcomponentImpl implements ActivityBuilder_ContributeProfileActivity.ProfileActivitySubcomponent {
    private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl = this;

    private final ProfileComponentImpl profileComponentImpl;

    private ProfileActivitySubcomponentImpl(ProfileComponentImpl profileComponentImpl,
        ProfileActivity instanceParam) {
      this.profileComponentImpl = profileComponentImpl;

    }

    private ProfileViewModel profileViewModel() {
      // Same repository-then-view-model chain as the fragment subcomponent, both reading the
      // root's single ProfileModule instance.
      return ProfileModule_ProfileViewModelFactory.profileViewModel(profileComponentImpl.profileModule, ProfileModule_ProfileRepositoryFactory.profileRepository(profileComponentImpl.profileModule));
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, profileComponentImpl.dispatchingAndroidInjectorOfObject());
      // The image loader also comes from the root's ProfileModule, set before the view model.
      ProfileActivity_MembersInjector.injectImageLoader(instance, ProfileModule_ImageLoaderFactory.imageLoader(profileComponentImpl.profileModule));
      ProfileActivity_MembersInjector.injectProfileViewModel(instance, profileViewModel());
      return instance;
    }
  }

  // Factory for the profile fragment subcomponent; it follows the same null check and root-only
  // wiring as the profile activity factory.
  private static final class ProfileFragmentSubcomponentFactory implements ActivityBuilder_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory {
    private final ProfileComponentImpl profileComponentImpl;

    private ProfileFragmentSubcomponentFactory(ProfileComponentImpl profileComponentImpl) {
      this.profileComponentImpl = profileComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeProfileFragment.ProfileFragmentSubcomponent create(
        ProfileFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileFragmentSubcomponentImpl(profileComponentImpl, instance);
    }
  }

  // Fragment counterpart of the profile activity subcomponent; it holds only the root reference.
  private static final class ProfileFragmentSubcomponentImpl implements ActivityBuilder_ContributeProfileFragment.ProfileFragmentSubcomponent {
    private final ProfileFragmentSubcomponentImpl profileFragmentSubcomponentImpl = this;

    private final ProfileComponentImpl profileComponentImpl;

    private ProfileFragmentSubcomponentImpl(ProfileComponentImpl profileComponentImpl,
        ProfileFragment instanceParam) {
      this.profileComponentImpl = profileComponentImpl;

    }

    private ProfileViewModel profileViewModel() {
      return ProfileModule_ProfileViewModelFactory.profileViewModel(profileComponentImpl.profileModule, ProfileModule_ProfileRepositoryFactory.profileRepository(profileComponentImpl.profileModule));
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      // Uses the fragment variant of the injector setter, because ProfileFragment receives its
      // dispatcher through the support fragment base rather than the activity base.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, profileComponentImpl.dispatchingAndroidInjectorOfObject());
      // The fragment gets its own view model from this call, separate from any view model injected
      // into its host activity.
      ProfileFragment_MembersInjector.injectProfileViewModel(instance, profileViewModel());
      return instance;
    }
  }

  // Creates a contest subcomponent with a new ContestActivityModule per activity instance.
  private static final class ContestActivitySubcomponentFactory implements ActivityBuilder_ContributeContestActivity.ContestActivitySubcomponent.Factory {
    private final ProfileComponentImpl profileComponentImpl;

    private ContestActivitySubcomponentFactory(ProfileComponentImpl profileComponentImpl) {
      this.profileComponentImpl = profileComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeContestActivity.ContestActivitySubcomponent create(
        ContestActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ContestActivitySubcomponentImpl(profileComponentImpl, new ContestActivityModule(), instance);
    }
  }

  // Contest subcomponent: it keeps its module and the root reference, but not the activity.
  private static final class ContestActivitySubcomponentImpl implements ActivityBuilder_ContributeContestActivity.ContestActivitySubcomponent {
    private final ContestActivityModule contestActivityModule;

    private final ProfileComponentImpl profileComponentImpl;

    private final ContestActivitySubcomponentImpl contestActivitySubcomponentImpl = this;

    private ContestActivitySubcomponentImpl(ProfileComponentImpl profileComponentImpl,
        ContestActivityModule contestActivityModuleParam, ContestActivity instanceParam) {
      this.contestActivityModule = contestActivityModuleParam;
      this.profileComponentImpl = profileComponentImpl;

    }

    @Override
    public void inject(ContestActivity activity) {
      injectContestActivity(activity);
    }

    private ContestActivity injectContestActivity(ContestActivity instance) {
      // Only the help activity member is set here; unlike the top recommended and profile screens,
      // no dispatching injector is passed in.
      ContestActivity_MembersInjector.injectHelpActivity(instance, ContestActivityModule_HelpActivityFactory.helpActivity(contestActivityModule));
      return instance;
    }
  }

  // Weekly contest screens reuse ContestActivityModule, with a new module per instance.
  private static final class WeeklyContestActivitySubcomponentFactory implements ActivityBuilder_ContributeWeeklyContestActivity.WeeklyContestActivitySubcomponent.Factory {
    private final ProfileComponentImpl profileComponentImpl;

    private WeeklyContestActivitySubcomponentFactory(ProfileComponentImpl profileComponentImpl) {
      this.profileComponentImpl = profileComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeWeeklyContestActivity.WeeklyContestActivitySubcomponent create(
        WeeklyContestActivity instance) {
      Preconditions.checkNotNull(instance);
      // The weekly subcomponent receives a ContestActivityModule, not a module of its own type.
      return new WeeklyContestActivitySubcomponentImpl(profileComponentImpl, new ContestActivityModule(), instance);
    }
  }

  // Structured like the contest subcomponent: it keeps the module and the root reference and drops
  // the activity.
  private static final class WeeklyContestActivitySubcomponentImpl implements ActivityBuilder_ContributeWeeklyContestActivity.WeeklyContestActivitySubcomponent {
    private final ContestActivityModule contestActivityModule;

    private final ProfileComponentImpl profileComponentImpl;

    private final WeeklyContestActivitySubcomponentImpl weeklyContestActivitySubcomponentImpl = this;

    private WeeklyContestActivitySubcomponentImpl(ProfileComponentImpl profileComponentImpl,
        ContestActivityModule contestActivityModuleParam, WeeklyContestActivity instanceParam) {
      this.contestActivityModule = contestActivityModuleParam;
      this.profileComponentImpl = profileComponentImpl;

    }

    @Override
    public void inject(WeeklyContestActivity activity) {
      injectWeeklyContestActivity(activity);
    }

    private WeeklyContestActivity injectWeeklyContestActivity(WeeklyContestActivity instance) {
      // As with the contest screen, only the help activity member is injected.
      WeeklyContestActivity_MembersInjector.injectHelpActivity(instance, ContestActivityModule_HelpActivityFactory.helpActivity(contestActivityModule));
      return instance;
    }
  }

  // Whole contest screens also get a new ContestActivityModule per instance.
  private static final class WholeContestActivitySubcomponentFactory implements ActivityBuilder_ContributeWholeContestActivity.WholeContestActivitySubcomponent.Factory {
    private final ProfileComponentImpl profileComponentImpl;

    private WholeContestActivitySubcomponentFactory(ProfileComponentImpl profileComponentImpl) {
      this.profileComponentImpl = profileComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeWholeContestActivity.WholeContestActivitySubcomponent create(
        WholeContestActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WholeContestActivitySubcomponentImpl(profileComponentImpl, new ContestActivityModule(), instance);
    }
  }

  // Keeps its ContestActivityModule and the root reference; the activity argument is not retained.
  private static final class WholeContestActivitySubcomponentImpl implements ActivityBuilder_ContributeWholeContestActivity.WholeContestActivitySubcomponent {
    private final ContestActivityModule contestActivityModule;

    private final ProfileComponentImpl profileComponentImpl;

    private final WholeContestActivitySubcomponentImpl wholeContestActivitySubcomponentImpl = this;

    private WholeContestActivitySubcomponentImpl(ProfileComponentImpl profileComponentImpl,
        ContestActivityModule contestActivityModuleParam, WholeContestActivity instanceParam) {
      this.contestActivityModule = contestActivityModuleParam;
      this.profileComponentImpl = profileComponentImpl;

    }

    @Override
    public void inject(WholeContestActivity activity) {
      injectWholeContestActivity(activity);
    }

    private WholeContestActivity injectWholeContestActivity(WholeContestActivity instance) {
      // Sets only the help activity member, from this subcomponent's own module.
      WholeContestActivity_MembersInjector.injectHelpActivity(instance, ContestActivityModule_HelpActivityFactory.helpActivity(contestActivityModule));
      return instance;
    }
  }

  // PrivacyActivity1 is wired with ContestActivityModule as well, one new module per activity.
  private static final class PrivacyActivity1SubcomponentFactory implements ActivityBuilder_ContributePrivacyActivity1.PrivacyActivity1Subcomponent.Factory {
    private final ProfileComponentImpl profileComponentImpl;

    private PrivacyActivity1SubcomponentFactory(ProfileComponentImpl profileComponentImpl) {
      this.profileComponentImpl = profileComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributePrivacyActivity1.PrivacyActivity1Subcomponent create(
        PrivacyActivity1 instance) {
      Preconditions.checkNotNull(instance);
      return new PrivacyActivity1SubcomponentImpl(profileComponentImpl, new ContestActivityModule(), instance);
    }
  }

  // Mirrors the contest subcomponents: it keeps a module and the root reference and discards the
  // activity.
  private static final class PrivacyActivity1SubcomponentImpl implements ActivityBuilder_ContributePrivacyActivity1.PrivacyActivity1Subcomponent {
    private final ContestActivityModule contestActivityModule;

    private final ProfileComponentImpl profileComponentImpl;

    private final PrivacyActivity1SubcomponentImpl privacyActivity1SubcomponentImpl = this;

    private PrivacyActivity1SubcomponentImpl(ProfileComponentImpl profileComponentImpl,
        ContestActivityModule contestActivityModuleParam, PrivacyActivity1 instanceParam) {
      this.contestActivityModule = contestActivityModuleParam;
      this.profileComponentImpl = profileComponentImpl;

    }

    @Override
    public void inject(PrivacyActivity1 activity) {
      injectPrivacyActivity1(activity);
    }

    private PrivacyActivity1 injectPrivacyActivity1(PrivacyActivity1 instance) {
      // The only member injected is the help activity, built from this subcomponent's
      // ContestActivityModule.
      PrivacyActivity1_MembersInjector.injectHelpActivity(instance, ContestActivityModule_HelpActivityFactory.helpActivity(contestActivityModule));
      return instance;
    }
  }
}
