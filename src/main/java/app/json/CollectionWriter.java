/*
 * Writes a collection as a named JSON array through libGDX Json. Each element is encoded with the
 * setting's element serializer, or with Json.writeValue when none is set. An IOException from the
 * underlying writer is rethrown as an unchecked SerializationException.
 */
package app.json;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.SerializationException;
import com.rensalix.util.function.PairConsumer;

import java.io.IOException;
import java.util.Collection;

final class CollectionWriter<F> implements PairConsumer<Json, Collection<F>> {
  private final JsonCollectionSetting<?, F> settings;

  @SuppressWarnings("WeakerAccess")
  CollectionWriter(final JsonCollectionSetting<?, F> settings) {
    this.settings = settings;
  }

  // Empty collections are skipped entirely, key included.
  @Override public void accept(final Json json, final Collection<F> element) {
    try {
      if (settings.elementSerializer != null) {
        final String key = settings.key;
        final ElementSerializer<F> elementsSerializer = settings.elementSerializer;

        if (!element.isEmpty()) {
          // The name has to be written before writeArrayStart so that the array becomes the value
          // of the key inside the object that SettingsSerializer.write has opened.
          json.getWriter().name(key);
          json.writeArrayStart();
          for (F entry : element) {
            elementsSerializer.write(json, entry);
          }
          json.writeArrayEnd();
        }
      } else {
        final String key = settings.key;
        if (!element.isEmpty()) {
          json.getWriter().name(key);
          json.writeArrayStart();
          for (F entry : element) {
            // With no serializer, libGDX chooses each element's encoding from its runtime class.
            json.writeValue(entry);
          }
          json.writeArrayEnd();
        }
      }
    } catch (IOException e) {
      throw new SerializationException(e);
    }
  }
}
