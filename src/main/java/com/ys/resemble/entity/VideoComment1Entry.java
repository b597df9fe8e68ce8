package com.ys.resemble.entity;

public class VideoComment1Entry {
}
