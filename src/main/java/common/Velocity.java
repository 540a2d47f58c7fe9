/*
 * A velocity that starts at (0,0). apply adds an acceleration's components to it in place.
 */
package common;

/** 速度。はじめは静止しています。 */
public class Velocity extends Vector2D {
	public Velocity() {
		super(0, 0);
	}

	/** 加速度を足す */
	public void apply(Acceleration a) {
		add(a);
	}
}
