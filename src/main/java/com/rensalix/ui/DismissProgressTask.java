/*
 * Dismisses the helper's progress dialog if it is showing and clears the reference, so the next
 * show builds a fresh dialog.
 */
package com.rensalix.ui;

final class DismissProgressTask implements Runnable {

    private final ProgressHelper helper;

    @Override
    public final void run() {
        ProgressHelper helper = this.helper;
        if(helper.dialog != null && helper.dialog.isShowing()) {
            helper.dialog.dismiss();
            helper.dialog = null;
        }
    }

    DismissProgressTask(ProgressHelper helper) {
        this.helper = helper;
    }
}
