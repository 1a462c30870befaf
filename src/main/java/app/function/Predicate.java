/*
 * Functional interface that tests one value and answers with a primitive boolean.
 */
package app.function;

public interface Predicate<T> {
  boolean test(T t);
}
