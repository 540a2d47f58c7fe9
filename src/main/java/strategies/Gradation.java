/*
 * Cycles the object's colour once around the hue wheel every three seconds, at full saturation and
 * brightness.
 */
package strategies;

import java.awt.Color;

import objects.PhysicalObject;

public class Gradation implements ColorStrategy {
	public void modifyColor(PhysicalObject obj) { // オブジェクトを引数に取る　戻り値はなし publicメソッド
		// For example, 1500 ms past a multiple of 3000 gives n = 0.5, which is cyan.
		float n = System.currentTimeMillis()%3000/3000.0f; // currentTimeMillis()をlong型で返す
		// ミリ秒を3000で割った余りを0〜1のfloatにして色相に使う
		obj.setColor(new Color(Color.HSBtoRGB(n,1.0f,1.0f)));
	}
}
