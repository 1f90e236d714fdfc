/*
 * Write-once value with deferred callbacks: whenResolved runs a consumer at once if the value is
 * already set, or queues it until resolve() stores the value.
 */
package com.rensalix.u.observable;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.rensalix.util.function.ValueConsumer;

import java.util.List;

/**
 * Observable that resolves a value of the given type.
 */
public final class ResolvableValue<T> {

  private List<Listener<T>> listeners = Lists.newArrayList();
  private T value = null;

  public final void resolve(T value) {
    // Throws IllegalStateException for a null argument or a second call, so the value is written
    // at most once.
    Preconditions.checkState(value != null && this.value == null);

    this.value = value;

    for (Listener<T> listener : listeners) {
      listener.onResolved(this.value);
    }
  }

  public final T get() {
    // Throws NullPointerException if read before resolve().
    Preconditions.checkNotNull(value);
    return value;
  }

  public final void whenResolved(ValueConsumer<T> consumer) {
    if (value != null) {
      consumer.accept(get());
    } else {
      Listener<T> listener = v -> consumer.accept(v);
      listeners.add(listener);
    }
  }

  interface Listener<T> {

    /** Called when the value has been resolved. */
    void onResolved(T value);
  }
}
