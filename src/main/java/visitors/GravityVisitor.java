/*
 * Base for visitors that push objects relative to one opponent object.
 */
package visitors;

import objects.PhysicalObject;

public abstract class GravityVisitor implements Visitor {
    protected PhysicalObject opponent;

    public boolean isRelatedTo(PhysicalObject obj) {
        if (obj == this.opponent) {
            return true;
        }
        return false;
    }

    public GravityVisitor(PhysicalObject opponent) {
        this.opponent = opponent;
    }

    /**
     * Does nothing while there is no opponent; otherwise the object picks the visit case.
     */
    public void updateVelocity(PhysicalObject obj) {
        if (opponent != null) {
            obj.accept(this);
        }
    }
}
