/*
 * Empty Serializable root that the bean classes extend, so each subclass can be serialized without
 * declaring it again.
 */
package com.brabezo.carrier.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {

}
