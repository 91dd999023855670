/*
 * Base for field objects, each holding a position, a velocity and a color. Accelerations change
 * the velocity, move then adds the velocity to the position, and subclasses supply drawing and
 * visitor dispatch.
 */
package objects;

import common.Acceleration;
import common.Position;
import common.Velocity;

import java.awt.Color;
import java.awt.Graphics;

import visitors.Visitor;

public abstract class PhysicalObject {
	public Position position;
	protected Velocity velocity;
	/**
	 * Null until a subclass sets it.
	 */
	protected Color color=null;

	protected PhysicalObject() {
		this.position = new Position(0, 0);
		this.velocity = new Velocity();
	}

	protected PhysicalObject(Position p) {
		this.position = p;
		this.velocity = new Velocity();
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color c) {
		this.color=c;
	}

	// The object takes the acceleration
	public void apply(Acceleration a) {
		velocity.apply(a);
	}

	public void move() {
		position.add(velocity);
	}

	public abstract void accept(Visitor visitor);

	public abstract void draw(Graphics g);
}
