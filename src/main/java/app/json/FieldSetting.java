/*
 * Describes one scalar field of an object of type O: its JSON key, the field's class, and a
 * function that extracts the field's value. When writing, SettingsSerializer calls convert and
 * then writer. When reading, it calls reader and passes the values, in settings order, to its
 * constructor function.
 */
package app.json;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.google.common.base.Function;
import com.rensalix.util.function.PairConsumer;
import com.rensalix.util.function.PairFunction;

public final class FieldSetting<O, F> implements JsonSetting<O, F> {
  final String key;
  /**
   * The class selects the read path in FieldReader: String is read with getString, anything else
   * with Json.readValue.
   */
  final Class<F> type;

  private final Function<O, F> converter;

  /**
   * Writing and reading both use the same key held here, so one instance serves both directions.
   */
  public static <O, F> FieldSetting<O, F> create(final String key,
                                                 final Function<O, F> converter,
                                                 final Class<F> type) {
    return new FieldSetting<>(key, converter, type);
  }

  private FieldSetting(final String key,
                       final Function<O, F> converter,
                       final Class<F> type) {
    this.key = key;
    this.converter = converter;
    this.type = type;
  }

  @Override public F convert(final O object) {
    return converter.apply(object);
  }

  @Override public PairConsumer<Json, F> writer() {
    return new FieldWriter<>(this);
  }

  @Override public PairFunction<Json, JsonValue, F> reader() {
    return new FieldReader<>(this);
  }
}
