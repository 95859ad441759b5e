/*
 * Reads and writes private members of Material's BottomSheetBehavior by reflection: each call
 * looks up the declared field or method by name, makes it accessible, then acts on the given
 * behavior. A reflective failure, such as a name absent from the Material library in use, is
 * rethrown unchecked as IllegalStateException, so callers need no try blocks.
 */
package app.ads;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * BottomSheetBehavior's inset fields and updatePeekHeight, which the insets listener in
 * {@link AdHandler} (a copy of Material's own) reads and writes; they are private in Material.
 */
final class BehaviorFields {
    private BehaviorFields() {
    }

    /**
     * The named field must be declared boolean for getBoolean to read it.
     */
    static boolean is(BottomSheetBehavior behavior, String name) {
        try {
            return field(name).getBoolean(behavior);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(BottomSheetBehavior behavior, String name, int value) {
        try {
            field(name).setInt(behavior, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void updatePeekHeight(BottomSheetBehavior behavior) {
        try {
            Method method = BottomSheetBehavior.class.getDeclaredMethod("updatePeekHeight", boolean.class);
            method.setAccessible(true);
            method.invoke(behavior, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The lookup runs again on every call and finds only fields declared on BottomSheetBehavior
     * itself, not ones inherited from its superclasses.
     */
    private static Field field(String name) throws NoSuchFieldException {
        Field field = BottomSheetBehavior.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
