/*
 * Saves a toggle's checked flag with the view's super state. writeToParcel writes the super state
 * and then an int flag, and the Parcel constructor reads them back in the same order.
 */
package app.shape;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import app.core.SavedStateCreator;

/**
 * Saved state that also holds a checked flag.
 */
public final class ToggleSavedState extends AbsSavedState {
  public boolean checked;

  public static final Parcelable.Creator<ToggleSavedState> CREATOR = new SavedStateCreator<>(ToggleSavedState::new, ToggleSavedState[]::new);

  /**
   * The super constructor reads the super state first, so the flag int must come next in the
   * parcel.
   */
  public ToggleSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    loader = loader == null ? ToggleSavedState.class.getClassLoader() : loader;
    checked = source.readInt() == 1;
  }

  public ToggleSavedState(Parcelable state) {
    super(state);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(getSuperState(), flags);
    // True is written as 1 and false as 0; on reading, only 1 gives true.
    dest.writeInt(checked ? 1 : 0);
  }
}
