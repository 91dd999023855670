/*
 * Filled yellow five-pointed star whose ten vertex offsets are computed once at construction and
 * shifted to the current position on each draw.
 */
package objects;

import common.Position;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;

import visitors.Visitor;

public class Star extends PhysicalObject {
	private int x[] = new int[10];
	private int y[] = new int[10];
	private int radius;

	public Star(Position p, int radius) {
		super(p);
		color = Color.YELLOW;
		this.radius = radius;
		createPolygon();
	}

	private void createPolygon() {
		for (int i = 0; i < 5; i++) {
			// outer 
			x[i*2]= (int) (radius * Math.sin(Math.PI * (i*2+5) / 5));
			y[i*2]= (int) (radius * Math.cos(Math.PI * (i*2+5) / 5));
			// inner 
			x[i*2+1]= (int) (radius * Math.sin(Math.PI * (i*2+1) / 5)*Math.sin(Math.PI*12/10)/(Math.sin(Math.PI*8/10)+Math.sin(Math.PI*4/10)));
			y[i*2+1]= (int) (radius * Math.cos(Math.PI * (i*2+1) / 5)*Math.sin(Math.PI*12/10)/(Math.sin(Math.PI*8/10)+Math.sin(Math.PI*4/10)));
		}
	}

	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	public void draw(Graphics g) {
		g.setColor(color);
		Polygon star = new Polygon(x, y, 10);
		star.translate((int) position.x, (int) position.y);
		g.fillPolygon(star);
	}
}
