/*
 * Acceleration is a 2D vector built by copying another vector.
 */
package common;

public class Acceleration extends Vector2D {
	public Acceleration(Vector2D v) {
		super(v);
	}
}
