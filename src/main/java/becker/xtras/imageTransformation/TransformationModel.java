/*
 * Sits between the GUI and the caller's ITransformations. loadImage reads a file into a
 * [row][column] array of grey levels and hands it over, and performTransformation lets the
 * transformer change it. draw and saveImage build an RGB image from the transformer's current
 * pixels each time. The loaded flag records that pixels have been handed over, and draw and
 * saveImage do nothing before that. Each load and transformation updates the views so the picture
 * redraws.
 */
package becker.xtras.imageTransformation;

import becker.util.IView;
import becker.util.ViewList;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
  * The model behind the GUI: it loads and saves images, hands their grey
  * pixels to the caller's ITransformations and draws the current pixels.
  */
final class TransformationModel {
// Instance variables
  private ITransformations transformer;
  private ViewList views = new ViewList();
  /**
   * Set only after a successful load and never cleared.
   */
  private boolean loaded = false;

// Constructor
  public TransformationModel(ITransformations transformer) {
    this.transformer = transformer;
  }

// Methods
  public void addView(IView view) {
    views.addView(view);
  }

  public String[] getTransformationNames() {
    return transformer.getTransformationNames();
  }

  public void performTransformation(String name) {
    transformer.performTransformation(name);
    // The views update after the transformer finishes, so they draw the changed pixels.
    views.updateAllViews();
  }

/**
  * Read an image file, turn it grey and hand its pixels to the transformer.
  * A file that cannot be read is reported and the old picture stays.
  * @param fileName the path of a PNG, JPEG or other image file.
  */
  public void loadImage(String fileName) {
    BufferedImage image;
    try {
      image = ImageIO.read(new File(fileName));
    } catch (IOException e) {
      // A read error is handled the same way as a file ImageIO cannot decode, which it reports by
      // returning null.
      image = null;
    }
    if (image == null) {
      System.err.println("Cannot read an image from " + fileName);
      return;
    }
    // Height gives the rows and width the columns, matching the [row][column] order the
    // transformer uses.
    int[][] pixels = new int[image.getHeight()][image.getWidth()];
    for (int row = 0; row < pixels.length; row++) {
      for (int col = 0; col < pixels[row].length; col++) {
        pixels[row][col] = grey(image, col, row);
      }
    }
    transformer.setPixels(pixels);
    // Set only after setPixels, so a failed load leaves the flag as it was.
    loaded = true;
    views.updateAllViews();
  }

/**
  * Write the current pixels to a PNG file. A file that cannot be written,
  * or nothing loaded yet, is reported.
  * @param fileName the path of the file to write.
  */
  public void saveImage(String fileName) {
    if (!loaded) {
      System.err.println("No image to save");
      return;
    }
    try {
      // Always written as PNG, whatever extension the name has.
      ImageIO.write(toImage(), "png", new File(fileName));
    } catch (IOException e) {
      System.err.println("Cannot write " + fileName);
    }
  }

/**
  * Draw the current pixels; nothing is drawn before an image is loaded.
  * @param g2 the graphics context.
  * @param x the left edge of the image.
  * @param y the top edge of the image.
  */
  public void draw(Graphics2D g2, int x, int y) {
    if (loaded) {
      // A fresh image is built on every paint, so the display follows the transformer's current
      // array.
      g2.drawImage(toImage(), x, y, null);
    }
  }

  // The grey level of one pixel. An 8-bit grey image keeps its own levels,
  // which getRGB would change; colours are weighed by their brightness.
  private static int grey(BufferedImage image, int col, int row) {
    if (image.getType() == BufferedImage.TYPE_BYTE_GRAY) {
      return image.getRaster().getSample(col, row, 0);
    }
    int rgb = image.getRGB(col, row);
    // Masking drops the alpha in the top byte along with the other channels.
    int red = (rgb >> 16) & 0xFF;
    int green = (rgb >> 8) & 0xFF;
    int blue = rgb & 0xFF;
    // The weights sum to 1000, so white stays 255 and pure red 255 becomes 76.
    return (299 * red + 587 * green + 114 * blue) / 1000;
  }

  // The current pixels as an image, each grey level in all three colours.
  private BufferedImage toImage() {
    int[][] pixels = transformer.getPixels();
    // Width comes from row 0, so every row needs the same length as the first.
    BufferedImage image = new BufferedImage(pixels[0].length, pixels.length, BufferedImage.TYPE_INT_RGB);
    for (int row = 0; row < pixels.length; row++) {
      for (int col = 0; col < pixels[row].length; col++) {
        int level = pixels[row][col];
        // The same level in red, green and blue gives a grey: 128 becomes 0x808080.
        image.setRGB(col, row, (level << 16) | (level << 8) | level);
      }
    }
    return image;
  }
}
