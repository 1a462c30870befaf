/*
 * Functional interface that accepts one value and returns nothing, acting only through side
 * effects.
 */
package app.function;

public interface Consumer<T> {
  void accept(T t);
}
