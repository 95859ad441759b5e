package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.customview.SavedStateBase;

public final class ExtendedSavedState extends SavedStateBase {
    public static final Parcelable.Creator<ExtendedSavedState> CREATOR = new TypedParcelCreator(0);
    public int position;
    public boolean expanded;

    public ExtendedSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.position = parcel.readInt();
        this.expanded = parcel.readInt() != 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, i);
        parcel.writeInt(this.position);
        parcel.writeInt(this.expanded ? 1 : 0);
    }

    public ExtendedSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
