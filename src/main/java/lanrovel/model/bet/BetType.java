package lanrovel.model.bet;

/**
 * The bets of the betting table, each with what it pays to 1.
 */
public enum BetType {
    RED(1), BLACK(1), NUMBER(35);

    final int odds;

    BetType(int odds) {
        this.odds = odds;
    }
}
