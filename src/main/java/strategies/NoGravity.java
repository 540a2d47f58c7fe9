/*
 * Gravity strategy that never changes the target's velocity, whatever the opponent.
 */
package strategies;

import objects.PhysicalObject;

public class NoGravity implements GravityStrategy{
	// 加速度の更新
	public void updateVelocity(PhysicalObject target, PhysicalObject opponent) {
		// 何もしない
	}
}
