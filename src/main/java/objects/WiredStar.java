/*
 * Magenta star outline recomputed at every draw, with a size that pulsates over time.
 */
package objects;

import common.Position;

import java.awt.Color;
import java.awt.Graphics;

import visitors.Visitor;

public class WiredStar extends PhysicalObject {
	private int radius;

	public WiredStar(Position p, int radius) {
		super(p);
		color = Color.MAGENTA;
		this.radius = radius;
	}

	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	public void draw(Graphics g) {
		int[] x = new int[5], y = new int[5];
		// radius pulsates over time, phase-shifted by position
		double r = radius
				* (1 + 0.5 * Math.sin((position.x + position.y) / 100 + System.currentTimeMillis() /1000.));
		for (int i = 0; i < 5; i++) {
			// Stepping 4π/5 visits every second pentagon corner, so drawPolygon traces a pentagram
			// starting at the top.
			x[i] = (int) (position.x + r * Math.sin(2 * i * 2 * Math.PI / 5));
			y[i] = (int) (position.y - r * Math.cos(2 * i * 2 * Math.PI / 5));
		}
		g.setColor(color);
		g.drawPolygon(x, y, 5);
	}
}
