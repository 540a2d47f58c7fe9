/*
 * Filled yellow five-pointed star that repels by default. Its ten vertex offsets are computed once
 * and moved to the current position on each draw.
 */
package objects;

import common.Position;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;

import strategies.Repulsion;

/**
 * 星形っぽいものです。
 * 精密に、星形のポリゴンを作ります。
 * 所属クラスのメンバに点を作り、サイン、コサイン使い放題ですね。
 */
public class Star extends PhysicalObject {
	/** この星の半径 */
	private int radius;
	/** 星の頂点の座標を保持する配列 */
	private int[] x = new int[10], y = new int[10];

	public Star(Position p, int radius) {
		super(p);
		color = Color.YELLOW;
		setGravityUpdator(new Repulsion());
		setColorModifier(null);
		this.radius = radius;
		createPolygon();
	}

	/** 星ポリゴンを作る。初期化時に一回呼ばれる。 */
	private void createPolygon() {
		int i;
		// 点をセット
		for (i = 0; i < 5; i++) {
			// Even indices are outer points at 180, 252, 324, 36 and 108 degrees, so index 0 is
			// (0, -radius), the top on screen.
			x[i * 2] = (int) ( radius * Math.sin( Math.PI * (5.0 + 2 * i) / 5) );
			y[i * 2] = (int) ( radius * Math.cos( Math.PI * (5.0 + 2 * i) / 5) );

			// The factor is about -0.382. Its sign turns each inner angle by 180 degrees to fall
			// between outer points, so 36 becomes 216. For radius 12, inner points lie about 4.6
			// out.
			x[i * 2 + 1] = (int)( radius * Math.sin( Math.PI
					* (1.0 + 2 * i) / 5) * Math.sin(0.6 * Math.PI * 2)
					/ (Math.sin(0.4 * Math.PI * 2) + Math.sin(0.2 * Math.PI * 2)) );
			y[i * 2 + 1] = (int)( radius * Math.cos( Math.PI
					* (1.0 + 2 * i) / 5) * Math.sin(0.6 * Math.PI * 2)
					/ (Math.sin(0.4 * Math.PI * 2) + Math.sin(0.2 * Math.PI * 2)) );
		}
	}

	/** Star描画 */
	@Override
	public void draw(Graphics g) {
		color = Color.YELLOW;
		modifyColor();
		g.setColor(color);
		
		// 作成済みのポリゴンを現在位置へ平行移動して描く
		Polygon star = new Polygon(x, y, 10);
		
		// The Polygon constructor copies the arrays, so translating leaves the stored offsets
		// centred on zero.
		star.translate((int) position.x, (int) position.y);
		g.fillPolygon(star);
	}
}
