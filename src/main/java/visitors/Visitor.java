/*
 * One visit overload for each shape, so visitors handle every shape type.
 */
package visitors;

import objects.Disc;
import objects.Star;
import objects.WiredStar;

public interface Visitor {
    void visit(Disc obj);
    void visit(WiredStar obj);
    void visit(Star obj);
}
