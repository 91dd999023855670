/*
 * Color visitor that gives each shape a fixed color: cyan for Disc, magenta for WiredStar and
 * yellow for Star; subclasses override single cases.
 */
package visitors;

import java.awt.Color;

import objects.Disc;
import objects.PhysicalObject;
import objects.Star;
import objects.WiredStar;

public abstract class ColorVisitor implements Visitor{
    /**
     * Hands itself to the object, which picks the matching visit.
     */
    public void setColor(PhysicalObject obj){
        obj.accept(this);
    }

    public void visit(Disc obj) {
        obj.setColor(Color.CYAN);
    }

    public void visit(WiredStar obj) {
        obj.setColor(Color.MAGENTA);
    }

    public void visit(Star obj) {
        obj.setColor(Color.YELLOW);
    }
}
