/*
 * Adapts a six-argument function into a Function over a list, so that an object can be built from
 * the list of values that SettingsSerializer.read collects.
 */
package app.json;

import com.google.common.base.Function;
import com.rensalix.util.function.SixArgFunction;

import java.util.List;

public final class ListFunctionAdapter<O, F1, F2, F3, F4, F5, F6>
  implements Function<List<Object>, O> {
  private final SixArgFunction<F1, F2, F3, F4, F5, F6, O> consumer;

  public ListFunctionAdapter(final SixArgFunction<F1, F2, F3, F4, F5, F6, O> consumer) {
    this.consumer = consumer;
  }

  /**
   * The list needs at least six entries, in settings order; entries after the sixth are ignored.
   * Because the casts are unchecked under erasure, an entry of the wrong type only fails where the
   * value is actually used.
   */
  @SuppressWarnings("unchecked") @Override public O apply(final List<Object> input) {
    return consumer.consume(((F1) input.get(0)),
                                                  ((F2) input.get(1)),
                                                  ((F3) input.get(2)),
                                                  ((F4) input.get(3)),
                                                  ((F5) input.get(4)),
                                                  ((F6) input.get(5)));
  }
}
