/*
 * Board backed by two integer grids of one dimension: one holds each cell's piece type index, the
 * other the move index at which that piece was placed. A value of -1 in the id grid marks an empty
 * cell, and removePiece and movePiece write -1 into both grids. Piece types are rebuilt from their
 * index through the size-bound factory. addPiece stamps the running moveCount and advances it;
 * restorePiece writes a caller-supplied index instead; clear resets both grids and the counter.
 */
package com.rensalix.board2;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.rensalix.grid.IntGrid;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.util.factory.Sized.SizedFactory;

import java.util.List;

public final class ArrayGameBoard<TYPE extends PieceType>
  implements GameBoard<TYPE> {

  /**
   * Next move index that addPiece hands out; only addPiece raises it and only clear resets it to
   * zero.
   */
  private int moveCount = 0;

  /**
   * Piece type index per cell, or -1 for an empty cell.
   */
  private final IntGrid pieceIds;
  /**
   * Move index per occupied cell; cleared cells are set to -1 alongside the id grid.
   */
  private final IntGrid moveIndices;
  private final SizedFactory<TYPE> pieceTypes;

  private ArrayGameBoard(
    IntGrid pieceIds,
    IntGrid moveIndices,
    SizedFactory<TYPE> pieceTypes,
    int moveCount) {

    this.pieceIds = pieceIds;
    this.moveIndices = moveIndices;
    this.pieceTypes = pieceTypes;
    this.moveCount = moveCount;
  }

  public ArrayGameBoard(
    SizedFactory<TYPE> pieceTypes,
    Dimension dimension) {

    this.pieceTypes = pieceTypes;

    // Both grids are cleared at creation, and moveCount starts at zero.
    pieceIds = new IntGrid(dimension);
    pieceIds.clear();

    moveIndices = new IntGrid(dimension);
    moveIndices.clear();
  }

  /**
   * Builds new IntGrid objects from the current grids and keeps the same piece type factory and
   * moveCount. copy and mutableCopy both return this same kind of object.
   */
  private ArrayGameBoard<TYPE> duplicate() {
    return new ArrayGameBoard<>(
      new IntGrid(pieceIds),
      new IntGrid(moveIndices),
      pieceTypes,
      moveCount);
  }

  private int pieceIdAt(
    final Cell tile) {

    return pieceIds.getCell(tile);
  }

  private int moveIndexAt(
    final Cell tile) {

    return moveIndices.getCell(tile);
  }

  private boolean isEmptyAt(
    final Cell tile) {

    return pieceIds.getCell(tile) == -1;
  }

  @Override
  public boolean isEmpty(
    final Cell tile) {

    return isEmptyAt(tile);
  }

  @Override
  public TYPE getPiece(
    final Cell tile) {

    int pieceId = pieceIdAt(tile);
    // An empty cell (-1) gives null; otherwise the stored index is turned back into a type, e.g.
    // index 2 gives pieceTypes.create(2).
    return pieceId == -1
      ? null
      : pieceTypes.create(pieceId);
  }

  @Override
  public int getPieceId(Cell tile) {
    return pieceIdAt(tile);
  }

  @Override
  public int getMoveIndex(Cell tile) {
    return moveIndexAt(tile);
  }

  @Override
  public List<Integer> getMoveIndices(List<Cell> tiles) {
    // Results follow the order of the given tiles, duplicates included, in an immutable list.
    ImmutableList.Builder<Integer> builder = new ImmutableList.Builder<>();
    for (Cell tile : tiles) {
      builder.add(moveIndexAt(tile));
    }
    return builder.build();
  }

  @Override
  public BoardView<TYPE> copy() {
    return duplicate();
  }

  @Override
  public GameBoard<TYPE> mutableCopy() {
    return duplicate();
  }

  @Override
  public Dimension getDimension() {
    return pieceIds.dimension;
  }

  @Override
  public void addPiece(
    Cell tile,
    TYPE type) {

    // Adding onto an occupied cell throws IllegalArgumentException. With moveCount 3, the piece
    // gets move index 3 and moveCount becomes 4.
    Preconditions.checkArgument(isEmptyAt(tile));

    pieceIds.setCell(tile, type.getIndex());
    moveIndices.setCell(tile, moveCount);
    moveCount++;
  }

  @Override
  public void restorePiece(
    Cell tile,
    TYPE type,
    int moveIndex) {

    // Unlike addPiece, moveCount is left unchanged, so restored indices do not affect later ones.
    Preconditions.checkArgument(isEmptyAt(tile));

    pieceIds.setCell(tile, type.getIndex());
    moveIndices.setCell(tile, moveIndex);
  }

  @Override
  public void clear() {
    moveCount = 0;
    pieceIds.clear();
    moveIndices.clear();
  }

  @Override
  public void changePieceType(
    final Cell tile,
    final TYPE newType) {

    // Only the type index changes; the piece keeps its move index.
    Preconditions.checkArgument(! isEmptyAt(tile));

    pieceIds.setCell(tile, newType.getIndex());
  }

  @Override
  public void removePiece(
    final Cell tile) {

    Preconditions.checkArgument(! isEmptyAt(tile));

    pieceIds.setCell(tile, -1);
    moveIndices.setCell(tile, -1);
  }

  @Override
  public void movePiece(
    final Cell from,
    final Cell to) {

    // The target is checked first, so moving a piece onto its own cell fails because that cell is
    // occupied.
    Preconditions.checkArgument(isEmptyAt(to));
    Preconditions.checkArgument(! isEmptyAt(from));

    // Both values are copied to the target before the source is set to -1; the other order would
    // lose them.
    pieceIds.setCell(to, pieceIds.getCell(from));
    moveIndices.setCell(to, moveIndices.getCell(from));

    pieceIds.setCell(from, -1);
    moveIndices.setCell(from, -1);
  }
}
