package becker.xtras.imageTransformation;

import becker.util.IView;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

/**
  * A JPanel displaying the current image.
  */
final class ImagePanel extends JPanel implements IView
{
// Instance variables
  private TransformationModel transformer;

// Methods
  public ImagePanel(TransformationModel transformer) {
    this.transformer = transformer;
    // updateView only schedules a repaint; the image is drawn in paintComponent.
    this.transformer.addView(this);
    this.setPreferredSize( new Dimension(700, 600) );
    this.setBorder( BorderFactory.createBevelBorder(BevelBorder.LOWERED) );
  }

  public final void updateView() {
    repaint();
  }

/**
  * Draws the image at the top left corner of the panel.
  * @param g the graphics context.
  */
  @Override
  public final void paintComponent(Graphics g) {
    // The background is cleared first so a previous, larger image leaves nothing behind.
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D)g;

    // The image is drawn at the top-left corner, not centered.
    transformer.draw(g2, 0, 0);
  }
}
