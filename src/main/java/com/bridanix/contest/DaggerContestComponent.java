/*
 * Creates ContestComponent instances through a private Builder, which is the only way to get one
 * because the outer constructor is private. seedInstance rejects a null Application at once.
 * build() fails if seedInstance was never called, so callers must seed first and then build. The
 * Builder passes the stored Application to ContestComponentImpl.
 */
package com.bridanix.contest;

import android.app.Application;

import dagger.internal.Preconditions;

public final class DaggerContestComponent {
  private DaggerContestComponent() {}

  public static ContestComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder extends ContestComponent.Builder {
    private Application seedInstance;

    @Override
    public void seedInstance(Application instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ContestComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, Application.class);
      return new ContestComponentImpl(seedInstance);
    }
  }

  private static final class ContestComponentImpl implements ContestComponent {
    private final ContestComponentImpl contestComponentImpl = this;

    private ContestComponentImpl(Application argApplication) {

    }

    @Override
    public void inject(Application arg0) {

    }
  }
}
