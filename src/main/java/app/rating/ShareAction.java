/*
 * Single-method contract for triggering a share, implemented by ShareGameAction.
 */
package app.rating;

public interface ShareAction {
	void share();
}
