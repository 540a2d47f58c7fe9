/*
 * Strategy for how one opponent object changes a target's velocity.
 */
package strategies;

import objects.PhysicalObject;

public interface GravityStrategy {
	public void updateVelocity(PhysicalObject target, PhysicalObject opponent);
}
