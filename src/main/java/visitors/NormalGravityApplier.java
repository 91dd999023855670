/*
 * Applies the same distance-scaled acceleration to Disc and Star objects relative to one opponent
 * and leaves WiredStar objects unchanged. There is no force at squared distances of
 * MINIMUM_DISTANCE2 or less.
 */
package visitors;

import common.Acceleration;

import objects.Disc;
import objects.PhysicalObject;
import objects.Star;
import objects.WiredStar;

/**
 * DiscとStarを相手に引き寄せるGravityVisitor.
 *      相手との距離が一定以下のときは力をかけない．
 */
public class NormalGravityApplier extends GravityVisitor {
    final static double GRAVITY_CONSTANT = 100.0;
    final static double MINIMUM_DISTANCE2 = 100.0;

    public NormalGravityApplier(PhysicalObject opponent){
        super(opponent);
    }

    /**
     * Factor is GRAVITY_CONSTANT over squared distance: 100/400 = 0.25 at squared distance 400,
     * and zero at 100 or below, so a zero distance never divides.
     */
    private Acceleration gravityTowardOpponent(PhysicalObject target){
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

    public void visit(Disc obj) {
        obj.apply(gravityTowardOpponent(obj));
    }

    public void visit(WiredStar obj) {
    }

    public void visit(Star obj) {
        obj.apply(gravityTowardOpponent(obj));
    }
}
