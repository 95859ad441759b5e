/*
 * Saved view state that adds a position and an expanded flag to the parent state. The parcel
 * constructor must read values in the same order that writeToParcel writes them: super state, then
 * position, then flag.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class ExtendedSavedState extends AbsSavedState {
    public static final Parcelable.Creator<ExtendedSavedState> CREATOR = new SavedStateCreator<>(ExtendedSavedState::new, ExtendedSavedState[]::new);
    public int position;
    public boolean expanded;

    public ExtendedSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.position = parcel.readInt();
        // The flag is stored as an int. Any nonzero value reads as true, and 0 reads as false.
        this.expanded = parcel.readInt() != 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(getSuperState(), i);
        parcel.writeInt(this.position);
        parcel.writeInt(this.expanded ? 1 : 0);
    }

    /**
     * Wraps the parent state; position starts at 0 and expanded at false until the caller sets
     * them.
     */
    public ExtendedSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
