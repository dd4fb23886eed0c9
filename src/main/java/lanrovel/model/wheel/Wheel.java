package lanrovel.model.wheel;

/**
 * A roulette wheel of the pockets 0 to {@link #LARGEST_NUMBER}, which keeps the pocket it stands at.
 */
public interface Wheel {

    int LARGEST_NUMBER = 36;

    /** Turns the wheel to the pocket of this number and returns it. */
    Pocket moveToNumber(int number);

    /** Turns the wheel on by one pocket and returns the pocket reached. */
    Pocket nextPocket();
}
