package lanrovel.model;

import lanrovel.model.bet.Bet;
import lanrovel.model.bet.BetType;

import java.util.EnumMap;
import java.util.Map;

/**
 * A player's id, points and current bets, at most one of each {@link BetType}.
 */
public class Player {

    private final String id;
    int points;
    final Map<BetType, Bet> bets = new EnumMap<>(BetType.class);

    public Player(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return String.format("Player id=\"%s\" points=%d bets=%s", id, points, bets.values());
    }
}
