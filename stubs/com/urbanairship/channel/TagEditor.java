// Stand-in for Urban Airship's TagEditor (urbanairship-core, which no registry serves; the app calls
// it jh.b0_2). Written from UrbanAirshipManagerImpl: adds and removes are collected and applied to
// the channel's tags in the order they were made when c() is called.
package com.urbanairship.channel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

public class TagEditor {

  private final AirshipChannel channel;
  private final List<Consumer<Set<String>>> changes = new ArrayList<>();

  TagEditor(AirshipChannel channel) {
    this.channel = channel;
  }

  /** Adds a tag. */
  public TagEditor a(String tag) {
    return b(Collections.singleton(tag));
  }

  /** Adds tags. */
  public TagEditor b(Set<String> add) {
    changes.add(tags -> tags.addAll(add));
    return this;
  }

  /** Removes a tag. */
  public TagEditor e(String tag) {
    return f(Collections.singleton(tag));
  }

  /** Removes tags. */
  public TagEditor f(Set<String> remove) {
    changes.add(tags -> tags.removeAll(remove));
    return this;
  }

  /** Applies the changes. */
  public void c() {
    synchronized (channel) {
      Set<String> tags = channel.M();
      for (Consumer<Set<String>> change : changes) {
        change.accept(tags);
      }
      channel.setTags(tags);
    }
    changes.clear();
  }
}
