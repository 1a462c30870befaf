// Stand-in for the "shelf" file-cache library's ShelfItem (scrambled in the app as eg.b_2), which
// no registry serves. Written from its callers (App, ShelfItemRx, ShelfApplicationCache): one key
// of a Shelf, read and written through the shelf's Storage.
package com.quanotix.shelf;

import com.quanotix.shelf.storage.Storage;
import java.util.concurrent.TimeUnit;

public class ShelfItem {

  private final Storage storage;
  private final String key;

  ShelfItem(Storage storage, String key) {
    this.storage = storage;
    this.key = key;
  }

  /** Deletes the item; false when there was nothing to delete. */
  public boolean a() {
    return storage.a(key);
  }

  /** Whether the item exists. */
  public boolean b() {
    return storage.contains(key);
  }

  /** The stored value read as the type, or null when the item does not exist. */
  public <T> T c(Class<T> type) {
    return storage.c(key, type);
  }

  /**
   * Whether the item was written longer ago than the given time. A missing item counts as older
   * (its write time is 0).
   */
  public boolean e(long time, TimeUnit unit) {
    return storage.f(key) < System.currentTimeMillis() - unit.toMillis(time);
  }

  /** Stores the value, replacing any earlier one. */
  public <T> void f(T value) {
    storage.b(key, value);
  }
}
