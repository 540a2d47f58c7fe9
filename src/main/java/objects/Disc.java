/*
 * Draws a disc as a filled circle centred on its position and coloured cyan.
 */
package objects;

import common.Position;

import java.awt.Color;
import java.awt.Graphics;

/**
 * 円盤です。重力は既定の NormalGravity のままです。
 */
public class Disc extends PhysicalObject {
	/** この円盤の半径 */
	private int radius;

	public Disc(Position p, int radius) {
		super(p);
		color = Color.CYAN;
		this.radius = radius;
	}

	/** Disc描画 */
	@Override
	public void draw(Graphics g) {
		// Resetting here means each frame's colour starts from cyan before modifyColor runs.
		color = Color.CYAN;
		modifyColor();
		g.setColor(color);
		// fillOval takes the top-left corner, so subtracting the radius centres the circle on the
		// position.
		g.fillOval((int) position.x - radius, (int) position.y - radius,
				radius * 2, radius * 2);
	}
}
