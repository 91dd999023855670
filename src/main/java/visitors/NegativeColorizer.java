/*
 * Takes the default color for each shape and inverts its red, green and blue channels.
 */
package visitors;

import java.awt.Color;

import objects.Disc;
import objects.Star;
import objects.WiredStar;

public class NegativeColorizer extends ColorVisitor {
    @Override
    public void visit(Disc obj) {
        super.visit(obj);
        // XOR with 0xFFFFFF flips only the low 24 color bits, so cyan (0, 255, 255) becomes red
        // (255, 0, 0).
        obj.setColor(new Color(obj.getColor().getRGB() ^ 0xFFFFFF));
    }

    @Override
    public void visit(WiredStar obj) {
        super.visit(obj);
        obj.setColor(new Color(obj.getColor().getRGB() ^ 0xFFFFFF));
    }

    @Override
    public void visit(Star obj) {
        super.visit(obj);
        obj.setColor(new Color(obj.getColor().getRGB() ^ 0xFFFFFF));
    }
}
