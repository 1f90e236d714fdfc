/*
 * Positions the six child actors of one ScorePanel side panel inside that panel's background. It
 * runs as a layout listener registered by the SidePanel constructor, so it reruns whenever the
 * background lays out.
 */
package com.rensalix.board3;

import com.rensalix.geometry.Size;
import com.rensalix.layout.AnchorPair;
import com.rensalix.layout.AnchoredLayout;
import com.rensalix.ui.callback.Callback;
import com.rensalix.ui.layout.ActorUtils;

final class PanelLayouter implements Callback {
  private final ScorePanel.SidePanel panel;

  @Override
  public final void invoke() {
    // The background size is read once and shared by all six layouts, so every child is placed
    // against the same frame.
    Size size = ActorUtils.getActorSize(this.panel.background);
    // Each child is anchored by its centre to the background's leading anchor at a fixed offset;
    // box, timer label, timer icon and info group go through resolveMirrored, while name label and
    // avatar use resolve.
    ActorUtils.centerActor(this.panel.box, new AnchoredLayout(ActorUtils.getActorSize(this.panel.box), AnchorPair.centered(), size, AnchorPair.leading()).resolveMirrored(30.0f));
    ActorUtils.centerActor(this.panel.timerLabel, new AnchoredLayout(ActorUtils.getActorSize(this.panel.timerLabel), AnchorPair.centered(), size, AnchorPair.leading()).resolveMirrored(52.0f));
    ActorUtils.centerActor(this.panel.timerIcon, new AnchoredLayout(ActorUtils.getActorSize(this.panel.timerIcon), AnchorPair.centered(), size, AnchorPair.leading()).resolveMirrored(210.0f));
    ActorUtils.centerActor(this.panel.nameLabel, new AnchoredLayout(ActorUtils.getActorSize(this.panel.nameLabel), AnchorPair.centered(), size, AnchorPair.leading()).resolve(146.0f));
    ActorUtils.centerActor(this.panel.avatar, new AnchoredLayout(ActorUtils.getActorSize(this.panel.avatar), AnchorPair.centered(), size, AnchorPair.leading()).resolve(30.0f));
    ActorUtils.centerActor(this.panel.infoGroup, new AnchoredLayout(ActorUtils.getActorSize(this.panel.infoGroup), AnchorPair.centered(), size, AnchorPair.leading()).resolveMirrored(310.0f));
  }

  PanelLayouter(ScorePanel.SidePanel panel) {
    this.panel = panel;
  }
}
