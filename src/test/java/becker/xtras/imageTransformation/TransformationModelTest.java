/*
 * Tests the image model through its window and directly, over a demo transformer that holds grey
 * levels. The first test opens a two-pixel PNG through the file menu, applies two transforms and
 * saves the result as PNG. The second shows that nothing is saved before a picture is loaded, and
 * that unreadable or absent files leave the loaded pixels and views alone.
 */
package becker.xtras.imageTransformation;

import static becker.Windows.*;
import static org.junit.jupiter.api.Assertions.*;

import becker.xtras.demos.DemoImageTransformer;

import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TransformationModelTest {
  @TempDir Path dir;
  private DemoImageTransformer transformer = new DemoImageTransformer();

  @Test
  void openTransformAndSaveThroughTheWindow() throws Exception {
    // A 2x1 picture: pure red, then 0x0A141E.
    BufferedImage image = new BufferedImage(2, 1, BufferedImage.TYPE_INT_RGB);
    image.setRGB(0, 0, 0xFF0000);
    image.setRGB(1, 0, 0x0A141E);
    File opened = dir.resolve("colour.png").toFile(), saved = dir.resolve("saved.png").toFile();
    ImageIO.write(image, "png", opened);
    SwingUtilities.invokeAndWait(() -> new ImageTransformerGUI(transformer));
    JFrame frame = (JFrame) Frame.getFrames()[Frame.getFrames().length - 1];
    try {
      JMenuBar menus = frame.getJMenuBar();
      choose(menus.getMenu(0).getItem(0), opened);
      // 0.299 red + 0.587 green + 0.114 blue gives 76 and 18; Invert, then Darken by 32.
      await(() -> transformer.getPixels().length == 1);
      SwingUtilities.invokeAndWait(() -> {
        menus.getMenu(1).getItem(0).doClick();
        findAll(frame.getContentPane(), JButton.class).get(1).doClick();
      });
      // Inverting gives 255 - 76 = 179 and 255 - 18 = 237; darkening by 32 then gives 147 and 205.
      assertArrayEquals(new int[] {147, 205}, transformer.getPixels()[0]);
      choose(menus.getMenu(0).getItem(1), saved);
      await(() -> saved.length() > 0);
      // An empty job run on the event thread waits until anything the save queued there has run,
      // before the file is read back.
      SwingUtilities.invokeAndWait(() -> { });
      BufferedImage back = ImageIO.read(saved);
      // Each grey level is written to red, green and blue alike, so 147 reads as 0x939393 and 205
      // as 0xCDCDCD.
      assertEquals(0x939393, back.getRGB(0, 0) & 0xFFFFFF);
      assertEquals(0xCDCDCD, back.getRGB(1, 0) & 0xFFFFFF);
    } finally {
      frame.dispose();
    }
  }

  @Test
  void nothingIsSavedBeforeAPictureAndAnUnreadableFileLeavesTheOldOne() throws Exception {
    TransformationModel model = new TransformationModel(transformer);
    File saved = dir.resolve("saved.png").toFile();
    model.saveImage(saved.getPath());
    assertFalse(saved.exists());

    // An 8-bit grey file keeps its own levels.
    BufferedImage grey = new BufferedImage(1, 1, BufferedImage.TYPE_BYTE_GRAY);
    grey.getRaster().setSample(0, 0, 0, 128);
    ImageIO.write(grey, "png", dir.resolve("grey.png").toFile());
    model.loadImage(dir.resolve("grey.png").toString());
    int[][] old = transformer.getPixels();
    assertEquals(128, old[0][0]);
    int[] updates = new int[1];
    // The counting view is added only after the good load, so any update could come only from the
    // two failed loads.
    model.addView(() -> updates[0]++);
    Files.writeString(dir.resolve("text.png"), "not an image");
    model.loadImage(dir.resolve("text.png").toString());
    model.loadImage(dir.resolve("missing.png").toString());
    // assertSame requires the transformer to keep the very same array, not merely equal pixels.
    assertSame(old, transformer.getPixels());
    assertEquals(0, updates[0]);
  }
}
