/*
 * Creates immutable catalog records through one static factory per platform, each fixing the
 * platform and choosing how the image file, package name and bundle id are formed. The Android
 * path finds a BuildVariant by type and locale and turns it into a dotted package name that also
 * names the image once its dots become underscores. iOS and OSX take their id string as given, and
 * HTML looks up a variant on the HTML platform.
 */
package app.rating;

import static com.rensalix.buildtools.AppLocale.WORLDWIDE;
import static com.rensalix.buildtools.GameCatalog.findEntry;
import static com.rensalix.buildtools.GameCatalog.findEntryOnPlatform;
import static com.rensalix.platform.AppPlatform.GOOGLE;
import static com.rensalix.platform.AppPlatform.HTML;
import static com.rensalix.platform.AppPlatform.IOS;
import static com.rensalix.platform.AppPlatform.OSX;

import com.rensalix.buildtools.AppLocale;
import com.rensalix.buildtools.BuildVariant;
import com.rensalix.buildtools.GameType;
import com.rensalix.platform.AppPlatform;

public final class GameEntry {

	static GameEntry forAndroid(String name, GameType gameType, AppLocale locale, int level) {
		BuildVariant entry = findEntry(gameType, locale);
		StringBuilder longNameBuilder = new StringBuilder();
		// The prefix is com. plus vm for IOS, OSX or WINDOWS variants, or the other literal
		// otherwise, and it always ends in a dot.
		String prefix=new StringBuilder().append("com.").append((entry.platform == AppPlatform.IOS || entry.platform == AppPlatform.OSX || entry.platform == AppPlatform.WINDOWS) ? "vm" : "rensalix").append(".").toString();
		// GOOGLE and IOS keep the bare prefix, while other platforms append their lowercased
		// displayName. A non-null bundleName wins. Otherwise a listed IOS variant named Chess,
		// with country code de and an empty variantName, yields com.vm.chessde and image
		// com_vm_chessde.png, while an unlisted one yields com.vm.de.chess.
		String longName = longNameBuilder.append(
				(entry.platform == AppPlatform.GOOGLE || entry.platform == AppPlatform.IOS) ?
						prefix : prefix+entry.platform.displayName.toLowerCase()+".")
				.append((entry.bundleName != null) ?
						entry.bundleName :
						(entry.isUnlisted && !entry.locale.countryCode.isEmpty()) ?
								entry.locale.countryCode+"."+ entry.game.name.toLowerCase()+entry.variantName :
								entry.game.name.toLowerCase()+entry.locale.countryCode+entry.variantName)
				.toString();
		String imageName = longName.replace(".", "_");
		// Always marked GOOGLE, whatever platform the variant had, and given an empty bundle id.
		return new GameEntry(GOOGLE, name, imageName + ".png", longName, level, "");
	}

	public static GameEntry forIos(String name, GameType gameType, String packageName, int level) {
		return new GameEntry(IOS, name, gameType.resourcePrefix+".png", packageName, level, "vm" + gameType.name.toLowerCase());
	}

	public static GameEntry forHtml(String name, GameType gameType, int level) {
		return forHtmlLocale(name, gameType, WORLDWIDE, level);
	}

	public static GameEntry forHtmlLocale(String name, GameType gameType, AppLocale locale, int level) {
		BuildVariant entry = findEntryOnPlatform(gameType, locale, HTML);
		return new GameEntry(HTML, name, gameType.resourcePrefix+".png", entry == null ? null : entry.displayName, level, "vm" + gameType.name.toLowerCase());
	}

	public static GameEntry forOsx(String name, GameType gameType, String packageName) {
		return new GameEntry(OSX, name, null, packageName, 1, "vm" + gameType.name.toLowerCase());
	}

	private final AppPlatform platform;

	public final String name;
	public final String imageFile;
	public final String packageName;
	public final int level;
	private final String bundleId;

	private GameEntry(AppPlatform platform, String name, String imageFile, String packageName, int level, String bundleId) {
		this.platform = platform;
		this.name = name;
		this.imageFile = imageFile;
		this.packageName = packageName;
		this.level = level;
		this.bundleId = bundleId;
	}
}
