/*
 * The eight neighbour steps on a grid, each holding its cell offset, plus preset subsets of them.
 */
package com.rensalix.tile;

public enum Direction {
    /**
     * UP adds one to the row and DOWN subtracts one.
     */
    UP(CellOffset.of(1, 0)),
    UP_RIGHT(CellOffset.of(1, 1)),
    RIGHT(CellOffset.of(0, 1)),
    DOWN_RIGHT(CellOffset.of(-1, 1)),
    DOWN(CellOffset.of(-1, 0)),
    DOWN_LEFT(CellOffset.of(-1, -1)),
    LEFT(CellOffset.of(0, -1)),
    UP_LEFT(CellOffset.of(1, -1));

    public static final Direction[] ALL = Direction.values();

    public static final Direction[] CARDINAL = {UP, RIGHT, DOWN, LEFT};

    /**
     * The same eight directions as ALL, with the four cardinal ones first.
     */
    public static final Direction[] ADJACENT = {UP, RIGHT, DOWN, LEFT, UP_RIGHT, DOWN_RIGHT, UP_LEFT, DOWN_LEFT};

    /**
     * Holds exactly one direction from each opposite pair.
     */
    public static final Direction[] FORWARD_HALF = {UP, RIGHT, UP_RIGHT, DOWN_RIGHT};

    public final CellOffset offset;

    Direction(CellOffset offset) {
        this.offset = offset;
    }
}
