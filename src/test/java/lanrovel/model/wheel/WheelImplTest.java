/*
 * Checks that stepping from 0 visits the fixed wheel sequence and is back at 0 after 37 steps,
 * that moving to a number resumes stepping from that number's place, and that 37 is refused.
 */
package lanrovel.model.wheel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The wheel's order, position and refused numbers; the table test checks the colours.
 */
public class WheelImplTest {

    private final Wheel wheel = new WheelImpl();

    @Test
    public void nextPocketFollowsTheWheelOrderAndWrapsToZero() {
        int[] order = { 0, 32, 15, 19, 4, 21, 2, 25, 17, 34, 6, 27, 13, 36, 11, 30, 8, 23, 10, 5, 24, 16, 33, 1,
                20, 14, 31, 9, 22, 18, 29, 7, 28, 12, 35, 3, 26 };
        wheel.moveToNumber(0);
        for (int i = 1; i <= order.length; i++) {
            // i % length maps the 37th step to index 0, which checks the wrap back to zero.
            assertEquals(order[i % order.length], wheel.nextPocket().getNumber());
        }
        assertEquals(17, wheel.moveToNumber(17).getNumber());
        // 34 follows 17 in the wheel order, so stepping resumes from the position moveToNumber
        // set.
        assertEquals(34, wheel.nextPocket().getNumber());
    }

    @Test(expected = IllegalArgumentException.class)
    public void numberOffTheWheelIsRefused() {
        wheel.moveToNumber(Wheel.LARGEST_NUMBER + 1);
    }
}
