package com.rensalix.provider;

/**
 *
 * Marker interface.
 *
 */
public interface Token {}
