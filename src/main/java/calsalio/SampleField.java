/*
 * Holds physical objects in a shared vector, advances them on each step and renders them to a
 * fixed 400 by 400 image. step moves every object and removes those far outside the image, along
 * with any gravity visitor tied to a removed object. It then lets every remaining gravity visitor
 * act on each object and recolors that object. put, clear and step set the updated flag, and
 * getView repaints only while that flag is set. Code that reads or changes the object and visitor
 * lists locks on those vectors.
 */
package calsalio;

import app.SampleApp;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.Iterator;
import java.util.Vector;

import objects.PhysicalObject;

import visitors.ColorVisitor;
import visitors.DefaultColorizer;
import visitors.GravityVisitor;

/**
 * 物体で作られた絵を生成するクラス.
 *      新たに物体を生成しなおす．
 *          生成された物体を保持する．
 *              すべての物体に対して位置更新と重力の更新をする．
 *                  画面範囲外になってしまった物体を削除する．
 */
public class SampleField implements Field {
    public Vector<PhysicalObject> objects;
    public SampleApp mySampleApp;
    private Image image;
    /**
     * True while the image no longer matches the objects; getView repaints and then clears it.
     */
    private boolean updated;
    private Vector<GravityVisitor> gravityUpdators;
    private ColorVisitor colorizer;

    public SampleField() {
        updated = true;
        image = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);

        objects = new Vector<>();
        gravityUpdators = new Vector<>();
        // The default palette stays in use until setColorVisitor replaces it.
        colorizer = new DefaultColorizer();
    }

    public void setGravityVisitors(Vector<GravityVisitor> gravityUpdators) {
        synchronized (this.gravityUpdators) {
            this.gravityUpdators = gravityUpdators;
        }
    }

    public void appendGravityVisitor(GravityVisitor gravityUpdator) {
        synchronized (gravityUpdators) {
            gravityUpdators.addElement(gravityUpdator);
        }
    }

    public void setColorVisitor(ColorVisitor colorizer) {
        this.colorizer = colorizer;
    }

    public void clear() {
        synchronized (objects) {
            objects.removeAllElements();
            // Gravity visitors are emptied too, because each one is tied to an opponent object
            // that has just been removed.
            gravityUpdators.removeAllElements();
        }
        updated = true;
    }

    public void put(PhysicalObject o) {
        synchronized (objects) {
            objects.add(o);
        }
        updated = true;
    }

    public void step() {
        // move, cull objects
        double limitX = image.getWidth(null);
        double limitY = image.getHeight(null);
        synchronized (objects) {
            for(Iterator<PhysicalObject> i = objects.iterator();i.hasNext();) {
                PhysicalObject o = i.next();
                o.move();

                // Objects stay while they are within one image size beyond each edge; with the 400
                // pixel image x must lie between -400 and 800, so x = 850 is removed and x = -100
                // is kept.
                if (o.position.x < -limitX || 2*limitX < o.position.x
                        || o.position.y < -limitY || 2*limitY < o.position.y){
                    i.remove();
                } else {
                    // Kept objects skip the visitor cleanup below.
                    continue;
                }

                // Drops every visitor whose opponent is the culled object, so no later force is
                // computed toward it.
                synchronized (gravityUpdators) {
                    for(Iterator<GravityVisitor> vi = gravityUpdators.iterator();vi.hasNext();){
                        if (vi.next().isRelatedTo(o)){
                            vi.remove();
                        }
                    }
                }
            }

            // This second pass runs after culling, so only surviving objects are pushed and
            // recolored.
            for(Iterator<PhysicalObject> i = objects.iterator();i.hasNext();) {
                PhysicalObject visitee = i.next();
                synchronized (gravityUpdators) {
                    for (Iterator<GravityVisitor> vi = gravityUpdators.iterator(); vi.hasNext(); ) {
                        vi.next().updateVelocity(visitee);
                    }
                }
                colorizer.setColor(visitee);
            }
        }
        updated = true;
    }

    public Image getView() {
        if (updated) {
            Graphics g = image.getGraphics();
            // Wipes the whole image before every object is redrawn.
            g.clearRect(0, 0, 400, 400);
            synchronized (objects) {
                for(Iterator<PhysicalObject> i = objects.iterator();i.hasNext();) {
                    PhysicalObject o = i.next();
                    o.draw(g);
                }
            }
            updated = false;
        }
        return image;
    }
}
