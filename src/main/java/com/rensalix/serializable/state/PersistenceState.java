package com.rensalix.serializable.state;

/**
 * Represent object that supports persistence
 *
 */
public interface PersistenceState {

}
