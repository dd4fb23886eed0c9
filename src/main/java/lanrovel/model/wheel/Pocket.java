package lanrovel.model.wheel;

import java.util.Set;

/**
 * A numbered pocket of the {@link Wheel} and its colour.
 */
public class Pocket {

    /** The colours a pocket can have. */
    public enum Color {
        RED, BLACK, GREEN
    }

    // 0 is green and every number not listed here is black.
    private static final Set<Integer> RED_NUMBERS = Set.of(1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25,
            27, 30, 32, 34, 36);

    private final int number;
    private final Color color;

    Pocket(int number) {
        this.number = number;
        color = number == 0 ? Color.GREEN : RED_NUMBERS.contains(number) ? Color.RED : Color.BLACK;
    }

    public int getNumber() {
        return number;
    }

    public Color getColor() {
        return color;
    }

    @Override
    public String toString() {
        return number + " " + color;
    }
}
