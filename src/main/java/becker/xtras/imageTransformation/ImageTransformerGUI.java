package becker.xtras.imageTransformation;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.security.AccessControlException;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JPanel;

/**
  * Displays an image on a Panel.
  */
public class ImageTransformerGUI {
// Instance variables
  private JFrame frame = new JFrame("Greyscale Image Manipulation");

// Constructor
  public ImageTransformerGUI(ITransformations transformer) {
    // Set up the window
    frame.setSize(600, 400);
    // Same fallback as in the hangman window: if forbidden, closing disposes the frame instead.
    try {
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    } catch(AccessControlException e) {
      // Not allowed to exit on close.
      frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    }
    // Center it in the screen
    Dimension screenDim = Toolkit.getDefaultToolkit().getScreenSize();
    // Centering reads the size set above, so setSize must come first. A 1280x800 screen and a
    // 600x400 frame give (340, 200).
    Dimension frameDim = frame.getSize();
    int posX = (screenDim.width - frameDim.width)/2;
    int posY = (screenDim.height - frameDim.height)/2;
    frame.setLocation(posX, posY);

    // Set up the main panel in the Frame
    JPanel mainPanel = new JPanel();
    mainPanel.setLayout(new BorderLayout());
    
    // Create the menu. It is required to have an ITransformations
    TransformationModel model = new TransformationModel(transformer);
    JMenuBar menuBar = new ImageMenuBar(model);
    frame.setJMenuBar(menuBar);
    ImagePanel imagePanel = new ImagePanel(model);
    TransformButtonPanel buttonPanel = new TransformButtonPanel(model);
    mainPanel.add(imagePanel, BorderLayout.CENTER);
    mainPanel.add(buttonPanel, BorderLayout.EAST);
    frame.setContentPane(mainPanel);

    // Show the window
    frame.setVisible(true);
  }
}
