/*
 * Reads one keyed field from a parsed JSON object, as the read side of FieldSetting.
 */
package app.json;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.rensalix.util.function.PairFunction;

final class FieldReader<F> implements PairFunction<Json, JsonValue, F> {
  private final FieldSetting<?, F> setting;

  @SuppressWarnings("WeakerAccess")
  FieldReader(final FieldSetting<?, F> setting) {this.setting = setting;}

  @Override public F apply(final Json json, final JsonValue jsonData) {
    final F value;

    // String fields are taken directly with getString; every other type goes through
    // Json.readValue on the child node under the key.
    if (setting.type == String.class) {
      value = (F) jsonData.getString(setting.key);
    } else {
      value = json.readValue(setting.type, jsonData.get(setting.key));
    }

    return value;
  }
}
