/*
 * Declares an empty final class with no members or behaviour.
 */
package com.rensalix.scene.widget;

public final class WidgetStorage {
}
