/*
 * Contract for a field that holds physical objects, advances them with a list of gravity visitors,
 * recolors them through a color visitor and renders them to an image.
 */
package calsalio;

import java.awt.Image;
import java.util.Vector;

import objects.PhysicalObject;

import visitors.ColorVisitor;
import visitors.GravityVisitor;

/**
 *  物体で作られた絵を生成するインターフェイス.
 *      新たに物体を生成しなおす．
 *          生成された物体を保持する．
 *              すべての物体に対して位置更新と重力の更新をする．
 *                  画面範囲外になってしまった物体を削除する．
 */
public interface Field {
    public void setGravityVisitors(Vector<GravityVisitor> gravityUpdators);
    public void appendGravityVisitor(GravityVisitor gravityUpdator);
    public void setColorVisitor(ColorVisitor colorizer);
    public void clear();
    public void put(PhysicalObject o);
    public void step();
    public Image getView();
}
