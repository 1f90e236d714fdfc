package com.rensalix.provider;

/**
 *
 * Represents the output returned by a provider of type {@link Producer}.
 *
 */
public interface Product {}
