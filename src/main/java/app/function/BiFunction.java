/*
 * Functional interface that takes two arguments of any types and returns one result.
 */
package app.function;

public interface BiFunction<T1, T2, R> {
  R apply(T1 t1, T2 t2);
}
