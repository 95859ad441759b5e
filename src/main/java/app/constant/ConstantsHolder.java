/*
 * Holds one shared Key instance, created when the interface initializes.
 */
package app.constant;

import keys.Key;

public interface ConstantsHolder {
 public static final Key INSTANCE = new Key();
}
