/*
 * Reports each game event through one shared logger, which writes every record to the console and,
 * when the file can be opened, to GameEngine.log. The static block sets up that logger once, when
 * the class loads. Each callback method then turns its arguments into text, using INFO for main
 * events such as results and totals and FINE for detail such as ticks, losses and player state.
 * The logger and the console handler both accept FINER, so FINE messages are shown as well.
 */
package lanrovel.view;

import lanrovel.model.Player;
import lanrovel.model.bet.Bet;
import lanrovel.model.wheel.Pocket;

import java.io.IOException;
import java.util.Collection;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * This is a logging game callback.
 * It implements all the methods of {@link GameCallback} has various log statement for each. 
 * It is intended to log to the console (for visability) and to a log file.
 */
public class LoggerCallback implements GameCallback {

    // ============================================================
    // Configure the logger
    // ============================================================
    public static final Logger LOGGER = Logger.getLogger(LoggerCallback.class.getName());
    static {
        LOGGER.setLevel(Level.FINER);

        // Add a console handler
        ConsoleHandler consoleHandler = new ConsoleHandler();
        // Both handlers share this formatter, which prints the level, source class and method on
        // one line, then the message, then a blank line.
        Formatter formatter = new SimpleFormatter() {
            @Override
            public synchronized String format(LogRecord lr) {
                return String.format("[%s] %s %s%n%s%n%n", lr.getLevel().getLocalizedName(), 
                        lr.getSourceClassName(),
                        lr.getSourceMethodName(),
                        lr.getMessage());
            }
        };
        consoleHandler.setFormatter(formatter);
        consoleHandler.setLevel(Level.FINER);
        LOGGER.addHandler(consoleHandler);

        // Add a file handler
        FileHandler fileHandler = null;
        try {
            // If the log file cannot be opened, the error is printed to standard error and logging
            // goes on through the console handler only.
            fileHandler = new FileHandler("GameEngine.log");
        } catch (SecurityException | IOException e) {
            System.err.println("Error setting up log file");
            e.printStackTrace();
        }
        if (fileHandler != null) {
            fileHandler.setFormatter(formatter);
            LOGGER.addHandler(fileHandler);
        }

        // Disable the default handler
        LOGGER.setUseParentHandlers(false);
    }

    // ============================================================
    // Implementation of the GameCallback methods
    // ============================================================
    @Override
    public void playerAdded(Player player) {
        LOGGER.info(player.toString());
    }

    @Override
    public void playerRemoved(Player player) {
        LOGGER.info(player.toString());
    }

    @Override
    public void pointsAdded(Player player, int pointsAdded) {
        LOGGER.info(String.format("Player id=\"%s\" added %d points", player.getId(), pointsAdded));
        LOGGER.fine(player.toString());
    }

    @Override
    public void betAccepted(Player player, Bet bet, Bet oldBet) {
        // A null oldBet marks a freshly placed bet; otherwise the replaced bet is logged before
        // the new one.
        LOGGER.info(oldBet == null ? "New " + bet.getBetType() + " bet" : "Replacing: " + oldBet);
        LOGGER.info(bet.toString());
        LOGGER.fine(player.toString());
    }

    @Override
    public void betCancelled(Bet bet) {
        LOGGER.info(bet.toString());
        LOGGER.fine(bet.getPlayer().toString());
    }

    @Override
    public void spinStart(int spinNumber, Pocket startingPocket) {
        // %02d pads the spin number to two digits, so spin 3 prints as #03.
        LOGGER.info(String.format("      Spin #%02d **Start** - %s", spinNumber, startingPocket));
    }

    @Override
    public void spinTick(int spinNumber, int tickNumber, Pocket currentPocket) {
        // Ticks are padded to three digits, so tick 7 of spin 3 prints as Spin #03 Tick #007.
        LOGGER.fine(String.format("      Spin #%02d Tick #%03d - %s", spinNumber, tickNumber, currentPocket));
    }

    @Override
    public void spinResult(int spinNumber, Pocket winningPocket) {
        LOGGER.info(String.format("      Spin #%02d *Result** - %s", spinNumber, winningPocket));
    }

    @Override
    public void betResult(int spinNumber, Player player, Bet bet) {
        if (bet.isWin()) {
            // %20s right-aligns the amount text in 20 characters, so a win of 50 prints as twelve
            // spaces followed by "50 WON!!".
            LOGGER.info(String.format("%20s -- %s", bet.getAmountWon() + " WON!!", bet));
        } else {
            LOGGER.fine(String.format("%20s -- %s", "LOSS ", bet));
        }
    }

    @Override
    public void spinPlayerTotal(int spinNumber, Player player, Collection<Bet> processedBets, int winTotal, int lossTotal) {
        // % 14d right-aligns each total in 14 characters, which keeps the WON and LOSS lines in
        // one column; for example, 250 prints after 11 spaces.
        LOGGER.info(String.format("% 14d WON ---- by Player %s", winTotal, player.getId()));
        LOGGER.fine(String.format("% 14d LOSS --- by Player %s", lossTotal, player.getId()));
        LOGGER.info(player.toString());
    }

    @Override
    public void spinHouseResult(int spinNumber, int winTotal, int lossTotal) {
        LOGGER.info(String.format("% 14d WON ---- by All Players", winTotal));
        // The players' combined loss total is reported as the house's winnings.
        LOGGER.info(String.format("% 14d WON ---- by House", lossTotal));
    }
}
