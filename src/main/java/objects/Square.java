/*
 * Green square centred on its position that moves along one axis per step.
 */
package objects;

import common.Position;

import java.awt.Color;
import java.awt.Graphics;

import strategies.NormalGravity;

/**
 * 正方形を扱うクラスです。
 * 描きやすさ＞リアルさの精神で、縦か横にだけ動きます。
 */
public class Square extends PhysicalObject {
	public int sideLength;

	public Square(Position p, int radius) {
		super(p);
		color = Color.GREEN;
		setGravityUpdator(new NormalGravity());
		setColorModifier(null);
		this.sideLength = radius;
	}

	/** 一歩動く。カクカク移動版。 */
	@Override
	public void move() {
		// Only the larger component applies: for velocity (3, -2), 9 > 4, so x grows by 3. Ties,
		// zero included, move y.
		if ( velocity.x * velocity.x > velocity.y * velocity.y ) {
			position.x += velocity.x;
		} else {
			position.y += velocity.y;
		}
	}

	/** Square描画 */
	@Override
	public void draw(Graphics g) {
		// Resetting each draw gives a colour modifier the same starting colour every frame.
		color = Color.GREEN;
		modifyColor();
		g.setColor(color);
		g.fillRect((int) position.x - sideLength, (int) position.y - sideLength,
				sideLength * 2, sideLength * 2);
	}
}
