/*
 * Kotlin function type that also reports its number of parameters through getArity.
 */
package util.reflect;

import kotlin.Function;

public interface ArityFunction<R> extends Function<R> {

    int getArity();
}
