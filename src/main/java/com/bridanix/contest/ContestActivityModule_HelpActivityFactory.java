/*
 * Wraps a ContestActivityModule so that each get() asks the module for a HelpActivity. The static
 * helpActivity method does the actual call and fails at once if the module returns null. The
 * static create method builds a factory bound to one module instance.
 */
package com.bridanix.contest;

import com.bridanix.activity.HelpActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContestActivityModule_HelpActivityFactory
    implements Factory<HelpActivity> {
  private final ContestActivityModule module;

  public ContestActivityModule_HelpActivityFactory(ContestActivityModule module) {
    this.module = module;
  }

  @Override
  public HelpActivity get() {
    return helpActivity(module);
  }

  public static ContestActivityModule_HelpActivityFactory create(ContestActivityModule module) {
    return new ContestActivityModule_HelpActivityFactory(module);
  }

  public static HelpActivity helpActivity(ContestActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.helpActivity());
  }
}
