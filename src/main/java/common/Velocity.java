/*
 * 2D velocity, built with Vector2D's default constructor, changed by adding accelerations.
 */
package common;

public class Velocity extends Vector2D {

	public void apply(Acceleration a) {
		add(a);
	}
}
