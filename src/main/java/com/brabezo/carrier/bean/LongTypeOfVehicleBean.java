/*
 * One selectable vehicle option, where the type code picks which of three name fields holds the
 * text. Both constructors route their single text argument into vehicleLength for 1, vehicleWidth
 * for 2 or motorcycleType for 3.
 */
package com.brabezo.carrier.bean;

public class LongTypeOfVehicleBean extends BaseBean {

    /**
     * type:类型：1：代表车长，2：代表车宽，3：代表车型
     * motorcycleType:车型名字
     * vehicleWidth:车宽名字
     * vehicleLength:车长名字
     * isSelected:是否被选中
     */

    public int type;
    public String motorcycleType;
    public String vehicleWidth;
    public String vehicleLength;
    public boolean isSelected;
    public LongTypeOfVehicleBean() {
    }

    /**
     * Any other type leaves all three names null but still stores the type; for example, type 4
     * with "x" keeps 4 and discards "x".
     */
    public LongTypeOfVehicleBean(int type, String motorcycleType) {
        this.type = type;
        switch (type) {
            case 2:
                this.vehicleWidth = motorcycleType;
                break;
            case 1:
                this.vehicleLength = motorcycleType;
                break;
            case 3:
                this.motorcycleType = motorcycleType;
                break;
        }
    }

    /**
     * isSelected is assigned only inside the three cases, so for an unknown type it stays false
     * whatever is passed in.
     */
    public LongTypeOfVehicleBean(int type, String motorcycleType, boolean isSelected) {
        this.type = type;
        switch (type) {
            case 2:
                this.vehicleWidth = motorcycleType;
                this.isSelected = isSelected;
                break;
            case 1:
                this.vehicleLength = motorcycleType;
                this.isSelected = isSelected;
                break;
            case 3:
                this.motorcycleType = motorcycleType;
                this.isSelected = isSelected;
                break;
        }

    }

}
