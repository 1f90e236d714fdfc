/*
 * Reads a JSON array under a setting's key into a list, decoding each element with libGDX
 * Json.readValue and the setting's element class. JsonCollectionSetting.reader picks this reader
 * when the setting has no element serializer.
 */
package app.json;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.rensalix.util.function.PairFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class CollectionValueReader<F> implements PairFunction<Json, JsonValue, Collection<F>> {
  private final JsonCollectionSetting<?, F> collectionSetting;

  @SuppressWarnings("WeakerAccess")
  CollectionValueReader(final JsonCollectionSetting<?, F> collectionSetting) {
    this.collectionSetting = collectionSetting;
  }

  @Override public Collection<F> apply(final Json json, final JsonValue jsonData) {
    final String key = collectionSetting.key;
    final Class<F> elementsSerializer = collectionSetting.elementType;

    final List<F> entries = new ArrayList<>();
    // An absent key gives an empty list; otherwise children are visited in array order by
    // following the child and next links.
    if (jsonData.has(key)) {
      JsonValue entry = jsonData.get(key).child();
      while (entry != null) {
        entries.add(json.readValue(elementsSerializer, entry));
        entry = entry.next();
      }
    }

    return entries;
  }
}
