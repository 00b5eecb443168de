package com.brabezo.carrier.bean;

import java.util.ArrayList;

/**
 * 一页数据。list stays null until it is set.
 */
public class PageInfo<T> {

    public ArrayList<T> list;
}
