/*
 * Extends BaseInfo with route fields, a total and a list of FollowLineOrderHallBean entries.
 */
package com.brabezo.carrier.bean.response;

import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.FollowLineOrderHallBean;

import java.util.ArrayList;

public class FollowLineOrderHallResponseBean  extends BaseInfo
{
	/**
	 * The route fields and total are public and are read and written directly, while hall goes
	 * through its getter and setter. hall stays null until setHall is called.
	 */
	public String accessTime;
	public String endCity;
	public String endProvince;

	public String lineCode;
	public String startCity;
	public String startProvince;
	public int total;

	private ArrayList<FollowLineOrderHallBean> hall;

	public ArrayList<FollowLineOrderHallBean> getHall()
	{
		return hall;
	}

	public void setHall(ArrayList<FollowLineOrderHallBean> hall)
	{
		this.hall = hall;
	}
}
