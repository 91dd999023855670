/*
 * These tests build a SampleApp, init it before each test, and drive it the way a user would:
 * synthetic clicks on its canvas, action events from buttons found by their command, and field
 * steps made by hand. The assertions then read the field's objects, positions, colours and button
 * labels.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import app.SampleApp;
import common.Acceleration;
import common.Position;
import objects.Disc;
import objects.PhysicalObject;
import objects.Star;
import objects.WiredStar;
import visitors.DefaultGravityApplier;

// The applet's jobs, driven through its own buttons and canvas as its user drives them.
class SampleAppTest {
	SampleApp app = new SampleApp();

	@BeforeEach
	void init() {
		app.init();
	}

	PhysicalObject click(int x, int y) {
		// The source is the applet's second child, index 1; the click's x and y become the new
		// object's position, as the position checks below show.
		app.mouseClicked(new MouseEvent(app.getComponent(1), MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false));
		// The newest object is taken to be the one this click added.
		return app.field.objects.lastElement();
	}

	Button press(String command) {
		Button b = find(app, command);
		// Returning the button lets a test read its label after the handler has run.
		app.actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, command));
		return b;
	}

	static Button find(Container c, String command) {
		for (Component k : c.getComponents()) {
			// A depth-first search through nested containers; the first match wins, and null means
			// no button has that command.
			Button b = k instanceof Button && ((Button) k).getActionCommand().equals(command) ? (Button) k
					: k instanceof Container ? find((Container) k, command) : null;
			if (b != null)
				return b;
		}
		return null;
	}

	void steps(int n) {
		for (int i = 0; i < n; i++)
			app.field.step();
	}

	@Test
	void startPutsPreset1AndShowsTheCountUntilStopped() throws InterruptedException {
		AppletViewer viewer = new AppletViewer();
		app.setStub(viewer);
		// Running twice checks that start works again after a stop.
		for (int run = 0; run < 2; run++) {
			app.start();
			// Polls at most 100 times at 20 ms, about 2 s in all, because the status is written
			// outside this thread.
			for (int i = 0; i < 100 && viewer.status.getText().isEmpty(); i++)
				Thread.sleep(20);
			assertEquals("20 objects", viewer.status.getText());
			assertTrue(app.field.objects.stream().allMatch(o -> o instanceof WiredStar));
			app.stop();
			// The status is cleared between two waits, so a step still running after stop would
			// write it again and fail the check.
			Thread.sleep(100);
			viewer.status.setText("");
			Thread.sleep(100);
			assertEquals("", viewer.status.getText(), "no steps once stopped");
		}
	}

	@Test
	void clickPutsTheSelectedShapeUnderDefaultGravity() {
		// Before any shape button is pressed, a click places a Disc.
		PhysicalObject disc = click(100, 200);
		press("Star");
		PhysicalObject star = click(300, 200);
		press("Wired Star");
		PhysicalObject wired = click(200, 50);
		assertTrue(disc instanceof Disc && star instanceof Star && wired instanceof WiredStar);
		assertEquals(300, star.position.x);
		assertEquals(3, app.field.objects.size());
		// Two steps give the positions room to change under each pull or push.
		steps(2);
		assertEquals(Color.CYAN, disc.getColor());
		assertTrue(disc.position.x > 100, "a disc is drawn to the others");
		assertTrue(star.position.x > 300, "a star is pushed away");
		// The WiredStar keeps its clicked point under default gravity.
		assertEquals(200, wired.position.x);
		assertEquals(50, wired.position.y);
	}

	@Test
	void switchGravityStrategyAppliesToNewObjectsAndRebuildsTheVisitors() {
		// The first switch moves away from the default strategy to Normal.
		Button b = press("Switch gravity strategy");
		assertEquals("Gravity strategy: Normal", b.getLabel());
		PhysicalObject disc = click(100, 200);
		press("Star");
		PhysicalObject star = click(300, 200);
		steps(2);
		// Under Normal gravity the star moves toward the disc instead of away from it.
		assertTrue(disc.position.x > 100 && star.position.x < 300, "both are drawn together");

		press("Switch gravity strategy");
		assertEquals("Gravity strategy: No gravity", b.getLabel());
		// Clicked after the switch to No gravity, this object stays put, so new objects take the
		// current strategy.
		PhysicalObject free = click(200, 350);
		steps(2);
		assertEquals(200, free.position.x);
		assertEquals(350, free.position.y);
	}

	@Test
	void switchColorStrategy() {
		PhysicalObject disc = click(100, 200);
		Button b = press("Switch color strategy");
		assertEquals("Color strategy: Negate", b.getLabel());
		// One step under Negate is enough to recolour the cyan disc.
		app.field.step();
		assertEquals(Color.RED, disc.getColor());
		press("Switch color strategy");
		assertEquals("Color strategy: Gradiate", b.getLabel());
	}

	@Test
	void clearEmptiesTheFieldAndItsGravity() {
		click(100, 200);
		click(300, 200);
		press("Clear");
		assertEquals(0, app.field.objects.size());
		PhysicalObject disc = click(100, 300);
		steps(2);
		// The new disc would drift in x if the cleared objects still pulled on it.
		assertEquals(100, disc.position.x, "no pull from the cleared objects");
	}

	@Test
	void presetsAddRingSquareAndSpiral() {
		// Presets add to the field rather than replace it: 20, then 40, then 100.
		press("Preset 1");
		assertEquals(20, app.field.objects.size());
		press("Preset 2");
		assertEquals(40, app.field.objects.size());
		press("Preset 3");
		assertEquals(100, app.field.objects.size());
		assertTrue(app.field.objects.stream().allMatch(o -> o instanceof WiredStar));
	}

	@Test
	void cullingDropsTheObjectAndItsVisitorOnly() {
		PhysicalObject kept = click(100, 200);
		PhysicalObject gone = click(300, 200);
		press("Star");
		PhysicalObject star = click(100, 300);
		// A large push in +x, so stepping carries gone far enough to be culled.
		gone.apply(new Acceleration(new Position(1000, 0)));
		// a click's visitor that comes while the step culls waits for it
		app.field.appendGravityVisitor(new DefaultGravityApplier(null) {
			public boolean isRelatedTo(PhysicalObject o) {
				// A second append starts while the step is calling isRelatedTo, and the spin lasts
				// until that thread is BLOCKED on a monitor, so the append has to wait for the
				// step instead of interleaving with it.
				Thread later = new Thread(() -> app.field.appendGravityVisitor(new DefaultGravityApplier(null)));
				later.start();
				while (later.isAlive() && later.getState() != Thread.State.BLOCKED)
					Thread.onSpinWait();
				return false;
			}
		});
		steps(2);
		assertFalse(app.field.objects.contains(gone));
		assertEquals(2, app.field.objects.size());
		// kept and star share x = 100, so the star acts on kept only in y; a change in x could
		// only come from the culled object.
		assertEquals(100, kept.position.x, "no pull toward the culled object");
		// The star sits below kept, so being pushed away raises its y.
		assertTrue(star.position.y > 300, "the kept object still pushes the star");
	}
}
