/*
 * Serializes an object as a JSON object built from an ordered list of settings, and rebuilds the
 * object from JSON. write asks each setting to extract its part and then write it. read asks each
 * setting's reader for its value and hands the resulting list to the constructor function.
 */
package app.json;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.google.common.base.Function;
import com.rensalix.util.function.PairConsumer;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class SettingsSerializer<T> implements ElementSerializer<T> {
  private final List<JsonSetting<T, ?>> settings;
  private final Function<List<Object>, T> constructor;

  protected SettingsSerializer(final List<JsonSetting<T, ?>> settings,
                            final Function<List<Object>, T> constructor) {
    this.settings = settings;
    this.constructor = constructor;
  }

  @SuppressWarnings("unchecked") @Override
  public final void write(final Json json, final T object) {
    json.writeObjectStart();
    for (final JsonSetting<T, ?> setting : settings) {
      ((PairConsumer) setting.writer()).accept(json, setting.convert(object));
    }
    json.writeObjectEnd();
  }

  @Override public final T read(final Json json, final JsonValue jsonData) {
    final List<Object> objects = new ArrayList<>();

    for (final JsonSetting<T, ?> setting : settings) {
      // Each value's index in the list equals its setting's position, which is the positional
      // contract that a constructor function such as ListFunctionAdapter depends on.
      objects.add(setting.reader().apply(json, jsonData));
    }

    return constructor.apply(objects);
  }
}
