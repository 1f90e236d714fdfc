/*
 * A final class declared with no fields or methods at all.
 */
package appservices.tracking;

public final class UsageTracker {
}
