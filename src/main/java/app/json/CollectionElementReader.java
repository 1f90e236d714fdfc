/*
 * Reads a JSON array stored under a setting's key back into a list, decoding each element with the
 * setting's element serializer. JsonCollectionSetting.reader picks this reader when that
 * serializer is set.
 */
package app.json;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.rensalix.util.function.PairFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class CollectionElementReader<F> implements PairFunction<Json, JsonValue, Collection<F>> {
  private final JsonCollectionSetting<?, F> collectionSetting;

  @SuppressWarnings("WeakerAccess")
  CollectionElementReader(final JsonCollectionSetting<?, F> collectionSetting) {
    this.collectionSetting = collectionSetting;
  }

  @Override public Collection<F> apply(final Json json, final JsonValue jsonData) {
    final String key = collectionSetting.key;
    final ElementSerializer<F> elementsSerializer = collectionSetting.elementSerializer;

    final List<F> entries = new ArrayList<>();

    // A missing key yields an empty list rather than an error, which matches CollectionWriter
    // writing nothing at all for an empty collection.
    if (jsonData.has(key)) {
      JsonValue entry = jsonData.get(key).child();
      while (entry != null) {
        entries.add(elementsSerializer.read(json, entry));
        entry = entry.next();
      }
    }

    return entries;
  }
}
