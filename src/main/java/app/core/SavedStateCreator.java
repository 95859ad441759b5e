package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.IntFunction;

/**
 * The Parcelable CREATOR of one saved-state class: reads through its (Parcel, ClassLoader)
 * constructor, with a null loader when none is given, as TypedParcelCreator does for each of its
 * types. Used by the saved-state classes that are built while TypedParcelCreator is not.
 */
public final class SavedStateCreator<T> implements Parcelable.ClassLoaderCreator<T> {
    /** A saved-state constructor taking the parcel and the class loader. */
    public interface Reader<T> {
        T read(Parcel parcel, ClassLoader classLoader);
    }

    public final Reader<T> reader;
    public final IntFunction<T[]> arrays;

    public SavedStateCreator(Reader<T> reader, IntFunction<T[]> arrays) {
        this.reader = reader;
        this.arrays = arrays;
    }

    @Override
    public T createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return reader.read(parcel, classLoader);
    }

    @Override
    public T createFromParcel(Parcel parcel) {
        return reader.read(parcel, null);
    }

    @Override
    public T[] newArray(int size) {
        return arrays.apply(size);
    }
}
