/*
 * Three-parameter function type tied to Kotlin's FunctionBase; it declares no invoke method of its
 * own.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface ThreeArgFunction<P1, P2, P3, R> extends FunctionBase<R> {
}
