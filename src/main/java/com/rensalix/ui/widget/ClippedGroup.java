/*
 * scene2d Group that runs registered callbacks and the subclass hook onLayout on every size
 * change, and can clip its children to its bounds widened by per-axis offsets. halfWidth and
 * halfHeight cache half the size as the origin used for clipped drawing.
 */
package com.rensalix.ui.widget;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.google.common.collect.Lists;
import com.rensalix.geometry.Size;
import com.rensalix.ui.callback.Callback;

import java.util.List;

public class ClippedGroup extends Group {

  public float halfWidth;
  public float halfHeight;
  private final List<Callback> listeners = Lists.newArrayList();
  public float clipScale = 1f;

  @Override
  public void sizeChanged() {
    super.sizeChanged();
    Size size = getSize();
    // Listeners run in insertion order, then onLayout; the half sizes update last, so these calls
    // still see the previous values.
    for (Callback listener : listeners) {
      listener.invoke();
    }
    onLayout();
    halfWidth = getWidth() / 2;
    halfHeight = getHeight() / 2;
  }

  protected void onLayout() {
  }

  protected final Size getSize() {
    return Size.of(getWidth(), getHeight());
  }

  public final void addLayoutListener(Callback listener) {
    listeners.add(listener);
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    boolean clipping = (clipScale != 1f);
    if (clipping) {
      setOriginX(halfWidth);
      setOriginY(halfHeight);

      // Clips the bounds grown by each offset on both sides: x 50, width 100 and offset 5 clip 45
      // to 155; zero offsets clip exactly the bounds.
      float clipX = getX() - getClipOffsetX(), clipY = getY() - getClipOffsetY(),
          clipWidth = getWidth() + getClipOffsetX() * 2,
          clipHeight = getHeight() + getClipOffsetY() * 2;
      // clipEnd follows only a successful clipBegin, since libGDX pushes no scissor when it
      // returns false.
      clipping = clipBegin(clipX, clipY, clipWidth, clipHeight);
    }
    super.draw(batch, parentAlpha);
    if (clipping) {
      clipEnd();
    }
  }

  public float getClipOffsetX() {
    return 0;
  }

  public float getClipOffsetY() {
    return 0;
  }

}
