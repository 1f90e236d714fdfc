/*
 * Globally shared, mutable static holder for a scope value.
 */
package com.rensalix.util.inject;

public final class ScopeRegistry {
    public static Scopes.Scope scope;
}
