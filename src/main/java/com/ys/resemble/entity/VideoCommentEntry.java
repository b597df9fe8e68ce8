/*
 * An empty class; it declares no fields, methods or constructor.
 */
package com.ys.resemble.entity;

public class VideoCommentEntry {
}
