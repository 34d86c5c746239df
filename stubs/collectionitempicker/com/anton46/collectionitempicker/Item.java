/*
 * Stand-in for the CollectionPicker library (com.anton46.collectionitempicker), which no registry
 * here serves: one entry of a picker. The one-letter field names are the ones this app's callers
 * use.
 */
package com.anton46.collectionitempicker;

public class Item {

    /** The entry's id. */
    public String a;
    /** The text shown. */
    public String b;
    /** Whether the entry is selected. */
    public boolean c;

    public Item(String id, String text) {
        this.a = id;
        this.b = text;
    }
}
