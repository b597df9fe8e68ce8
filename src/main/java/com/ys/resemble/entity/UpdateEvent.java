package com.ys.resemble.entity;

/**
 * An update event; GsonUtils.isUpdateEvent only checks that JSON parses into one.
 */
public class UpdateEvent {
}
