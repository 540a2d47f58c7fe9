/*
 * A 400×400 field that keeps PhysicalObjects in a shared Vector. put and clear edit the list. step
 * moves every object, drops those far off screen, then updates each survivor's velocity against
 * the whole list. getView redraws only when something changed since the last render. Every access
 * to the list locks on the Vector, so steps, edits and drawing on different threads do not
 * interleave.
 */
package calsalio;

import app.SampleApp;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.Iterator;
import java.util.Vector;

import objects.PhysicalObject;

public class SampleField implements Field{
    public Vector<PhysicalObject> objects;
    public SampleApp mySampleApp;
    private Image image;
    /**
     * Starts true so that the first getView call draws.
     */
    private boolean updated = true;

    public SampleField() {
        image = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB); //画面サイズが400×400
        objects = new Vector<PhysicalObject>();
    }

    public void clear() {
        synchronized (objects) {  // Javaの同期機構(排他制御の道具)
            objects.removeAllElements(); //Javaのリスト構造操作
        }
        updated = true;
    }

    public void put(PhysicalObject o) {
        synchronized (objects) { // Javaの同期機構(排他制御の道具)
            objects.add(o); //Javaのリスト構造操作
        }
        updated = true;
    }

    public void step() {
        double limitX = image.getWidth(null);
        double limitY = image.getHeight(null);

        synchronized (objects) { // Javaの同期機構(排他制御の道具)
                // Remove outside the screen
                Iterator<PhysicalObject> i = objects.iterator(); //objects へのイテレータを獲得
                while (i.hasNext()) { //イテレータの次が存在したらループ
                    PhysicalObject o = i.next(); //PhysicalObjectを次へ
                    o.move(); //移動
                    // Objects may drift one full screen beyond each edge; with a width of 400, x
                    // is kept while it lies in [-400, 800].
                    if (o.position.x < -limitX || o.position.x > 2.0*limitX ||
                        o.position.y < -limitY || o.position.y > 2.0*limitY ) {
                        // Removing through the iterator lets the loop continue over the list it is
                        // editing.
                        i.remove();
                    }
                }

                // Velocities are updated only after removal, so objects just dropped no longer act
                // on the others; each object receives the full list.
                i = objects.iterator(); //イテレータの初期化
                while (i.hasNext()) { //イテレータの次が存在したらループ
                    PhysicalObject o = i.next(); //PhysicalObjectを次へ
                    o.updateVelocity(objects);
                }

        }

        updated = true;
    }

    public Image getView() {
        if (updated) {
            Graphics g = image.getGraphics(); //描画するためのgraphicsコンテキストをgetする
            // These fixed 400s must match the image size set in the constructor.
            g.clearRect(0, 0, 400, 400); //背景のすべてを消す
            synchronized (objects) {
                Iterator<PhysicalObject> i = objects.iterator(); //イテレータの初期化
                while (i.hasNext()) { //イテレータの次が存在したらループ
                    PhysicalObject o = i.next(); //PhysicalObjectを次へ
                    o.draw(g); //画面に書き込み
                }
            }
            g.dispose();

            updated = false; //無駄な描画を防ぐ
        }

        return image;
    }
}
