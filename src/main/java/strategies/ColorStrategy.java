/*
 * Strategy for changing a PhysicalObject's colour in place.
 */
package strategies;

import objects.PhysicalObject;

public interface ColorStrategy {
	public void modifyColor(PhysicalObject obj);
}
