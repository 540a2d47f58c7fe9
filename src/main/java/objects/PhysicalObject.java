/*
 * Base type for objects in the field, holding position, velocity, colour and two pluggable
 * strategies. One strategy adjusts velocity against each other object and the other may rewrite
 * the colour. Subclasses supply draw and may override move. Both constructors start with a fresh
 * Velocity and NormalGravity.
 */
package objects;

import common.Acceleration;
import common.Position;
import common.Velocity;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Iterator;
import java.util.Vector;

import strategies.ColorStrategy;
import strategies.GravityStrategy;
import strategies.NormalGravity;

/**
 * 描画先に直接描画する物体を扱うクラスです。
 * 実装しようとしている本質はここで実装させています・
 * 要は汎用的なものとしているわけです。
 */
public abstract class PhysicalObject {
	/** 位置 */
	public Position position;
	/** 速度(アクセレーションがないなら等速直線運動)。 */
	protected Velocity velocity;

	/** 重力の向き・大きさを変化させるオプション */
	private GravityStrategy gravityUpdator;
	/** 表示色 */
	protected Color color = null;
	/** 色をいじるやつ */
	private ColorStrategy colorModifier;

	protected PhysicalObject() {
		position = new Position(0, 0);
		velocity = new Velocity();
		gravityUpdator = new NormalGravity();
	}

	protected PhysicalObject(Position p) {
		// The given Position is stored as is, so callers must not share one instance between
		// objects.
		position = p;
		velocity = new Velocity();
		gravityUpdator = new NormalGravity();
	}

	/** 重力の更新方法を設定します。 */
	public void setGravityUpdator(GravityStrategy gravity) {
		gravityUpdator = gravity;
	}

	/** 色を変化させるとき用 */
	public void setColorModifier(ColorStrategy colorStrategy) {
		colorModifier = colorStrategy;
	}

	/** 表示色を返す */
	public Color getColor() {
		return color;
	}

	/** 表示色を設定する */
	public void setColor(Color newColor) {
		color = newColor;
	}

	/** 加速する */
	public void apply(Acceleration acceleration) {
		velocity.apply(acceleration);
	}

	/** オブジェクトを進行方向に少しだけ動かす */
	public void move() {
		position.add(velocity);
	}

	/** 引数で渡されたリストから自分を除外しつつ、重力を考慮して速度を反映させる */
	public void updateVelocity(Vector<PhysicalObject> opponents) {
		// Calls the gravity strategy once per other entry; entries are skipped only when they are
		// this same reference.
		for (Iterator<PhysicalObject> i = opponents.iterator(); i.hasNext();) {
			PhysicalObject o = i.next();
			if (o != this) {
				gravityUpdator.updateVelocity(this, o);
			}
		}
	}

	/** 色を更新する */
	public void modifyColor() {
		// Null, which every shown subclass constructor sets, leaves color as draw last reset it.
		if (colorModifier != null) {
			colorModifier.modifyColor(this);
		}
	}

	/** 描画する */
	public abstract void draw(Graphics g);
}
