// Stand-in for the "shelf" file-cache library's serializer (scrambled in the app as fg.a_2), which
// no registry serves: turns the values a FileStorage keeps into JSON text and back, with Gson.
package com.quanotix.shelf.serializer;

import com.google.gson.Gson;

public class GsonSerializer {

  private final Gson gson = new Gson();

  public String serialize(Object value) {
    return gson.toJson(value);
  }

  public <T> T deserialize(String text, Class<T> type) {
    return gson.fromJson(text, type);
  }
}
