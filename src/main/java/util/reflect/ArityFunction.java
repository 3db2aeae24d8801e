package util.reflect;

import functions.ResultFunction;

/**
 * Function type whose declared parameter count can be read.
 */
public interface ArityFunction<R> extends ResultFunction<R> {

    int getArity();
}
