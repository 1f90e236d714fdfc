/*
 * Describes a collection-valued field: its JSON key, a function that extracts the collection from
 * an object, and an optional per-element serializer. writer always returns a CollectionWriter,
 * while reader picks CollectionElementReader when a serializer is present and
 * CollectionValueReader when it is not.
 */
package app.json;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.google.common.base.Function;
import com.rensalix.util.function.PairConsumer;
import com.rensalix.util.function.PairFunction;

import java.util.Collection;

public final class JsonCollectionSetting<O, F> implements JsonSetting<O, Collection<F>> {
  final String key;
  // Element class for reading without a serializer; left null by the constructor.
  final Class<F> elementType;
  final ElementSerializer<F> elementSerializer;
  private final Function<O, Collection<F>> converter;

  public JsonCollectionSetting(final String key,
                               final Function<O, Collection<F>> converter,
                               final ElementSerializer<F> elementSerializer) {
    this.key = key;
    this.converter = converter;
    this.elementSerializer = elementSerializer;
    this.elementType = null;
  }

  @Override public Collection<F> convert(final O object) {
    return converter.apply(object);
  }

  @Override public PairConsumer<Json, Collection<F>> writer() {
    return new CollectionWriter<>(this);
  }

  @Override public PairFunction<Json, JsonValue, Collection<F>> reader() {
    // The choice is made on elementSerializer, the same field CollectionWriter branches on, so
    // reading decodes elements the same way writing encoded them.
    return elementSerializer != null ?
      new CollectionElementReader<>(this) :
      new CollectionValueReader<>(this);
  }
}
