package becker.xtras.tollBooth;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * <P>
 * A GUI to provide a user-interface for interacting with the toll booth model.
 * It also provides a view of the gate, the cars, and time passing.
 * </P>
 * 
 * @see GateView
 * @see PaymentPanel
 * @see Vehicle
 * @see becker.util.IView
 */
public class TollBoothGUI
{

    private JFrame frame = new JFrame("Toll Booth");
    private PaymentPanel paymentPanel;
    private GateView gateView;

    /**
     * Build the GUI. Create the contained components and wire them up to the
     * <code>booth</code>.
     * 
     * @param booth the TollBooth model of the application
     */
    public TollBoothGUI(ITollBooth booth)
    {
        // Both views register themselves with the booth in their own constructors, so the model
        // updates them without further wiring here.
        paymentPanel = new PaymentPanel(booth);
        gateView = new GateView(booth);
        // Build the GUI
        JPanel panel = new JPanel();
        panel.add(gateView);
        panel.add(paymentPanel);
        frame.setContentPane(panel);
        // Closing the window ends the whole program.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // pack() sizes the frame from the preferred sizes of the views, including GateView's
        // 400x200, so it must come before setVisible.
        frame.pack();
        frame.setVisible(true);
    }
}
