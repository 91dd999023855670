package common;

public class Vector2D {
	public double x;
	public double y;

	public Vector2D() {
	}

	public Vector2D(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public Vector2D(Vector2D v) {
		this(v.x, v.y);
	}

	/**
	 * Changes this vector in place.
	 */
	public void add(Vector2D v) {
		x += v.x;
		y += v.y;
	}

	public void mul(double k) {
		x *= k;
		y *= k;
	}

	/**
	 * Squared, so no square root is taken: points 3 and 4 apart give 25.
	 */
	public double squaredDistance(Vector2D v) {
		return (v.x - x) * (v.x - x) + (v.y - y) * (v.y - y);
	}

	// unit vector from this point toward v; the zero vector where both are the same point
	public Vector2D unitVector(Vector2D v) {
		double d = Math.sqrt(squaredDistance(v));
		if (d == 0) {
			return new Vector2D();
		}
		return new Vector2D((v.x - x) / d, (v.y - y) / d);
	}
}
