/*
 * Declares a Kotlin Function type that takes no arguments and returns an object.
 */
package app.function;

import kotlin.Function;

public interface ZeroArgFunction extends Function {

 public Object invoke();
}
