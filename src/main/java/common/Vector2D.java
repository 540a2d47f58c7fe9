/*
 * A mutable 2D vector. add and mul change the receiver in place, while unitVector and
 * squaredDistance leave it unchanged.
 */
package common;

/**
 * 2次元ベクトル。位置・速度・加速度の計算はここにまとめてあります。
 */
public class Vector2D {
	public double x, y;

	public Vector2D(double x, double y) {
		this.x = x;
		this.y = y;
	}

	/** v を足す(自分自身を変更) */
	public void add(Vector2D v) {
		x += v.x;
		y += v.y;
	}

	/** k 倍する(自分自身を変更) */
	public void mul(double k) {
		x *= k;
		y *= k;
	}

	/** 自分から p へ向かう単位ベクトル */
	public Vector2D unitVector(Vector2D p) {
		Vector2D u = new Vector2D(p.x - x, p.y - y);
		// Scales by one over the distance, so from (0,0) to (3,4) the result is (0.6, 0.8). If p
		// is the same point, the distance is 0 and both components become NaN.
		u.mul(1 / Math.sqrt(squaredDistance(p)));
		return u;
	}

	/** p までの距離の2乗 */
	public double squaredDistance(Vector2D p) {
		return (p.x - x) * (p.x - x) + (p.y - y) * (p.y - y);
	}
}
