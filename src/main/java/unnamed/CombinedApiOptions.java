/*
 * Marker interface joining ApiOptions and OptionalApiOptions without adding members.
 */
package unnamed;

public interface CombinedApiOptions extends ApiOptions, OptionalApiOptions {
}
