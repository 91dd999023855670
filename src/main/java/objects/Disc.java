/*
 * A cyan filled circle of the given radius that is drawn centred on its position and dispatched to
 * visitors as a Disc.
 */
package objects;

import common.Position;

import java.awt.Color;
import java.awt.Graphics;

import visitors.Visitor;

public class Disc extends PhysicalObject {
	private int radius;

	public Disc(Position p, int radius) {
		super(p);
		color = Color.CYAN;
		this.radius = radius;
	}

	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	public void draw(Graphics g) {
		g.setColor(color);
		// The bounding box starts one radius left of and above the centre.
		g.fillOval((int) position.x - radius, (int) position.y - radius, 2 * radius, 2 * radius);
	}
}
