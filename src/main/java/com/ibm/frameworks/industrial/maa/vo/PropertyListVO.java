package com.ibm.frameworks.industrial.maa.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of properties, filled through its getter.
 */
public class PropertyListVO {

	private List<PropertyVO> propertyList = new ArrayList<PropertyVO>();

	public List<PropertyVO> getPropertyList() {
		return propertyList;
	}
}
