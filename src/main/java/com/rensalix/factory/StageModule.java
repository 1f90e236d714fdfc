/*
 * Empty module type; ScreenCallbackFactory and ScreenOptionsFactory each take an instance in their
 * constructors.
 */
package com.rensalix.factory;

public final class StageModule {

}
