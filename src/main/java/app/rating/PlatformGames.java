/*
 * Looks up the GameEntry list for a platform in a map held by reference. It returns an empty
 * immutable list when the platform has no key or maps to null.
 */
package app.rating;

import com.google.common.collect.ImmutableList;
import com.rensalix.platform.AppPlatform;

import java.util.List;
import java.util.Map;

public final class PlatformGames {

	private final Map<AppPlatform, List<GameEntry>> gamesByPlatform;

	public PlatformGames(Map<AppPlatform, List<GameEntry>> gamesByPlatform) {
		this.gamesByPlatform = gamesByPlatform;
	}

	public final List<GameEntry> getGames(AppPlatform platform) {
		List<GameEntry> games = gamesByPlatform.get(platform);
		return (games == null) ? ImmutableList.<GameEntry>of() : games;
	}
}
