/*
 * Applet running an interactive simulation: init lays out button rows above a 400x400 canvas
 * showing a SampleField, and start fills the field with the first preset and starts a worker
 * thread. The thread steps the field and repaints the canvas every 30 ms until stop clears th.
 * Mouse clicks drop the selected shape at the cursor and register a gravity visitor for it by the
 * current gravity mode. Buttons change the shape, cycle the gravity and color strategies, clear
 * the field or add presets, and switching gravity rebuilds the visitors of all existing objects.
 */
package app;

import common.Position;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.BoxLayout;

import objects.Disc;
import objects.PhysicalObject;
import objects.Star;
import objects.WiredStar;

import calsalio.SampleField;

import visitors.DefaultColorizer;
import visitors.DefaultGravityApplier;
import visitors.Gradation;
import visitors.GravityVisitor;
import visitors.NegativeColorizer;
import visitors.NormalGravityApplier;
import visitors.RepulsionApplier;

public class SampleApp extends Applet implements Runnable, MouseListener,
		ActionListener {

	public SampleField field;
	/**
	 * Worker thread handle; run loops only while this still refers to the running thread, so
	 * setting it to null ends the loop.
	 */
	volatile Thread th;
	Shape selectedshape = Shape.DISC;
	int gravityVisitorType = 0;// 0 (default), 1(normal), 2(no gravity), 3(repulsion)
	int colorVisitorType = 0;//0(default),1(negate),2(gradiate)

	/**
	 * Entries equal to "\n" are row breaks for init, not buttons; every other label doubles as the
	 * action command matched in actionPerformed.
	 */
	static final String[] buttonNames = { 
			"Disc", "Wired Star", "Star", "\n", 
			"Switch gravity strategy", "Switch color strategy", "\n",
			"Clear", "Preset 1", "Preset 2", "Preset 3", "\n" };

	FieldCanvas canvas;

	public void init() {
		setSize(400, 500);
		setLayout(new BorderLayout());

		Panel buttonPanel = new Panel(new FlowLayout());
		Panel buttonBox = null;
		for (int i = 0; i < buttonNames.length; i++) {
			// A row panel is opened lazily at the first label after a break, so the array must end
			// with "\n" or the last row is never added.
			if (buttonBox == null) {
				buttonBox = new Panel();
				buttonBox.setLayout(new BoxLayout(buttonBox, BoxLayout.X_AXIS));
			}

			if (buttonNames[i].equals("\n")) {
				buttonPanel.add(buttonBox);
				buttonBox = null;
			} else {
				Button b = new Button(buttonNames[i]);
				buttonBox.add(b);
				b.setActionCommand(buttonNames[i]);
				b.addActionListener(this);
			}
		}

		add(buttonPanel, BorderLayout.CENTER);

		field = new SampleField();
		canvas = new FieldCanvas(field);
		canvas.setSize(400, 400);
		canvas.addMouseListener(this);
		add(canvas, BorderLayout.NORTH);

		th = new Thread(this);
	}

	public void start() {
		// setup the first array of objects
		field.clear();
		putPreset1();
		// stop drops th, so a restart needs a fresh thread because a Thread cannot be started
		// twice.
		if (th == null)
			th = new Thread(this);
		th.start();
	}

	public void stop() {
		th = null;
	}

	private void putPreset1() {
		int density=20;
		// Places 20 stars evenly on a circle of radius 180 around (200,200), 18 degrees apart.
		for (int i = 0; i < density; i++)
			field.put(new WiredStar(
					new Position(
							200.0+180*Math.cos(2*Math.PI*i/density), 
							200.0+180*Math.sin(2*Math.PI*i/density)), 
							12));
	}
	private void putPreset2() {
		int density=5;
		// Each pass adds one star per side of the square from 20 to 380, each side starting at a
		// corner; integer division gives offsets 0, 72, 144, 216 and 288, so every corner gets one
		// star and 20 in all.
		for (int i = 0; i < density; i++){
			field.put(new WiredStar(
					new Position(
							20+i*360/density, 
							20.0
							), 
							12));
			field.put(new WiredStar(
					new Position(
							380.0, 
							20+i*360/density
							), 
							12));
			field.put(new WiredStar(
					new Position(
							380-i*360/density, 
							380.0
							), 
							12));
			field.put(new WiredStar(
					new Position(
							20.0, 
							380-i*360/density
							), 
							12));
		}
	}
	private void putPreset3() {
		int density=60;
		double theta=0;
		for (int i = 0; i < density; i++){
			// Radius grows with i, slowed by the integer-division term: i=0 gives 40, i=59 gives
			// 40+295-116=219.
			double r=40+i*5-i*i/30;
			field.put(new WiredStar(
					new Position(
							200.0+r*Math.cos(theta), 
							200.0+r*Math.sin(theta)
							), 
							10));
			// An angle step of 8π/r keeps the arc between neighbours near 8π, about 25 pixels, so
			// the spiral stays evenly spaced as it widens.
			theta+=Math.PI*8.0/r;
		}
	}

	public void run() {
		while (th == Thread.currentThread()) {
			try {
				// wait
				Thread.sleep(30);
			} catch (InterruptedException e) {
				// Interruption ends the loop just as stop does.
				break;
			}
			// Advance the simulation, then redraw; repaint only schedules painting on the AWT
			// thread.
			field.step();
			canvas.repaint();

			showStatus(field.objects.size() + " objects");
		}
	}

	public void mouseClicked(MouseEvent e) {
		PhysicalObject newobj = null;
		switch (selectedshape) {
		case DISC:
			newobj = new Disc(
					new Position(e.getX(), e.getY()), 
					10);
			break;
		case WIRED_STAR:
			newobj = new WiredStar(
					new Position(e.getX(), e.getY()), 
					12);
			break;
		case STAR:
			newobj = new Star(
					new Position(e.getX(), e.getY()), 
					12);
		
		}
		// Each click adds one object and at most one gravity visitor bound to it; mode 2 adds
		// none.
		field.put(newobj);

		switch (gravityVisitorType) {
		case 0:
		default:
			field.appendGravityVisitor(new DefaultGravityApplier(newobj));
			break;
		case 1: 
			field.appendGravityVisitor(new NormalGravityApplier(newobj));
			break;
		case 2: 
			break;
		case 3: 
			field.appendGravityVisitor(new RepulsionApplier(newobj));
			break;
		}

		repaint();
	}

	public void mousePressed(MouseEvent e) {
		// no action needed
	}

	public void mouseReleased(MouseEvent e) {
		// no action needed

	}

	public void mouseEntered(MouseEvent e) {
		// no action needed

	}

	public void mouseExited(MouseEvent e) {
		// no action needed

	}

	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().equals("Disc"))
			selectedshape = Shape.DISC;
		else if (e.getActionCommand().equals("Wired Star"))
			selectedshape = Shape.WIRED_STAR;
		else if (e.getActionCommand().equals("Star"))
			selectedshape = Shape.STAR;
		else if (e.getActionCommand().equals("Clear"))
			field.clear();
		else if (e.getActionCommand().equals("Preset 1"))
			putPreset1();
		else if (e.getActionCommand().equals("Preset 2"))
			putPreset2();
		else if (e.getActionCommand().equals("Preset 3"))
			putPreset3();
		else if (e.getActionCommand().equals("Switch gravity strategy")) {
			String[] labelname={
					"Default",
					"Normal",
					"No gravity",
					"Repulsion",
					};
			Button b=(Button)(e.getSource());
			// Cycles 0, 1, 2, 3 and back to 0; the index also picks the label, so labelname order
			// must match the case numbers below.
			gravityVisitorType=(gravityVisitorType+1)%labelname.length;
			b.setLabel("Gravity strategy: "+labelname[gravityVisitorType]);
			// Re-lays out the applet so the longer label fits.
			validate();

			Vector<GravityVisitor> visitors = new Vector<GravityVisitor>();
			// Holds the object list's lock while iterating it, so code that also synchronizes on
			// it cannot change the list mid-loop.
			synchronized (field.objects) {
				for (PhysicalObject obj : field.objects)
					switch (gravityVisitorType) {
					case 0:
					default:
						visitors.add(new DefaultGravityApplier(obj));
						break;
					case 1: 
						visitors.add(new NormalGravityApplier(obj));
						break;
					case 2: 
						break;
					case 3: 
						visitors.add(new RepulsionApplier(obj));
						break;
					}
			}

			// Replaces the whole visitor set at once, so objects added earlier follow the new
			// strategy too.
			field.setGravityVisitors(visitors);
		}
		else if (e.getActionCommand().equals("Switch color strategy")) {
			String[] labelname={
					"Default",
					"Negate",
					"Gradiate",
					};
			// Cycles 0, 1, 2 and back to 0 through the color strategies.
			colorVisitorType=(colorVisitorType+1)%labelname.length;
			Button b=(Button)(e.getSource());
			b.setLabel("Color strategy: "+labelname[colorVisitorType]);
			validate();

			switch (colorVisitorType) {
			case 0:
			default:
				field.setColorVisitor(new DefaultColorizer());
				break;
			case 1:
				field.setColorVisitor(new NegativeColorizer());
				break;
			case 2:
				field.setColorVisitor(new Gradation());
				break;
			}
		}
	}
	enum Shape {
		DISC, WIRED_STAR,STAR
	}
}
