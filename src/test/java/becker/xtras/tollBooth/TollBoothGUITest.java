/*
 * Runs a toll booth window against the demo's Booth and checks how a vehicle arrives, pays and
 * leaves. The test takes the newest frame as the window, pays with its coin buttons and polls the
 * booth, because the vehicle moves on its own time rather than on each click.
 */
package becker.xtras.tollBooth;

import static becker.Windows.button;
import static org.junit.jupiter.api.Assertions.*;

import becker.xtras.demos.DemoTollBooth.Booth;

import java.awt.Frame;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class TollBoothGUITest
{
    private final Booth booth = new Booth();

    private static void waitFor(java.util.function.BooleanSupplier done) throws Exception
    {
        // Polls up to 200 times, 50 ms apart, so it gives up after about 10 seconds and then fails
        // on the assertion.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++)
            Thread.sleep(50);
        assertTrue(done.getAsBoolean());
    }

    @Test
    void vehicleStopsPaysAndLeaves() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> new TollBoothGUI(booth));
        // This assumes the window just built is the last entry in the list of frames.
        Frame frame = Frame.getFrames()[Frame.getFrames().length - 1];
        try
        {
            waitFor(() -> booth.getAmountOwed() > 0);
            double toll = booth.getAmountOwed();
            SwingUtilities.invokeAndWait(() -> button(frame, "$0.25").doClick());
            Thread.sleep(500);
            // The gate reports the arrival once and keeps the vehicle until it has paid.
            assertEquals(toll - 0.25, booth.getAmountOwed(), 1e-9);
            assertEquals(0, booth.getTotalVehicles());

            // Pays in dollars, at most ten times, until the booth lets the gate lift. The total
            // collected may therefore be more than the toll.
            for (int i = 0; i < 10 && !booth.okToLiftGate(); i++)
                SwingUtilities.invokeAndWait(() -> button(frame, "$1.00").doClick());
            assertTrue(booth.okToLiftGate());
            waitFor(() -> booth.getTotalVehicles() == 1);
            assertTrue(booth.getTotalCollected() >= toll);
        }
        finally
        {
            frame.dispose();
        }
    }
}
