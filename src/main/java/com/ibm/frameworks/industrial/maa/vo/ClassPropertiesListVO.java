package com.ibm.frameworks.industrial.maa.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of class properties, filled through its getter.
 */
public class ClassPropertiesListVO {

	private List<ClassPropertiesVO> classPropertiesList = new ArrayList<ClassPropertiesVO>();

	public List<ClassPropertiesVO> getClassPropertiesList() {
		return classPropertiesList;
	}
}
