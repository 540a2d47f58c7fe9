/*
 * Magenta pentagram outline, ungravitated by default, whose size pulses over time.
 */
package objects;

import common.Position;

import java.awt.Color;
import java.awt.Graphics;

import strategies.NoGravity;

/** 
 * ワイアードな星形です。
 */
public class WiredStar extends PhysicalObject {
	/** この星の半径 */
	private int radius;

	public WiredStar(Position p, int radius) {
		super(p);
		color = Color.MAGENTA;
		setGravityUpdator(new NoGravity());
		setColorModifier(null);
		this.radius = radius;
	}

	/** WiredStar描画 */
	@Override
	public void draw(Graphics g) {
		// 星ポリゴンを2つの配列で作成
		int i;
		int[] x = new int[5], y = new int[5];
		double r;
		// 半径を拍動させる(でも負値にはならないようにしてある)
		r = radius * (1 + 0.5 * Math.sin((position.x + position.y) / 100
				+ System.currentTimeMillis() / 1000.0));
		for (i = 0; i < 5; i++) {
			// Each step turns 144 degrees, so joining points in order traces a pentagram.
			// Subtracting the cosine puts i = 0 straight above the centre.
			x[i] = (int) (position.x + r * Math.sin(2 * i * 2 * Math.PI / 5));
			y[i] = (int) (position.y - r * Math.cos(2 * i * 2 * Math.PI / 5));
		}
		color = Color.MAGENTA;
		modifyColor();
		g.setColor(color);
		g.drawPolygon(x, y, 5);
	}
}
