/*
 * Parcels the sheet's state int after the superclass state, and reading must keep the same order
 * as writing.
 */
package app.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.core.SavedStateCreator;

/** Saved state for {@link SideSheetBehavior SideSheetBehavior}. */
public final class SideSheetSavedState extends androidx.customview.view.AbsSavedState {
  /**
   * Creates instances through the Parcel and ClassLoader constructor and arrays through the array
   * constructor.
   */
  public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new SavedStateCreator<>(SideSheetSavedState::new, SideSheetSavedState[]::new);

  public final int sheetState;

  public SideSheetSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    sheetState = source.readInt();
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    out.writeParcelable(getSuperState(), flags);
    out.writeInt(sheetState);
  }

  public SideSheetSavedState(AbsSavedState superState, SideSheetBehavior<?> behavior) {
    super(superState);
    // Captures the behavior's state at save time; later state changes are not reflected.
    sheetState = behavior.getState();
  }
}
