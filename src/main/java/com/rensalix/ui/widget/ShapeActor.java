/*
 * Base actor that draws with its own ShapeRenderer during the batch pass: draw pauses the batch,
 * sets up blending and matrices, lets the subclass draw in local coordinates, then resumes the
 * batch.
 */
package com.rensalix.ui.widget;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Makes using {@link com.badlogic.gdx.graphics.glutils.ShapeRenderer} easier. */
abstract class ShapeActor extends Actor {

  private final ShapeRenderer renderer;

  public ShapeActor() {
    renderer = new ShapeRenderer();
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    super.draw(batch, parentAlpha);
    // The batch must end first because ShapeRenderer cannot draw while a batch runs; only the
    // actor's position is applied, not its rotation or scale.
    batch.end();
    Gdx.gl.glEnable(GL20.GL_BLEND);
    Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
    renderer.setProjectionMatrix(batch.getProjectionMatrix());
    renderer.setTransformMatrix(batch.getTransformMatrix());
    renderer.translate(getX(), getY(), 0);
    drawShape(renderer, parentAlpha);
    Gdx.gl.glDisable(GL20.GL_BLEND);
    batch.begin();
  }

  /**
   * Draw the shape
   */
  protected abstract void drawShape(ShapeRenderer renderer, float alpha);
}
