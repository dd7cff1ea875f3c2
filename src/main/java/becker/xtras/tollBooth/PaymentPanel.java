package becker.xtras.tollBooth;

import becker.gui.FormLayout;
import becker.util.IView;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * <P>
 * A view of the toll booth model. It displays the amount of money collected,
 * the number of vehicles, and the amount of money owed by the customer. It also
 * provides a user interface for the gate attendant to enter payment from the
 * customer.
 * </P>
 * 
 * @see GateView
 * @see becker.util.IView
 */
final class PaymentPanel extends JPanel implements IView
{

    /**
     * Currency format of the default locale, so the symbol shown in the totals may differ from the
     * "$" on the buttons.
     */
    private NumberFormat formatter = NumberFormat.getCurrencyInstance();
    private ITollBooth booth;
    /**
     * The index of each button fixes its coin value in the listener below, so labels and listener
     * branches must stay in the same order.
     */
    private JButton coinButtons[] = new JButton[5];
    private JLabel amountOwedLabel = new JLabel("");
    private JLabel vehiclesLabel = new JLabel("0");
    /**
     * Collected total starts at a formatted zero; the amount owed stays blank until the first
     * update from the model.
     */
    private JLabel collectedLabel = new JLabel(formatter.format(0));

    /**
     * Construct a PaymentPanel.
     * 
     * @param booth the toll booth model this view is for
     */
    public PaymentPanel(ITollBooth booth)
    {
        this.booth = booth;
        // Create buttons, with labels
        coinButtons[0] = new JButton("$0.01");
        coinButtons[1] = new JButton("$0.05");
        coinButtons[2] = new JButton("$0.10");
        coinButtons[3] = new JButton("$0.25");
        coinButtons[4] = new JButton("$1.00");

        // Layout the buttons and information panels
        layoutPanels();

        // Attach listeners to the buttons
        attachListeners();

        // Registered last so the model only calls updateView on a fully built panel.
        booth.addView(this);
    }

    /**
     * Update the labels using the model.
     */
    public final void updateView()
    {
        amountOwedLabel.setText(formatter.format(booth.getAmountOwed()));
        collectedLabel.setText(formatter.format(booth.getTotalCollected()));
        // Concatenating with "" turns the vehicle count into label text.
        vehiclesLabel.setText(booth.getTotalVehicles() + "");
    }

    /**
     * Layout the panels of the PaymentPanel.
     */
    private void layoutPanels()
    {
        // Panel to hold the buttons, uses GridLayout
        JPanel buttonPanel = new JPanel();
        // Six rows: the five coin buttons plus the amount-owed label; adding a coin means changing
        // the row count.
        buttonPanel.setLayout(new GridLayout(6, 1));
        for (JButton button : coinButtons)
        {
            buttonPanel.add(button);
        }
        buttonPanel.add(amountOwedLabel);
        // Create a title border for the button panel
        buttonPanel.setBorder(BorderFactory.createTitledBorder("Payment"));

        // Panel to hold totals. Uses FormLayout because it collapses the
        // components together as close as possible.
        JPanel totalsPanel = new JPanel();
        totalsPanel.setLayout(new FormLayout());
        totalsPanel.add(new JLabel("Total Collected:"));
        totalsPanel.add(collectedLabel);
        totalsPanel.add(new JLabel("Total Vehicles:"));
        totalsPanel.add(vehiclesLabel);
        // Create a title border for the panel
        totalsPanel.setBorder(BorderFactory.createTitledBorder("Totals"));

        // Use a BoxLayout to layout the two panels side by side.
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        add(buttonPanel);
        add(totalsPanel);
    }

    /**
     * Attach listeners to the buttons. Each of them does exactly the same
     * thing, tell the booth to collect a coin of the appropriate value.
     */
    private void attachListeners()
    {
        // One shared listener serves every coin button and tells them apart by their identity.
        ActionListener listener = new ActionListener()
        {
            public final void actionPerformed(ActionEvent event)
            {
                // which button is it? Collect a coin of the appropriate value.
                JButton button = (JButton)event.getSource();
                // Identity comparison against the array entries; a source that is not one of them
                // collects nothing.
                if (button == coinButtons[0])
                {
                    // Coin values are passed as dollars and must agree with the button labels.
                    booth.collectCoin(0.01);
                }
                else if (button == coinButtons[1])
                {
                    booth.collectCoin(0.05);
                }
                else if (button == coinButtons[2])
                {
                    booth.collectCoin(0.10);
                }
                else if (button == coinButtons[3])
                {
                    booth.collectCoin(0.25);
                }
                else if (button == coinButtons[4])
                {
                    booth.collectCoin(1.00);
                }
            }
        };
        for (JButton button : coinButtons)
        {
            button.addActionListener(listener);
        }

    }
}
