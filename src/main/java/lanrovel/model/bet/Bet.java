/*
 * Holds one stake by a player on red, black or a single number; the engine passes the winning
 * pocket to settle, then reads isWin and getAmountWon to pay back the stake plus the winnings.
 */
package lanrovel.model.bet;

import lanrovel.model.Player;
import lanrovel.model.wheel.Pocket;
import lanrovel.model.wheel.Pocket.Color;

/**
 * A player's stake on a {@link BetType}, settled against the winning pocket.
 */
public class Bet {

    private final Player player;
    private final BetType betType;
    private final int number;
    private final int amount;
    /**
     * Stays false until settle runs, and each settle call overwrites it, so isWin and getAmountWon
     * report the last pocket settled against.
     */
    private boolean win;

    /** A RED or BLACK bet. */
    public Bet(Player player, BetType betType, int amount) {
        // RED and BLACK bets store number 0, which settle and toString read only for NUMBER bets.
        this(player, betType, 0, amount);
    }

    /** A NUMBER bet on one number from 0 to 36. */
    public Bet(Player player, int number, int amount) {
        this(player, BetType.NUMBER, number, amount);
    }

    private Bet(Player player, BetType betType, int number, int amount) {
        this.player = player;
        this.betType = betType;
        this.number = number;
        this.amount = amount;
    }

    public Player getPlayer() {
        return player;
    }

    public BetType getBetType() {
        return betType;
    }

    public int getAmount() {
        return amount;
    }

    public void settle(Pocket pocket) {
        // The switch covers every BetType, so adding a constant to the enum makes this expression
        // fail to compile until a case is added.
        win = switch (betType) {
        case RED -> pocket.getColor() == Color.RED;
        case BLACK -> pocket.getColor() == Color.BLACK;
        case NUMBER -> pocket.getNumber() == number;
        };
    }

    public boolean isWin() {
        return win;
    }

    public int getAmountWon() {
        // Winnings exclude the stake: 10 staked on NUMBER pays 10 * 35 = 350, and the engine adds
        // the 10 back on top of that.
        return win ? amount * betType.odds : 0;
    }

    @Override
    public String toString() {
        return "Bet player=\"" + player.getId() + "\" " + betType + (betType == BetType.NUMBER ? " " + number : "")
                + " amount=" + amount;
    }
}
