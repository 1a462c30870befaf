// Stand-in for the "shelf" file-cache library's Shelf (scrambled in the app as eg.a_2), which no
// registry serves. Written from its callers (App, RxCacheShelf, ShelfApplicationCache): a shelf
// hands out one ShelfItem per key over a Storage, and clears keys by prefix.
package com.quanotix.shelf;

import com.quanotix.shelf.storage.Storage;

public class Shelf {

  private final Storage storage;

  public Shelf(Storage storage) {
    this.storage = storage;
  }

  /** Deletes every item whose key starts with the prefix (CacheManager clears "cache_Cart…" so). */
  public void a(String prefix) {
    for (String key : storage.d(prefix)) {
      storage.a(key);
    }
  }

  /** The item for the key; it need not exist yet. */
  public ShelfItem b(String key) {
    return new ShelfItem(storage, key);
  }
}
