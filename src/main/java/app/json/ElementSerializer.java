/*
 * Writes one value into a libGDX Json stream and reads it back from a parsed JsonValue node.
 */
package app.json;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

public interface ElementSerializer<T> {
  void write(final Json json, final T element);

  T read(final Json json, final JsonValue jsonData);
}
