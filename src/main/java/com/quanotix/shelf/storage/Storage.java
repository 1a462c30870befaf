/*
 * Declares an interface of storage operations keyed by String, including contains for testing a
 * key.
 */
package com.quanotix.shelf.storage;

import java.util.List;

public interface Storage {

  boolean a(String key);

  <T> void b(String key, T value);

  <T> T c(String key, Class<T> type);

  boolean contains(String key);

  List<String> d(String key);

  long e();

  long f(String key);
}
