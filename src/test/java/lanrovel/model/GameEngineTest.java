/*
 * Each test gets a fresh engine logging through a LoggerCallback and a player p1 holding 1000
 * points, then checks both the player's fields and the text of GameEngine.log. The file keeps
 * growing across tests and runs, so tests note its length before acting and read only what was
 * appended after.
 */
package lanrovel.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import lanrovel.client.ExampleGame;
import lanrovel.model.bet.Bet;
import lanrovel.model.bet.BetType;
import lanrovel.model.wheel.Wheel;
import lanrovel.model.wheel.WheelImpl;
import lanrovel.view.GameCallback;
import lanrovel.view.LoggerCallback;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;

/**
 * The logged example game, then the engine's rules for bets and spins, read from the game's log.
 */
public class GameEngineTest {

    private final GameEngine engine = new GameEngine();
    private final Player player = new Player("p1");

    @Before
    public void setUp() {
        engine.addGameCallback(new LoggerCallback());
        engine.addPlayer(player);
        engine.addPoints(player, 1000);
    }

    // LoggerCallback's file handler writes each record as it comes.
    private static String logged() throws IOException {
        // Reads the whole file each time; callers cut it at an offset they recorded earlier.
        return Files.readString(Path.of("GameEngine.log"));
    }

    @Test
    public void exampleGameLogsEveryEventToTheFile() throws IOException {
        // The length before the game marks where this test's records begin.
        int start = logged().length();
        ExampleGame.main(new String[0]);
        String text = logged().substring(start);
        // The name of each of the interface's methods must appear after the logger's prefix, so
        // the example game has to fire every kind of event.
        for (Method method : GameCallback.class.getMethods()) {
            assertTrue(method.getName(), text.contains("LoggerCallback " + method.getName()));
        }
        assertTrue(text.contains("Replacing: Bet player=\"Alice\" RED amount=100"));
        // Bob is removed before the second spin, so it settles Alice's bets alone.
        assertFalse(text.substring(text.indexOf("Spin #02")).contains("Player Bob"));
    }

    @Test
    public void placeBetRefusesWithNothingChangedAndReplacingAndCancellingGiveTheStakeBack() throws IOException {
        String before = logged();
        // Amount 0 fails the not-above-0 check; 1001 exceeds the 1000 available, since no old RED
        // bet gives a stake back.
        assertFalse(engine.placeBet(new Bet(player, BetType.RED, 0)));
        assertFalse(engine.placeBet(new Bet(player, BetType.RED, 1001)));
        assertEquals(1000, player.points);
        // Refused bets fire no callback, so nothing is appended to the log.
        assertEquals(before, logged());

        Bet first = new Bet(player, BetType.RED, 400);
        assertTrue(engine.placeBet(first));
        // The replaced stake comes back first, so all 1000 points can be staked.
        Bet second = new Bet(player, BetType.RED, 1000);
        assertTrue(engine.placeBet(second));
        assertEquals(0, player.points);
        assertEquals(List.of(second), List.copyOf(player.bets.values()));
        // first is no longer the stored RED bet, so the key-and-value remove fails and no points
        // come back.
        engine.cancelBet(first);
        assertEquals(0, player.points);
        // second is the stored bet, so it is removed and its 1000 points return.
        engine.cancelBet(second);
        assertEquals(1000, player.points);
        assertTrue(player.bets.isEmpty());
    }

    @Test
    public void betsPayTheirOdds() {
        Wheel wheel = new WheelImpl();
        Bet red = new Bet(player, BetType.RED, 10);
        Bet black = new Bet(player, BetType.BLACK, 10);
        Bet zero = new Bet(player, 0, 10);
        // Pocket 1 is red, 2 is black and 0 is green, so each bet wins: 10 * 1, 10 * 1 and 10 *
        // 35.
        red.settle(wheel.moveToNumber(1));
        black.settle(wheel.moveToNumber(2));
        zero.settle(wheel.moveToNumber(0));
        assertEquals(List.of(10, 10, 350), List.of(red.getAmountWon(), black.getAmountWon(), zero.getAmountWon()));
    }

    @Test
    public void spinSettlesTheBetsOnTheLastPocketReached() throws IOException {
        engine.placeBet(new Bet(player, BetType.RED, 100));
        engine.placeBet(new Bet(player, BetType.BLACK, 200));
        int start = logged().length();
        engine.spin();
        String text = logged().substring(start);

        // Group 1 captures the winning pocket as number and colour, group 2 the colour alone.
        Matcher result = Pattern.compile("Result\\*\\* - (\\d+ (\\w+))").matcher(text);
        assertTrue(result.find());
        // One full turn and up to one more, the last tick reaching the winning pocket.
        int ticks = text.split("Tick #").length - 1;
        // The engine takes 37 plus a random 0 to 36 ticks, so the count lies from 37 to 73.
        assertTrue(ticks >= 37 && ticks <= 73);
        // The tick number is zero-padded to three digits, and the last tick must show the winning
        // pocket.
        assertTrue(text.contains(String.format("Tick #%03d - %s", ticks, result.group(1))));

        // Red or black wins at 1 to 1, or both lose on green 0; the rest of the 300 staked is lost.
        int won = Map.of("RED", 100, "BLACK", 200, "GREEN", 0).get(result.group(2));
        int lost = 300 - won;
        // The totals are expected right-aligned in 14 columns, the house's win being the players'
        // loss.
        assertTrue(text.contains(String.format("% 14d WON ---- by Player p1", won)));
        assertTrue(text.contains(String.format("% 14d LOSS --- by Player p1", lost)));
        assertTrue(text.contains(String.format("% 14d WON ---- by All Players", won)));
        assertTrue(text.contains(String.format("% 14d WON ---- by House", lost)));
        // After staking 300 the player holds 700; on red, 100 stake plus 100 won come back, giving
        // 900 = 1000 - 200 + 100.
        assertEquals(1000 - lost + won, player.points);
        assertTrue(player.bets.isEmpty());
    }
}
