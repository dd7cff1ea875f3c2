package becker.xtras.imageTransformation;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
  * Layout the transformation buttons in a single column.
  * Clicking a button performs its transformation.
  */
final class TransformButtonPanel extends JPanel {
// Instance variables
  private JButton[] buttons;
  private TransformationModel transformer;

  public TransformButtonPanel(TransformationModel model) {
    transformer = model;
    String[] buttonNames = transformer.getTransformationNames();
    // One button per transformation name; an empty name list gives an empty panel.
    buttons = new JButton[buttonNames.length];
    createButtons(buttonNames);
    layoutButtons();
    addListeners();
    setPreferredSize(new Dimension(100, 600));
  }

  private void createButtons(String[] names) {
    for (int i = 0; i < names.length; i++) {
      buttons[i] = new JButton(names[i]);
    }
  }

/**
  * Layout all the buttons in a rather uneventful
  * grid.
  */
 private void layoutButtons()
  {
    // Zero rows with one column lets GridLayout add a row for each button, however many there are.
    this.setLayout(new GridLayout(0, 1));
    for (int i = 0; i < buttons.length; i++)
      {
	this.add(buttons[i]);
      }
    setBorder(BorderFactory.createEtchedBorder());
  }

/**
  * Attach listeners to all our buttons.
  */
  private void addListeners() {
    for (int i = 0; i < buttons.length; i++) {
      JButton b = buttons[i];
      b.addActionListener( new ButtonListener() );
    }
  }

// === Nested Classes ===
  private final class ButtonListener implements ActionListener {
    public final void actionPerformed(ActionEvent e) {
      JButton source = (JButton)e.getSource();
      // The button label is the name passed to the model, so changing a label changes which
      // transformation runs.
      String transformationName = source.getText();
      transformer.performTransformation(transformationName);
    }
  }
}
