package becker.xtras.imageTransformation;

import static org.junit.jupiter.api.Assertions.*;

import becker.xtras.demos.DemoImageTransformer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;
import javax.swing.JButton;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TransformationModelTest {
  @TempDir Path dir;
  private DemoImageTransformer transformer = new DemoImageTransformer();
  private TransformationModel model = new TransformationModel(transformer);
  private int[] updates = new int[1];

  // A 2x1 picture: pure red, then the colour rgb.
  private String picture(String name, int type, int rgb) throws Exception {
    BufferedImage image = new BufferedImage(2, 1, type);
    image.setRGB(0, 0, 0xFF0000);
    image.setRGB(1, 0, rgb);
    File file = dir.resolve(name).toFile();
    ImageIO.write(image, name.substring(name.length() - 3), file);
    return file.getPath();
  }

  @Test
  void openShowsThePictureInGrey() throws Exception {
    ImagePanel panel = new ImagePanel(model);
    model.loadImage(picture("colour.png", BufferedImage.TYPE_INT_RGB, 0x0A141E));
    // 0.299 red + 0.587 green + 0.114 blue
    assertArrayEquals(new int[] {76, 18}, transformer.getPixels()[0]);
    BufferedImage screen = new BufferedImage(2, 1, BufferedImage.TYPE_INT_RGB);
    panel.paintComponent(screen.createGraphics());
    assertEquals(0x4C4C4C, screen.getRGB(0, 0) & 0xFFFFFF);

    // An 8-bit grey file keeps its own levels.
    BufferedImage grey = new BufferedImage(1, 1, BufferedImage.TYPE_BYTE_GRAY);
    grey.getRaster().setSample(0, 0, 0, 128);
    ImageIO.write(grey, "png", dir.resolve("grey.png").toFile());
    model.loadImage(dir.resolve("grey.png").toString());
    assertEquals(128, transformer.getPixels()[0][0]);

    model.loadImage(picture("colour.jpg", BufferedImage.TYPE_INT_RGB, 0xFFFFFF));
    assertEquals(2, transformer.getPixels()[0].length);
  }

  @Test
  void buttonsAndMenuItemsTransformThePicture() throws Exception {
    model.loadImage(picture("colour.png", BufferedImage.TYPE_INT_RGB, 0x000000));
    model.addView(() -> updates[0]++);
    TransformButtonPanel buttons = new TransformButtonPanel(model);
    ((JButton)buttons.getComponent(0)).doClick();
    assertArrayEquals(new int[] {179, 255}, transformer.getPixels()[0]);
    new ImageMenuBar(model).getMenu(1).getItem(1).doClick();
    assertArrayEquals(new int[] {147, 223}, transformer.getPixels()[0]);
    assertEquals(2, updates[0]);
  }

  @Test
  void saveWritesPixelsThatReadBackTheSame() throws Exception {
    String saved = dir.resolve("saved.png").toString();
    model.saveImage(saved);
    assertFalse(new File(saved).exists(), "nothing to save before an image is loaded");

    model.loadImage(picture("colour.png", BufferedImage.TYPE_INT_RGB, 0x0A141E));
    model.performTransformation("Invert");
    model.saveImage(saved);
    DemoImageTransformer other = new DemoImageTransformer();
    new TransformationModel(other).loadImage(saved);
    assertArrayEquals(new int[][] {{179, 237}}, other.getPixels());
  }

  @Test
  void anUnreadableFileLeavesTheOldPicture() throws Exception {
    model.loadImage(picture("colour.png", BufferedImage.TYPE_INT_RGB, 0x000000));
    int[][] old = transformer.getPixels();
    model.addView(() -> updates[0]++);
    Files.writeString(dir.resolve("text.png"), "not an image");
    model.loadImage(dir.resolve("text.png").toString());
    model.loadImage(dir.resolve("missing.png").toString());
    assertSame(old, transformer.getPixels());
    assertEquals(0, updates[0]);
  }
}
