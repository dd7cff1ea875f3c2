/*
 * Supplies three named transformations that edit the held grey-level array in place. The GUI sets
 * the pixels, calls performTransformation with one of the names, then reads them back. The array
 * starts empty, so a transformation before any image is set changes nothing.
 */
package becker.xtras.demos;

import becker.xtras.imageTransformation.ITransformations;
import becker.xtras.imageTransformation.ImageTransformerGUI;

/**
 * DemoImageTransformer opens the image transformer with three greyscale
 * transformations: Invert, Darken and Flip (upside down).
 * Open an image from the File menu, then click a transformation.
 */
public class DemoImageTransformer implements ITransformations
{
  private int[][] pixels = new int[0][0];

  public String[] getTransformationNames()
  {
    return new String[] {"Invert", "Darken", "Flip"};
  }

  public void performTransformation(String name)
  {
    if (name.equals("Flip"))
    {
      // Swap each row of the top half with its mirror in the bottom half.
      for (int row = 0; row < pixels.length / 2; row++)
      {
        int[] top = pixels[row];
        // Only row references move, so each row keeps its own array; with an odd height the middle
        // row stays put.
        pixels[row] = pixels[pixels.length - 1 - row];
        pixels[pixels.length - 1 - row] = top;
      }
      return;
    }
    // A name other than the three walks every pixel and changes none.
    for (int row = 0; row < pixels.length; row++)
    {
      for (int col = 0; col < pixels[row].length; col++)
      {
        if (name.equals("Invert"))
          pixels[row][col] = 255 - pixels[row][col];
        else if (name.equals("Darken"))
          pixels[row][col] = Math.max(0, pixels[row][col] - 32);
      }
    }
  }

  public void setPixels(int[][] pixels)
  {
    this.pixels = pixels;
  }

  public int[][] getPixels()
  {
    return pixels;
  }

  public static void main(String[] args)
  {
    new ImageTransformerGUI(new DemoImageTransformer());
  }
} // class DemoImageTransformer
