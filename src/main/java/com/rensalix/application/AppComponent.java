/*
 * Root component: event bus plus application access, with an empty nested AppModule.
 */
package com.rensalix.application;

public interface AppComponent extends EventsComponent {

    final class AppModule {
    }

}
