/*
 * Store-navigation contract: rate the current app, open a listing, or rate another game.
 */
package app.rating;

public interface RatingNavigator {

	public abstract void rateApp();
	
	public abstract void openStoreListing(String packageName, String utmSource);

	public abstract void rateGame(String packageName, String utmSource);
}
