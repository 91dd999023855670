/*
 * 2D position that advances by adding a velocity to itself.
 */
package common;

public class Position extends Vector2D {

	public Position(double x, double y) {
		super(x, y);
	}

	public void apply(Velocity v) {
		add(v);
	}
}
