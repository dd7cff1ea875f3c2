package becker.xtras.imageTransformation;

/**
  * The transformations an ImageTransformerGUI offers, supplied by its caller.
  * The picture is a greyscale image held as grey levels from 0 (black) to
  * 255 (white), indexed [row][column].
  */
public interface ITransformations {
/**
  * The names of the transformations, one for each button and menu item.
  */
  String[] getTransformationNames();

/**
  * Transform the current pixels.
  * @param name one of the names from getTransformationNames.
  */
  void performTransformation(String name);

/**
  * Replace the current pixels, as when an image is loaded.
  * @param pixels the grey levels, [row][column].
  */
  void setPixels(int[][] pixels);

/**
  * The current pixels, [row][column].
  */
  int[][] getPixels();
}
