package lanrovel.model.wheel;

/**
 * A single-zero {@link Wheel}.
 */
public class WheelImpl implements Wheel {

    // The numbers in the order they stand around the wheel; after the last comes the first again.
    private static final int[] ORDER = { 0, 32, 15, 19, 4, 21, 2, 25, 17, 34, 6, 27, 13, 36, 11, 30, 8, 23, 10,
            5, 24, 16, 33, 1, 20, 14, 31, 9, 22, 18, 29, 7, 28, 12, 35, 3, 26 };

    private final Pocket[] pockets = new Pocket[ORDER.length];
    private int position;

    public WheelImpl() {
        for (int i = 0; i < ORDER.length; i++) {
            pockets[i] = new Pocket(ORDER[i]);
        }
    }

    @Override
    public Pocket moveToNumber(int number) {
        for (int i = 0; i < pockets.length; i++) {
            if (pockets[i].getNumber() == number) {
                position = i;
                return pockets[i];
            }
        }
        throw new IllegalArgumentException("No pocket numbered " + number);
    }

    @Override
    public Pocket nextPocket() {
        position = (position + 1) % pockets.length;
        return pockets[position];
    }
}
