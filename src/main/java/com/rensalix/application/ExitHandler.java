/*
 * One-method contract for ending the app, implemented by AppExitHandler.
 */
package com.rensalix.application;

public interface ExitHandler {
    void exit();
}
