/*
 * Checks SampleField's physics and rendering with a few objects at a time. Objects are added with
 * put, advanced with step, and removed with clear. The assertions trace positions against an
 * inverse-square pull measured from a WiredStar, which itself stays put. They also check drawing
 * through the image returned by getView.
 */
package calsalio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.Position;

import java.awt.Color;
import java.awt.image.BufferedImage;

import objects.Disc;
import objects.PhysicalObject;
import objects.Square;
import objects.Star;
import objects.WiredStar;

import org.junit.jupiter.api.Test;

import strategies.CurlGravity;

class SampleFieldTest {
	private final SampleField field = new SampleField();

	private PhysicalObject put(PhysicalObject o) {
		field.put(o);
		return o;
	}

	/** 1歩目で速度が決まり、2歩目でその速度で動く */
	private void twoSteps() {
		field.step();
		field.step();
	}

	@Test
	void eachGravityRuleMovesItsObjectOnTheNextStep() {
		// 相手はどれも動かない WiredStar (NoGravity)
		PhysicalObject wired = put(new WiredStar(new Position(140, 100), 12));
		PhysicalObject disc = put(new Disc(new Position(100, 100), 10));
		twoSteps();
		assertEquals(140, wired.position.x);
		// Distance 40 gives 40² = 1600. The expected move is 100/1600 = 0.0625 toward the star,
		// and none along y.
		assertEquals(100 + 100.0 / 1600, disc.position.x, 1e-9); // 引き寄せられる
		assertEquals(100, disc.position.y, 1e-9);

		field.clear();
		put(new WiredStar(new Position(140, 100), 12));
		PhysicalObject star = put(new Star(new Position(100, 100), 12));
		twoSteps();
		// At the same distance, the Star is pushed back by half that amount, 50/1600.
		assertEquals(100 - 50.0 / 1600, star.position.x, 1e-9); // 押し返される

		field.clear();
		put(new WiredStar(new Position(105, 100), 12));
		PhysicalObject near = put(new Disc(new Position(100, 100), 10));
		twoSteps();
		// Here the two objects are only 5 apart.
		assertEquals(100, near.position.x); // 距離10以内では引かれない

		field.clear();
		put(new WiredStar(new Position(200, 100), 12));
		PhysicalObject curl = put(new Disc(new Position(100, 100), 10));
		curl.setGravityUpdator(new CurlGravity());
		twoSteps();
		// Distance 100 gives a magnitude of 100/10000 = 0.01, turned off the x axis in the
		// direction (12/13, −5/13).
		assertEquals(100 + 0.01 * 12 / 13, curl.position.x, 1e-9); // 線から外れて回る
		assertEquals(100 - 0.01 * 5 / 13, curl.position.y, 1e-9);
	}

	@Test
	void squareMovesOnlyAlongItsFasterAxis() {
		put(new WiredStar(new Position(140, 130), 12));
		PhysicalObject square = put(new Square(new Position(100, 100), 10));
		twoSteps();
		// Offset (40, 30) has distance 50, so the magnitude is 100/2500 = 0.04 along (0.8, 0.6). x
		// gets 0.032, which beats y's 0.024, so only x moves.
		assertEquals(100 + 0.04 * 0.8, square.position.x, 1e-9);
		assertEquals(100, square.position.y);
	}

	@Test
	void objectsMoreThanOneFieldSizePastAnEdgeAreDropped() {
		// −401 is 401 left of 0 and 801 is 401 past 400. Both are dropped, while (−399, 799) stays
		// within those margins.
		put(new WiredStar(new Position(-401, 200), 12));
		put(new WiredStar(new Position(200, 801), 12));
		PhysicalObject inside = put(new WiredStar(new Position(-399, 799), 12));
		field.step();
		assertEquals(1, field.objects.size());
		assertEquals(inside, field.objects.get(0));
	}

	/**
	 * Scans a 37×37 square around (x, y). This is wide enough to cover shapes of radius 10 or 12,
	 * so exact outlines need not be known.
	 */
	private static boolean drawnNear(BufferedImage image, int x, int y, Color color) {
		for (int i = x - 18; i <= x + 18; i++)
			for (int j = y - 18; j <= y + 18; j++)
				if (image.getRGB(i, j) == color.getRGB())
					return true;
		return false;
	}

	@Test
	void viewDrawsEachShapeInItsColourAtItsPlace() {
		put(new Disc(new Position(50, 50), 10));
		put(new WiredStar(new Position(150, 50), 12));
		put(new Star(new Position(250, 50), 12));
		put(new Square(new Position(350, 50), 10));
		BufferedImage view = (BufferedImage) field.getView();
		assertTrue(drawnNear(view, 50, 50, Color.CYAN));
		assertTrue(drawnNear(view, 150, 50, Color.MAGENTA));
		assertTrue(drawnNear(view, 250, 50, Color.YELLOW));
		assertTrue(drawnNear(view, 350, 50, Color.GREEN));
		// (200, 200) is far from every placed shape, so it shows the black background.
		assertEquals(Color.BLACK.getRGB(), view.getRGB(200, 200));
	}
}
