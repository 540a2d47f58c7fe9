/*
 * Runs an applet that steps a SampleField on a background thread and shows it on a 400 by 400
 * canvas above three rows of buttons. init builds the widgets and the thread, start fills the
 * field with the ring preset and starts the thread, and stop interrupts it. Mouse clicks on the
 * canvas add an object of the selected shape. The selected shape and strategy indexes are read at
 * each click, so button choices affect only objects added afterwards.
 */
package app;

import common.Position;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BoxLayout;

import objects.Disc;
import objects.PhysicalObject;
import objects.Square;
import objects.Star;
import objects.WiredStar;

import calsalio.SampleField;

import strategies.Blink;
import strategies.CurlGravity;
import strategies.Gradation;
import strategies.NegativeColor;
import strategies.NoGravity;
import strategies.NormalGravity;
import strategies.Repulsion;

public class SampleApp extends Applet implements Runnable, MouseListener,
		ActionListener {
	public SampleField field;
	Thread th;
	Shape selectedshape = Shape.DISC;
	/**
	 * Indexes into the label lists in actionPerformed; 0 ("Default") keeps the strategy the
	 * shape's own constructor chose.
	 */
	int gravityStrategy = 0, colorStrategy = 0;

	/** ボタンのラベルと、改行の目印。 */
	static final String[] buttonNames = {
			"Disc",
			"Wired Star",
			"Star",
			"Square",
			"\n", // 下段改行

			"Switch gravity strategy",
			"Switch color strategy",
			"\n", // 下段改行

			"Clear",
			"Preset 1",
			"Preset 2",
			"Preset 3",
			"\n", // 下段改行
	};

	FieldCanvas canvas; // 重力場

	// 初期化処理
	@Override
	public void init() {
		setSize(400, 500);
		setLayout(new BorderLayout());

		// ボタンがタテ3段に配置されるようにセットアップ
		Panel buttonPanel = new Panel(new FlowLayout());
		// Holds the row being filled; null means the next label opens a new row.
		Panel buttonBox = null;
		for (int i = 0; i < buttonNames.length; i++) {
			if (buttonBox == null) {
				buttonBox = new Panel();
				buttonBox.setLayout(new BoxLayout(buttonBox, BoxLayout.X_AXIS));
			}
			// A "\n" entry closes the current row, so the list must end with one or its last row
			// would never be added.
			if (buttonNames[i].equals("\n")) {
				// 改行
				buttonPanel.add(buttonBox);
				buttonBox = null;
			} else {
				Button b = new Button(buttonNames[i]);
				buttonBox.add(b);
				// actionPerformed matches on this command, which keeps the first label even after
				// setLabel renames the strategy buttons.
				b.setActionCommand(buttonNames[i]);
				b.addActionListener(this);
			}
		}
		this.add(buttonPanel, BorderLayout.CENTER);

		// 重力場を初期化
		field = new SampleField();
		canvas = new FieldCanvas(field);
		canvas.setSize(400, 400);
		canvas.addMouseListener(this);
		this.add(canvas, BorderLayout.NORTH);

		th = new Thread(this);
	}

	// 始めから入ってるやつ
	@Override
	public void start() {
		// Clearing first makes a restart show only the ring rather than add it to what was left.
		field.clear();
		putPreset1();
		th.start();
	}

	// 止まったらやめる
	@Override
	public void stop() {
		// The interrupt ends run(); a fresh thread is kept for the next start.
		th.interrupt();
		th = new Thread(this);
	}

	/**
	 * プリセット1。WiredStarが輪っかに。
	 */
	private void putPreset1() {
		int density = 20;// 星の密度

		// Twenty stars lie on a circle of radius 180 around (200,200), 18 degrees apart; i = 5 is
		// a quarter turn, giving (200, 380).
		for (int i = 0; i < density; i++) {
			field.put(new WiredStar(new Position(200 + 180
					* Math.cos(2 * Math.PI * i / density), 200 + 180
					* Math.sin(2 * Math.PI * i / density)), 12));
		}
	}

	/**
	 * プリセット2。WiredStarが四角形に。
	 */
	private void putPreset2() {
		int density = 5;
		// Integer arithmetic gives offsets 0, 72, 144, 216 and 288, so each pass puts one star on
		// each side, clockwise from (20,20). Each corner gets one star, 20 in all.
		for (int i = 0; i < density; i++) {
			field.put(new WiredStar(new Position(20 + 360 * i / density, 20), 12));
			field.put(new WiredStar(new Position(380, 20 + i * 360 / density), 12));
			field.put(new WiredStar(new Position(380 - i * 360 / density, 380), 12));
			field.put(new WiredStar(new Position(20, 380 - i * 360 / density), 12));
		}
	}

	/**
	 * プリセット3。WiredStarが渦巻きに。
	 */
	private void putPreset3() {
		int density = 60;
		double theta = 0;

		for (int i = 0; i < density; i++) {
			// i * i / 30 is integer division, so r grows from 40 at i = 0 to 40 + 295 - 116 = 219
			// at i = 59.
			double r = 40 + 5 * i - i * i / 30;
			field.put(new WiredStar(new Position(200 + r * Math.cos(theta), 200 + r
					* Math.sin(theta)), 10));
			// Dividing by r keeps the arc between neighbours near 8π, about 25 pixels; at r = 40
			// the angle advances 0.628 radians.
			theta += 2 * Math.PI * 4 / r;
		}
	}

	// スレッドのメインループ
	public void run() {
		for (;;) {
			try {
				// An interrupt during the sleep ends the loop. One that arrives during step or
				// repaint leaves the flag set, so the next sleep throws at once.
				Thread.sleep(30);
			} catch (InterruptedException e) {
				break;
			}
			field.step();
			canvas.repaint();
			showStatus(field.objects.size() + " objects");
		}
	}

	public void mouseClicked(MouseEvent e) {
		PhysicalObject newobj = null;
		// 新たに用意する物理オブジェクトを決定する
		switch (selectedshape) {
		case DISC:
			// 円盤の出現
			newobj = new Disc(new Position(e.getX(), e.getY()), 10);
			break;
		case WIRED_STAR:
			// WiredStarの出現
			newobj = new WiredStar(new Position(e.getX(), e.getY()), 12);
			break;
		case STAR:
			// 星の出現
			newobj = new Star(new Position(e.getX(), e.getY()), 12);
			break;
		case SQUARE:
			// 正方形出現
			newobj = new Square(new Position(e.getX(), e.getY()), 10);
			break;
		}
		// 変更されてるっぽければ、適用する
		switch (gravityStrategy) {
		case 1:
			newobj.setGravityUpdator(new NormalGravity());
			break;
		case 2:
			newobj.setGravityUpdator(new Repulsion());
			break;
		case 3:
			newobj.setGravityUpdator(new NoGravity());
			break;
		case 4:
			newobj.setGravityUpdator(new CurlGravity());
			break;
		}
		switch (colorStrategy) {
		case 1:
			newobj.setColorModifier(new NegativeColor());
			break;
		case 2:
			newobj.setColorModifier(new Gradation());
			break;
		case 3:
			newobj.setColorModifier(new Blink());
			break;
		}

		field.put(newobj);
		repaint();
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().equals("Disc"))
			selectedshape = Shape.DISC;
		else if (e.getActionCommand().equals("Wired Star"))
			selectedshape = Shape.WIRED_STAR;
		else if (e.getActionCommand().equals("Star"))
			selectedshape = Shape.STAR;
		else if (e.getActionCommand().equals("Square"))
			selectedshape = Shape.SQUARE;
		else if (e.getActionCommand().equals("Clear"))
			field.clear();
		else if (e.getActionCommand().equals("Preset 1"))
			putPreset1();
		else if (e.getActionCommand().equals("Preset 2"))
			putPreset2();
		else if (e.getActionCommand().equals("Preset 3"))
			putPreset3();
		else if (e.getActionCommand().equals("Switch gravity strategy")) {
			String[] labelname = { "Default", "Normal", "Repulsion", "No gravity",
					"Curl gravity" };
			Button b = (Button) e.getSource();
			// Cycles through 0 to 4: from 4, (4 + 1) % 5 = 0, labelled "Default".
			gravityStrategy = (gravityStrategy + 1) % labelname.length;
			b.setLabel("Gravity strategy: " + labelname[gravityStrategy]);
			// The longer label changes the button's width, so the layout is redone.
			validate();
		} else if (e.getActionCommand().equals("Switch color strategy")) {
			String[] labelname = { "Default", "Negate", "Gradiate", "Blink" };
			colorStrategy = (colorStrategy + 1) % labelname.length;
			Button b = (Button) e.getSource();
			b.setLabel("Color strategy: " + labelname[colorStrategy]);
			validate();
		}
	}

	enum Shape {
		DISC, WIRED_STAR, STAR, SQUARE
	}
}
