/*
 * Lifecycle observer whose six callbacks only check that the owner argument is non-null and do no
 * other work.
 */
package com.quadevex.mainadsmodule;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public class ViewLifecycleObserver implements DefaultLifecycleObserver {
  @Override
  public void onCreate(@NonNull LifecycleOwner owner) {
    // Intrinsics.checkNotNullParameter throws when owner is null, which enforces the @NonNull
    // annotation at run time. Every other callback repeats the same check.
    Intrinsics.checkNotNullParameter(owner, "owner");
  }

  @Override
  public void onDestroy(@NonNull LifecycleOwner owner) {
    Intrinsics.checkNotNullParameter(owner, "owner");
  }

  @Override
  public void onPause(@NonNull LifecycleOwner owner) {
    Intrinsics.checkNotNullParameter(owner, "owner");
  }

  @Override
  public void onResume(@NonNull LifecycleOwner owner) {
    Intrinsics.checkNotNullParameter(owner, "owner");
  }

  @Override
  public void onStart(@NonNull LifecycleOwner owner) {
    Intrinsics.checkNotNullParameter(owner, "owner");
  }

  @Override
  public void onStop(@NonNull LifecycleOwner owner) {
    Intrinsics.checkNotNullParameter(owner, "owner");
  }
}
