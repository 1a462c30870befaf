// Stand-in for the "shelf" file-cache library's FileStorage (scrambled in the app as fk.c_2), which
// no registry serves. Written from its callers (App builds it over cacheDir and filesDir with a
// lifetime of ten minutes) and the Storage interface it implements: each item is one file
// "<URL-encoded key>.shelf" in the directory, holding the value as JSON text. The file's
// modification time is the item's write time. The lifetime is how long a text read from a file
// may be served from memory before the file is read again; writes and deletes through any
// FileStorage of the process update that memory at once, so only changes made to the files from
// outside (such as the system clearing cacheDir) can stay unseen, for at most the lifetime.
package com.quanotix.shelf.storage;

import com.quanotix.shelf.serializer.GsonSerializer;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FileStorage implements Storage {

  private static final String SUFFIX = ".shelf";
  private static final Map<String, Entry> MEMORY = new ConcurrentHashMap<>();

  private final File directory;
  private final GsonSerializer serializer;
  private final long lifetime;

  public FileStorage(File directory, GsonSerializer serializer, long lifetime) {
    this.directory = directory;
    this.serializer = serializer;
    this.lifetime = lifetime;
  }

  /** Deletes the item; false when it had no file. */
  @Override
  public boolean a(String key) {
    File file = file(key);
    MEMORY.remove(file.getPath());
    return file.delete();
  }

  /** Writes the value as JSON, replacing the file in one step. */
  @Override
  public <T> void b(String key, T value) {
    String text = serializer.serialize(value);
    File file = file(key);
    try {
      Files.createDirectories(directory.toPath());
      // Each write has its own part file, so writes of one key from two threads do not collide.
      java.nio.file.Path part = Files.createTempFile(directory.toPath(), file.getName(), ".part");
      Files.write(part, text.getBytes(StandardCharsets.UTF_8));
      Files.move(part, file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    MEMORY.put(file.getPath(), new Entry(text, file.lastModified(), System.currentTimeMillis()));
  }

  /** The value read as the type, or null when the item does not exist. */
  @Override
  public <T> T c(String key, Class<T> type) {
    Entry entry = load(key);
    return entry == null ? null : serializer.deserialize(entry.text, type);
  }

  @Override
  public boolean contains(String key) {
    return load(key) != null;
  }

  /** The keys of the items whose key starts with the prefix. */
  @Override
  public List<String> d(String prefix) {
    List<String> keys = new ArrayList<>();
    File[] files = directory.listFiles();
    if (files == null) {
      return keys;
    }
    for (File file : files) {
      String name = file.getName();
      if (name.endsWith(SUFFIX)) {
        String key = URLDecoder.decode(name.substring(0, name.length() - SUFFIX.length()), StandardCharsets.UTF_8);
        if (key.startsWith(prefix)) {
          keys.add(key);
        }
      }
    }
    return keys;
  }

  /** The lifetime, in milliseconds, of a text kept in memory. */
  @Override
  public long e() {
    return lifetime;
  }

  /** When the item was written, in epoch milliseconds; 0 when it does not exist. */
  @Override
  public long f(String key) {
    Entry entry = load(key);
    return entry == null ? 0 : entry.written;
  }

  private File file(String key) {
    return new File(directory, URLEncoder.encode(key, StandardCharsets.UTF_8) + SUFFIX);
  }

  private Entry load(String key) {
    File file = file(key);
    long now = System.currentTimeMillis();
    Entry entry = MEMORY.get(file.getPath());
    if (entry != null && now - entry.loaded < lifetime) {
      return entry;
    }
    try {
      String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
      entry = new Entry(text, file.lastModified(), now);
      MEMORY.put(file.getPath(), entry);
      return entry;
    } catch (NoSuchFileException e) {
      MEMORY.remove(file.getPath());
      return null;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  private static final class Entry {
    final String text;
    final long written;
    final long loaded;

    Entry(String text, long written, long loaded) {
      this.text = text;
      this.written = written;
      this.loaded = loaded;
    }
  }
}
