/*
 * Functional interface that takes three arguments of separate types and returns one result.
 */
package app.function;

public interface TriFunction<T1, T2, T3, R> {
  R apply(T1 t1, T2 t2, T3 t3);
}
