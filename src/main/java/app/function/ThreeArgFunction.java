/*
 * Declares a Kotlin Function type taking three objects and returning one.
 */
package app.function;

import kotlin.Function;

public interface ThreeArgFunction extends Function {

 public Object invoke(Object first, Object second, Object third);
}
