package lanrovel.model;

import lanrovel.model.bet.Bet;
import lanrovel.model.wheel.Pocket;
import lanrovel.model.wheel.Wheel;
import lanrovel.model.wheel.WheelImpl;
import lanrovel.view.GameCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Runs the game, telling each {@link GameCallback} of every change in the order they were added.
 */
public class GameEngine {

    private static final int POCKETS = Wheel.LARGEST_NUMBER + 1;

    private final Wheel wheel = new WheelImpl();
    private final Random random = new Random();
    private final List<Player> players = new ArrayList<>();
    private final List<GameCallback> callbacks = new ArrayList<>();
    private int spinNumber;

    public void addGameCallback(GameCallback callback) {
        callbacks.add(callback);
    }

    public void addPlayer(Player player) {
        players.add(player);
        callbacks.forEach(c -> c.playerAdded(player));
    }

    public void removePlayer(Player player) {
        players.remove(player);
        callbacks.forEach(c -> c.playerRemoved(player));
    }

    public void addPoints(Player player, int points) {
        player.points += points;
        callbacks.forEach(c -> c.pointsAdded(player, points));
    }

    /**
     * Takes the stake, replacing the bet of the same type; false, with nothing changed, when the
     * amount is not above 0 or more than the player has with the replaced stake back.
     */
    public boolean placeBet(Bet bet) {
        Player player = bet.getPlayer();
        Bet oldBet = player.bets.get(bet.getBetType());
        int available = player.points + (oldBet == null ? 0 : oldBet.getAmount());
        if (bet.getAmount() <= 0 || bet.getAmount() > available) {
            return false;
        }
        player.points = available - bet.getAmount();
        player.bets.put(bet.getBetType(), bet);
        callbacks.forEach(c -> c.betAccepted(player, bet, oldBet));
        return true;
    }

    /** Cancels the bet if it is still its player's current one, giving its stake back. */
    public void cancelBet(Bet bet) {
        Player player = bet.getPlayer();
        if (player.bets.remove(bet.getBetType(), bet)) {
            player.points += bet.getAmount();
            callbacks.forEach(c -> c.betCancelled(bet));
        }
    }

    /** Turns one full turn and a random part of another, then settles the bets on where it stops. */
    public void spin() {
        int spin = ++spinNumber;
        Pocket start = wheel.moveToNumber(random.nextInt(POCKETS));
        callbacks.forEach(c -> c.spinStart(spin, start));
        int ticks = POCKETS + random.nextInt(POCKETS);
        Pocket pocket = start;
        for (int tick = 1; tick <= ticks; tick++) {
            pocket = wheel.nextPocket();
            for (GameCallback callback : callbacks) {
                callback.spinTick(spin, tick, pocket);
            }
        }
        Pocket winning = pocket;
        callbacks.forEach(c -> c.spinResult(spin, winning));

        int houseWinTotal = 0;
        int houseLossTotal = 0;
        for (Player player : players) {
            List<Bet> processedBets = new ArrayList<>(player.bets.values());
            player.bets.clear();
            int winTotal = 0;
            int lossTotal = 0;
            for (Bet bet : processedBets) {
                bet.settle(winning);
                if (bet.isWin()) {
                    player.points += bet.getAmount() + bet.getAmountWon();
                    winTotal += bet.getAmountWon();
                } else {
                    lossTotal += bet.getAmount();
                }
                callbacks.forEach(c -> c.betResult(spin, player, bet));
            }
            for (GameCallback callback : callbacks) {
                callback.spinPlayerTotal(spin, player, processedBets, winTotal, lossTotal);
            }
            houseWinTotal += winTotal;
            houseLossTotal += lossTotal;
        }
        for (GameCallback callback : callbacks) {
            callback.spinHouseResult(spin, houseWinTotal, houseLossTotal);
        }
    }
}
