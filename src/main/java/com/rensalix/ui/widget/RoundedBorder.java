package com.rensalix.ui.widget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

/** Draws a filled rounded rectangle in a given color. */
public final class RoundedBorder extends ShapeActor {

  private final float thickness;
  Color color;
  /**
   * Scratch color so the alpha can be scaled without changing color, which ClassicBorder sets to
   * shared static colors.
   */
  private Color tempColor = new Color();

  public RoundedBorder(float thickness, Color color) {
    this.thickness = thickness;
    this.color = color;
  }

  /**
   * Draws a center rectangle, four edge strips and four quarter-circle arcs of radius thickness.
   * Width 50, height 20 and thickness 4 give a 42 by 12 center. Sizes under twice the thickness
   * give negative rectangles.
   */
  @Override
  protected final void drawShape(ShapeRenderer renderer, float alpha) {
    renderer.begin(ShapeRenderer.ShapeType.Filled);
    tempColor.set(color);
    // Multiplies in the parent alpha so fading a parent also fades this shape.
    tempColor.a *= alpha;
    renderer.setColor(tempColor);
    // Center
    float width = getWidth(), height = getHeight();
    renderer.rect(
        0 + thickness,
        0 + thickness,
        width - thickness * 2,
        height - thickness * 2);
    // Border edges
    // Bottom edge
    renderer.rect(0 + thickness, 0, width - thickness * 2, thickness);
    // Right edge
    renderer.rect(0 + width - thickness, 0 + thickness, thickness, height - thickness * 2);
    // Top edge
    renderer.rect(0 + thickness, 0 + height - thickness, width - thickness * 2, thickness);
    // Left edge
    renderer.rect(0, 0 + thickness, thickness, height - thickness * 2);
    // Corners
    // Bottom left corner
    renderer.arc(0 + thickness, 0 + thickness, thickness, 180, 90);
    // Bottom right corner
    renderer.arc(0 + width - thickness, 0 + thickness, thickness, 270, 90);
    // Top right corner
    renderer.arc(0 + width - thickness, 0 + height - thickness, thickness, 0, 90);
    // Top left corner
    renderer.arc(0 + thickness, 0 + height - thickness, thickness, 90, 90);
    // Ends the filled pass that ShapeActor.draw expects to be closed before the batch restarts.
    renderer.end();
  }
}
