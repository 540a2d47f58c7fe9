/*
 * Pushes the target along the direction to the opponent, turned by a fixed angle, with a strength
 * that grows as squared distance divided by one million.
 */
package strategies;

import common.Acceleration;
import common.Vector2D;

import objects.PhysicalObject;

public class CurlGravity implements GravityStrategy {
	// 定数
	static final double TENSE_CONSTANT = 1e6; //1million

	// 加速度の更新
	public void updateVelocity(PhysicalObject target, PhysicalObject opponent) {
		// 方向の単位ベクトル
		Acceleration a = new Acceleration(target.position.unitVector(opponent.position));
		// ２点間の距離の２乗
		double distance2 = target.position.squaredDistance(opponent.position);

		//回転行列 cos=12/13 sin=5/13
		Acceleration curl = new Acceleration(new Vector2D(0,0));
		// Because 5, 12, 13 is a Pythagorean triple, the rotated vector keeps unit length.
		curl.x = a.x * 12.0 / 13.0 + a.y * 5.0 / 13.0;
		curl.y = a.x * -5.0 / 13.0 + a.y * 12.0 / 13.0;
		// For example, at distance 100 the scale is 10000/1e6 = 0.01, and at distance 1000 it is
		// 1.
		curl.mul(distance2 / TENSE_CONSTANT);// 回転した単位ベクトルに距離2乗/定数
		target.apply(curl); // 運動ベクトルを加える
	}
}
