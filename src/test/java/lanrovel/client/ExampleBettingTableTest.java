/*
 * Starts the betting table through its main method, walks the first frame's component tree for
 * every JLabel in order, and checks each label's text and background against the single-zero
 * colours, then that 0 sits above 1 and that 1's panel holds three columns.
 */
package lanrovel.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.JLabel;

import org.junit.Test;

/**
 * Opens the betting table through its main, as a user does, and reads what the window shows.
 */
public class ExampleBettingTableTest {

    @Test
    public void showsTheColourBetsThenZeroAboveTheNumbersInRowsOfThree() {
        ExampleBettingTable.main(new String[0]);
        // Takes the first frame the JVM lists, so no other frame may be open when this test runs.
        Frame frame = Frame.getFrames()[0];
        List<JLabel> labels = new ArrayList<>();
        // Labels are gathered depth first in component order, so the list order is the order the
        // panels were built in.
        collectLabels(frame, labels);
        // After the blank that lines the colour bets up with the grid: Black, Red, then 0 to 36.
        labels.remove(0);
        List<String> shown = new ArrayList<>();
        labels.forEach(label -> shown.add(label.getText() + " " + label.getBackground()));

        Set<Integer> red = Set.of(1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25, 27, 30, 32, 34, 36);
        List<String> expected = new ArrayList<>(List.of("Black " + Color.BLACK, "Red " + Color.RED));
        for (int i = 0; i <= 36; i++) {
            // 0 is expected on darker green and the listed reds on red, every other number on
            // black, giving 37 number labels after the two colour bets.
            expected.add(i + " " + (i == 0 ? Color.GREEN.darker() : red.contains(i) ? Color.RED : Color.BLACK));
        }
        assertEquals(expected, shown);
        JLabel zero = labels.get(2);
        JLabel one = labels.get(3);
        // getLocationOnScreen needs the frame to be showing, so main must have made it visible.
        assertTrue(zero.getLocationOnScreen().y < one.getLocationOnScreen().y);
        assertEquals(3, ((GridLayout) one.getParent().getLayout()).getColumns());
        // Disposing the frame releases its native window before other tests run.
        frame.dispose();
    }

    private static void collectLabels(Container container, List<JLabel> labels) {
        for (Component component : container.getComponents()) {
            if (component instanceof JLabel) {
                labels.add((JLabel) component);
            } else if (component instanceof Container) {
                collectLabels((Container) component, labels);
            }
        }
    }
}
