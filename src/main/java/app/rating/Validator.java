/*
 * Contract deciding whether a package name passes validation; CatalogConfig holds an injected
 * instance.
 */
package app.rating;

public interface Validator {
	public abstract boolean isValid(String packageName);
}
