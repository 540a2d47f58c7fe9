/*
 * Pushes the target away from the opponent with half the inverse-square strength of NormalGravity,
 * using a constant of -50.
 */
package strategies;

import common.Acceleration;

import objects.PhysicalObject;

public class Repulsion implements GravityStrategy {
	static final double GRAVITY_CONSTANT = -50; // 重力に負の値を入れる
	static final double MINIMUM_DISTANCE2 = 100;

	public void updateVelocity(PhysicalObject target, PhysicalObject opponent) {
		Acceleration a = new Acceleration(target.position.unitVector(opponent.position));
		double distance2 = target.position.squaredDistance(opponent.position);

		// Within 10 units nothing is applied, so objects that overlap get no push and no division
		// by zero.
		if (distance2 > MINIMUM_DISTANCE2) {
			// For example, at distance 50 the scale is -50/2500 = -0.02.
			a.mul(GRAVITY_CONSTANT/distance2);
			target.apply(a);
		}

	}

}
