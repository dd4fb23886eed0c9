package lanrovel.client;

import lanrovel.model.GameEngine;
import lanrovel.model.Player;
import lanrovel.model.bet.Bet;
import lanrovel.model.bet.BetType;
import lanrovel.view.LoggerCallback;

/**
 * This is an example of a game played through the {@link GameEngine}, with every event logged by
 * the {@link LoggerCallback}.
 */
public class ExampleGame {

    public static void main(String[] args) {
        GameEngine engine = new GameEngine();
        engine.addGameCallback(new LoggerCallback());

        Player alice = new Player("Alice");
        Player bob = new Player("Bob");
        engine.addPlayer(alice);
        engine.addPlayer(bob);
        engine.addPoints(alice, 1000);
        engine.addPoints(bob, 500);

        engine.placeBet(new Bet(alice, BetType.RED, 100));
        // Replaces the RED bet above.
        engine.placeBet(new Bet(alice, BetType.RED, 200));
        engine.placeBet(new Bet(alice, 17, 50));
        Bet cancelled = new Bet(bob, BetType.BLACK, 100);
        engine.placeBet(cancelled);
        engine.cancelBet(cancelled);
        engine.placeBet(new Bet(bob, 0, 20));
        engine.spin();

        engine.removePlayer(bob);
        engine.placeBet(new Bet(alice, BetType.BLACK, 100));
        engine.spin();
    }
}
