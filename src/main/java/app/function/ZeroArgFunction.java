package app.function;

import functions.BaseFunction;

/**
 * A function of no arguments that returns an Object.
 */
public interface ZeroArgFunction extends BaseFunction {

 public Object invoke();
}
