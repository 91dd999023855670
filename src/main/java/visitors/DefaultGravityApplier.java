/*
 * Applies an acceleration that depends on distance to one opponent: Disc objects get the positive
 * gravity scale, Star objects the negative repulsion scale, and WiredStar objects are not changed.
 * No force is applied once the squared distance is at or below MINIMUM_DISTANCE2.
 */
package visitors;

import common.Acceleration;

import objects.Disc;
import objects.PhysicalObject;
import objects.Star;
import objects.WiredStar;

/**
 * GravityVisitorのデフォルト実装.
 *      Discは相手に引き寄せられ，Starは相手から遠ざけられる．
 *      相手との距離が一定以下のときは力をかけない．
 */
public class DefaultGravityApplier extends GravityVisitor {
    final static double GRAVITY_CONSTANT = 100.0;
    final static double REPULSION_CONSTANT = -50.0;
    final static double MINIMUM_DISTANCE2 = 100.0;

    public DefaultGravityApplier(PhysicalObject opponent){
        super(opponent);
    }

    /**
     * Scales the vector from unitVector(opponent.position) by GRAVITY_CONSTANT divided by squared
     * distance; at squared distance 400 the factor is 100/400 = 0.25, and at 100 or less it is
     * zero, which also avoids dividing by a zero distance.
     */
    private Acceleration normalGravityTowardOpponent(PhysicalObject target){
        Acceleration a = new Acceleration(target.position.unitVector(opponent.position));
        double distance2 = target.position.squaredDistance(opponent.position);
        if (distance2 > MINIMUM_DISTANCE2) {
            a.mul(GRAVITY_CONSTANT / distance2);
        } else {
            // 近すぎるときは力をかけない
            a.mul(0);
        }
        return a;
    }

    /**
     * Same form with REPULSION_CONSTANT, so the factor is negative and the vector is reversed;
     * squared distance 400 gives -50/400 = -0.125.
     */
    private Acceleration repulsionAgainstOpponent(PhysicalObject target){
        Acceleration a = new Acceleration(target.position.unitVector(opponent.position));
        double distance2 = target.position.squaredDistance(opponent.position);
        if (distance2 > MINIMUM_DISTANCE2) {
            a.mul(REPULSION_CONSTANT / distance2);
        } else {
            // 近すぎるときは力をかけない
            a.mul(0);
        }
        return a;
    }

    public void visit(Disc obj) {
        obj.apply(normalGravityTowardOpponent(obj));
    }

    public void visit(WiredStar obj) {
    }

    public void visit(Star obj) {
        obj.apply(repulsionAgainstOpponent(obj));
    }
}
