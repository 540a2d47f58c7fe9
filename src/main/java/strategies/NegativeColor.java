/*
 * Replaces the object's colour with its RGB complement by flipping the low 24 bits.
 */
package strategies;

import java.awt.Color;

import objects.PhysicalObject;

public class NegativeColor implements ColorStrategy {
	public void modifyColor(PhysicalObject obj) {
		obj.setColor(new Color(obj.getColor().getRGB()^0xffffff));
	}
}
