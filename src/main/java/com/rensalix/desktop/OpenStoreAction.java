/*
 * Runs a store link menu entry. It first posts a HouseAdsClickedEvent on the builder's event bus.
 * It then asks the builder's rating navigator to open the entry's package, passing a fixed source
 * tag.
 */
package com.rensalix.desktop;

import app.rating.GameEntry;

import com.rensalix.event.HouseAdsClickedEvent;
import com.rensalix.platform.AppPlatform;

final class OpenStoreAction implements java.lang.Runnable
{
	@Override public final void run()
	{
		this.owner.eventBus.post(new HouseAdsClickedEvent());
		this.owner.storeInfo.rateGame(this.store.packageName, "moreGamesAds");
	}

	OpenStoreAction(MenuBuilder owner, GameEntry store, AppPlatform platform)
	{
		super();
		this.owner = owner;
		this.store = store;
		this.platform = platform;
	}

	private final MenuBuilder owner;

	private final GameEntry store;

	private final AppPlatform platform;

}
