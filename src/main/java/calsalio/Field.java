/*
 * Contract for a field that holds objects, advances them one step at a time and renders them as an
 * image.
 */
package calsalio;

import java.awt.Image;

import objects.PhysicalObject;

public interface Field {
    public void clear();
    public void put(PhysicalObject o);
    public void step();
    public Image getView();


}
