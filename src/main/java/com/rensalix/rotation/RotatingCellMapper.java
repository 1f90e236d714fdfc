/*
 * Maps cells between board and display coordinates, turning the board by 180 degrees when rotation
 * applies. Rotation applies only if the config enables it and the settings mark the second side as
 * human in a ONE_PLAYER or NETWORK game. Settings are read on every call, so the mapping follows
 * the current game. Because the turn undoes itself, both directions use the same transform.
 */
package com.rensalix.rotation;

import com.rensalix.contract.DimensionProvider;
import com.rensalix.contract.Selectable;
import com.rensalix.contract.SettingsProvider;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public final class RotatingCellMapper implements Selectable{
    public static final class RotationConfig {
        /**
         * Its only constructor sets this to true.
         */
        final boolean enabled;

        public RotationConfig() {
            this.enabled = true;
        }
    }

    private final SettingsProvider settingsProvider;
    public final DimensionProvider<Cell, Dimension> board;
    private final RotationConfig rotationConfig;

    public RotatingCellMapper(SettingsProvider settingsProvider, DimensionProvider<Cell, Dimension> board, RotationConfig rotationConfig) {
        this.settingsProvider = settingsProvider;
        this.board = board;
        this.rotationConfig = rotationConfig;
    }

    private Cell rotateCell(Cell cell) {
        if(shouldRotate()) {
            Dimension dimension = this.board.getDimension();
            // For example, on an 8x8 board, (0, 2) maps to (7, 5), and mapping (7, 5) again gives
            // (0, 2).
            return Cell.of(dimension.getNumberOfRows() - 1 - cell.getRow(),
                    dimension.getNumberOfColumns() - 1 - cell.getColumn());
        }
        return cell;
    }

    public final Cell toBoardCell(Cell coordinate) {
        // Null passes through unchanged in both directions.
        return coordinate == null? null : this.rotateCell(coordinate);
    }

    public final Cell toDisplayCell(Cell coordinate) {
        return coordinate == null? null : this.rotateCell(coordinate);
    }

    public final boolean shouldRotate() {
        return rotationConfig.enabled && this.isSelected();
    }

    @Override
    public final boolean isSelected() {
        TwoPlayerBoardGameSettings settings = this.settingsProvider.getSettings();
        return (settings.getType() == GameSettingsType.ONE_PLAYER || settings.getType() == GameSettingsType.NETWORK)
                && settings.isHuman(GameSide.SECOND);
    }
}
