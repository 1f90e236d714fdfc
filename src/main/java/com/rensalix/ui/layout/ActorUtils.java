/*
 * Static helpers that place and size libGDX scene2d actors using this program's Point and Size
 * types.
 */
package com.rensalix.ui.layout;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.rensalix.geometry.Point;
import com.rensalix.geometry.Size;

public final class ActorUtils {

    public static void centerActorAt(Actor actor, float x, float y) {

        float halfWidth = actor.getWidth() / 2;
        float halfHeight = actor.getHeight() / 2;

        // setX and setY set the bottom-left corner, so subtracting half the size centers the
        // actor, and its size must be set first. A 40 by 20 actor centered at (100, 50) gets its
        // corner at (80, 40).
        actor.setX(x - halfWidth);
        actor.setY(y - halfHeight);
        // Moving the origin to the middle makes later rotation and scaling pivot around the center
        // instead of the corner.
        actor.setOriginX(halfWidth);
        actor.setOriginY(halfHeight);
    }

    public static void centerActor(Actor actor, Point point) {
        centerActorAt(actor, point.x, point.y);
    }

    public static void setActorSize(Actor actor, Size size) {
        actor.setSize(size.width, size.height);
    }

    public static Size getActorSize(Actor actor) {
        return Size.of(actor.getWidth(), actor.getHeight());
    }
}
