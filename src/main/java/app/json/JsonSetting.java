/*
 * One named part of an object's JSON form: convert extracts the part, writer emits it, and reader
 * parses it back.
 */
package app.json;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.rensalix.util.function.PairConsumer;
import com.rensalix.util.function.PairFunction;

public interface JsonSetting<O, F> {
  F convert(final O object);

  PairConsumer<Json, F> writer();

  PairFunction<Json, JsonValue, F> reader();
}
