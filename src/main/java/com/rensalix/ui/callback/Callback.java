/*
 * Single no-argument action; ClippedGroup runs these on each size change.
 */
package com.rensalix.ui.callback;

public interface Callback {

  void invoke();

}
