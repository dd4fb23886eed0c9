/*
 * Builds a fixed-size Swing window showing a roulette-style betting table: a column of colour bets
 * on the left and, beside it, every pocket from the wheel shown as a numbered, coloured cell. The
 * constructor asks the wheel for each pocket by number and turns each one into a label through
 * createLabel, which gets its background from getColor. It then packs the frame to the labels'
 * preferred sizes.
 */
package lanrovel.client;

import lanrovel.model.wheel.Pocket;
import lanrovel.model.wheel.Wheel;
import lanrovel.model.wheel.WheelImpl;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

/**
 * This is an example of how to dynamically build a betting table using the
 * {@link Wheel}
 * 
 */
public class ExampleBettingTable extends JFrame {

    /**
     * Supplies the pockets; only its moveToNumber lookup is used here, once per number while the
     * table is built.
     */
    private Wheel wheel = new WheelImpl();
    /**
     * One border instance is shared by every cell, so all cells get the same 2-pixel grey outline.
     */
    private Border border = BorderFactory.createLineBorder(Color.GRAY, 2);

    private ExampleBettingTable() {
        super("Betting Table");

        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setLayout(new BorderLayout());
        setResizable(false);
        {
            JPanel colorBets = new JPanel();
            // Zero rows lets the grid add rows as needed, so the two colour cells stack in a
            // single column.
            colorBets.setLayout(new GridLayout(0, 1));
            {
                JLabel black = new JLabel("Black", SwingConstants.CENTER);
                black.setBorder(border);
                black.setOpaque(true);
                black.setBackground(Color.BLACK);
                black.setForeground(Color.WHITE);
                colorBets.add(black);
            }
            {
                JLabel red = new JLabel("Red", SwingConstants.CENTER);
                red.setBorder(border);
                red.setOpaque(true);
                red.setBackground(Color.RED);
                red.setForeground(Color.WHITE);
                colorBets.add(red);
            }
            {
                JPanel left = new JPanel();
                left.setLayout(new BorderLayout());
                left.setBackground(Color.GRAY);
                {
                    // A bordered blank cell fills the NORTH slot of the left panel, just as pocket
                    // 0 fills the NORTH slot of the numbers panel, so both columns start their
                    // grids below a top row.
                    JLabel blank = new JLabel(" ");
                    blank.setBorder(border);
                    left.add(blank, BorderLayout.NORTH);
                }
                left.add(colorBets);
                add(left, BorderLayout.WEST);
            }
        }
        {
            JPanel allNumbers = new JPanel();
            allNumbers.setLayout(new BorderLayout());
            {
                Pocket pocket0 = wheel.moveToNumber(0);
                allNumbers.add(createLabel(pocket0), BorderLayout.NORTH);
            }
            {
                JPanel mainNumbersGrid = new JPanel();
                // Three columns and as many rows as the count needs, filled left to right, so 1, 2
                // and 3 form the first row and 4, 5 and 6 the next.
                mainNumbersGrid.setLayout(new GridLayout(0, 3));
                for (int i = 1; i <= Wheel.LARGEST_NUMBER; i++) {
                    Pocket pocket = wheel.moveToNumber(i);
                    mainNumbersGrid.add(createLabel(pocket));
                }
                allNumbers.add(mainNumbersGrid);
            }
            add(allNumbers);

        }

        // Sizes the frame to its content's preferred size; since resizing is off, the window keeps
        // this size.
        pack();
    }

    /**
     * Helper method to create a colored label based on a pocket
     */
    private JLabel createLabel(Pocket pocket) {
        JLabel label = new JLabel(Integer.toString(pocket.getNumber()), SwingConstants.CENTER);
        Color color = getColor(pocket);
        label.setOpaque(true);
        label.setBackground(color);
        label.setForeground(Color.WHITE);
        label.setBorder(border);
        return label;
    }

    /**
     * Helper to get the correct color for an arbitrary pocket
     */
    private Color getColor(Pocket pocket) {
        switch (pocket.getColor()) {
        case RED:
            return Color.RED;
        case BLACK:
            return Color.BLACK;
        case GREEN:
            return Color.GREEN.darker();
        default:
            return null;
        }
    }

    public static void main(String[] args) {
        new ExampleBettingTable().setVisible(true);
    }

}
