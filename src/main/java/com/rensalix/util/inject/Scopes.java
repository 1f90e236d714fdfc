/*
 * Namespace for the Scope marker interface, which has no members.
 */
package com.rensalix.util.inject;

public interface Scopes {

    interface Scope {
    }
}
