/*
 * Functional interface that maps one input value to one result value of any type.
 */
package app.function;

public interface Function<T, R> {
  R apply(T t);
}
