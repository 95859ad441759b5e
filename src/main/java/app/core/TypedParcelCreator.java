/*
 * Builds saved-state objects for many view classes from one Creator, choosing the class by an int
 * fixed at construction. The ClassLoader overload and the plain overload follow the same mapping;
 * the plain one always passes a null loader. newArray follows the same mapping as well. Any type
 * without a case produces GenericSavedState. Adding or changing a type means updating all three
 * switches together.
 */
package app.core;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import app.customview.SavedStateBase;
import app.state.ExtendableSavedState;
import app.generic.GenericSavedState;
import app.layout.ExposedSavedState;
import app.menu.MenuSavedState;
import app.sidesheet.SideSheetSavedState;
import app.slider.SliderSavedState;
import app.tabs.TabSavedState;
import app.shape.ToggleSavedState;
import app.widget.CustomSavedState;

public final class TypedParcelCreator implements Parcelable.ClassLoaderCreator {
    /**
     * 0 to 11 map to specific classes; every other value maps to GenericSavedState.
     */
    public final int type;

    public TypedParcelCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        // Each branch reads the parcel with the caller's loader, except the pre-24 fields in case
        // 6.
        switch (this.type) {
            case 0:
                return new ExtendedSavedState(parcel, classLoader);
            case 1:
                return new CustomSavedState(parcel, classLoader);
            case 2:
                // This state carries no parent state. A null marker yields the shared EMPTY
                // instance, and anything else is rejected, so no new object is ever created here.
                Parcelable readParcelable = parcel.readParcelable(classLoader);
                if (readParcelable == null) {
                    return SavedStateBase.EMPTY;
                }
                throw new IllegalStateException("superState must be null");
            case 3:
                return new androidx.fragment.app.z_2(parcel, classLoader);
            case 4:
                return new MenuSavedState(parcel, classLoader);
            case 5:
                return new androidx.viewpager.widget.i_2(parcel, classLoader);
            case 6:
                // On API 24 and up the loader constructor reads everything. Below 24 the
                // one-argument constructor is used, and count, offset and extra are read here in
                // that order, which must match the writer.
                int i = Build.VERSION.SDK_INT;
                ExposedSavedState exposedSavedState = i >= 24 ? new ExposedSavedState(parcel, classLoader) : new ExposedSavedState(parcel);
                if (i < 24) {
                    exposedSavedState.count = parcel.readInt();
                    exposedSavedState.offset = parcel.readInt();
                    // Reads with a null loader whatever loader was passed in.
                    exposedSavedState.extra = parcel.readParcelable(null);
                }
                return exposedSavedState;
            case 7:
                return new SliderSavedState(parcel, classLoader);
            case 8:
                return new ToggleSavedState(parcel, classLoader);
            case 9:
                return new TabSavedState(parcel, classLoader);
            case 10:
                return new SideSheetSavedState(parcel, classLoader);
            case 11:
                return new ExtendableSavedState(parcel, classLoader);
            default:
                // Also catches negative and out-of-range type values.
                return new GenericSavedState(parcel, classLoader);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Must map each type to the same class that createFromParcel returns.
        switch (this.type) {
            case 0:
                return new ExtendedSavedState[i];
            case 1:
                return new CustomSavedState[i];
            case 2:
                // Typed as the base class so that the shared EMPTY instance fits.
                return new SavedStateBase[i];
            case 3:
                return new androidx.fragment.app.z_2[i];
            case 4:
                return new MenuSavedState[i];
            case 5:
                return new androidx.viewpager.widget.i_2[i];
            case 6:
                return new ExposedSavedState[i];
            case 7:
                return new SliderSavedState[i];
            case 8:
                return new ToggleSavedState[i];
            case 9:
                return new TabSavedState[i];
            case 10:
                return new SideSheetSavedState[i];
            case 11:
                return new ExtendableSavedState[i];
            default:
                return new GenericSavedState[i];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Mirrors the loader overload case by case.
        switch (this.type) {
            case 0:
                // Every branch here passes a null loader.
                return new ExtendedSavedState(parcel, null);
            case 1:
                return new CustomSavedState(parcel, null);
            case 2:
                Parcelable readParcelable = parcel.readParcelable(null);
                if (readParcelable == null) {
                    return SavedStateBase.EMPTY;
                }
                throw new IllegalStateException("superState must be null");
            case 3:
                return new androidx.fragment.app.z_2(parcel, null);
            case 4:
                return new MenuSavedState(parcel, null);
            case 5:
                return new androidx.viewpager.widget.i_2(parcel, null);
            case 6:
                int i2 = Build.VERSION.SDK_INT;
                // Same API-24 split as the loader overload, including the manual field reads below
                // 24.
                ExposedSavedState exposedSavedState = i2 >= 24 ? new ExposedSavedState(parcel, null) : new ExposedSavedState(parcel);
                if (i2 < 24) {
                    exposedSavedState.count = parcel.readInt();
                    exposedSavedState.offset = parcel.readInt();
                    exposedSavedState.extra = parcel.readParcelable(null);
                }
                return exposedSavedState;
            case 7:
                return new SliderSavedState(parcel, null);
            case 8:
                return new ToggleSavedState(parcel, null);
            case 9:
                return new TabSavedState(parcel, null);
            case 10:
                return new SideSheetSavedState(parcel, null);
            case 11:
                return new ExtendableSavedState(parcel, null);
            default:
                return new GenericSavedState(parcel, null);
        }
    }
}
