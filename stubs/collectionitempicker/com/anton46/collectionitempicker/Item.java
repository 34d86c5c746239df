/*
 * Stand-in for the CollectionPicker library (com.anton46.collectionitempicker), which no registry
 * here serves: one entry of a picker. Its fields carry the library's names.
 */
package com.anton46.collectionitempicker;

public class Item {

    /** The entry's id. */
    public String id;
    /** The text shown. */
    public String text;
    /** Whether the entry is selected. */
    public boolean isSelected;

    public Item(String id, String text) {
        this.id = id;
        this.text = text;
    }
}
