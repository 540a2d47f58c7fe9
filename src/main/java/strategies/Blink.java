/*
 * Inverts the object's colour during odd 500 ms intervals of wall-clock time; each call in such an
 * interval flips it again.
 */
package strategies;

import java.awt.Color;

import objects.PhysicalObject;

public class Blink implements ColorStrategy {
	public void modifyColor(PhysicalObject obj) {
		long n = System.currentTimeMillis()/500;
		if(n%2==1)	obj.setColor(new Color(obj.getColor().getRGB()^0xffffff));
	}
}
