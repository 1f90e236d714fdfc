/*
 * Builds scene2d Table rows that spread fixed-width actors evenly across a given width. It also
 * computes how many fixed-width columns fit into a width and the margin that centers them.
 */
package com.rensalix.ui.layout;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

public final class TableUtils {

    public static Table createRow(float rowWidth, float cellWidth, List<? extends Actor> actors) {
        return createRow(rowWidth, cellWidth, actors.toArray(new Actor[actors.size()]));
    }

    public static Table createRow(float rowWidth, float cellWidth, Actor... cells) {

        Table table;
        int numberOfCells = cells.length;

        // A single actor has no gaps to share, so it is left-aligned and its cell expands to fill
        // the table.
        if (numberOfCells == 1) {
            table = new Table();
            table
                    .add(cells[0])
                    .prefSize(cellWidth)
                    .left()
                    .expand();
        } else {
            // Leftover width is split evenly into the gaps between neighbours: a row 500 wide with
            // three 100-wide cells gets a spacing of 100. Each cell pads half of that on each side
            // that faces a neighbour. The spacing goes negative if the cells are wider than the
            // row, and zero cells produce an empty table.
            float spacing = (rowWidth - numberOfCells * cellWidth) / (numberOfCells - 1);
            table = new Table();

            for (int i = 0; i < numberOfCells; i++) {
                Cell tableCell = table
                        .add(cells[i])
                        .prefSize(cellWidth);
                // The first and last cells pad only their inner side, so the outer edges of the
                // row stay flush.
                if (i == 0) {
                    tableCell.padRight(spacing / 2).center();
                } else if (i == numberOfCells - 1) {
                    tableCell.padLeft(spacing / 2).center();
                } else {
                    tableCell
                            .padLeft(spacing / 2)
                            .padRight(spacing / 2)
                            .center();
                }
            }
        }

        return table;
    }

    public static ColumnFit fitColumns(float width) {
        for (int i = 1; ; i++) {
            // This is the width of i columns of 380 with 30 between each pair: 380, 790 and 1200
            // for i = 1, 2 and 3.
            float requiredWidth = 380f * i + 30f * (i - 1);
            if (requiredWidth > width) {
                // Stops at the first count that does not fit and returns one fewer. requiredWidth
                // - 410 equals the width of those i - 1 columns, so the offset is half the
                // leftover space. A width of 1000 gives 2 columns and (1000 - 790) / 2 = 105. A
                // width below 380 gives 0 columns and an offset of (width + 30) / 2.
                return new ColumnFit(i - 1, (width - (requiredWidth - 410f)) / 2);
            }
        }
    }

    public static final class ColumnFit {

        public final int columns;
        private final float offset;

        public ColumnFit(int columns, float offset) {
            this.columns = columns;
            this.offset = offset;
        }
    }
}
