/*
 * Functional interface that takes no arguments and returns a primitive boolean, so no boxing is
 * needed.
 */
package app.function;

public interface BooleanSupplier {
  boolean getAsBoolean();
}
