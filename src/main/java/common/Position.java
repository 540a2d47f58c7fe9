/*
 * A vector used as a location, built from its x and y.
 */
package common;

/** 位置 */
public class Position extends Vector2D {
	public Position(double x, double y) {
		super(x, y);
	}
}
