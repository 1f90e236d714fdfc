/*
 * Builds the main board screen: a top row of icon buttons, then an optional view above the board,
 * the board itself, and an optional backdrop below it, the two optional parts taken from the board
 * host. The constructor creates the buttons, sets the top bar to LOCAL and lays the screen out for
 * the starting dimension. setDimension rebuilds the whole layout whenever the dimension changes
 * and hands row placement to a LayoutHandler, while setTopBarMode only changes button icons and
 * fading. fitBoardSize turns the space left after a reserved vertical margin into the board's
 * size.
 */
package com.rensalix.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.google.common.base.Objects;
import com.rensalix.action.ActionHandler;
import com.rensalix.board3.BoardActor;
import com.rensalix.board3.BoardHost;
import com.rensalix.board3.BoardView;
import com.rensalix.buildtools.AppSaleType;
import com.rensalix.event.Event;
import com.rensalix.event.EventBus;
import com.rensalix.font.symbols.FontAwesomeSymbols;
import com.rensalix.geometry.Size;
import com.rensalix.platform.AppPlatform;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.ui.ThemedWidgetFactory;
import com.rensalix.tile.Point2f;
import com.rensalix.ui.layout.TableUtils;
import com.rensalix.ui.widget.ClippedGroup;
import com.rensalix.ui.widget.FadingButton;
import app.rating.RatingNavigator;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public final class BoardMainScreen extends BaseScreen {

    final ActionHandler gameHost;
    private final ThemedWidgetFactory widgetFactory;
    private final RatingNavigator ratingNavigator;
    private final ScreenFlags gameState;
    private final LayoutHandler layoutHandler;
    private final BoardActor.Origin origin;
    private final Bounds bounds;

    private final Size size;

    final EventBus<Event> eventBus;

    private final FadingButton undoButton;
    private final FadingButton menuButton;
    private final FadingButton newGameOrRefreshButton;
    private final FadingButton refreshButton;
    private final FadingButton themeChooserButton;
    private final FadingButton upgradeButton;

    private final BoardHost boardStateListener;

    private final BoardView<?, ?, ?> boardView;

    TopBarMode topBarMode;

    /**
     * Last dimension laid out; it is null before the first setDimension call, so that call lays
     * out any non-null dimension.
     */
    private Dimension dimension;

    public BoardMainScreen(@Provided AppPlatform platform,
                           @Provided AppSaleType saleType,
                           @Provided ThemedWidgetFactory widgetFactory,
                           @Provided Dimension dimension,
                           @Provided RatingNavigator ratingNavigator,
                           @Provided EventBus<Event> eventBus,
                           @Provided BoardActor.Origin origin,
                           @Provided Bounds bounds,
                           @Provided LayoutHandler layoutHandler,
                           @Provided ScreenFlags gameState,
                           @Provided UseThemeChooserButton part,
                           final ActionHandler gameHost,
                           Size size,
                           BoardView<?, ?, ?> boardView,
                           BoardHost boardStateListener) {
        this.ratingNavigator = ratingNavigator;
        this.eventBus = eventBus;
        this.gameState = gameState;
        this.layoutHandler = layoutHandler;
        this.origin = origin;
        this.widgetFactory = widgetFactory;
        this.bounds = bounds;
        this.size = size;

        this.gameHost = gameHost;
        // The undo slot also serves as the surrender button in online modes; setTopBarMode swaps
        // its icon.
        undoButton = widgetFactory.createButton(FontAwesomeSymbols.UNDO.toString(),
                new TopBarStartRunnable(this));
        menuButton = widgetFactory.createButton(FontAwesomeSymbols.MENU.toString(),
                MenuButtonRunnable.create(gameHost));
        // Its icon depends on gameState: new game when the flag is enabled, refresh otherwise.
        newGameOrRefreshButton = widgetFactory.createButton(newGameOrRefreshSymbol(),
                new TopBarEndRunnable(this));
        refreshButton = widgetFactory.createButton(FontAwesomeSymbols.REFRESH.toString(),
                new BoardUpdateRunnable(this));

        // Created only when the platform is not GOOGLE and the configured location is MAIN;
        // otherwise it stays null and is left out of the button row.
        themeChooserButton = (platform != AppPlatform.GOOGLE) && (part.location == UseThemeChooserButton.Location.MAIN)
                ? widgetFactory.createButton(FontAwesomeSymbols.THEME_CHOOSER.toString(),
                new ThemeChooserButtonRunnable(this)) : null;

        // Created only for the FREE sale type on OSX, using the alternative button style.
        upgradeButton = (platform == AppPlatform.OSX) && (saleType == AppSaleType.FREE)
                ? widgetFactory.createAltButton(FontAwesomeSymbols.UPGRADE.toString(),
                new ScreenEventPoster(this)) : null;

        this.boardStateListener = boardStateListener;
        this.boardView = boardView;
        // Must come after every button exists because it sets their icons and fading; setDimension
        // then adds the buttons to the layout.
        setTopBarMode(TopBarMode.LOCAL);
        setDimension(dimension);
    }

    private String newGameOrRefreshSymbol() {
        return gameState.enabled ? FontAwesomeSymbols.NEW_GAME.toString() : FontAwesomeSymbols.REFRESH.toString();
    }

    public final void setDimension(Dimension newDim) {
        // An equal dimension skips all work and keeps the current layout.
        if (!Objects.equal(newDim, dimension)) {
            dimension = newDim;

            // Removes the previous rows so the rebuilt layout does not stack below the old one.
            clearChildren();

            float prefWidth = size.width;

            // Order in the row: menu, new game or refresh, extra refresh only when gameState is
            // enabled, theme chooser and upgrade when they exist, then undo.
            List<Actor> buttons = new ArrayList<>();
            buttons.add(menuButton);
            buttons.add(newGameOrRefreshButton);
            if (gameState.enabled) {
                buttons.add(refreshButton);
            }
            if (themeChooserButton != null) {
                buttons.add(themeChooserButton);
            }
            if (upgradeButton != null) {
                buttons.add(upgradeButton);
            }
            buttons.add(undoButton);

            Table buttonTable = TableUtils.createRow(prefWidth, ThemedWidgetFactory.getDefaultWidth(), buttons);

            layoutHandler.layout(this, size, newDim, origin, bounds, buttonTable, boardView, boardStateListener);

            // Hands the board view to the host once the layout has placed it.
            boardStateListener.setView(boardView);
        }
    }

    /**
     * Only icons and fading change here; no layout is rebuilt. LOCAL fades both undo and new game,
     * ONLINE_IN_PROGRESS shows surrender faded and new game unfaded, and ONLINE_OVER shows
     * surrender unfaded and new game faded.
     */
    public final void setTopBarMode(TopBarMode topBarMode) {
        this.topBarMode = topBarMode;

        newGameOrRefreshButton.setText(newGameOrRefreshSymbol());

        switch (topBarMode) {
            case LOCAL:
                undoButton.setText(FontAwesomeSymbols.UNDO.toString());
                undoButton.setFaded(true);
                newGameOrRefreshButton.setFaded(true);
                break;
            case ONLINE_IN_PROGRESS:
                undoButton.setText(FontAwesomeSymbols.SURRENDER.toString());
                undoButton.setFaded(true);
                newGameOrRefreshButton.setFaded(false);
                break;
            case ONLINE_OVER:
                undoButton.setText(FontAwesomeSymbols.SURRENDER.toString());
                undoButton.setFaded(false);
                newGameOrRefreshButton.setFaded(true);
                break;
        }
    }

    @Override
    protected final String getScreenName() {
        return "Main";
    }

    @Override
    protected final boolean isDimmingBackground() {
        return true;
    }

    /**
     * Strategy that adds the button row, the host's views and the board to the screen table.
     */
    public interface LayoutHandler {
        void layout(Table screen, Size size, Dimension dimension, BoardActor.Origin origin, Bounds bounds, Table buttonTable, BoardView<?, ?, ?> boardView, BoardHost host);
    }

    public static final class DefaultLayoutHandler implements LayoutHandler {
        private final TileTransform tileTransform;

        public DefaultLayoutHandler(TileTransform tileTransform) {
            this.tileTransform = tileTransform;
        }

        @Override
        public final void layout(Table screen, Size size, Dimension dimension, BoardActor.Origin origin, Bounds bounds, Table buttonTable, BoardView<?, ?, ?> boardView, BoardHost host) {
            float prefWidth = size.width;
            float prefHeight = size.height;

            // The board's proportions come from its row and column counts shifted by the origin
            // and mapped through the tile transform.
            Point2f boardDim = tileTransform.transform(new Point2f(
                    (float) dimension.getNumberOfRows() + origin.origin.x,
                    (float) dimension.getNumberOfColumns() + origin.origin.y));

            ClippedGroup partView = host.getView();
            ClippedGroup backdrop = host.getBackdrop();

            // space kept free above and below the board when fitting its size
            float reservedVerticalSpace = (partView != null) ? 290 : 190;
            reservedVerticalSpace += (backdrop != null) ? 130 : 30;

            Size boardViewSize = fitBoardSize(size, boardDim, bounds, reservedVerticalSpace);

            // 160 is the height of the top button row
            float availableHeight = prefHeight - boardViewSize.height - 160;

            float partViewHeight;
            // With only a view above the board, that view gets two thirds of the free height but
            // at least 130, so 150 free gives 130 and 20 for the backdrop. With only a backdrop
            // the view gets the rest of that split, leaving the backdrop 130. Otherwise the height
            // is halved.
            if ((partView == null) || (backdrop == null)) {
                if ((backdrop == null) && (partView != null)) {
                    partViewHeight = Math.max(130, availableHeight * 2 / 3);
                } else if ((partView == null) && (backdrop != null)) {
                    partViewHeight = availableHeight - Math.max(130, availableHeight * 2 / 3);
                } else {
                    partViewHeight = availableHeight / 2;
                }
            } else {
                partViewHeight = availableHeight / 2;
            }
            float backdropHeight = availableHeight - partViewHeight;

            // Rows from top to bottom: buttons, view above, the board at its exact fitted size,
            // then the backdrop.
            screen.add(buttonTable).prefWidth(prefWidth).prefHeight(160).expand().top();
            screen.row();

            screen.add(partView).prefWidth(prefWidth).prefHeight(partViewHeight);
            screen.row();

            screen.add(boardView).width(boardViewSize.width).height(boardViewSize.height);
            screen.row();

            screen.add(backdrop).prefWidth(prefWidth).prefHeight(backdropHeight);
        }
    }

    /**
     * The board width is the smallest of bounds.max, the height left after the reserved space
     * scaled by dimension.y / dimension.x, and the parent width minus bounds.min on each side; the
     * height follows from that width with the inverse ratio. For a 1080 by 1920 parent, 420
     * reserved, a square board, bounds.min 20 and bounds.max 1000, the candidates 1500, 1040 and
     * 1000 give a 1000 by 1000 board.
     */
    public static Size fitBoardSize(Size parentSize, Point2f dimension, Bounds bounds, float reservedVerticalSpace) {
        float parentWidth = parentSize.width;
        float parentHeight = parentSize.height;

        final float availableHeight = parentHeight - reservedVerticalSpace;
        float estimatedHeight = availableHeight * dimension.y / dimension.x;

        float boardPrefWidth = Math.min(bounds.max, Math.min(estimatedHeight, parentWidth - 2 * bounds.min));

        return Size.of(
                boardPrefWidth,
                boardPrefWidth * dimension.x / dimension.y
        );
    }

    /**
     * Chooses between the undo and surrender icons and decides which top bar buttons are faded.
     */
    public enum TopBarMode {
        LOCAL, ONLINE_IN_PROGRESS, ONLINE_OVER
    }
}
