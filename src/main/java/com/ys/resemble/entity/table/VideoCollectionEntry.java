/*
 * An empty class with no fields, methods or constructor declared.
 */
package com.ys.resemble.entity.table;

public class VideoCollectionEntry {
}
