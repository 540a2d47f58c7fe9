/*
 * Copies the x and y of any vector into a new acceleration.
 */
package common;

/** 加速度 */
public class Acceleration extends Vector2D {
	public Acceleration(Vector2D v) {
		super(v.x, v.y);
	}
}
