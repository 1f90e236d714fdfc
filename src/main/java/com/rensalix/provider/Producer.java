package com.rensalix.provider;

/**
 *
 * Produces an output of a type implementing {@link Product}.
 *
 */
public interface Producer<D extends Product> {

  /**
   *
   * Provides the product of type {@code D}.
   *
   * @return Product returned by a provider of type {@link Producer}.
   */
  D produce();
}
