/*
 * Receives each engine event as a method call: player and point changes, accepted and cancelled
 * bets, then for each spin its start pocket, every tick, the result, each settled bet, each
 * player's totals and last the house totals.
 */
package lanrovel.view;

import lanrovel.model.Player;
import lanrovel.model.bet.Bet;
import lanrovel.model.wheel.Pocket;

import java.util.Collection;

/**
 * Told by the {@link lanrovel.model.GameEngine} of every event of a game.
 */
public interface GameCallback {

    void playerAdded(Player player);

    void playerRemoved(Player player);

    void pointsAdded(Player player, int pointsAdded);

    /**
     * oldBet is the player's bet of the same type that this one replaced, or null when there was
     * none.
     */
    void betAccepted(Player player, Bet bet, Bet oldBet);

    void betCancelled(Bet bet);

    void spinStart(int spinNumber, Pocket startingPocket);

    void spinTick(int spinNumber, int tickNumber, Pocket currentPocket);

    void spinResult(int spinNumber, Pocket winningPocket);

    void betResult(int spinNumber, Player player, Bet bet);

    void spinPlayerTotal(int spinNumber, Player player, Collection<Bet> processedBets, int winTotal, int lossTotal);

    void spinHouseResult(int spinNumber, int winTotal, int lossTotal);
}
