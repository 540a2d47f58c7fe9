/*
 * Pulls the target toward the opponent with an acceleration of 100 divided by their squared
 * distance.
 */
package strategies;

import common.Acceleration;

import objects.PhysicalObject;

public class NormalGravity implements GravityStrategy {
	// 重力定数
	static final double GRAVITY_CONSTANT = 100; 
	// 計算上での最小の距離（0割り算を防ぐ）
	static final double MINIMUM_DISTANCE2 = 100;

	// 加速度の更新
	public void updateVelocity(PhysicalObject target, PhysicalObject opponent) {
		// 方向の単位ベクトル
		Acceleration a = new Acceleration(target.position.unitVector(opponent.position));
		// ２点間の距離の２乗
		double distance2 = target.position.squaredDistance(opponent.position);

		// Pairs within 10 units (squared distance of 100 or less) get no pull, which also avoids
		// dividing by zero when the positions coincide.
		if( distance2 > MINIMUM_DISTANCE2 ) {
			// For example, at distance 20 the scale is 100/400 = 0.25.
			a.mul(GRAVITY_CONSTANT / distance2); // 単位ベクトルに重力定数/(距離2乗)
			target.apply(a); // 運動ベクトルを加える
		}
	}
}
