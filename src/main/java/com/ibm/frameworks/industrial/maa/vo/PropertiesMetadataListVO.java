package com.ibm.frameworks.industrial.maa.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of properties metadata, filled through its getter.
 */
public class PropertiesMetadataListVO {

	private List<PropertiesMetadataVO> propertiesMetadataList = new ArrayList<PropertiesMetadataVO>();

	public List<PropertiesMetadataVO> getPropertiesMetadataList() {
		return propertiesMetadataList;
	}
}
