/*
 * Shows the field's current image on an AWT canvas. Each paint draws the image from
 * field.getView() at the top-left corner and lets the canvas observe its loading.
 */
package app;

import java.awt.Canvas;
import java.awt.Graphics;

import calsalio.Field;

/**
 * 重力場の画像を描くキャンバスです。
 */
public class FieldCanvas extends Canvas {
	private Field field;

	public FieldCanvas(Field field) {
		this.field = field;
	}

	@Override
	public void paint(Graphics g) {
		g.drawImage(field.getView(), 0, 0, this);
	}

	// 背景を消さずに描くので、30 ms ごとの再描画でちらつかない
	@Override
	public void update(Graphics g) {
		paint(g);
	}
}
