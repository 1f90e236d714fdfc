/*
 * Implements ByteSerializer with Gson, turning objects into UTF-8 JSON bytes and back. The Guava
 * TypeToken supplies the full generic type that Gson needs to rebuild parameterized types such as
 * lists.
 */
package app.json;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.nio.charset.Charset;

@SuppressWarnings({"UnstableApiUsage", "WeakerAccess"})
public final class GsonSerializer<T> implements ByteSerializer<T> {
  // Both directions use UTF-8, so the bytes decode to the same text they were written from.
  private static final Charset CHARSET = Charset.forName("UTF-8");

  private final Gson gson = new Gson();
  private final TypeToken<T> typeToken;

  public GsonSerializer(final TypeToken<T> typeToken) {
    this.typeToken = typeToken;
  }

  // Written with the object's runtime class; read back with the token's type.
  @Override public byte[] serialize(final T object) {
    return gson.toJson(object).getBytes(CHARSET);
  }

  @Override public T deserialize(final byte[] bytes) {
    return gson.fromJson(new String(bytes, CHARSET), typeToken.getType());
  }
}
