/*
 * Writes one field as a key and value pair into the JSON object that is currently open, using
 * Json.writeValue; this is the write side of FieldSetting.
 */
package app.json;

import com.badlogic.gdx.utils.Json;
import com.rensalix.util.function.PairConsumer;

final class FieldWriter<F> implements PairConsumer<Json, F> {
  private final FieldSetting<?, F> setting;

  @SuppressWarnings("WeakerAccess")
  FieldWriter(final FieldSetting<?, F> setting) {this.setting = setting;}

  @Override public void accept(final Json json, final F entry) {
    json.writeValue(setting.key, entry);
  }
}
