/*
 * Drives SampleApp through the same entry points a host and a user would: init before each test,
 * actionPerformed for buttons, mouseClicked for placement, and start/stop for the running thread.
 * Each test then checks what lands in app.field.objects, where each object sits, its type, and the
 * field's rendered image. Button labels are read back to follow the gravity and colour strategy
 * cycles.
 */
package app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.Position;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Button;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Proxy;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import objects.Disc;
import objects.PhysicalObject;
import objects.Square;
import objects.Star;
import objects.WiredStar;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Suppresses the for-removal warnings raised by the applet API used here.
 */
@SuppressWarnings("removal")
class SampleAppTest {
	private final SampleApp app = new SampleApp();

	@BeforeEach
	void setUp() {
		app.init();
	}

	/**
	 * Passing the same Button each time lets the test read back the label the app sets on the
	 * event's source.
	 */
	private void press(Button button, String command) {
		app.actionPerformed(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, command));
	}

	private void press(String command) {
		press(new Button(command), command);
	}

	/**
	 * Each click appends an object, so the newest one is the last element of the list.
	 */
	private PhysicalObject click(int x, int y) {
		app.mouseClicked(new MouseEvent(app.canvas, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false));
		return app.field.objects.lastElement();
	}

	private static void assertAt(double x, double y, PhysicalObject o) {
		assertEquals(x, o.position.x, 1e-9);
		assertEquals(y, o.position.y, 1e-9);
	}

	@Test
	void startPutsPreset1AndReportsTheCount() throws InterruptedException {
		LinkedBlockingQueue<String> status = new LinkedBlockingQueue<>();
		app.setStub((AppletStub) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { AppletStub.class, AppletContext.class }, (proxy, method, a) -> {
					if (method.getName().equals("showStatus"))
						status.add((String) a[0]);
					return method.getName().equals("getAppletContext") ? proxy : null;
				}));
		app.start();
		try {
			// The status comes from the running thread, so poll waits up to five seconds instead
			// of reading at once.
			assertEquals("20 objects", status.poll(5, TimeUnit.SECONDS));
			assertEquals(20, app.field.objects.size());
			assertTrue(app.field.objects.stream().allMatch(o -> o instanceof WiredStar));
			// stop ends the running thread, and a later start runs the simulation again.
			Thread stopped = app.th;
			app.stop();
			stopped.join(1000);
			assertFalse(stopped.isAlive());
			status.clear();
			app.start();
			assertEquals("20 objects", status.poll(5, TimeUnit.SECONDS));
		} finally {
			app.stop();
		}
	}

	@Test
	void clickPutsTheChosenShapeAtThePoint() {
		// A fresh app places a Disc before any shape button is pressed.
		assertTrue(click(10, 20) instanceof Disc);
		press("Wired Star");
		assertTrue(click(30, 40) instanceof WiredStar);
		press("Star");
		assertTrue(click(50, 60) instanceof Star);
		press("Square");
		assertTrue(click(70, 80) instanceof Square);
		press("Disc");
		PhysicalObject disc = click(90, 100);
		assertTrue(disc instanceof Disc);
		assertAt(90, 100, disc);
	}

	@Test
	void gravitySwitchCyclesAndAppliesToNewObjects() {
		Button button = new Button();
		// Five presses go through the full cycle and end back at Default.
		for (String name : new String[] { "Normal", "Repulsion", "No gravity", "Curl gravity", "Default" }) {
			press(button, "Switch gravity strategy");
			assertEquals("Gravity strategy: " + name, button.getLabel());
		}
		press("Wired Star");
		click(140, 100);
		// Two more presses from Default select Repulsion for objects placed afterwards. The
		// WiredStar above was placed under Default.
		press(button, "Switch gravity strategy");
		press(button, "Switch gravity strategy");
		press("Disc");
		PhysicalObject disc = click(100, 100);
		app.field.step();
		app.field.step();
		assertTrue(disc.position.x < 100); // Disc の既定は引力だが、押し返される
	}

	@Test
	void colorSwitchCyclesAndAppliesToNewObjects() {
		Button button = new Button();
		for (String name : new String[] { "Negate", "Gradiate", "Blink", "Default" }) {
			press(button, "Switch color strategy");
			assertEquals("Color strategy: " + name, button.getLabel());
		}
		// One press from Default selects Negate. The click then places the default Disc.
		press(button, "Switch color strategy");
		click(100, 100);
		BufferedImage view = (BufferedImage) app.field.getView();
		// XOR with 0xffffff inverts the red, green and blue channels of cyan and leaves alpha
		// unchanged.
		assertEquals(Color.CYAN.getRGB() ^ 0xffffff, view.getRGB(100, 100));
	}

	@Test
	void presetsPutWiredStarsAndClearEmptiesTheField() {
		press("Preset 1");
		assertEquals(20, app.field.objects.size());
		assertAt(380, 200, app.field.objects.get(0));
		press("Clear");
		assertEquals(0, app.field.objects.size());

		press("Preset 2");
		assertEquals(20, app.field.objects.size());
		// Preset 2 must put exactly one object on each of the four corners at 20 and 380.
		for (Position corner : new Position[] { new Position(20, 20), new Position(380, 20),
				new Position(380, 380), new Position(20, 380) })
			assertEquals(1, app.field.objects.stream()
					.filter(o -> o.position.squaredDistance(corner) == 0).count());
		press("Clear");

		press("Preset 3");
		assertEquals(60, app.field.objects.size());
		assertAt(240, 200, app.field.objects.get(0));
		assertTrue(app.field.objects.stream().allMatch(o -> o instanceof WiredStar));
	}
}
