/*
 * When run, posts a HouseAdsClickedEvent on the event bus held in the promotion dialog's
 * dependencies.
 */
package com.rensalix.ui;

import com.rensalix.event.HouseAdsClickedEvent;

final class PostEventTask implements Runnable {

    private final PromotionDialog dialog;

    @Override
    public final void run() {
        dialog.config.deps.eventBus.post(new HouseAdsClickedEvent());
    }

    PostEventTask(PromotionDialog dialog) {
        this.dialog = dialog;
    }
}
