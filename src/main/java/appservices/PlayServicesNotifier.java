/*
 * An empty final class with no fields, methods or behaviour.
 */
package appservices;

public final class PlayServicesNotifier {
}
