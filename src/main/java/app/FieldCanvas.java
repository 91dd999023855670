/*
 * AWT canvas that paints the field's current view image at its top-left corner.
 */
package app;

import java.awt.Canvas;
import java.awt.Graphics;

import calsalio.Field;

class FieldCanvas extends Canvas {
	Field field;
	
	public FieldCanvas(Field f) {
		this.field=f;
	}
	
	public void paint(Graphics g){
		super.paint(g);
		g.drawImage(field.getView(), 0, 0, null);
	}


}
