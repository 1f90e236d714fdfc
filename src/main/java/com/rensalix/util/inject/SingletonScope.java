/*
 * Empty Scope implementation with no members, used as a marker.
 */
package com.rensalix.util.inject;

public final class SingletonScope implements Scopes.Scope {
}
