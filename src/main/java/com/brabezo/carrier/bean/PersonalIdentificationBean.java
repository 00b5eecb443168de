/*
 * Title, explanation text and image for one item; showExplain is set false explicitly, which
 * matches the boolean default.
 */
package com.brabezo.carrier.bean;

public class PersonalIdentificationBean extends BaseBean {

    public String explain;
    public String title;
    public String url;
    public int resId;
    public boolean showExplain = false;
}
