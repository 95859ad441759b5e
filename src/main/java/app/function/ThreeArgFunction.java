package app.function;

import functions.BaseFunction;

/**
 * A function of three Object arguments that returns an Object.
 */
public interface ThreeArgFunction extends BaseFunction {

 public Object invoke(Object first, Object second, Object third);
}
