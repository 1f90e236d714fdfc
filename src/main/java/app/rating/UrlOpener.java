/*
 * Single-method callback that opens a URL given as a string.
 */
package app.rating;

public interface UrlOpener {
  void open(String url);
}
