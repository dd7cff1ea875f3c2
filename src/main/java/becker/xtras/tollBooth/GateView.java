package becker.xtras.tollBooth;

import becker.util.IView;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.Timer;

/**
 * <P>
 * A view of the toll booth model. It displays a view of the gate, the vehicle
 * being processed, the passage of time, etc.
 * </P>
 * 
 * @see PaymentPanel
 * @see becker.util.IView
 * @see becker.xtras.tollBooth.Vehicle
 * @see becker.xtras.tollBooth.TollBoothGUI
 */
final class GateView extends JComponent implements IView
{

    private ITollBooth booth;
    private int carX;
    /**
     * Pool of three vehicles reused for every pass; only one is moving at a time.
     */
    private Vehicle vehicles[] = new Vehicle[3];
    private Vehicle currentVehicle;
    private boolean vehicleAtGate = false;

    /**
     * Construct a GateView.
     * 
     * @param booth the toll booth model this view is for
     */
    public GateView(ITollBooth booth)
    {
        this.booth = booth;

        // Set initial size of this view
        setPreferredSize(new Dimension(400, 200));

        // Create vehicles. They could be created each time they are used,
        // but it is more efficient to reuse the existing vehicles. This is
        // effectively a pool of cars.
        vehicles[0] = new Car(60, 25);
        vehicles[1] = new Van(90, 35);
        vehicles[2] = new Truck(150, 50);
        // Add the vehicles to the view. This has the side-effect that they
        // are always painted if they are partially within the view. This
        // is handled by the paintComponent() method of each vehicle, which is
        // called after the paintComponent() method of this view. In
        // advance(), the vehicles are moved around to simulate being on the
        // road.
        for (Component v : vehicles)
        {
            add(v);
            // Start each vehicle fully left of the view, bottom at y = 110 (a car 25 high sits at
            // y = 85).
            v.setLocation(-v.getWidth(), 100 - v.getHeight() + 10);
        }

        // Must run before the timer starts, since advance() reads currentVehicle.
        chooseVehicle();

        // Create a Timer to govern the simulation. The Timer will run every 33
        // milliseconds. Then it will call the advance() to create a simple
        // animation.
        Timer timer = new Timer(33, new ActionListener()
        {
            public final void actionPerformed(ActionEvent event)
            {
                // A Swing Timer fires on the event dispatch thread, every 33 ms, roughly 30 frames
                // a second.
                advance();
            }
        });
        timer.start();

        // Register with the booth so that we get updates from it
        booth.addView(this);
    }

    /**
     * Method invoked in response to a change in the state of the TollBooth
     * model. It moves the waiting vehicle past the gate once it may leave.
     */
    public final synchronized void updateView()
    {
        // Only releases a vehicle that is stopped at the gate and that the booth allows through.
        if (vehicleAtGate && booth.okToLiftGate())
        {
            vehicleAtGate = false;
            // The 6 pixel nudge pushes the front past 204, out of the arrival window, so arrival
            // is not reported again; the next advance() draws the new position.
            carX += 6;
        }
    }

    /**
     * Move around the vehicles on the display
     */
    private synchronized void advance()
    {
        // While a vehicle waits, nothing moves, but repaint still runs so the gate colour follows
        // the booth.
        if (!vehicleAtGate)
        {
            // See if the vehicle is at the gate.
            int frontOfVehicle = carX + (3 * currentVehicle.getWidth() / 4);
            // The window is as wide as the 4 pixel step, so exactly one tick lands in it. Car:
            // front starts at -60 + 45 = -15 and reaches 201 after 54 steps.
            if (200 < frontOfVehicle && frontOfVehicle <= 204)
            {
                vehicleAtGate = true;
                booth.arrival(currentVehicle.getValue());
            }
            // See if the vehicle needs to be advanced or if off screen
            else if (carX < getWidth())
            {
                carX += 4;
                // Do the "advance", i.e. move it on the screen
                currentVehicle.setLocation(carX, getHeight() / 2 - currentVehicle.getHeight() + 10);
                // Same one-tick window for departure. Car: stops at carX 156, nudged to 162,
                // reaches 282 after 30 steps.
                if (280 < carX && carX <= 284)
                {
                    booth.departure();
                }
            }
            // Off screen, so get another vehicle to display
            else
            {
                chooseVehicle();
            }
        }
        // Tell the GUI that something has changed, so that it will schedule a
        // call to paintComponent().
        repaint();
    }

    /**
     * Randomly select a vehicle to display in the next "slot".
     */
    private void chooseVehicle()
    {
        // Choose a vehicle and place it at the left edge of the display.
        currentVehicle = vehicles[(int)(Math.random() * vehicles.length)];
        // Random index is 0 to length-1; the vehicle starts just off the left edge.
        carX = -currentVehicle.getWidth();
    }

    /**
     * Paint the gate view. Draw the gate and parts of the sky, roadway, etc.
     * 
     * @param g the Graphics object used for the painting
     */
    @Override
    public final void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        int width = getWidth();
        int height = getHeight();

        // Paint the sky
        g.setColor(new Color(204, 236, 255));
        g.fillRect(0, 0, width, height / 2);

        // Paint the grass next to the road
        g.setColor(Color.GREEN.darker().darker());
        // The grass rectangle runs past the bottom and is clipped; the road is drawn over it next.
        g.fillRect(0, height / 2, width, height);

        // Paint the road with dark grey
        g.setColor(Color.DARK_GRAY);
        g.fillRect(0, height / 2, width, height / 6);

        // Paint the booth structure, where the gate is located
        g.setColor(Color.LIGHT_GRAY);
        // Booth spans x 160 to 240, a quarter of the height above the middle.
        g.fillRect(160, height / 2 - height / 4, 80, height / 4);

        // Paint the gate. If it is open, paint it with light grey,
        // otherwise paint it with yellow
        if (booth.okToLiftGate())
        {
            // Colour is read from the booth on every paint, so the gate shows open as soon as the
            // model allows it.
            g.setColor(Color.LIGHT_GRAY);
        }
        else
        {
            g.setColor(Color.YELLOW);
        }
        // At width 400 the gate is drawn at x = 240, 10 pixels wide.
        g.fillRect(200 + width / 10, height / 2 - height / 4, width / 40, height / 4);

    }
}
