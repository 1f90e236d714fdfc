/*
 * Converts objects of one type to a byte array and back, as a two-way pair.
 */
package app.json;

public interface ByteSerializer<T> {
  byte[] serialize(final T object);

  T deserialize(final byte[] bytes);
}
