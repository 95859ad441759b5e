package com.quadevex.mainadsmodule;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.proto.NetworkSetup;

/**
 * Every callback only passes owner to NetworkSetup.checkNotNullParameter. No other state is
 * touched.
 */
public class ViewLifecycleObserver implements DefaultLifecycleObserver {
  @Override
  public void onCreate(@NonNull LifecycleOwner owner) {
    NetworkSetup.checkNotNullParameter(owner, "owner");
  }

  @Override
  public void onDestroy(@NonNull LifecycleOwner owner) {
    NetworkSetup.checkNotNullParameter(owner, "owner");
  }

  @Override
  public void onPause(@NonNull LifecycleOwner owner) {
    NetworkSetup.checkNotNullParameter(owner, "owner");
  }

  @Override
  public void onResume(@NonNull LifecycleOwner owner) {
    NetworkSetup.checkNotNullParameter(owner, "owner");
  }

  @Override
  public void onStart(@NonNull LifecycleOwner owner) {
    NetworkSetup.checkNotNullParameter(owner, "owner");
  }

  @Override
  public void onStop(@NonNull LifecycleOwner owner) {
    NetworkSetup.checkNotNullParameter(owner, "owner");
  }
}
