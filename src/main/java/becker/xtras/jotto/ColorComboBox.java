/*
 * A combo box that offers thirteen fixed colors, each wrapped in a ColorItem, and preselects the
 * entry at the index given to its constructor. getSelectedColor casts the current selection back
 * to ColorItem and returns the Color it reports.
 */
package becker.xtras.jotto;

import java.awt.Color;

import javax.swing.JComboBox;

final class ColorComboBox extends JComboBox {
    public ColorComboBox(int selectedIndex) {
        super();
        addItem(new ColorItem(Color.black));
        addItem(new ColorItem(Color.darkGray));
        addItem(new ColorItem(Color.gray));
        addItem(new ColorItem(Color.lightGray));
        addItem(new ColorItem(Color.white));
        addItem(new ColorItem(Color.blue));
        addItem(new ColorItem(Color.red));
        addItem(new ColorItem(Color.green));
        addItem(new ColorItem(Color.yellow));
        addItem(new ColorItem(Color.cyan));
        addItem(new ColorItem(Color.magenta));
        addItem(new ColorItem(Color.orange));
        addItem(new ColorItem(Color.pink));
        // Indexes follow the order the colors were added above: 0 is black, 5 is blue and 12 is
        // pink.
        setSelectedIndex(selectedIndex);
    }
    
    public final Color getSelectedColor() {
        // The cast holds because the constructor adds only ColorItem entries.
        ColorItem item = (ColorItem) getSelectedItem();
        return item.getColor();
    }
}
// End of ColorComboBox
