/*
 * Each gravity applier is checked one visit at a time against an opponent WiredStar at the origin:
 * its direction by target type, no move for a WiredStar or at the minimum distance, and no move
 * when it visits its own opponent. A further test checks the colours NegativeColorizer leaves
 * after two applications.
 */
package visitors;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;

import org.junit.jupiter.api.Test;

import common.Position;
import objects.Disc;
import objects.PhysicalObject;
import objects.Star;
import objects.WiredStar;

class VisitorRulesTest {
	static final WiredStar OPPONENT = new WiredStar(new Position(0, 0), 12);

	// how far a target on the x axis moves away from the opponent at the origin after one visit
	static double moveAway(GravityVisitor applier, PhysicalObject target) {
		double x = target.position.x;
		applier.updateVelocity(target);
		// move applies the velocity just set, so the sign of the x change is the sign of the push.
		target.move();
		return target.position.x - x;
	}

	@Test
	void appliersPullOrPushByTheirConstantsSignAndNotInsideTheMinimumDistance() {
		GravityVisitor[] appliers = { new DefaultGravityApplier(OPPONENT), new NormalGravityApplier(OPPONENT),
				new RepulsionApplier(OPPONENT) };
		// sign of the move away, for a Disc and for a Star
		double[][] expected = { { -1, 1 }, { -1, -1 }, { 1, 1 } };
		// A target at exactly this distance is expected not to move.
		double inside = Math.sqrt(DefaultGravityApplier.MINIMUM_DISTANCE2);
		for (int i = 0; i < appliers.length; i++) {
			assertEquals(expected[i][0], Math.signum(moveAway(appliers[i], new Disc(new Position(50, 0), 10))));
			assertEquals(expected[i][1], Math.signum(moveAway(appliers[i], new Star(new Position(50, 0), 12))));
			assertEquals(0, moveAway(appliers[i], new WiredStar(new Position(50, 0), 12)));
			assertEquals(0, moveAway(appliers[i], new Disc(new Position(inside, 0), 10)));
			assertEquals(0, moveAway(appliers[i], new Star(new Position(inside, 0), 12)));
		}
	}

	@Test
	void applierVisitingItsOwnOpponentLeavesItFinite() {
		Disc disc = new Disc(new Position(50, 50), 10);
		for (GravityVisitor applier : new GravityVisitor[] { new DefaultGravityApplier(disc),
				new NormalGravityApplier(disc), new RepulsionApplier(disc) }) {
			// At zero distance from itself the disc must stay at 50, 50 rather than take a
			// non-finite position.
			applier.updateVelocity(disc);
			disc.move();
			assertEquals(50, disc.position.x);
			assertEquals(50, disc.position.y);
		}
	}

	@Test
	void negativeColorizerInvertsTheDefaultColoursEveryStep() {
		Star star = new Star(new Position(0, 0), 12);
		WiredStar wired = new WiredStar(new Position(0, 0), 12);
		ColorVisitor negate = new NegativeColorizer();
		// Two passes check the colours after a repeated application, not just after one.
		for (int i = 0; i < 2; i++) {
			negate.setColor(star);
			negate.setColor(wired);
		}
		assertEquals(Color.BLUE, star.getColor());
		assertEquals(Color.GREEN, wired.getColor());
	}
}
