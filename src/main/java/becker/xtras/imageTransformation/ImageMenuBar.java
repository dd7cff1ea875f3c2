/*
 * Builds the image window's menu bar. The File menu's Open and Save items show a file chooser that
 * starts in the working directory and pass the chosen path to the shared TransformationModel, and
 * Exit ends the program. The Transforms menu has one item per transformation name, and each item
 * asks the same model to run that transformation.
 */
package becker.xtras.imageTransformation;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
  * The MenuBar containing the standard File menu with Open, Save and Exit
  * options, and a Transforms menu holding all the transformations.
  */
final class ImageMenuBar extends JMenuBar {
// Instance variables
  private TransformationModel transformer;

// Constructor
	public ImageMenuBar(TransformationModel transformer) {
    this.transformer = transformer;
		JMenu menu = new JMenu("File");
		menu.add( new OpenAction() );
    menu.add( new SaveAction() );
    menu.addSeparator();
		menu.add(new ExitAction());
		this.add(menu);
    this.add(createTransformMenu());
	}

/**
  * Create a Menu holding a list of items, one for each
  * transformation name.
  */
  private JMenu createTransformMenu() {
    JMenu menu = new JMenu("Transforms");
    // Add an item for each transform
    String[] names = transformer.getTransformationNames();
    // Items appear in the order of the names array; an empty array leaves the Transforms menu
    // empty.
    for (int i = 0; i < names.length; i++) {
      menu.add( new TransformAction(names[i]) );
    }
    return menu;
  }

// == Nested Classes ==
  private final class OpenAction extends AbstractAction {
    public OpenAction() {
      super("Open...");
    }

  	public final void actionPerformed(ActionEvent e) {
      JFileChooser fileChooser = new JFileChooser();
      fileChooser.setCurrentDirectory(new File("."));
      //Show it.
      int returnVal = fileChooser.showOpenDialog( ImageMenuBar.this.getParent() );
      //Process the results.
      if (returnVal == JFileChooser.APPROVE_OPTION) {
        // Reached only when the user approves a file; cancelling leaves the current image
        // untouched.
        String fileName = fileChooser.getSelectedFile().getPath();
        transformer.loadImage(fileName);
      }
    }
  }

  private final class SaveAction extends AbstractAction {
    public SaveAction() {
      super("Save...");
    }

  	public final void actionPerformed(ActionEvent e) {
      JFileChooser fileChooser = new JFileChooser();
      fileChooser.setCurrentDirectory(new File("."));
      int returnVal = fileChooser.showSaveDialog( ImageMenuBar.this.getParent() );
      if (returnVal == JFileChooser.APPROVE_OPTION) {
        String fileName = fileChooser.getSelectedFile().getPath();
        transformer.saveImage(fileName);
      }
    }
  }

	private final class ExitAction extends AbstractAction {
		public ExitAction() {
			super("Exit");
		}

		public final void actionPerformed(ActionEvent e) {
			// Ends the whole JVM, whatever close operation the frame was given.
			System.exit(0);
		}
	}

  private final class TransformAction extends AbstractAction {
    public TransformAction(String name) {
      super(name);
    }

  	public final void actionPerformed(ActionEvent e) {
      // The item's text is the name passed to the constructor, so it matches a name from
      // getTransformationNames.
      JMenuItem source = (JMenuItem)e.getSource();
      String transformationName = source.getText();
      transformer.performTransformation(transformationName);
    }
  }
}
