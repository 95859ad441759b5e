/*
 * Saved view state that carries a map of named Bundles on top of the parent's state. writeToParcel
 * writes the super state, the entry count, all keys and then all Bundles in the same index order.
 * The Parcel constructor reads them back in that order, pairing key i with Bundle i.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

import app.core.SavedStateCreator;

public final class ExtendableSavedState extends AbsSavedState {
  public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new SavedStateCreator<>(ExtendableSavedState::new, ExtendableSavedState[]::new);
  public final SimpleArrayMap<String, Bundle> states;

  public ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
    super(parcel, classLoader);
    // These reads must stay in the order writeToParcel writes them, because the count read first
    // sizes both arrays.
    int readInt = parcel.readInt();
    String[] strArr = new String[readInt];
    parcel.readStringArray(strArr);
    Bundle[] bundleArr = new Bundle[readInt];
    parcel.readTypedArray(bundleArr, Bundle.CREATOR);
    this.states = new SimpleArrayMap<>(readInt);
    for (int i = 0; i < readInt; i++) {
      this.states.put(strArr[i], bundleArr[i]);
    }
  }

  @Override
  public final String toString() {
    return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    parcel.writeParcelable(getSuperState(), i);
    SimpleArrayMap<String, Bundle> map = this.states;
    int size = map.size();
    parcel.writeInt(size);
    String[] strArr = new String[size];
    Bundle[] bundleArr = new Bundle[size];
    // Keys and values are taken at the same index, so position j in both arrays belongs to one
    // entry.
    for (int j = 0; j < size; j++) {
      strArr[j] = map.keyAt(j);
      bundleArr[j] = map.valueAt(j);
    }
    parcel.writeStringArray(strArr);
    parcel.writeTypedArray(bundleArr, 0);
  }

  public ExtendableSavedState(Parcelable parcelable) {
    super(parcelable);
    // A new state starts with an empty map for callers to fill.
    this.states = new SimpleArrayMap<>();
  }
}
