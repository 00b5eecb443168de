/*
 * Carries one route record as a serializable bean. The copying constructor takes all twelve values
 * from a RouteListResponseVO, and the paired getters and setters then read or replace them one at
 * a time. The origin and the destination each arrive as a place string plus separate city, county
 * and province strings. The class never combines, checks or derives any of these parts.
 */
package com.brabezo.carrier.dto;

import com.brabezo.carrier.bean.response.RouteListResponseVO;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes that number, and copies serialized before the change then fail to read
 * back. Every field is a String or an int, so default serialization covers them with no extra
 * code.
 */
public class RouteListDTO implements Serializable {

    private String carrierNo;
    private int count;
    private String fromPlace;
    private String fromPlaceCity;
    private String fromPlaceCounty;
    private String fromPlaceProvince;
    private String id;
    private int status;
    private String toPlace;
    private String toPlaceCity;
    private String toPlaceCounty;
    private String toPlaceProvince;

    /**
     * Leaves the strings null and count and status at zero, for callers that fill the object
     * through the setters.
     */
    public RouteListDTO() {

    }

    /**
     * Copies field by field with no checks. A null responseVO throws NullPointerException at the
     * first getter call, and null strings from the VO stay null here. A field added to the class
     * keeps its default unless a matching line is added to this constructor.
     */
    public RouteListDTO(RouteListResponseVO responseVO) {
        carrierNo = responseVO.getCarrierNo();
        count = responseVO.getCount();
        fromPlace = responseVO.getFromPlace();
        fromPlaceCity = responseVO.getFromPlaceCity();
        fromPlaceCounty = responseVO.getFromPlaceCounty();
        fromPlaceProvince = responseVO.getFromPlaceProvince();
        id = responseVO.getId();
        status = responseVO.getStatus();
        toPlace = responseVO.getToPlace();
        toPlaceCity = responseVO.getToPlaceCity();
        toPlaceCounty = responseVO.getToPlaceCounty();
        toPlaceProvince = responseVO.getToPlaceProvince();
    }

    public String getCarrierNo() {
        return carrierNo;
    }

    public void setCarrierNo(String carrierNo) {
        this.carrierNo = carrierNo;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getFromPlace() {
        return fromPlace;
    }

    public void setFromPlace(String fromPlace) {
        this.fromPlace = fromPlace;
    }

    public String getFromPlaceCity() {
        return fromPlaceCity;
    }

    public void setFromPlaceCity(String fromPlaceCity) {
        this.fromPlaceCity = fromPlaceCity;
    }

    public String getFromPlaceCounty() {
        return fromPlaceCounty;
    }

    public void setFromPlaceCounty(String fromPlaceCounty) {
        this.fromPlaceCounty = fromPlaceCounty;
    }

    public String getFromPlaceProvince() {
        return fromPlaceProvince;
    }

    public void setFromPlaceProvince(String fromPlaceProvince) {
        this.fromPlaceProvince = fromPlaceProvince;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getToPlace() {
        return toPlace;
    }

    public void setToPlace(String toPlace) {
        this.toPlace = toPlace;
    }

    public String getToPlaceCity() {
        return toPlaceCity;
    }

    public void setToPlaceCity(String toPlaceCity) {
        this.toPlaceCity = toPlaceCity;
    }

    public String getToPlaceCounty() {
        return toPlaceCounty;
    }

    public void setToPlaceCounty(String toPlaceCounty) {
        this.toPlaceCounty = toPlaceCounty;
    }

    public String getToPlaceProvince() {
        return toPlaceProvince;
    }

    public void setToPlaceProvince(String toPlaceProvince) {
        this.toPlaceProvince = toPlaceProvince;
    }
}
